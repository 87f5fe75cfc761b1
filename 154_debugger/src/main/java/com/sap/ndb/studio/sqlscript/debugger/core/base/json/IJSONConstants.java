package com.sap.ndb.studio.sqlscript.debugger.core.base.json;

/**
 * This interface defines JSON special characters, indentation factor 
 * and some other related information. Its constants are available 
 * to its implementors.
 */
public interface IJSONConstants {

	//the beginning of an array
	public static final String ARRAY_START = "[";
	
	//the end of an array
	public static final String ARRAY_END = "]";

	//a delimiter denoting one element in a list of array elements
	public static final String ARRAY_VALUE_DELIMITER = ",";
	
	//the beginning of a JSON object
	public static final String OBJECT_START = "{";
	
	//the end of a JSON object
	public static final String OBJECT_END = "}";

	//the special character delimiting name/value pairs
	public static final String OBJECT_NAME_VALUE_DELIMITER = ",";

	//the special character seperating name and value
	public static final String OBJECT_NAME_VALUE_SEPARATOR = ":";

	//the double-quote marks the beginning of a string value
	public static final String STRING_VALUE_START = "\"";

	//the double-quote marks the end of a string value
	public static final String STRING_VALUE_END = "\"";
	
	//escape character to be used before escaping a character
	public static final String ESCAPE_CHARACTER = "\\";
	
	//char representation of the escape character
	public static final char ESCAPE_CHARACTER_CHAR = ESCAPE_CHARACTER.charAt(0);

	//marks a 4 hex digit unicode escape
	public static final char UNICODE_CHAR = 'u';
	
	//empty string
	public static final String EMPTY_STRING = "";
	
	//hex value match pattern
	public static final String HEX_PATTERN = "[A-Fa-f0-9]{4}";
	
	/**
	 * Char form of the string quote, used by getQuoted around text that is already escaped.
	 */
	public static final char QUOTATION_MARK = '\"';
	
	/**
	 * Literal written for null values.
	 */
	public static final String NULL_VALUE = "null";
	
	//Regex expression for Numeric value
	public static final String NUMERIC_MATCH = "((-|\\+)?[0-9]+(\\.[0-9]+)?)+";
	
	//indentation factor
	public static final int IDENTATION_FACTOR = 2;
	
	//a space character
	public static final String SPACE = " ";
	
	/**
	 * Platform line separator, so pretty output differs between systems. It is also passed to
	 * String.replaceAll as a regex, which matches it literally because it holds no regex
	 * metacharacters.
	 */
	public static final String NEW_LINE = System.getProperty("line.separator");	
	
	//printable ascii char minimum decimal value
	public static final int PRINTABLE_ASCII_DEC_CHAR_CODE_MIN = 0x20;
	
	//printable ascii char maximum decimal value
	public static final int PRINTABLE_ASCII_DEC_CHAR_CODE_MAX = 0x7E;
	
	/**
	 * Digit count after the u of a unicode escape; it must agree with the {4} in HEX_PATTERN.
	 */
	public static final int HEX_NUMBER_LENGTH = 4;
	
	/**
	 * Leading-zero digit for hex numbers shorter than HEX_NUMBER_LENGTH.
	 */
	public static final String HEX_NUMBER_LEAD_ZERO = "0";
}
