/*
 * Holds one parsed SQL data type: a name, an optional schema, a length, a precision, and flags for
 * table and user-defined types. The constructors take either plain strings or parser tokens, whose
 * lexeme becomes the name or schema. Length and precision are usually filled in afterwards through
 * setters. toString combines these into text such as schema.name(length,precision). The constants
 * list the type keywords that callers compare against the type name.
 */
package com.sap.ndb.studio.sql.parser.types;

import com.sap.rnd.rndrt.Token;

public class DataType {
	/*
	 * Data types
	 */
	public static final String t_ALPHANUM = "ALPHANUM";
	public static final String t_TINYINT = "TINYINT";
	public static final String t_SMALLINT = "SMALLINT";
	public static final String t_BIGINT = "BIGINT";
	public static final String BLOB = "BLOB";
	public static final String BINARY = "BINARY";
	public static final String VARBINARY = "VARBINARY";
	public static final String RAW = "RAW";
	public static final String TEXT = "TEXT";
	public static final String SHORTTEXT = "SHORTTEXT";
	public static final String TIME = "TIME";
	public static final String LONGDATE = "LONGDATE";
	public static final String DAYDATE = "DAYDATE";
	public static final String SECONDDATE = "SECONDDATE";
	public static final String SECONDTIME = "SECONDTIME";
	
	public static final String CLOB = "CLOB";
	
	public static final String CURSOR = "CURSOR";
	public static final String ABAPITAB = "ABAPITAB";
	public static final String ABAPSTRUCT = "ABAPSTRUCT";
    public static final String STRING = "STRING";
	public static final String SMALLDECIMAL = "SMALLDECIMAL";
    public static final String FLOAT = "FLOAT";
    public static final String DATE = "DATE";
    public static final String REAL = "REAL";
    public static final String TINYINT = "TINYINT";
    public static final String SMALLINT = "SMALLINT";
    public static final String BIGINT = "BIGINT";
    public static final String VARCHAR = "VARCHAR";
    public static final String CHAR = "CHAR";
    public static final String CHARACTER = "CHARACTER";
    public static final String VARCHAR1 = "VARCHAR1";
    public static final String VARCHAR2 = "VARCHAR2";
    public static final String NCHAR = "NCHAR";
    public static final String DEC = "DEC";
    public static final String DECIMAL = "DECIMAL";
    public static final String NUMERIC = "NUMERIC";
    public static final String NUMBER = "NUMBER";
    public static final String NVARCHAR = "NVARCHAR";
    public static final String VARCHAR3 = "VARCHAR3";
    public static final String DOUBLE = "DOUBLE";
    public static final String INT = "INT";
    public static final String INTEGER = "INTEGER";
    public static final String NCLOB = "NCLOB";
    public static final String NTEXT = "NTEXT";
    public static final String TIMESTAMP = "TIMESTAMP";
    public static final String DATETIME = "DATETIME";
    public static final String ST_GEOMETRY = "ST_GEOMETRY";
    public static final String ST_POINT = "ST_POINT";
    public static final String ST_POINTZ = "ST_POINTZ";
    public static final String ST_POINTM = "ST_POINTM";
    public static final String ST_POINTZM = "ST_POINTZM";
    public static final String BOOLEAN = "BOOLEAN";
    public static final String BINTEXT = "BINTEXT";
    public static final String TABLE_DEFINITION = "TABLE_DEFINITION";
    public static final String ARRAY = "ARRAY";
    public static final String TYPE_UNKNOWN = "UNKNOWN";
    public static final String UDT = "" ;
        
	/*
	 * Variable declarations
	 */
	private String type_schema =null;
	private String type_name =null;
	private int length = 0;
	/**
	 * A value of -1 means no precision was given; toString prints the precision only when it is
	 * greater than zero.
	 */
	private int precision = -1;
	/**
	 * This flag, not the value of length, decides whether toString adds parentheses, so a length
	 * of 0 set through a setter still prints as "(0)".
	 */
	private boolean lengthSet =false;
	
	/*
	 * Indicates whether the type represents a table definition or user defined type i.e. TABLE containing another one
	 */
	private boolean isTable = false;
	private boolean isUdt = false;

	public DataType(String type) {
		this.type_name = type;
		this.isTable = false;
	}

	public DataType(String type, boolean isTable) {
		this.type_name = type;
		this.isTable = isTable;
	}	
	
	/**
	 * If the token is null, the name stays null and both flags stay false.
	 */
	public DataType(Token type, boolean isUdt) {
		if (type != null) {
			this.type_name = type.m_lexem;
			this.isTable = false;
			this.isUdt = isUdt; 
		}
	}

	/**
	 * Always marks the type as a table. With both tokens present, the schema is stored separately
	 * and isUdt is forced to true whatever the argument says. With only the first token, that
	 * token becomes the name and isUdt stays false. With only the second token, the argument is
	 * used.
	 */
	public DataType(Token schema, Token type, boolean isUdt) {
		this.isTable = true;
		if (schema != null) {
			if (type != null) {
				this.type_schema = schema.m_lexem;
				this.type_name = type.m_lexem;
				this.isUdt = true;
			} else {
				this.type_name = schema.m_lexem;
			}
		} else {
			if (type != null) {
				this.type_name = type.m_lexem;
				this.isUdt = isUdt;
			}
		}
	}

	/**
	 * Builds on the two-token case, except that the type token is ignored when schema is null. The
	 * udt lexeme is appended after a dot, so name "T" and udt "F" give "T.F", and only then is
	 * isUdt taken from the argument.
	 */
	public DataType(Token schema, Token type, Token udt, boolean isUdt) {
		this.isTable = true;
		if (schema != null) {
			if (type != null) {
				this.type_schema = schema.m_lexem;
				this.type_name = type.m_lexem;
			} else {
				this.type_name = schema.m_lexem;
			}
		} 
		if (udt != null) {
			this.type_name = this.type_name + "." + udt.m_lexem;
			this.isUdt = isUdt;
		}
	 }
	

	/**
	 * Marking the length as set makes toString append "(length)".
	 */
	public DataType(String type, int length) {
		this.type_name = type;
		this.length = length;
		this.lengthSet = true;
	}

	/**
	 * Example: schema "S", name "DECIMAL", length 10 and precision 2 give "S.DECIMAL(10,2)". With
	 * precision -1 the result is "DECIMAL(10)", and with no length set it is just "DECIMAL".
	 */
	@Override
	public String toString() {
		String result = "";
		if (this.type_schema != null) {
			result = this.type_schema + ".";
		}
		result += this.type_name;

		if (this.lengthSet) {
			if (this.precision > 0) {
				result += "(" + this.length + "," + this.precision + ")";
			} else
				result += "(" + this.length + ")";
		}

		return result;
	}

	/**
	 * Returns only the bare name, without the schema or the length suffix.
	 */
	public String getTypeId() {
		return this.type_name;
	}

	public String getType_schema() {
		return type_schema;
	}

	public void setTypeSchema(String type_schema) {
		this.type_schema = type_schema;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int l) {
		this.length = l;
		this.lengthSet = true;
	}

	public void setLength(Token t) {
		// The lexeme must be a decimal integer, or Integer.parseInt throws NumberFormatException.
		this.length = Integer.parseInt(t.m_lexem);
		this.lengthSet = true;
	}

	public boolean isLengthSet() {
		return lengthSet;
	}

	// Returns the full type e.g. type(length)
	public String getFullType() {
		return this.toString();
	}

	public int getPrecision() {
		return precision;
	}

	/**
	 * This does not set lengthSet, so a precision shows in toString only if a length was also set.
	 */
	public void setPrecision(int precision) {
		this.precision = precision;
	}

	public void setPrecision(Token t) {
		this.precision = Integer.parseInt(t.m_lexem);
	}

	public void setPrecision(Token number, Token sign) {
		// The sign lexeme is put in front of the digits, so "-" and "3" give -3. toString then
		// leaves out a negative precision.
		this.precision = Integer.parseInt(sign.m_lexem + number.m_lexem);
	}
	
	public boolean isTable(){
		 return isTable;
	}
	
	public boolean isUdt() {
		return isUdt;
	}	
	
	/*
	 * Check wheter this type represent table result set i.e TABLE(col1 int, col2 varchar(20))
	 */
	public boolean isTableDefinition(){
		// Compares the bare name with the TABLE_DEFINITION constant.
		return this.type_name.equals(TABLE_DEFINITION);
	}	
}
