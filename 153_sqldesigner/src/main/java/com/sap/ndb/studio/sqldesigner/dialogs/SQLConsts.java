/*
 * Holds shared constants for reading and building SQL text: database names, outer-join style
 * identifiers, comparison operators, single characters used when scanning formulas, the @-prefixed
 * function names with their @prompt option words, and filter operator labels. Everything is
 * static, so the values need no instance and no call order. Two groupings tie constants together:
 * BO_FUNCTIONS lists most of the @ function tokens, and INVALID_TABLE_CHARS lists the characters
 * that isValidTableCharacter rejects by a linear scan.
 */
package com.sap.ndb.studio.sqldesigner.dialogs;

public class SQLConsts {

	//---------------------------------------------
	// ----- Database Types
	//---------------------------------------------

	public static final String ORACLE = "Oracle";
	public static final String SYBASE = "Sybase";
	public static final String INFORMIX = "Informix";
	public static final String INGRES = "Ingres";
	public static final String RDB = "RDB";
	public static final String DB2 = "DB2";
	public static final String SYMINFO = "Syminfo";
	/**
	 * ODBC here and OUTER_ODBC below hold the same text "ODBC", so a bare string value cannot tell
	 * which group it came from.
	 */
	public static final String ODBC = "ODBC";
	public static final String ACCESS = "MS Access";
	public static final String JETENGINE = "MS Jet Engine";
	public static final String SQLSERVER = "MS SQL Server";
	public static final String TERADATA = "Teradata";
	public static final String REDBRICK = "Redbrick";
	public static final String MYSQL = "MySQL";

	//---------------------------------------------
	// ----- Predefined SQL Tokens
	//---------------------------------------------

	public static final String DOLLAR    = "$";

	//---------------------------------------------
	// ----- Outer Types
	//---------------------------------------------

	public static final String OUTER_USUAL      = "USUAL";
	public static final String OUTER_INFORMIX   = "INFORMIX";
	public static final String OUTER_ODBC       = "ODBC";
	public static final String OUTER_RDB        = "RDB";
	public static final String OUTER_INGRES     = "INGRES";
	public static final String OUTER_DB2        = "DB2";
	public static final String OUTER_RDB_II     = "RDB_II";
	/**
	 * The value "ACCESS97" differs from the constant name, so matching must use the constant
	 * rather than a literal "ACCESS".
	 */
	public static final String OUTER_ACCESS     = "ACCESS97";
	public static final String OUTER_FULL_ODBC  = "FULL_ODBC";
	public static final String OUTER_ANSI_92    = "ANSI_92";

	//---------------------------------------------
	// ----- comparison operators
	//---------------------------------------------

	public static final String EQUAL             = "=";
	/**
	 * Three distinct spellings of not-equal exist, so treating them alike means testing against
	 * all three; matching only one misses "<>" or "^=".
	 */
	public static final String DIFFERENT1        = "!=";
	public static final String DIFFERENT2        = "<>";
	public static final String DIFFERENT3        = "^=";
	public static final String LESS              = "<";
	public static final String LESS_OR_EQUAL     = "<=";
	public static final String GREATER           = ">";
	public static final String GREATER_OR_EQUAL  = ">=";
	/**
	 * These operators are upper-case words, unlike the symbol operators above, and need word
	 * boundaries when matched in SQL text.
	 */
	public static final String BETWEEN           = "BETWEEN";
	public static final String AND               = "AND";
	public static final String OR                = "OR";
	public static final String NOT               = "NOT";

	//---------------------------------------------
	// ----- Characters
	//---------------------------------------------

	public static final char CHAR_SPACE                 = ' ';
	public static final char CHAR_TABULATION            = '\t';   
	/**
	 * CHAR_TABCOL_SEPARATOR, CHAR_SOURCE_TABLE_SEPARATOR and CHAR_WRAPPER_ADDRESS_TABLE_SEPARATOR
	 * are all '.', so a '.' alone does not show which kind of separator was meant.
	 */
	public static final char CHAR_TABCOL_SEPARATOR      = '.';

	/**
	 * Same backslash as CHAR_CLASS_OBJECT_SEPARATOR further down.
	 */
	public static final char CHAR_ANTISLASH             = '\\';

	public static final char CHAR_QUESTION_MARK         = '?';
	public static final char CHAR_UNDERSCORE            = '_';
	public static final char CHAR_SOURCE_TABLE_SEPARATOR = '.';
	public static final char CHAR_WRAPPER_ADDRESS_TABLE_SEPARATOR = '.';

	/**
	 * The space inside the parenthesis strings pads output, so wrapping x gives "( x )";
	 * PADDED_CLOSE_PAR adds a second space before ")".
	 */
	public static final String OPEN_PAR          = "( ";
	public static final String CLOSE_PAR         = " )";
	public static final String PADDED_CLOSE_PAR  = "  )";


	//---------------------------------------------
	// ----- BO Function delimiters
	//---------------------------------------------

	public static final char CHAR_BEGIN_BO_FUNCTION      = '@';
	/**
	 * Both cases of 's' are listed so a nested select marker can be recognised whatever its case.
	 */
	public static final char CHAR_BEGIN_NESTED_SELECT1   = 's';
	public static final char CHAR_BEGIN_NESTED_SELECT2   = 'S';
	public static final char CHAR_OPEN_BRACKET           = '[';
	public static final char CHAR_CLOSE_BRACKET          = ']';
	public static final char CHAR_OPEN_ACCOLADE          = '{';
	public static final char CHAR_CLOSE_ACCOLADE         = '}';
	/**
	 * Single quote delimits SQL string literals; the string forms SINGLEQUOTE and TWOSINGLEQUOTES
	 * below hold it alone and doubled, the standard SQL way to write a quote inside a literal.
	 */
	public static final char CHAR_QUOTE                  = '\'';
	public static final char CHAR_COLON                  = ':';
	public static final char CHAR_COMMA                  = ',';
	public static final char CHAR_OPEN_PAR               = '(';
	public static final char CHAR_CLOSE_PAR              = ')';
	public static final char CHAR_BACK_QUOTE             = '`';
	public static final char CHAR_DOUBLE_QUOTE           = '"';

	public static final char CHAR_ADDITION               = '+';
	public static final char CHAR_DIVIDE                 = '/';
	public static final char CHAR_MINUS                  = '-';
	public static final char CHAR_MULTIPLY               = '*';
	public static final char CHAR_MODULO                 = '%';
	public static final char CHAR_PIPE                   = '|';
	public static final char CHAR_EQUAL                  = '=';
	public static final char CHAR_GREATER                = '>';
	public static final char CHAR_LESS                   = '<';
	public static final char CHAR_LOGICAL_NOT            = '!';
	public static final char CHAR_LOGICAL_AND            = '&';

	public static final char CHAR_ANTI_SLASH_N           = '\n';
	public static final char CHAR_ANTI_SLASH_R           = '\r';
	public static final char CHAR_CLASS_OBJECT_SEPARATOR = '\\';

	public static final char CHAR_SEMICOLON              = ';';
	public static final char CHAR_SLASH                  = '/';
	public static final char CHAR_STAR                   = '*';


	/**
	 * Despite the CHAR_ prefix this is a String, with the same value as DOLLAR.
	 */
	public static final String CHAR_DOLLAR = "$";


	//---------------------------------------------
	//define Prompt Types
	//---------------------------------------------

	public static final char CHAR_PROMPT_NUMERIC    = 'N';
	/**
	 * Prompt type codes are single letters; 'A' marks a string prompt, not 'S'.
	 */
	public static final char CHAR_PROMPT_STRING     = 'A';
	public static final char CHAR_PROMPT_DATE       = 'D';
	public static final char CHAR_PROMPT_PERCENT    = 'P';


	//---------------------------------------------
	//define BO Functions
	//---------------------------------------------

	public static final String SELECT_FUNCTION            = "@select";
	public static final String WHERE_FUNCTION             = "@where";
	public static final String AGGREGATE_AWARE_FUNCTION   = "@aggregate_aware";
	public static final String PROMPT                     = "@prompt";
	public static final String DP_VALUE                   = "@dpvalue";
	public static final String DERIVED_TABLE              = "@derived";
	public static final String SOURCE_FUNCTION            = "@catalog";

	public static final String SINGLEQUOTE                = "'";
	public static final String TWOSINGLEQUOTES            = "''";


	//---------------------------------------------
	// ---- @prompt options
	//---------------------------------------------
	public static final String MULTI           = "Multi";
	public static final String MONO            = "Mono";
	public static final String ANY             = "Any";
	public static final String CONSTRAINT      = "Constrained";
	public static final String CONSTRAINED_KEY = "Constrained_key";
	public static final String FREE            = "Free";
	public static final String FREE_KEY        = "Free_key";
	public static final String PRIMARY_KEY     = "Primary_key";
	public static final String PERSISTENT      = "Persistent";
	public static final String NOT_PERSISTENT  = "Not_Persistent";
	public static final String NOT_PROMPTED    = "Not_Prompted";
	/**
	 * The trailing colon is part of the value, so a following position value comes right after it
	 * with no separator.
	 */
	public static final String USER_POSITION   = "User:";
	public static final String USER_OPTIONAL   = "Optional";
	/**
	 * Prefix string, so it matches the start of a longer option word rather than a whole option.
	 */
	public static final String KEY_TYPE        = "KEY_";

	//---------------------------------------------
	// ---- other functions
	//---------------------------------------------

	public static final String ATDATABASE  = "@database";
	public static final String GTYPE       = "@cast";
	public static final String SCRIPT      = "@script";
	public static final String VARIABLE    = "@variable";

	public static final String ESCAPE      = "ESCAPE";

	//---------------------------------------------
	// ----- generic formula
	//---------------------------------------------

	public static final String GENERIC_DATE_SYMBOL = "$D";

	//---------------------------------------------
	// ----- filters
	//---------------------------------------------

	public static final String IS_NOT_NULL      = "Is Not Null";
	/**
	 * Filter labels are mixed case ("Is Null", "In") except NOT_BETWEEN, which is upper case, so
	 * exact string comparison is case-sensitive across this set.
	 */
	public static final String IS_NULL          = "Is Null";
	public static final String NOT_IN_LIST      = "Not In";
	public static final String IN_LIST          = "In";
	public static final String NOT_BETWEEN      = "NOT BETWEEN";

	public static final String[] BO_FUNCTIONS = {
		SELECT_FUNCTION,
		WHERE_FUNCTION,
		AGGREGATE_AWARE_FUNCTION,
		VARIABLE,
		PROMPT,
		SCRIPT,
		ATDATABASE,
		GTYPE,
		SOURCE_FUNCTION,
		DP_VALUE };

	//---------------------------------------------
	// ----- invalid characters for table names
	//---------------------------------------------

	public final static char[] INVALID_TABLE_CHARS = {
		CHAR_ADDITION, CHAR_DIVIDE, CHAR_MINUS, CHAR_MULTIPLY, CHAR_PIPE, CHAR_MODULO,
		CHAR_LOGICAL_NOT, CHAR_EQUAL, CHAR_GREATER, CHAR_LESS,
		CHAR_ANTI_SLASH_N, CHAR_ANTI_SLASH_R, CHAR_TABULATION, CHAR_SPACE, CHAR_COMMA,
		CHAR_QUOTE, CHAR_OPEN_PAR, CHAR_CLOSE_PAR, CHAR_OPEN_BRACKET, CHAR_CLOSE_BRACKET};


	/**
	 * Only space and tab count as blank separators here; '\n' and '\r' are not included.
	 */
	public final static char[] CHARS_BLANK_SEPARATORS = {CHAR_SPACE, CHAR_TABULATION};



	/**
	 * Scans INVALID_TABLE_CHARS in order and returns false on the first equal entry; for example
	 * '-' and ' ' give false, while 'a', '_' and '.' give true because they are not in the array.
	 */
	public static boolean isValidTableCharacter(char aCharacter) {
		for(char ch : INVALID_TABLE_CHARS) {
			if(aCharacter==ch) {
				return false;
			}
		}

		// Reached only when no entry of INVALID_TABLE_CHARS matched, so any character outside that
		// list counts as valid.
		return true;
	}
}
