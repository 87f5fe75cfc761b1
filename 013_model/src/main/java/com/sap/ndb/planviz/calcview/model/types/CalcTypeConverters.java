/*
 * Turns numeric codes, given as decimal strings, into readable constant names for many kinds of
 * calculation-plan properties, such as join kinds, data types, operation types, variables and
 * flags. Each nested static class pairs a set of String constants with one static getter that runs
 * an if/else chain of equals tests against fixed decimal literals and returns the constant of the
 * first match. A code that no branch lists is not treated as an error: the getter returns "Unknown
 * <Kind>: " followed by the input, so the caller always gets printable text and must test for that
 * prefix to tell a miss from a hit. The getters only read constants and write no field, so they
 * can be called in any order. The two keyword classes hold constants only and have no getter.
 */
package com.sap.ndb.planviz.calcview.model.types;

/**
 * Holds no fields or methods of its own; every lookup lives in a nested static class and is
 * reached as CalcTypeConverters.Kind.getKind(code), so adding a new code table means adding
 * another nested class in the same shape.
 */
public class CalcTypeConverters {

	/**
	 * Literal tokens exposed as public constants for other code to compare against; unlike the
	 * converter classes it has no lookup method. Four of the five values are wrapped in dollar
	 * signs while ONWROWCOUNT is not, so code that recognizes these tokens by their dollar
	 * delimiters would not pick that one up and has to compare with the exact literal.
	 */
	public static class Keyword {
		public static final String ALL = "$all$";
		public static final String NONE = "$none$";
		public static final String GROUPBYSELECTION = "$groupbyselection$";
		public static final String ONWROWCOUNT = "1rowcount";
		public static final String FILTERASQUERYENTRIES = "$filter_as_queryentries$";
		
	}
	
	/**
	 * Property-name tokens as public constants, with no lookup method. CID and LOCATION carry the
	 * dollar-sign delimiters while PLACEHOLDERS is a bare lowercase word, so matching must use
	 * each literal exactly as written here.
	 */
	public static class PropertyKeyword {
		public static final String CID = "$cid$";
		public static final String LOCATION = "$location$";
		public static final String PLACEHOLDERS = "placeholders";
	}
	
	/**
	 * Join kinds keyed by small decimal codes. Unlike most converters in this file its constants
	 * are public, so a caller can compare a converted value with JoinOperationType.INNER and the
	 * like instead of repeating the literal; changing a constant's text changes both the getter's
	 * output and those comparisons together.
	 */
	public static class JoinOperationType {
		public static final String INNER = "INNER"; 
		public static final String LEFTOUTER = "LEFTOUTER";
		public static final String RIGHTOUTER = "RIGHTOUTER";
		public static final String FULLOUTER = "FULLOUTER";
		public static final String BUCKET_JOIN = "BUCKET_JOIN";
		
		/**
		 * Tests the argument with equals against each literal in turn and returns the first hit:
		 * "0" gives INNER, "1" LEFTOUTER, "2" RIGHTOUTER, "3" FULLOUTER and "5" BUCKET_JOIN. No
		 * branch tests "4", so that code falls through and the method returns "Unknown
		 * JoinOperation Type: 4". Because equals is called on the argument, a null argument throws
		 * NullPointerException rather than reaching the fallback.
		 */
		public static String getJoinType(String joinType) {
			// The fallback text is built before any test and survives only when no branch
			// overwrites it; an empty argument likewise matches nothing and yields the prefix with
			// nothing after the colon.
			String ret = "Unknown JoinOperation Type: " + joinType;
			// Matching is exact string equality, not numeric parsing: "00", " 0" or "0.0" do not
			// match this branch and end in the unknown message.
			if (joinType.equals("0")) {
				ret = INNER;
			} else if (joinType.equals("1")) {
				ret = LEFTOUTER;
			} else if (joinType.equals("2")) {
				ret = RIGHTOUTER;
			} else if (joinType.equals("3")) {
				ret = FULLOUTER;
			} else if (joinType.equals("5")) {
				ret = BUCKET_JOIN;
			}
			return ret;
		}
		
	}
	
	/**
	 * Resolve kinds keyed by codes that start at "1", not "0". The constants are private, so
	 * callers can only compare the returned text against literals such as "TABLE_SEARCH".
	 */
	public static class CalcScenarioDSResolveType {
		private static final String TABLE_SEARCH = "TABLE_SEARCH";
		private static final String OLAP_SEARCH = "OLAP_SEARCH";
		private static final String MERGE = "MERGE";
		private static final String OLAP_MERGE = "OLAP_MERGE";
		
		/**
		 * Maps "1" to TABLE_SEARCH, "2" to OLAP_SEARCH, "3" to MERGE and "4" to OLAP_MERGE; "0" or
		 * "5" returns "Unknown CalcScenarioDS Resolve Type: 0" and so on.
		 * CalcScenarioDSNodeData.getCalcScenarioDSNodeData returns the same four names for the
		 * same four codes and differs only in its unknown prefix, so editing one table without the
		 * other makes the two disagree.
		 */
		public static String getCalcScenarioDSResolveType(String calcScenarioDSResolveType) {
			String ret = "Unknown CalcScenarioDS Resolve Type: " + calcScenarioDSResolveType;
			if (calcScenarioDSResolveType.equals("1")) {
				ret = TABLE_SEARCH;
			} else if (calcScenarioDSResolveType.equals("2")) {
				ret = OLAP_SEARCH;
			} else if (calcScenarioDSResolveType.equals("3")) {
				ret = MERGE;
			} else if (calcScenarioDSResolveType.equals("4")) {
				ret = OLAP_MERGE;
			}
			return ret;
		}
	}
	
	/**
	 * Cardinality kinds keyed by the codes 32, 64, 128 and 256; the constants are public so
	 * callers can compare results with them directly.
	 */
	public static class JoinCardinalityType {
	
		public static final String CARDINALITY_1_1 = "CARDINALITY_1_1";
		public static final String CARDINALITY_N_N = "CARDINALITY_N_N";
		public static final String CARDINALITY_1_N = "CARDINALITY_1_N";
		public static final String CARDINALITY_N_1 = "CARDINALITY_N_1";
		
		/**
		 * Only the four exact literals map: "32" gives CARDINALITY_1_1, "64" CARDINALITY_N_N,
		 * "128" CARDINALITY_1_N and "256" CARDINALITY_N_1. The chain does no bit arithmetic, so a
		 * combined value such as "96" (32 plus 64) is not split into parts and returns "Unknown
		 * JoinCardinalityType: 96"; "0" and "1" are unknown too.
		 */
		public static String getJoinCardinalityType(String joinCardinalityType) {
			String ret = "Unknown JoinCardinalityType: " + joinCardinalityType;
			if (joinCardinalityType.equals("32")) {
				ret = CARDINALITY_1_1;
			} else if (joinCardinalityType.equals("64")) {
				ret = CARDINALITY_N_N;
			} else if (joinCardinalityType.equals("128")) {
				ret = CARDINALITY_1_N;
			} else if (joinCardinalityType.equals("256")) {
				ret = CARDINALITY_N_1;
			}
			return ret;
		}
	
	}

	/**
	 * Row kinds keyed by the consecutive codes "0" to "3"; the constants are private, so only the
	 * returned text is visible to callers.
	 */
	public static class RowType {
		
		private static final String TERM = "TERM";
		private static final String ATTRIBUTE = "ATTRIBUTE";
		private static final String OPERATOR = "OPERATOR";
		private static final String FREESTYLE = "FREESTYLE";
		
		/**
		 * Returns TERM for "0", ATTRIBUTE for "1", OPERATOR for "2" and FREESTYLE for "3"; for
		 * example "4" yields "Unknown RowType: 4". A null argument throws NullPointerException at
		 * the first equals call.
		 */
		public static String getRowType(String rowType) {
			String ret = "Unknown RowType: " + rowType;
			if (rowType.equals("0")) {
				// The RowType. qualifier names the same private constant the bare name would, so
				// the result is identical to the unqualified style used in the other converters.
				ret = RowType.TERM;
			} else if (rowType.equals("1")) {
				ret = RowType.ATTRIBUTE;
			} else if (rowType.equals("2")) {
				ret = RowType.OPERATOR;
			} else if (rowType.equals("3")) {
				ret = RowType.FREESTYLE;
			}
			return ret;		
		}
	}
	
	/**
	 * Content kinds keyed by non-consecutive codes, so the chain cannot be replaced by an index
	 * into the constants without keeping the exact literals.
	 */
	public static class ContentType {
	
		private static final String UNDEFINED = "UNDEFINED";
		private static final String AND = "AND";
		private static final String NOT = "NOT";
		private static final String PHRASE = "PHRASE";
		private static final String STRING = "STRING";
		private static final String INTEGER_LIST = "INTEGER_LIST";
		private static final String STRING_LIST = "STRING_LIST";
		private static final String CONTENT = "CONTENT";
		private static final String OR = "OR";
	
		/**
		 * Tests "0", "65", "67", "79", "80", "81", "83", "91" and "92" in that order, which is not
		 * the order the constants are declared in; since every branch checks a distinct literal,
		 * the order does not change any result. For example "81" returns NOT even though NOT is
		 * declared second, and "66" or "82" returns "Unknown ContentType: 66". DataType reuses
		 * some of these codes for other names, so a code must be converted with the table that
		 * matches the field it came from.
		 */
		public static String getContentType(String contentType) {
			String ret = "Unknown ContentType: " + contentType;
			if (contentType.equals("0")) {
				ret = UNDEFINED;
			} else if (contentType.equals("65")) {
				ret = AND;
			} else if (contentType.equals("67")) {
				ret = CONTENT;
			} else if (contentType.equals("79")) {
				ret = OR;
			} else if (contentType.equals("80")) {
				ret = PHRASE;
			} else if (contentType.equals("81")) {
				ret = NOT;
			} else if (contentType.equals("83")) {
				ret = STRING;
			} else if (contentType.equals("91")) {
				ret = INTEGER_LIST;
			} else if (contentType.equals("92")) {
				ret = STRING_LIST;
			}
			return ret;
		}
	}
	
	/**
	 * Two filter kinds keyed by "0" and "1".
	 */
	public static class FilterType {

		private static final String EXPRESSION_FILTER = "EXPRESSION_FILTER";
		private static final String QUERY_ENTRY_FILTER = "QUERY_ENTRY_FILTER";

		/**
		 * "0" returns EXPRESSION_FILTER and "1" returns QUERY_ENTRY_FILTER; anything else, for
		 * example "2", returns "Unknown FilterType: 2".
		 */
		public static String getFilterType(String filterType) {
			String ret = "Unknown FilterType: " + filterType;

			if (filterType.equals("0")) {
				ret = EXPRESSION_FILTER;
			} else if (filterType.equals("1")) {
				ret = QUERY_ENTRY_FILTER;
			}
			return ret;
		}
	}
	
	/**
	 * Sort directions keyed by "0" and "1". The mapping puts DESCENDING first, so "0" is not
	 * ascending here.
	 */
	public static class SortDirection {
	
		private static final String DESCENDING = "DESCENDING";
		private static final String ASCENDING = "ASCENDING";
	
		/**
		 * "0" returns DESCENDING and "1" returns ASCENDING; other text such as "-1" or "asc" is
		 * not interpreted and returns "Unknown SortDirection: -1" or "Unknown SortDirection: asc".
		 */
		public static String getSortDirection(String sortDirection) {
			String ret = "Unknown SortDirection: " + sortDirection;
			
			if (sortDirection.equals("0")) {
				ret = DESCENDING;
			} else if (sortDirection.equals("1")) {
				ret = ASCENDING;
			}
			return ret;
		}
	}
	
	/**
	 * Column data types keyed by scattered codes between "64" and "117". The codes overlap with
	 * those in ContentType and SqlDataType but name other things, for example "64" is LONGDATE
	 * here yet FTC_SECONDTIME in SqlDataType, so the converter must match the source of the code.
	 */
	public static class DataType {
	
		private static final String ALPHANUM = "ALPHANUM";
		private static final String STRING = "STRING";
		private static final String FIXEDSTRING = "FIXEDSTRING";
		private static final String INTEGER = "INTEGER";
		private static final String FLOAT = "FLOAT";
		private static final String DATE = "DATE";
		private static final String TIME = "TIME";
		private static final String FIXED = "FIXED";
		private static final String UNITDECFLOAT = "UNITDECFLOAT";
		private static final String DOUBLE = "DOUBLE";
		private static final String RAW = "RAW";
		private static final String DECIMAL_FLOAT = "DECIMAL_FLOAT";
		private static final String SDFLOAT = "SDFLOAT";
		private static final String SECONDDATE = "SECONDDATE";
		private static final String DAYDATE = "DAYDATE";
		private static final String SECONDTIME = "SECONDTIME";
		private static final String LONGDATE = "LONGDATE";
		private static final String GEOMETRY = "GEOMETRY";
		private static final String POINT = "POINT";
		private static final String POINTZ = "POINTZ";

		/**
		 * Runs twenty equals tests in an order that is neither numeric nor declaration order; each
		 * literal appears once, so the first match is also the only one. For example "115" returns
		 * SECONDDATE, "104" returns POINT, "64" is tested late yet still returns LONGDATE, and
		 * unlisted codes such as "71" or "102" return "Unknown DataType: 71". GeometryType also
		 * returns "POINT", for its own code "1", so the output text alone does not tell which
		 * converter produced it.
		 */
		public static String getDataType(String dataType) {
			String ret = "Unknown DataType: " + dataType;
			
			// "65" and "67" mean different things here than in ContentType ("AND" and "CONTENT"
			// there), while "83" gives "STRING" in both tables.
			if (dataType.equals("65")) {
				ret = ALPHANUM;
			} else if (dataType.equals("83")) {
				ret = STRING;
			} else if (dataType.equals("67")) {
				ret = FIXEDSTRING;
			} else if (dataType.equals("73")) {
				ret = INTEGER;
			} else if (dataType.equals("70")) {
				ret = FLOAT;
			} else if (dataType.equals("68")) {
				ret = DATE;
			} else if (dataType.equals("116")) {
				ret = TIME;
			} else if (dataType.equals("66")) {
				ret = FIXED;
			} else if (dataType.equals("69")) {
				ret = UNITDECFLOAT;
			} else if (dataType.equals("100")) {
				ret = DOUBLE;
			} else if (dataType.equals("82")) {
				ret = RAW;
			} else if (dataType.equals("77")) {
				ret = DECIMAL_FLOAT;
			} else if (dataType.equals("76")) {
				ret = SDFLOAT;
			} else if (dataType.equals("115")) {
				ret = SECONDDATE;
			} else if (dataType.equals("101")) {
				ret = DAYDATE;
			} else if (dataType.equals("117")) {
				ret = SECONDTIME;
			} else if (dataType.equals("64")) {
				ret = LONGDATE;
			} else if (dataType.equals("103")) {
				ret = GEOMETRY;
			} else if (dataType.equals("104")) {
				ret = POINT;
			} else if (dataType.equals("105")) {
				ret = POINTZ;
			}
			return ret;
		}
	}
	
	/**
	 * SQL-side type names keyed by codes from "0" upward. The constants are private and each
	 * carries the FTC_ prefix, so the output never collides with the plain names DataType returns.
	 */
	public static class SqlDataType
	{
		private static final String FTC_NULL = "FTC_NULL";
		private static final String FTC_TINYINT = "FTC_TINYINT";
		private static final String FTC_SMALLINT = "FTC_SMALLINT";
		private static final String FTC_INT = "FTC_INT";
		private static final String FTC_BIGINT = "FTC_BIGINT";
		private static final String FTC_DECIMAL = "FTC_DECIMAL";
		private static final String FTC_REAL = "FTC_REAL";
		private static final String FTC_DOUBLE = "FTC_DOUBLE";
		private static final String FTC_CHAR = "FTC_CHAR";
		private static final String FTC_VARCHAR1 = "FTC_VARCHAR1";
		private static final String FTC_NCHAR = "FTC_NCHAR";
		private static final String FTC_NVARCHAR = "FTC_NVARCHAR";
		private static final String FTC_BINARY = "FTC_BINARY";
		private static final String FTC_VARBINARY = "FTC_VARBINARY";
		private static final String FTC_DATE_DEPRECATED = "FTC_DATE_DEPRECATED";
		private static final String FTC_TIME_DEPRECATED = "FTC_TIME_DEPRECATED";
		private static final String FTC_TIMESTAMP_DEPRECATED = "FTC_TIMESTAMP_DEPRECATED";
		private static final String FTC_TIME_DEPRECATED_TZ = "FTC_TIME_DEPRECATED_TZ";
		private static final String FTC_TIME_DEPRECATED_LTZ = "FTC_TIME_DEPRECATED_LTZ";
		private static final String FTC_TIMESTAMP_DEPRECATED_TZ = "FTC_TIMESTAMP_DEPRECATED_TZ";
		private static final String FTC_TIMESTAMP_DEPRECATED_LTZ = "FTC_TIMESTAMP_DEPRECATED_LTZ";
		private static final String FTC_INTERVAL_YM = "FTC_INTERVAL_YM";
		private static final String FTC_INTERVAL_DS = "FTC_INTERVAL_DS";
		private static final String FTC_ROWID = "FTC_ROWID";
		private static final String FTC_UROWID = "FTC_UROWID";
		private static final String FTC_CLOB = "FTC_CLOB";
		private static final String FTC_NCLOB = "FTC_NCLOB";
		private static final String FTC_BLOB = "FTC_BLOB";
		private static final String FTC_BOOLEAN = "FTC_BOOLEAN";
		private static final String FTC_STRING = "FTC_STRING";
		private static final String FTC_NSTRING = "FTC_NSTRING";
		private static final String FTC_LOCATOR = "FTC_LOCATOR";
		private static final String FTC_NLOCATOR = "FTC_NLOCATOR";
		private static final String FTC_BSTRING = "FTC_BSTRING";
		private static final String FTC_DECIMAL_DIGIT_ARRAY = "FTC_DECIMAL_DIGIT_ARRAY";
		private static final String FTC_VARCHAR2 = "FTC_VARCHAR2";
		private static final String FTC_VARCHAR3 = "FTC_VARCHAR3";
		private static final String FTC_NVARCHAR3 = "FTC_NVARCHAR3";
		private static final String FTC_VARBINARY3 = "FTC_VARBINARY3";
		private static final String FTC_VARGROUP = "FTC_VARGROUP";
		private static final String FTC_TINYINT_NOTNULL = "FTC_TINYINT_NOTNULL";
		private static final String FTC_SMALLINT_NOTNULL = "FTC_SMALLINT_NOTNULL";
		private static final String FTC_INT_NOTNULL = "FTC_INT_NOTNULL";
		private static final String FTC_BIGINT_NOTNULL = "FTC_BIGINT_NOTNULL";
		private static final String FTC_ARGUMENT = "FTC_ARGUMENT";
		private static final String FTC_TABLE = "FTC_TABLE";
		private static final String FTC_CURSOR = "FTC_CURSOR";
		private static final String FTC_SMALLDECIMAL = "FTC_SMALLDECIMAL";
		private static final String FTC_ABAPITAB = "FTC_ABAPITAB";
		private static final String FTC_ABAPSTRUCT = "FTC_ABAPSTRUCT";
		private static final String FTC_TEXT = "FTC_TEXT";
		private static final String FTC_SHORTTEXT = "FTC_SHORTTEXT";
		private static final String FTC_ALPHANUM = "FTC_ALPHANUM";
		private static final String FTC_LONGDATE = "FTC_LONGDATE";
		private static final String FTC_SECONDDATE = "FTC_SECONDDATE";
		private static final String FTC_DAYDATE = "FTC_DAYDATE";
		private static final String FTC_SECONDTIME = "FTC_SECONDTIME";
		private static final String FTC_ST_GEOMETRY = "FTC_ST_GEOMETRY";
		private static final String FTC_ST_POINT = "FTC_ST_POINT";
		private static final String FTC_ST_POINTZ = "FTC_ST_POINTZ";

		/**
		 * Codes "0" through "49" each map to one constant in declaration order, so the constant
		 * declared n-th, counting from zero, is returned for code n in that range; for instance
		 * "3" gives FTC_INT and "40" gives FTC_TINYINT_NOTNULL. Past "49" only "51", "52", "55",
		 * "61" to "64", "74", "75" and "80" match. Any other text, such as "50", "53" or "70",
		 * returns "Unknown SqlDataType: 50" and so on, and a null argument throws
		 * NullPointerException.
		 */
		public static String getSqlDataType(String sqlDataType) {
			String ret = "Unknown SqlDataType: " + sqlDataType;
			
			if (sqlDataType.equals("0")) {// FTC_NULL
				ret = FTC_NULL;
			} else if (sqlDataType.equals("1")) {// FTC_TINYINT
				ret = FTC_TINYINT;
			} else if (sqlDataType.equals("2")) {// FTC_SMALLINT
				ret = FTC_SMALLINT;
			} else if (sqlDataType.equals("3")) {// FTC_INT
				ret = FTC_INT;
			} else if (sqlDataType.equals("4")) {// FTC_BIGINT
				ret = FTC_BIGINT;
			} else if (sqlDataType.equals("5")) {// FTC_DECIMAL
				ret = FTC_DECIMAL;
			} else if (sqlDataType.equals("6")) {// FTC_REAL
				ret = FTC_REAL;
			} else if (sqlDataType.equals("7")) {// FTC_DOUBLE
				ret = FTC_DOUBLE;
			} else if (sqlDataType.equals("8")) {// FTC_CHAR
				ret = FTC_CHAR;
			}else if (sqlDataType.equals("9")) {// FTC_VARCHAR1
				ret = FTC_VARCHAR1;
			} else if (sqlDataType.equals("10")) {// FTC_NCHAR
				ret = FTC_NCHAR;
			} else if (sqlDataType.equals("11")) {// FTC_NVARCHAR
				ret = FTC_NVARCHAR ;
			} else if (sqlDataType.equals("12")) {// FTC_BINARY
				ret = FTC_BINARY;
			} else if (sqlDataType.equals("13")) {// FTC_VARBINARY
				ret = FTC_VARBINARY;
			} else if (sqlDataType.equals("14")) {// FTC_DATE_DEPRECATED
				ret = FTC_DATE_DEPRECATED;
			} else if (sqlDataType.equals("15")) {// FTC_TIME_DEPRECATED
				ret = FTC_TIME_DEPRECATED;
			} else if (sqlDataType.equals("16")) {// FTC_TIMESTAMP_DEPRECATED
				ret = FTC_TIMESTAMP_DEPRECATED;
			} else if (sqlDataType.equals("17")) {// FTC_TIME_DEPRECATED_TZ
				ret = FTC_TIME_DEPRECATED_TZ;
			} else if (sqlDataType.equals("18")) {// FTC_TIME_DEPRECATED_LTZ
				ret = FTC_TIME_DEPRECATED_LTZ;
			} else if (sqlDataType.equals("19")) {// FTC_TIMESTAMP_DEPRECATED_TZ
				ret = FTC_TIMESTAMP_DEPRECATED_TZ ;
			} else if (sqlDataType.equals("20")) {// FTC_TIMESTAMP_DEPRECATED_LTZ
				ret = FTC_TIMESTAMP_DEPRECATED_LTZ;
			} else if (sqlDataType.equals("21")) {// FTC_INTERVAL_YM
				ret = FTC_INTERVAL_YM;
			} else if (sqlDataType.equals("22")) {// FTC_INTERVAL_DS
				ret = FTC_INTERVAL_DS;
			} else if (sqlDataType.equals("23")) {// FTC_ROWID
				ret = FTC_ROWID;
			} else if (sqlDataType.equals("24")) {// FTC_UROWID
				ret = FTC_UROWID;
			} else if (sqlDataType.equals("25")) {// FTC_CLOB
				ret = FTC_CLOB;
			} else if (sqlDataType.equals("26")) {// FTC_NCLOB
				ret = FTC_NCLOB ;
			} else if (sqlDataType.equals("27")) {// FTC_BLOB
				ret = FTC_BLOB;
			} else if (sqlDataType.equals("28")) {// FTC_BOOLEAN
				ret = FTC_BOOLEAN;
			} else if (sqlDataType.equals("29")) {// FTC_STRING
				ret = FTC_STRING;
			} else if (sqlDataType.equals("30")) {// FTC_NSTRING
				ret = FTC_NSTRING ;
			} else if (sqlDataType.equals("31")) {// FTC_LOCATOR
				ret = FTC_LOCATOR;
			} else if (sqlDataType.equals("32")) {// FTC_NLOCATOR
				ret = FTC_NLOCATOR ;
			} else if (sqlDataType.equals("33")) {// FTC_BSTRING
				ret = FTC_BSTRING ;
			} else if (sqlDataType.equals("34")) {// FTC_DECIMAL_DIGIT_ARRAY
				ret = FTC_DECIMAL_DIGIT_ARRAY;
			} else if (sqlDataType.equals("35")) {// FTC_VARCHAR2
				ret = FTC_VARCHAR2;
			} else if (sqlDataType.equals("36")) {// FTC_VARCHAR3
				ret = FTC_VARCHAR3;
			}else if (sqlDataType.equals("37")) {// FTC_NVARCHAR3
				ret = FTC_NVARCHAR3;
			} else if (sqlDataType.equals("38")) {// FTC_VARBINARY3
				ret = FTC_VARBINARY3;
			} else if (sqlDataType.equals("39")) {// FTC_VARGROUP
				ret = FTC_VARGROUP;
			} else if (sqlDataType.equals("40")) {// FTC_TINYINT_NOTNULL
				ret = FTC_TINYINT_NOTNULL;
			} else if (sqlDataType.equals("41")) {// FTC_SMALLINT_NOTNULL
				ret = FTC_SMALLINT_NOTNULL;
			} else if (sqlDataType.equals("42")) {// FTC_INT_NOTNULL
				ret = FTC_INT_NOTNULL;
			} else if (sqlDataType.equals("43")) {// FTC_BIGINT_NOTNULL
				ret = FTC_BIGINT_NOTNULL;
			} else if (sqlDataType.equals("44")) {// FTC_ARGUMENT 
				ret = FTC_ARGUMENT ;
			} else if (sqlDataType.equals("45")) {// FTC_TABLE
				ret = FTC_TABLE;
			} else if (sqlDataType.equals("46")) {// FTC_CURSOR
				ret = FTC_CURSOR;
			} else if (sqlDataType.equals("47")) {// FTC_SMALLDECIMAL
				ret = FTC_SMALLDECIMAL;
			} else if (sqlDataType.equals("48")) {// FTC_ABAPITAB
				ret = FTC_ABAPITAB ;
			} else if (sqlDataType.equals("49")) {// FTC_ABAPSTRUCT 
				ret = FTC_ABAPSTRUCT  ;
			} else if (sqlDataType.equals("51")) {// FTC_TEXT
				ret = FTC_TEXT;
			} else if (sqlDataType.equals("52")) {// FTC_SHORTTEXT
				ret = FTC_SHORTTEXT;
			} else if (sqlDataType.equals("55")) {// FTC_ALPHANUM
				ret = FTC_ALPHANUM;
			} else if (sqlDataType.equals("61")) {// FTC_LONGDATE
				ret = FTC_LONGDATE;
			} else if (sqlDataType.equals("62")) {// FTC_SECONDDATE
				ret = FTC_SECONDDATE;
			} else if (sqlDataType.equals("63")) {// FTC_DAYDATE
				ret = FTC_DAYDATE ;
			} else if (sqlDataType.equals("64")) {// FTC_SECONDTIME
				ret = FTC_SECONDTIME;
			} else if (sqlDataType.equals("74")) {// FTC_ST_GEOMETRY
				ret = FTC_ST_GEOMETRY ;
			} else if (sqlDataType.equals("75")) {// FTC_ST_POINT
				ret = FTC_ST_POINT;
			} else if (sqlDataType.equals("80")) {// FTC_ST_POINTZ
				ret = FTC_ST_POINTZ;
			}
			return ret;			
		}
	}
	
	/**
	 * Aggregation kinds keyed by "0" and by single powers of two from "1" to "2048", with no
	 * entries for "32" and "64".
	 */
	public static class AggregationType {
	
		private static final String NONE = "NONE";
		private static final String SUM = "SUM";
		private static final String COUNT = "COUNT";
		private static final String MIN = "MIN";
		private static final String MAX = "MAX";
		private static final String AVG = "AVG";
		private static final String COUNTDISTINCT = "COUNTDISTINCT";
		private static final String SUMDISTINCT = "SUMDISTINCT";
		private static final String AVGDISTINCT = "AVGDISTINCT";
		private static final String COUNTDISTINCTVALUE = "COUNTDISTINCTVALUE";
		private static final String SINGLE = "SINGLE";
	
		/**
		 * Each branch matches one exact literal: "0" returns NONE, "1" SUM, "2" COUNT, "4" MIN,
		 * "8" MAX, "16" AVG, "128" COUNTDISTINCT, "256" SUMDISTINCT, "512" AVGDISTINCT, "1024"
		 * COUNTDISTINCTVALUE and "2048" SINGLE. Nothing splits a value into bits, so "3" (1 plus
		 * 2) returns "Unknown AggregationType: 3", and "32" and "64" are unknown because no branch
		 * lists them.
		 */
		public static String getAggregationType(String aggregationType) {
			String ret = "Unknown AggregationType: " + aggregationType;
			if (aggregationType.equals("0")) {
				ret = NONE;
			} else if (aggregationType.equals("1")) {
				ret = SUM;
			} else if (aggregationType.equals("2")) {
				ret = COUNT;
			} else if (aggregationType.equals("4")) {
				ret = MIN;
			} else if (aggregationType.equals("8")) {
				ret = MAX;
			} else if (aggregationType.equals("16")) {
				ret = AVG;
			} else if (aggregationType.equals("128")) {
				ret = COUNTDISTINCT;
			} else if (aggregationType.equals("256")) {
				ret = SUMDISTINCT;
			} else if (aggregationType.equals("512")) {
				ret = AVGDISTINCT;
			} else if (aggregationType.equals("1024")) {
				ret = COUNTDISTINCTVALUE;
			} else if (aggregationType.equals("2048")) {
				ret = SINGLE;
			}
			return ret;
		}
	
	}

	/**
	 * Mapping kinds keyed by the consecutive codes "0" to "4".
	 */
	public static class MappingType {
	
		private static final String CONSTANT_MAPPING = "CONSTANT_MAPPING";
		private static final String EXPLICIT_MAPPING = "EXPLICIT_MAPPING";
		private static final String SOURCE_MAPPING = "SOURCE_MAPPING";
		private static final String SID_TO_KEY_MAPPING = "SID_TO_KEY_MAPPING";
		private static final String CONSTANT_MAPPING_WITH_SCOPE = "CONSTANT_MAPPING_WITH_SCOPE";
	
		/**
		 * "0" returns CONSTANT_MAPPING, "1" EXPLICIT_MAPPING, "2" SOURCE_MAPPING, "3"
		 * SID_TO_KEY_MAPPING and "4" CONSTANT_MAPPING_WITH_SCOPE; for example "5" returns "Unknown
		 * MappingType: 5".
		 */
		public static String getMappingType(String mappingType) {
			String ret = "Unknown MappingType: " + mappingType;
			if (mappingType.equals("0")) {
				ret = CONSTANT_MAPPING;
			} else if (mappingType.equals("1")) {
				ret = EXPLICIT_MAPPING;
			} else if (mappingType.equals("2")) {
				ret = SOURCE_MAPPING;
			} else if (mappingType.equals("3")) {
				ret = SID_TO_KEY_MAPPING;
			} else if (mappingType.equals("4")) {
				ret = CONSTANT_MAPPING_WITH_SCOPE;
			}
			return ret;
		}
	
	}

	/**
	 * Variable kinds keyed by "0" plus one power of two for each other kind, from "1" up to
	 * "32768", so the table grows by doubling the last code.
	 */
	public static class VariableType {
	
		private static final String INVALID_VARIABLE = "INVALID_VARIABLE";
		private static final String FILTER_EXPRESSION_VARIABLE = "FILTER_EXPRESSION_VARIABLE";
		private static final String CONSTANT_MAPPING_VARIABLE = "CONSTANT_MAPPING_VARIABLE";
		private static final String CALC_ATTRIBUTE_EXPRESSION_VARIABLE = "CALC_ATTRIBUTE_EXPRESSION_VARIABLE";
		private static final String CALC_TEMPLATE_INPUT = "CALC_TEMPLATE_INPUT";
		private static final String SQL_STATEMENT_VARIABLE = "SQL_STATEMENT_VARIABLE";
		private static final String CONDITION_VARIABLE = "CONDITION_VARIABLE";
		private static final String RESTRICTED_ATTRIBUTE_EXPRESSION_VARIABLE = "RESTRICTED_ATTRIBUTE_EXPRESSION_VARIABLE";
		private static final String CUSTOM_CPP_PROPERTY_VARIABLE = "CUSTOM_CPP_PROPERTY_VARIABLE";
		private static final String LLVM_SCALAR_VALUE_VARIABLE = "LLVM_SCALAR_VALUE_VARIABLE";
		private static final String PLACEHOLDER_VARIABLE = "PLACEHOLDER_VARIABLE";
		private static final String MULTIPROVIDER_DELTA_QUERY_VARIABLE = "MULTIPROVIDER_DELTA_QUERY_VARIABLE";
		private static final String SQL_STATEMENT_REPLACEMENT_VARIABLE = "SQL_STATEMENT_REPLACEMENT_VARIABLE";
		private static final String GEOMETRY_VARIABLE = "GEOMETRY_VARIABLE";
		private static final String UNIT_CONVERSION_VARIABLE = "UNIT_CONVERSION_VARIABLE";
		private static final String SQL_STATEMENT_TABLE_VARIABLE = "SQL_STATEMENT_TABLE_VARIABLE";
		private static final String HIER_EXPRESSION_VARIABLE ="HIER_EXPRESSION_VARIABLE";
		
		/**
		 * Compares the argument with "0" and then with each power of two in ascending order and
		 * returns the matching name; for example "8192" returns UNIT_CONVERSION_VARIABLE and
		 * "32768" returns HIER_EXPRESSION_VARIABLE. Combined values are not decomposed, so "3" or
		 * "65536" returns "Unknown VariableType: 3" or "Unknown VariableType: 65536". "0" is a
		 * successful lookup that yields the name INVALID_VARIABLE, which differs from the unknown
		 * message.
		 */
		public static String getVariableType(String variableType) {
			String ret = "Unknown VariableType: " + variableType;
			if (variableType.equals("0")) {
				ret = INVALID_VARIABLE;
			} else if (variableType.equals("1")) {
				ret = FILTER_EXPRESSION_VARIABLE;
			} else if (variableType.equals("2")) {
				ret = CONSTANT_MAPPING_VARIABLE;
			} else if (variableType.equals("4")) {
				ret = CALC_ATTRIBUTE_EXPRESSION_VARIABLE;
			} else if (variableType.equals("8")) {
				ret = CALC_TEMPLATE_INPUT;
			} else if (variableType.equals("16")) {
				ret = SQL_STATEMENT_VARIABLE;
			}else if (variableType.equals("32")) {
				ret = CONDITION_VARIABLE;
			} else if (variableType.equals("64")) {
				ret = RESTRICTED_ATTRIBUTE_EXPRESSION_VARIABLE;
			} else if (variableType.equals("128")) {
				ret = CUSTOM_CPP_PROPERTY_VARIABLE;
			} else if (variableType.equals("256")) {
				ret = LLVM_SCALAR_VALUE_VARIABLE;
			} else if (variableType.equals("512")) {
				ret = PLACEHOLDER_VARIABLE;
			} else if (variableType.equals("1024")) {
				ret = MULTIPROVIDER_DELTA_QUERY_VARIABLE;
			}else if (variableType.equals("2048")) {
				ret = SQL_STATEMENT_REPLACEMENT_VARIABLE;
			} else if (variableType.equals("4096")) {
				ret = GEOMETRY_VARIABLE;
			} else if (variableType.equals("8192")) {
				ret = UNIT_CONVERSION_VARIABLE;
			} else if (variableType.equals("16384")) {
				ret = SQL_STATEMENT_TABLE_VARIABLE;
			} else if (variableType.equals("32768")) {
				ret = HIER_EXPRESSION_VARIABLE;
			}
			return ret;
		}
	
	}

	/**
	 * Usage kinds keyed by "0" and "1".
	 */
	public static class VariableUsageType {
	
		private static final String VARIABLEUSAGE_OPTIONAL = "VARIABLEUSAGE_OPTIONAL";
		private static final String VARIABLEUSAGE_REQUIRED = "VARIABLEUSAGE_REQUIRED";
	
		/**
		 * "0" returns VARIABLEUSAGE_OPTIONAL and "1" returns VARIABLEUSAGE_REQUIRED; boolean-style
		 * text such as "true" is not recognized and returns "Unknown VariableUsageType: true".
		 */
		public static String getVariableUsageType(String variableUsageType) {
			String ret = "Unknown VariableUsageType: " + variableUsageType;
			if (variableUsageType.equals("0")) {
				ret = VARIABLEUSAGE_OPTIONAL;
			} else if (variableUsageType.equals("1")) {
				ret = VARIABLEUSAGE_REQUIRED;
			} 
			return ret;
		}
	
	}
	
	/**
	 * Attribute roles with public constants, so callers can compare a converted value against
	 * AttributeRole.KEYFIGURE_ROLE and the others.
	 */
	public static class AttributeRole {
		
		public static final String ALL_ROLE = "ALL_ROLE";
		public static final String VIEW_ATTRIBUTE_ROLE = "VIEW_ATTRIBUTE_ROLE";
		public static final String KEYFIGURE_ROLE = "KEYFIGURE_ROLE";
		
		/**
		 * "0" returns ALL_ROLE, "1" VIEW_ATTRIBUTE_ROLE and "2" KEYFIGURE_ROLE; for example "3"
		 * returns "Unknown AttributeRole: 3".
		 */
		public static String getAttributeRole(String attributeRole) {
			String ret = "Unknown AttributeRole: " + attributeRole;
			if (attributeRole.equals("0")) {
				ret = ALL_ROLE;
			} else if (attributeRole.equals("1")) {
				ret = VIEW_ATTRIBUTE_ROLE;
			} else if (attributeRole.equals("2")) {
				ret = KEYFIGURE_ROLE;
			}
			return ret;
		}
	}
	
	/**
	 * Attribute kinds keyed by the consecutive codes "0" to "6".
	 */
	public static class AttributeType {

		private static final String DEFAULT_ATTRIBUTE = "DEFAULT_ATTRIBUTE";
		private static final String CALCULATED_ATTRIBUTE = "CALCULATED_ATTRIBUTE";
		private static final String RESTRICTED_ATTRIBUTE = "RESTRICTED_ATTRIBUTE";
		private static final String HIERARCHY_ATTRIBUTE = "HIERARCHY_ATTRIBUTE";
		private static final String SPECIAL_ATTRIBUTE = "SPECIAL_ATTRIBUTE";
		private static final String CONVERSION_ATTRIBUTE = "CONVERSION_ATTRIBUTE";
		private static final String EXCEPTION_AGGR_ATTRIBUTE = "EXCEPTION_AGGR_ATTRIBUTE";
		
		/**
		 * Returns DEFAULT_ATTRIBUTE for "0", CALCULATED_ATTRIBUTE for "1", RESTRICTED_ATTRIBUTE
		 * for "2", HIERARCHY_ATTRIBUTE for "3", SPECIAL_ATTRIBUTE for "4", CONVERSION_ATTRIBUTE
		 * for "5" and EXCEPTION_AGGR_ATTRIBUTE for "6"; "7" returns "Unknown AttributeType: 7".
		 */
		public static String getAttributeType(String attributeType) {
			String ret = "Unknown AttributeType: " + attributeType;
			if (attributeType.equals("0")) {
				ret = DEFAULT_ATTRIBUTE;
			} else if (attributeType.equals("1")) {
				ret = CALCULATED_ATTRIBUTE;
			} else if (attributeType.equals("2")) {
				ret = RESTRICTED_ATTRIBUTE;
			} else if (attributeType.equals("3")) {
				ret = HIERARCHY_ATTRIBUTE;
			} else if (attributeType.equals("4")) {
				ret = SPECIAL_ATTRIBUTE;
			} else if (attributeType.equals("5")) {
				ret = CONVERSION_ATTRIBUTE;
			} else if (attributeType.equals("6")) {
				ret = EXCEPTION_AGGR_ATTRIBUTE;
			}
			return ret;
		}
		
	}
	
	/**
	 * Hierarchy kinds keyed by "0" to "3".
	 */
	public static class HierarchyType {
		
		private static final String REGULAR_HIERARCHY = "REGULAR_HIERARCHY";
		private static final String DYNAMIC_HIERARCHY = "DYNAMIC_HIERARCHY";
		private static final String MDX_HIERARCHY_WITH_ID = "MDX_HIERARCHY_WITH_ID";
		private static final String MDX_HIERARCHY_WITH_NAME = "MDX_HIERARCHY_WITH_NAME";

		/**
		 * "0" returns REGULAR_HIERARCHY, "1" DYNAMIC_HIERARCHY, "2" MDX_HIERARCHY_WITH_ID and "3"
		 * MDX_HIERARCHY_WITH_NAME; any other text returns the "Unknown HierarchyType: " message
		 * with the input appended.
		 */
		public static String getHierarchyType(String hierarchyType) {
			String ret = "Unknown HierarchyType: " + hierarchyType;
			if (hierarchyType.equals("0")) {
				ret = REGULAR_HIERARCHY;
			} else if (hierarchyType.equals("1")) {
				ret = DYNAMIC_HIERARCHY;
			} else if (hierarchyType.equals("2")) {
				ret = MDX_HIERARCHY_WITH_ID;
			} else if (hierarchyType.equals("3")) {
				ret = MDX_HIERARCHY_WITH_NAME;
			}
			return ret;
		}
		
	}
	
	/**
	 * Unit-conversion information kinds keyed by "0" to "2".
	 */
	public static class UnitConversionInfoType {
		
		private static final String UC_NONE_TYPE = "UC_NONE_TYPE";
		private static final String UC_BW_TYPE = "UC_BW_TYPE";
		private static final String UC_HANA_TYPE = "UC_HANA_TYPE";

		/**
		 * "0" returns UC_NONE_TYPE, "1" UC_BW_TYPE and "2" UC_HANA_TYPE; "3" returns "Unknown
		 * UnitConversionInfoType: 3".
		 */
		public static String getUnitConversionInfoType(String unitConversionInfoType) {
			String ret = "Unknown UnitConversionInfoType: " + unitConversionInfoType;
			if (unitConversionInfoType.equals("0")) {
				ret = UC_NONE_TYPE;
			} else if (unitConversionInfoType.equals("1")) {
				ret = UC_BW_TYPE;
			} else if (unitConversionInfoType.equals("2")) {
				ret = UC_HANA_TYPE;
			}
			return ret;
		}
	}
	
	/**
	 * Cache operation kinds keyed by "0" and "1".
	 */
	public static class CacheOpType {
		
		private static final String PLANNING_CACHE_TYPE = "PLANNING_CACHE_TYPE";
		private static final String AGING_CACHE_TYPE = "AGING_CACHE_TYPE";
		
		/**
		 * "0" returns PLANNING_CACHE_TYPE and "1" returns AGING_CACHE_TYPE; other text returns the
		 * "Unknown CacheOpType: " message.
		 */
		public static String getCacheOpType(String cacheOpType) {
			String ret = "Unknown CacheOpType: " + cacheOpType;
			if (cacheOpType.equals("0")) {
				ret = PLANNING_CACHE_TYPE;
			} else if (cacheOpType.equals("1")) {
				ret = AGING_CACHE_TYPE;
			}
			return ret;
		}
		
	}
	
	/**
	 * Attribute group kinds keyed by "0" and "1".
	 */
	public static class AttributeGroupType {
	
		private static final String CHARACTERISTIC_GROUP = "CHARACTERISTIC_GROUP";
		private static final String HIERARCHY_CHARACTERISTIC_GROUP = "HIERARCHY_CHARACTERISTIC_GROUP";

		/**
		 * "0" returns CHARACTERISTIC_GROUP and "1" returns HIERARCHY_CHARACTERISTIC_GROUP; for
		 * example "2" returns "Unknown AttributeGroupType: 2".
		 */
		public static String getAttributeGroupType(String attributeGroupType) {
			String ret = "Unknown AttributeGroupType: " + attributeGroupType;
			if (attributeGroupType.equals("0")) {
				ret = CHARACTERISTIC_GROUP;
			} else if (attributeGroupType.equals("1")) {
				ret = HIERARCHY_CHARACTERISTIC_GROUP;
			} 
			return ret;
		}
	}

	/**
	 * Node operation kinds, the largest code table besides the SQL and custom-operation ones:
	 * data-source kinds use "0", "1", "2", "3", "8" and "44", operators use "10" through "41"
	 * except "27", then "48", and four more use "1001" to "1004".
	 */
	public static class OperationType {
	
		private static final String OLAP_DATASOURCE = "OLAP_DATASOURCE";
		private static final String JOIN_DATASOURCE = "JOIN_DATASOURCE";
		private static final String TABLE_DATASOURCE = "TABLE_DATASOURCE";
		private static final String EMPTY_DATASOURCE = "EMPTY_DATASOURCE";
		private static final String HIERARCHY_DATASOURCE = "HIERARCHY_DATASOURCE";
		private static final String GEOMETRY_DATASOURCE = "GEOMETRY_DATASOURCE";
		private static final String AGGREGATION_OP = "AGGREGATION_OP";
		private static final String PROJECTION_OP = "PROJECTION_OP";
		private static final String UNION_OP = "UNION_OP";
		private static final String JOIN_OP = "JOIN_OP";
		private static final String PYTHON_SCRIPT_OP = "PYTHON_SCRIPT_OP";
		private static final String SQL_OP = "SQL_OP";
		private static final String MULTIPROVIDER_OP = "MULTIPROVIDER_OP";
		private static final String MULTICALL_OP = "MULTICALL_OP";
		private static final String INTERSECT_OP = "INTERSECT_OP";
		private static final String MINUS_OP = "MINUS_OP";
		private static final String CUSTOM_CPP_OP = "CUSTOM_CPP_OP";
		private static final String R_OP = "R_OP";
		private static final String CALC_SCENARIO_TEMPLATE_OP = "CALC_SCENARIO_TEMPLATE_OP";
		private static final String EXCEPTION_OP = "EXCEPTION_OP";
		private static final String CUSTOM_LLVM_OP = "CUSTOM_LLVM_OP";
		private static final String CACHE_OP = "CACHE_OP";
		private static final String CONDITION_OP = "CONDITION_OP";
		private static final String SPLIT_MERGE_OP = "SPLIT_MERGE_OP";
		private static final String TOP_OP = "TOP_OP";
		private static final String OLAP_OP = "OLAP_OP";
		private static final String DISTINCT_OP = "DISTINCT_OP";
		private static final String TABLE_WRITER_OP = "TABLE_WRITER_OP";
		private static final String AGGR_WITH_HIER_JOIN_OP = "AGGR_WITH_HIER_JOIN_OP";
		private static final String CUSTOM_JAVA_SCRIPT_OP = "CUSTOM_JAVA_SCRIPT_OP";
		private static final String HIERARCHY_NAVIGATE_OP = "HIERARCHY_NAVIGATE_OP";
		private static final String HIERARCHY_READ_PROPERTIES_OP = "HIERARCHY_READ_PROPERTIES_OP";
		private static final String CONVERT_DATATYPE_OP = "CONVERT_DATATYPE_OP";
		private static final String VERTICAL_UNION_OP = "VERTICAL_UNION_OP";
		private static final String NJOIN_OP = "NJOIN_OP";
		private static final String CUSTOM_T_OP = "CUSTOM_T_OP";
		private static final String CUSTOM_MULTIPLE_OUTPUT_LLVM_OP = "CUSTOM_MULTIPLE_OUTPUT_LLVM_OP";
		
		/**
		 * These five names sit apart from the list above and are reached only through codes "48"
		 * and "1001" to "1004", well outside the main operator range.
		 */
		private static final String AGGR_WITH_JOIN_OP = "AGGR_WITH_JOIN_OP";
		private static final String AGGR_HASH_MAP_OLAP_SEARCH_OP = "AGGR_HASH_MAP_OLAP_SEARCH_OP";
		private static final String AGGR_HASH_MAP_POST_AGGREGATE_OP = "AGGR_HASH_MAP_POST_AGGREGATE_OP";
		private static final String AGGR_HASH_MAP_BUILD_RESULT_OP = "AGGR_HASH_MAP_BUILD_RESULT_OP";
		private static final String AGGR_HASH_MAP_EXPRESSION_OP = "AGGR_HASH_MAP_EXPRESSION_OP";
		
		/**
		 * Tests the data-source codes first and the operator codes after them, returning the first
		 * equal literal; for example "13" returns JOIN_OP, "30" returns OLAP_OP and "1003" returns
		 * AGGR_HASH_MAP_BUILD_RESULT_OP. Codes between the listed ones, such as "4", "9", "42" or
		 * "1000", return "Unknown OperationType: 4" and so on.
		 */
		public static String getOperationType(String operationType) {
			String ret = "Unknown OperationType: " + operationType;
			if (operationType.equals("0")) {
				ret = OLAP_DATASOURCE;
			} else if (operationType.equals("1")) {
				ret = JOIN_DATASOURCE;
			} else if (operationType.equals("2")) {
				ret = TABLE_DATASOURCE;
			} else if (operationType.equals("3")) {
				ret = EMPTY_DATASOURCE;
			} else if (operationType.equals("8")) {
				ret = HIERARCHY_DATASOURCE;
			} else if (operationType.equals("44")) {
				// "44" is tested with the data sources although it is numerically above the
				// operator codes; since each literal is distinct the placement does not change any
				// result.
				ret = GEOMETRY_DATASOURCE;
			} 
			else if (operationType.equals("10")) {
				ret = AGGREGATION_OP;
			} else if (operationType.equals("11")) {
				ret = PROJECTION_OP;
			} else if (operationType.equals("12")) {
				ret = UNION_OP;
			} else if (operationType.equals("13")) {
				ret = JOIN_OP;
			} else if (operationType.equals("14")) {
				ret = PYTHON_SCRIPT_OP;
			} else if (operationType.equals("15")) {
				ret = SQL_OP;
			} else if (operationType.equals("16")) {
				ret = MULTIPROVIDER_OP;
			} else if (operationType.equals("17")) {
				ret = MULTICALL_OP;
			} else if (operationType.equals("18")) {
				ret = INTERSECT_OP;
			} else if (operationType.equals("19")) {
				ret = MINUS_OP;
			} else if (operationType.equals("20")) {
				ret = CUSTOM_CPP_OP;
			} else if (operationType.equals("21")) {
				ret = R_OP;
			} else if (operationType.equals("22")) {
				ret = CALC_SCENARIO_TEMPLATE_OP;
			} else if (operationType.equals("23")) {
				ret = EXCEPTION_OP;
			} else if (operationType.equals("24")) {
				ret = CUSTOM_LLVM_OP;
			} else if (operationType.equals("25")) {
				ret = CACHE_OP;
			} else if (operationType.equals("26")) {
				ret = CONDITION_OP;
			} else if (operationType.equals("28")) {
				// No branch tests "27", so that code returns the unknown message; "28" lands here
				// and returns SPLIT_MERGE_OP.
				ret = SPLIT_MERGE_OP;
			} else if (operationType.equals("29")) {
				ret = TOP_OP;
			} else if (operationType.equals("30")) {
				ret = OLAP_OP;
			} else if (operationType.equals("31")) {
				ret = DISTINCT_OP;
			} else if (operationType.equals("32")) {
				ret = TABLE_WRITER_OP;
			} else if (operationType.equals("33")) {
				ret = AGGR_WITH_HIER_JOIN_OP;
			} else if (operationType.equals("34")) {
				ret = CUSTOM_JAVA_SCRIPT_OP;
			} else if (operationType.equals("35")) {
				ret = HIERARCHY_NAVIGATE_OP;
			} else if (operationType.equals("36")) {
				ret = HIERARCHY_READ_PROPERTIES_OP;
			} else if (operationType.equals("37")) {
				ret = CONVERT_DATATYPE_OP;
			} else if (operationType.equals("38")) {
				ret = VERTICAL_UNION_OP;
			} else if (operationType.equals("39")) {
				ret = NJOIN_OP;
			} else if (operationType.equals("40")) {
				ret = CUSTOM_T_OP;
			}else if (operationType.equals("41")) {
				ret = CUSTOM_MULTIPLE_OUTPUT_LLVM_OP;
			}else if (operationType.equals("48")) {
				ret = AGGR_WITH_JOIN_OP;
			}else if (operationType.equals("1001")) {
				ret = AGGR_HASH_MAP_OLAP_SEARCH_OP;
			}else if (operationType.equals("1002")) {
				ret = AGGR_HASH_MAP_POST_AGGREGATE_OP;
			}else if (operationType.equals("1003")) {
				ret = AGGR_HASH_MAP_BUILD_RESULT_OP;
			}else if (operationType.equals("1004")) {
				ret = AGGR_HASH_MAP_EXPRESSION_OP;
			}
			return ret;
		}
	
	}

	/**
	 * Split and merge kinds keyed by "1", "2" and "11".
	 */
	public static class SplitMergeType {
	
		private static final String SPLIT_STATIC = "SPLIT_STATIC";
		private static final String SPLIT_DYNAMIC = "SPLIT_DYNAMIC";
		private static final String MERGE_UNION = "MERGE_UNION";

		/**
		 * "1" returns SPLIT_STATIC, "2" SPLIT_DYNAMIC and "11" MERGE_UNION; "0", "3" or "10"
		 * return "Unknown SplitMergeType: 0" and so on.
		 */
		public static String getSplitMergeType(String splitMergeType) {
			String ret = "Unknown SplitMergeType: " + splitMergeType;
			if (splitMergeType.equals("1")) {
				ret = SPLIT_STATIC;
			} else if (splitMergeType.equals("2")) {
				ret = SPLIT_DYNAMIC;
			} else if (splitMergeType.equals("11")) {
				ret = MERGE_UNION;
			} 
			return ret;
		}
	}
	
	/**
	 * Engine kinds keyed by "0" and "3" only.
	 */
	public static class RNodeEngineType {
		
		private static final String R_NODE_USE_EXTERNAL_R = "R_NODE_USE_EXTERNAL_R";
		private static final String R_NODE_DATA_TO_SHM = "R_NODE_DATA_TO_SHM";
		
		/**
		 * "0" returns R_NODE_USE_EXTERNAL_R and "3" returns R_NODE_DATA_TO_SHM; "1" and "2" are
		 * not listed and return "Unknown RNodeEngineType: 1" or "Unknown RNodeEngineType: 2".
		 */
		public static String getRNodeEngineType(String rNodeEngineType) {
			String ret = "Unknown RNodeEngineType: " + rNodeEngineType;
			if (rNodeEngineType.equals("0")) {
				ret = R_NODE_USE_EXTERNAL_R;
			} else if (rNodeEngineType.equals("3")) {
				ret = R_NODE_DATA_TO_SHM;
			} 
			return ret;
		}
	}
	
	/**
	 * Execution kinds keyed by "2", "3" and "4".
	 */
	public static class ROperationExecutionType {
		
		private static final String R_OP_USE_R_CLIENT_SHM = "R_OP_USE_R_CLIENT_SHM";
		private static final String R_OP_USE_R_CLIENT_TCPIP = "R_OP_USE_R_CLIENT_TCPIP";
		private static final String R_OP_USE_R_CLIENT_SOCKET = "R_OP_USE_R_CLIENT_SOCKET";

		/**
		 * "2" returns R_OP_USE_R_CLIENT_SHM, "3" R_OP_USE_R_CLIENT_TCPIP and "4"
		 * R_OP_USE_R_CLIENT_SOCKET; "0" and "1" are unknown. Callers must use the method name
		 * exactly as spelled, getRoperationExecutionType.
		 */
		public static String getRoperationExecutionType(String rOperationExecutionType) {
			String ret = "Unknown ROperationExecutionType: " + rOperationExecutionType;
			if (rOperationExecutionType.equals("2")) {
				ret = R_OP_USE_R_CLIENT_SHM;
			} else if (rOperationExecutionType.equals("3")) {
				ret = R_OP_USE_R_CLIENT_TCPIP;
			} else if (rOperationExecutionType.equals("4")) {
				ret = R_OP_USE_R_CLIENT_SOCKET;
			} 
			return ret;
		}
		
	}
	
	/**
	 * Input transfer kinds keyed by "1" and "2".
	 */
	public static class RInputTransferType {

		private static final String R_INPUT_AS_RDATAFRAME = "R_INPUT_AS_RDATAFRAME";
		private static final String R_INPUT_AS_RLIST = "R_INPUT_AS_RLIST";

		/**
		 * "1" returns R_INPUT_AS_RDATAFRAME and "2" returns R_INPUT_AS_RLIST; "0" returns "Unknown
		 * RInputTransferType: 0". The method is spelled getRinputTransferType.
		 */
		public static String getRinputTransferType(String rInputTransferType) {
			String ret = "Unknown RInputTransferType: " + rInputTransferType;
			if (rInputTransferType.equals("1")) {
				ret = R_INPUT_AS_RDATAFRAME;
			} else if (rInputTransferType.equals("2")) {
				ret = R_INPUT_AS_RLIST;
			}
			return ret;
		}
		
	}
	
	/**
	 * Cache invalidation kinds keyed by "0" and "1".
	 */
	public static class CacheNodeInvalidationType {
		
		private static final String CACHE_INVALIDATE_ALWAYS = "CACHE_INVALIDATE_ALWAYS";
		private static final String CACHE_INVALIDATE_NEVER = "CACHE_INVALIDATE_NEVER";
		
		/**
		 * "0" returns CACHE_INVALIDATE_ALWAYS and "1" returns CACHE_INVALIDATE_NEVER; any other
		 * value returns the "Unknown CacheNodeInvalidationType: " message.
		 */
		public static String getCacheNodeInvalidationType(String cacheNodeInvalidationType) {
			String ret = "Unknown CacheNodeInvalidationType: " + cacheNodeInvalidationType;
			if (cacheNodeInvalidationType.equals("0")) {
				ret = CACHE_INVALIDATE_ALWAYS;
			} else if (cacheNodeInvalidationType.equals("1")) {
				ret = CACHE_INVALIDATE_NEVER;
			}
			return ret;
		}
	}
	
	/**
	 * Query identifiers keyed by "0" to "10", then "101" and "1000".
	 */
	public static class CustomQueryId {

		private static final String CUSTOM_QUERY_ID_NONE = "CUSTOM_QUERY_ID_NONE";
		private static final String CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_01 = "CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_01";
		private static final String CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_02 = "CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_02";
		private static final String CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_03 = "CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_03";
		private static final String CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_04 = "CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_04";
		private static final String CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_05 = "CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_05";
		private static final String CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_06 = "CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_06";
		private static final String CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_07 = "CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_07";
		private static final String CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_08 = "CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_08";
		private static final String CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_09 = "CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_09";
		private static final String CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_10 = "CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_10";
		private static final String CUSTOM_QUERY_ID_ACME_POS_COMPLEX_1 = "CUSTOM_QUERY_ID_ACME_POS_COMPLEX_1";
		private static final String CUSTOM_QUERY_ID_HR_BFS = "CUSTOM_QUERY_ID_HR_BFS";

		/**
		 * "0" returns CUSTOM_QUERY_ID_NONE, "1" to "10" return the ten numbered COMPLEX names with
		 * the number zero-padded to two digits, "101" returns CUSTOM_QUERY_ID_ACME_POS_COMPLEX_1
		 * and "1000" returns CUSTOM_QUERY_ID_HR_BFS. Codes such as "11" or "100" return "Unknown
		 * CustomQueryId: 11". The method is spelled getCustomeQueryId.
		 */
		public static String getCustomeQueryId(String customQueryId) {
			String ret = "Unknown CustomQueryId: " + customQueryId;
			if (customQueryId.equals("0")) {
				ret = CUSTOM_QUERY_ID_NONE;
			} else if (customQueryId.equals("1")) {
				ret = CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_01;
			} else if (customQueryId.equals("2")) {
				ret = CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_02;
			} else if (customQueryId.equals("3")) {
				ret = CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_03;
			} else if (customQueryId.equals("4")) {
				ret = CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_04;
			} else if (customQueryId.equals("5")) {
				ret = CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_05;
			} else if (customQueryId.equals("6")) {
				ret = CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_06;
			} else if (customQueryId.equals("7")) {
				ret = CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_07;
			} else if (customQueryId.equals("8")) {
				ret = CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_08;
			} else if (customQueryId.equals("9")) {
				ret = CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_09;
			} else if (customQueryId.equals("10")) {
				ret = CUSTOM_QUERY_ID_ACME_NONPOS_COMPLEX_10;
			} else if (customQueryId.equals("101")) {
				ret = CUSTOM_QUERY_ID_ACME_POS_COMPLEX_1;
			} else if (customQueryId.equals("1000")) {
				ret = CUSTOM_QUERY_ID_HR_BFS;
			}
			return ret;				
		}
	}
	
	/**
	 * Filter push-down kinds keyed by "0" to "2".
	 */
	public static class FilterPushableType {
		
		private static final String FILTER_OPT_NOT_PUSHABLE = "FILTER_OPT_NOT_PUSHABLE";
		private static final String FILTER_OPT_IS_PUSHABLE = "FILTER_OPT_IS_PUSHABLE";
		private static final String FILTER_OPT_PUSHABLE_TO_SUCC_NODE = "FILTER_OPT_PUSHABLE_TO_SUCC_NODE";
		
		/**
		 * "0" returns FILTER_OPT_NOT_PUSHABLE, "1" FILTER_OPT_IS_PUSHABLE and "2"
		 * FILTER_OPT_PUSHABLE_TO_SUCC_NODE; "3" returns "Unknown FilterPushableType: 3".
		 */
		public static String getFilterPushableType(String filterPushableType) {
			String ret = "Unknown FilterPushableType: " + filterPushableType;
			if (filterPushableType.equals("0")) {
				ret = FILTER_OPT_NOT_PUSHABLE;
			} else if (filterPushableType.equals("1")) {
				ret = FILTER_OPT_IS_PUSHABLE;
			} else if (filterPushableType.equals("2")) {
				ret = FILTER_OPT_PUSHABLE_TO_SUCC_NODE;
			} 
			return ret;
		}
	} 
	
	/**
	 * Geometry kinds keyed by "1", "2" and "4".
	 */
	public static class GeometryType {
		
		private static final String POINT = "POINT";
		private static final String LINE = "LINE";
		private static final String POLYGON = "POLYGON";
	
		/**
		 * "1" returns POINT, "2" LINE and "4" POLYGON; "3" and "0" are not listed and return
		 * "Unknown GeometryType: 3" or "Unknown GeometryType: 0". "POINT" is also what DataType
		 * returns for "104", so the result text alone does not show which table produced it.
		 */
		public static String getGeometryType(String geometryType) {
			String ret = "Unknown GeometryType: " + geometryType;
			if (geometryType.equals("1")) {
				ret = POINT;
			} else if (geometryType.equals("2")) {
				ret = LINE;
			} else if (geometryType.equals("4")) {
				ret = POLYGON;
			} 
			return ret;
		}
	}
	
	/**
	 * Distinct-scope kinds keyed by "0" to "2".
	 */
	public static class DistinctScopeType {
		
		private static final String INITIAL_DISTINCT_SCOPE = "INITIAL_DISTINCT_SCOPE";
		private static final String DISTINCT_ROW_SCOPE = "DISTINCT_ROW_SCOPE";
		private static final String DISTINCT_ATTRIBUTE_SCOPE = "DISTINCT_ATTRIBUTE_SCOPE";
		
		/**
		 * "0" returns INITIAL_DISTINCT_SCOPE, "1" DISTINCT_ROW_SCOPE and "2"
		 * DISTINCT_ATTRIBUTE_SCOPE; other input returns the "Unknown DistinctScopeType: " message.
		 */
		public static String getDistinctScopeType(String distinctScopeType) {
			String ret = "Unknown DistinctScopeType: " + distinctScopeType;
			if (distinctScopeType.equals("0")) {
				ret = INITIAL_DISTINCT_SCOPE;
			} else if (distinctScopeType.equals("1")) {
				ret = DISTINCT_ROW_SCOPE;
			} else if (distinctScopeType.equals("2")) {
				ret = DISTINCT_ATTRIBUTE_SCOPE;
			} 
			return ret;
		}
	}
	
	/**
	 * Repeats the four names of CalcScenarioDSResolveType in its own private constants, so the two
	 * classes hold separate copies of the same texts.
	 */
	public static class CalcScenarioDSNodeData {
		
		private static final String TABLE_SEARCH = "TABLE_SEARCH";
		private static final String OLAP_SEARCH = "OLAP_SEARCH";
		private static final String MERGE = "MERGE";
		private static final String OLAP_MERGE = "OLAP_MERGE";
		
		/**
		 * "1" returns TABLE_SEARCH, "2" OLAP_SEARCH, "3" MERGE and "4" OLAP_MERGE, exactly as in
		 * CalcScenarioDSResolveType; only the unknown text differs, for example "0" gives "Unknown
		 * CalcScenarioDSNodeData: 0".
		 */
		public static String getCalcScenarioDSNodeData(String calcScenarioDSNodeData) {
			String ret = "Unknown CalcScenarioDSNodeData: " + calcScenarioDSNodeData;
			if (calcScenarioDSNodeData.equals("1")) {
				ret = TABLE_SEARCH;
			} else if (calcScenarioDSNodeData.equals("2")) {
				ret = OLAP_SEARCH;
			} else if (calcScenarioDSNodeData.equals("3")) {
				ret = MERGE;
			} else if (calcScenarioDSNodeData.equals("4")) {
				ret = OLAP_MERGE;
			} 
			return ret;
		}
	}
	
	/**
	 * Top-N kinds for aggregation keyed by "0" to "3".
	 */
	public static class AggregationOpTopType {
		
		private static final String OLAP_TOP_NONE = "OLAP_TOP_NONE";
		private static final String OLAP_TOP_K = "OLAP_TOP_K";
		private static final String OLAP_TOP_SUM = "OLAP_TOP_SUM";
		private static final String OLAP_TOP_PERCENT = "OLAP_TOP_PERCENT";
		
		/**
		 * "0" returns OLAP_TOP_NONE, "1" OLAP_TOP_K, "2" OLAP_TOP_SUM and "3" OLAP_TOP_PERCENT;
		 * "4" returns "Unknown AggregationOpTopType: 4".
		 */
		public static String getAggregationOpTopType(String aggregationOpTopType) {
			String ret = "Unknown AggregationOpTopType: " + aggregationOpTopType;
			if (aggregationOpTopType.equals("0")) {
				ret = OLAP_TOP_NONE;
			} else if (aggregationOpTopType.equals("1")) {
				ret = OLAP_TOP_K;
			} else if (aggregationOpTopType.equals("2")) {
				ret = OLAP_TOP_SUM;
			} else if (aggregationOpTopType.equals("3")) {
				ret = OLAP_TOP_PERCENT;
			} 
			return ret;
		}
	}
	
	/**
	 * Multi-call kinds keyed by "0" to "3".
	 */
	public static class MultiCallOpType {
		
		private static final String INVALID = "INVALID";
		private static final String GNAV = "GNAV";
		private static final String MULTIPLE_RESULTS = "MULTIPLE_RESULTS";
		private static final String GNAV_ONLY_ON_TOP = "GNAV_ONLY_ON_TOP";
		
		/**
		 * "0" returns the name INVALID, which is a successful lookup and differs from the "Unknown
		 * MultiCallOpType: " text returned for unlisted codes such as "4"; "1" gives GNAV, "2"
		 * MULTIPLE_RESULTS and "3" GNAV_ONLY_ON_TOP.
		 */
		public static String getMultiCallOpType(String multiCallOpType) {
			String ret = "Unknown MultiCallOpType: " + multiCallOpType;
			if (multiCallOpType.equals("0")) {
				ret = INVALID;
			} else if (multiCallOpType.equals("1")) {
				ret = GNAV;
			} else if (multiCallOpType.equals("2")) {
				ret = MULTIPLE_RESULTS;
			} else if (multiCallOpType.equals("3")) {
				ret = GNAV_ONLY_ON_TOP;
			} 
			return ret;
		}
	}
	
	/**
	 * Template operation kinds keyed by "0" and "1".
	 */
	public static class TemplateOpType {
		
		private static final String SCENARIO_TEMPLATE_OP = "SCENARIO_TEMPLATE_OP";
		private static final String PROCEDURE_TEMPLATE_OP = "PROCEDURE_TEMPLATE_OP";
		
		/**
		 * "0" returns SCENARIO_TEMPLATE_OP and "1" returns PROCEDURE_TEMPLATE_OP; other values
		 * return the "Unknown TemplateOpType: " message with the input appended.
		 */
		public static String getTemplateOpType(String tempalteOpType) {
			String ret = "Unknown TemplateOpType: " + tempalteOpType;
			if (tempalteOpType.equals("0")) {
				ret = SCENARIO_TEMPLATE_OP;
			} else if (tempalteOpType.equals("1")) {
				ret = PROCEDURE_TEMPLATE_OP;
			} 
			return ret;
		}
	}
	
	/**
	 * Recursion condition kinds keyed by "0" to "2".
	 */
	public static class RecursionConditionType {

		private static final String RECURSION_CONDITION_NONE = "RECURSION_CONDITION_NONE";
		private static final String RECURSION_CONDITION_COUNT = "RECURSION_CONDITION_COUNT";
		private static final String RECURSION_CONDITION_NODE = "RECURSION_CONDITION_NODE";

		/**
		 * "0" returns RECURSION_CONDITION_NONE, "1" RECURSION_CONDITION_COUNT and "2"
		 * RECURSION_CONDITION_NODE; "3" returns "Unknown RecursionConditionType: 3".
		 */
		public static String getRecursionConditionType(String recursionConditionType) {
			String ret = "Unknown RecursionConditionType: " + recursionConditionType;
			if (recursionConditionType.equals("0")) {
				ret = RECURSION_CONDITION_NONE;
			} else if (recursionConditionType.equals("1")) {
				ret = RECURSION_CONDITION_COUNT;
			} else if (recursionConditionType.equals("2")) {
				ret = RECURSION_CONDITION_NODE;
			} 
			return ret;
		}
	}
	
	/**
	 * Recursion output kinds keyed by "0" to "2".
	 */
	public static class RecursionOutputType {
		
		private static final String RECURSION_OUTPUT_DEFAULT = "RECURSION_OUTPUT_DEFAULT";
		private static final String RECURSION_OUTPUT_UNION = "RECURSION_OUTPUT_UNION";
		private static final String RECURSION_OUTPUT_INTERMEDIATE = "RECURSION_OUTPUT_INTERMEDIATE";
		
		/**
		 * "0" returns RECURSION_OUTPUT_DEFAULT, "1" RECURSION_OUTPUT_UNION and "2"
		 * RECURSION_OUTPUT_INTERMEDIATE; other input returns the "Unknown RecursionOutputType: "
		 * message.
		 */
		public static String getRecursionOutputType(String recursionOutputType) {
			String ret = "Unknown RecursionOutputType: " + recursionOutputType;
			if (recursionOutputType.equals("0")) {
				ret = RECURSION_OUTPUT_DEFAULT;
			} else if (recursionOutputType.equals("1")) {
				ret = RECURSION_OUTPUT_UNION;
			} else if (recursionOutputType.equals("2")) {
				ret = RECURSION_OUTPUT_INTERMEDIATE;
			} 
			return ret;
		}
	}
	
	/**
	 * Index table kinds keyed by "1" to "4" and "6".
	 */
	public static class OlapJoinIndexType {
		
		private static final String FACT_TABLE = "FACT_TABLE";
		private static final String D_TABLE = "D_TABLE";
		private static final String X_TABLE = "X_TABLE";
		private static final String Y_TABLE = "Y_TABLE";
		private static final String S_TABLE = "S_TABLE";
		
		/**
		 * "1" returns FACT_TABLE, "2" D_TABLE, "3" X_TABLE, "4" Y_TABLE and "6" S_TABLE; "5" is
		 * not listed and returns "Unknown OlapJoinIndexType: 5", as does "0".
		 */
		public static String getOlapJoinIndexType(String olapJoinIndexType) {
			String ret = "Unknown OlapJoinIndexType: " + olapJoinIndexType;
			if (olapJoinIndexType.equals("1")) {
				ret = FACT_TABLE;
			} else if (olapJoinIndexType.equals("2")) {
				ret = D_TABLE;
			} else if (olapJoinIndexType.equals("3")) {
				ret = X_TABLE;
			} else if (olapJoinIndexType.equals("4")) {
				ret = Y_TABLE;
			} else if (olapJoinIndexType.equals("6")) {
				ret = S_TABLE;
			} 
			return ret;
		}
	}

	
	/**
	 * Table writer kinds keyed by "1" and "2".
	 */
	public static class TableWriterType {
		
		private static final String INSERT_TABLE = "INSERT_TABLE";
		private static final String UPSERT_TABLE = "UPSERT_TABLE";
		
		/**
		 * "1" returns INSERT_TABLE and "2" returns UPSERT_TABLE; "0" returns "Unknown
		 * TableWriterType: 0".
		 */
		public static String getTableWriterType(String tableWriterType) {
			String ret = "Unknown TableWriterType: " + tableWriterType;
			if (tableWriterType.equals("1")) {
				ret = INSERT_TABLE;
			} else if (tableWriterType.equals("2")) {
				ret = UPSERT_TABLE;
			} 
			return ret;
		}
	}

	/**
	 * Optimizer hint names keyed by "0" and by single powers of two from "1" to "1024".
	 */
	public static class OptimizerHintsFlags {
		
		private static final String NONE = "NONE";
		private static final String SQL_CONVERSION_HINT = "SQL_CONVERSION_HINT";
		private static final String IS_COUNT_STAR_REQUEST_HINT = "IS_COUNT_STAR_REQUEST_HINT";
		private static final String INTERNAL_AGGREGATION_HINT = "INTERNAL_AGGREGATION_HINT";
		private static final String PATH_DUPLICATION_HINT = "PATH_DUPLICATION_HINT";
		private static final String SWITCH_AGGR_TO_PROJ_HINT = "SWITCH_AGGR_TO_PROJ_HINT";
		private static final String REMOVE_UNNECESSARY_ATTRIBUTES_HINT = "REMOVE_UNNECESSARY_ATTRIBUTES_HINT";
		private static final String WAIT_FOR_CACHE_NODE_RESULT_HINT = "WAIT_FOR_CACHE_NODE_RESULT_HINT";
		private static final String MATERIALIZE_CALCULATED_ATTRIBUTES_HINT = "MATERIALIZE_CALCULATED_ATTRIBUTES_HINT";
		private static final String IGNORE_MULTIPLE_OUTPUTS_FOR_FILTER_HINT = "IGNORE_MULTIPLE_OUTPUTS_FOR_FILTER_HINT";
		private static final String IGNORE_ROOT_SQL_CONVERSION_HINT = "IGNORE_ROOT_SQL_CONVERSION_HINT";
		private static final String DO_NOT_COMBINE_SQL_OP_HINT = "DO_NOT_COMBINE_SQL_OP_HINT";

		/**
		 * Each branch matches one exact literal, for example "64" returns
		 * WAIT_FOR_CACHE_NODE_RESULT_HINT and "1024" returns DO_NOT_COMBINE_SQL_OP_HINT. A value
		 * holding several hints is not split, so "3" (1 plus 2) returns "Unknown
		 * OptimizerHintsFlags: 3", and "2048" is also unknown. "0" returns NONE, the same text
		 * AggregationType and UnitConversionType return for their "0".
		 */
		public static String getOptimizerHintsFlags(String optimizerHintsFlag) {
			String ret = "Unknown OptimizerHintsFlags: " + optimizerHintsFlag;
			if (optimizerHintsFlag.equals("0")) {
				ret = NONE;
			} else if (optimizerHintsFlag.equals("1")) {
				ret = SQL_CONVERSION_HINT;
			} else if (optimizerHintsFlag.equals("2")) {
				ret = IS_COUNT_STAR_REQUEST_HINT;
			} else if (optimizerHintsFlag.equals("4")) {
				ret = INTERNAL_AGGREGATION_HINT;
			} else if (optimizerHintsFlag.equals("8")) {
				ret = PATH_DUPLICATION_HINT;
			} else if (optimizerHintsFlag.equals("16")) {
				ret = SWITCH_AGGR_TO_PROJ_HINT;
			} else if (optimizerHintsFlag.equals("32")) {
				ret = REMOVE_UNNECESSARY_ATTRIBUTES_HINT;
			}  else if (optimizerHintsFlag.equals("64")) {
				ret = WAIT_FOR_CACHE_NODE_RESULT_HINT;
			} else if (optimizerHintsFlag.equals("128")) {
				ret = MATERIALIZE_CALCULATED_ATTRIBUTES_HINT;
			} else if (optimizerHintsFlag.equals("256")) {
				ret = IGNORE_MULTIPLE_OUTPUTS_FOR_FILTER_HINT;
			} else if (optimizerHintsFlag.equals("512")) {
				ret = IGNORE_ROOT_SQL_CONVERSION_HINT;
			} else if (optimizerHintsFlag.equals("1024")) {
				ret = DO_NOT_COMBINE_SQL_OP_HINT;
			}
			return ret;
		}
	}
	
	/**
	 * Unit-conversion argument kinds keyed by "0" to "6".
	 */
	public static class UnitConversionType {
		
		private static final String NONE = "NONE";
		private static final String KEYWORD = "KEYWORD";
		private static final String STRING_CONSTANT = "STRING_CONSTANT";
		private static final String COLUMN_NAME = "COLUMN_NAME";
		private static final String SCHEMA_NAME = "SCHEMA_NAME";
		private static final String TABLE_NAME = "TABLE_NAME";
		private static final String COLUMN_FORMULA = "COLUMN_FORMULA";

		/**
		 * "0" returns NONE, "1" KEYWORD, "2" STRING_CONSTANT, "3" COLUMN_NAME, "4" SCHEMA_NAME,
		 * "5" TABLE_NAME and "6" COLUMN_FORMULA; "7" returns "Unknown UnitConversionType: 7".
		 */
		public static String getUnitConversionType(String unitConversionType) {
			String ret = "Unknown UnitConversionType: " + unitConversionType;
			if (unitConversionType.equals("0")) {
				ret = NONE;
			} else if (unitConversionType.equals("1")) {
				ret = KEYWORD;
			} else if (unitConversionType.equals("2")) {
				ret = STRING_CONSTANT;
			} else if (unitConversionType.equals("3")) {
				ret = COLUMN_NAME;
			} else if (unitConversionType.equals("4")) {
				ret = SCHEMA_NAME;
			} else if (unitConversionType.equals("5")) {
				ret = TABLE_NAME;
			} else if (unitConversionType.equals("6")) {
				ret = COLUMN_FORMULA;
			} 
			return ret;
		}
	}
	
	/**
	 * Filter rule kinds keyed by "1", "2" and "4", with no entry for "0".
	 */
	public static class FilterRuleFlags {
		
		private static final String DEFAULT_RULE = "DEFAULT_RULE";
		private static final String POST_FILTER_REQUIRED_RULE = "POST_FILTER_REQUIRED_RULE";
		private static final String EVAL_RULE = "EVAL_RULE";

		/**
		 * "1" returns DEFAULT_RULE, "2" POST_FILTER_REQUIRED_RULE and "4" EVAL_RULE; "0", "3" (1
		 * plus 2) and "8" return "Unknown FilterRuleFlag: 0" and so on, since combined values are
		 * not decomposed.
		 */
		public static String getFilterRuleFlag(String filterRuleFlag) {
			String ret = "Unknown FilterRuleFlag: " + filterRuleFlag;
			if (filterRuleFlag.equals("1")) {
				ret = DEFAULT_RULE;
			} else if (filterRuleFlag.equals("2")) {
				ret = POST_FILTER_REQUIRED_RULE;
			}  else if (filterRuleFlag.equals("4")) {
				ret = EVAL_RULE;
			} 
			return ret;
		}
	}
	
	/**
	 * Filter rule operator names keyed by single powers of two from "1" to "128", plus "257" for
	 * ALL.
	 */
	public static class FilterRuleOperands {
		
		private static final String EQ_RULE_OP = "EQ_RULE_OP";
		private static final String NE_RULE_OP = "NE_RULE_OP";
		private static final String LT_RULE_OP = "LT_RULE_OP";
		private static final String LE_RULE_OP = "LE_RULE_OP";
		private static final String GT_RULE_OP = "GT_RULE_OP";
		private static final String GE_RULE_OP = "GE_RULE_OP";
		private static final String NL_RULE_OP = "NL_RULE_OP";
		private static final String NN_RULE_OP = "NN_RULE_OP";
		private static final String ALL = "ALL";

		/**
		 * Only nine literals match: "1" EQ_RULE_OP, "2" NE_RULE_OP, "4" LT_RULE_OP, "8"
		 * LE_RULE_OP, "16" GT_RULE_OP, "32" GE_RULE_OP, "64" NL_RULE_OP, "128" NN_RULE_OP and
		 * "257" ALL. Any other text, such as "255" or "3", returns "Unknown FilterRuleOperand:
		 * 255" and so on.
		 */
		public static String getFilterRuleOperands(String filterRuleOperand) {
			String ret = "Unknown FilterRuleOperand: " + filterRuleOperand;
			if (filterRuleOperand.equals("1")) {
				ret = EQ_RULE_OP;
			} else if (filterRuleOperand.equals("2")) {
				ret = NE_RULE_OP;
			} else if (filterRuleOperand.equals("4")) {
				ret = LT_RULE_OP;
			} else if (filterRuleOperand.equals("8")) {
				ret = LE_RULE_OP;
			}  else if (filterRuleOperand.equals("16")) {
				ret = GT_RULE_OP;
			} else if (filterRuleOperand.equals("32")) {
				ret = GE_RULE_OP;
			}  else if (filterRuleOperand.equals("64")) {
				ret = NL_RULE_OP;
			} else if (filterRuleOperand.equals("128")) {
				ret = NN_RULE_OP;
			}  else if (filterRuleOperand.equals("257")) {
				ret = ALL;
			} 
			return ret;
		}
	}
	
	/**
	 * Special attribute kinds keyed by "0" to "6".
	 */
	public static class SpecialAttrType {
		
		private static final String SPECIAL_ATTR_UNDEFINED = "SPECIAL_ATTR_UNDEFINED";
		private static final String SPECIAL_ATTR_FEMS = "SPECIAL_ATTR_FEMS";
		private static final String SPECIAL_ATTR_TOP = "SPECIAL_ATTR_TOP";
		private static final String SPECIAL_ATTR_COUNT_STAR = "SPECIAL_ATTR_COUNT_STAR";
		private static final String SPECIAL_ATTR_COUNT_STAR_MAPPING = "SPECIAL_ATTR_COUNT_STAR_MAPPING";
		private static final String SPECIAL_ATTR_ONLY_COUNT_STAR_MAPPING = "SPECIAL_ATTR_ONLY_COUNT_STAR_MAPPING";
		private static final String SPECIAL_ATTR_COUNT_ON_ATTRIBUTE = "SPECIAL_ATTR_COUNT_ON_ATTRIBUTE";

		/**
		 * "0" returns SPECIAL_ATTR_UNDEFINED, "1" SPECIAL_ATTR_FEMS, "2" SPECIAL_ATTR_TOP, "3"
		 * SPECIAL_ATTR_COUNT_STAR, "4" SPECIAL_ATTR_COUNT_STAR_MAPPING, "5"
		 * SPECIAL_ATTR_ONLY_COUNT_STAR_MAPPING and "6" SPECIAL_ATTR_COUNT_ON_ATTRIBUTE; "7"
		 * returns "Unknown SpecialAttrType: 7".
		 */
		public static String getSpecialAttrType(String specialAttrType) {
			String ret = "Unknown SpecialAttrType: " + specialAttrType;
			if (specialAttrType.equals("0")) {
				ret = SPECIAL_ATTR_UNDEFINED;
			} else if (specialAttrType.equals("1")) {
				ret = SPECIAL_ATTR_FEMS;
			} else if (specialAttrType.equals("2")) {
				ret = SPECIAL_ATTR_TOP;
			} else if (specialAttrType.equals("3")) {
				ret = SPECIAL_ATTR_COUNT_STAR;
			}  else if (specialAttrType.equals("4")) {
				ret = SPECIAL_ATTR_COUNT_STAR_MAPPING;
			} else if (specialAttrType.equals("5")) {
				ret = SPECIAL_ATTR_ONLY_COUNT_STAR_MAPPING;
			}  else if (specialAttrType.equals("6")) {
				ret = SPECIAL_ATTR_COUNT_ON_ATTRIBUTE;
			} 
			return ret;
		}
	}
	
	/**
	 * Conversion attribute kinds keyed by "0" to "6".
	 */
	public static class ConversionAttrType {
		
		private static final String CONVERSION_ATTR_UNDEFINED = "CONVERSION_ATTR_UNDEFINED";
		private static final String CONVERSION_ATTR_CONV_ATTR = "CONVERSION_ATTR_CONV_ATTR";
		private static final String CONVERSION_ATTR_BW_KF_VALUE = "CONVERSION_ATTR_BW_KF_VALUE";
		private static final String CONVERSION_ATTR_BW_KF_CURRENCY = "CONVERSION_ATTR_BW_KF_CURRENCY";
		private static final String CONVERSION_ATTR_HANA_KF = "CONVERSION_ATTR_HANA_KF";
		private static final String CONVERSION_ATTR_HANA_OUTPUT_UNIT = "CONVERSION_ATTR_HANA_OUTPUT_UNIT";
		private static final String CONVERSION_ATTR_HANA_CALC_KF = "CONVERSION_ATTR_HANA_CALC_KF";

		/**
		 * "0" returns CONVERSION_ATTR_UNDEFINED and "1" to "6" return the remaining six names in
		 * declaration order, for example "4" gives CONVERSION_ATTR_HANA_KF; "7" returns "Unknown
		 * ConversionAttrType: 7".
		 */
		public static String getConversionAttrType(String conversionAttrType) {
			String ret = "Unknown ConversionAttrType: " + conversionAttrType;
			if (conversionAttrType.equals("0")) {
				ret = CONVERSION_ATTR_UNDEFINED;
			} else if (conversionAttrType.equals("1")) {
				ret = CONVERSION_ATTR_CONV_ATTR;
			} else if (conversionAttrType.equals("2")) {
				ret = CONVERSION_ATTR_BW_KF_VALUE;
			} else if (conversionAttrType.equals("3")) {
				ret = CONVERSION_ATTR_BW_KF_CURRENCY;
			}  else if (conversionAttrType.equals("4")) {
				ret = CONVERSION_ATTR_HANA_KF;
			} else if (conversionAttrType.equals("5")) {
				ret = CONVERSION_ATTR_HANA_OUTPUT_UNIT;
			}  else if (conversionAttrType.equals("6")) {
				ret = CONVERSION_ATTR_HANA_CALC_KF;
			} 
			return ret;
		}
	}
	
	/**
	 * Exception aggregation kinds keyed by "0" and "1".
	 */
	public static class ExceptionAggregationType {

		private static final String INVALID_EX_AGGR = "INVALID_EX_AGGR";
		private static final String COUNT_DISTINCT_EX_AGGR = "COUNT_DISTINCT_EX_AGGR";

		/**
		 * "0" returns INVALID_EX_AGGR, a successful lookup distinct from the unknown text, and "1"
		 * returns COUNT_DISTINCT_EX_AGGR; "2" returns "Unknown ExceptionAggregationType: 2".
		 */
		public static String getExceptionAggregationType(String exceptionAggregationType) {
			String ret = "Unknown ExceptionAggregationType: " + exceptionAggregationType;
			if (exceptionAggregationType.equals("0")) {
				ret = INVALID_EX_AGGR;
			} else if (exceptionAggregationType.equals("1")) {
				ret = COUNT_DISTINCT_EX_AGGR;
			} 
			return ret;
		}
	}
	
	/**
	 * Search term flag names keyed by single powers of two from "1" to "2048"; unlike
	 * OptimizerHintsFlags there is no entry for "0".
	 */
	public static class SearchTermFlags {

		private static String TREX_CASE_SENSITIVE = "TREX_CASE_SENSITIVE";
		private static String TREX_NORMALIZE_COMPOUNDS = "TREX_NORMALIZE_COMPOUNDS";
		private static String TREX_SKIP_GROUPING = "TREX_SKIP_GROUPING";
		private static String TREX_ITAB_PLACEHOLDER = "TREX_ITAB_PLACEHOLDER";
		private static String TREX_CONSTRAINT = "TREX_CONSTRAINT";
		private static String TREX_DUPLICATE_RANK = "TREX_DUPLICATE_RANK";
		private static String TREX_CALCULATED_VIEWATTR = "TREX_CALCULATED_VIEWATTR";
		private static String TREX_ONE_PHYSICALINDEX = "TREX_ONE_PHYSICALINDEX";
		private static String TREX_NONE_EXISTING_VIEW_ATTRIBUTE = "TREX_NONE_EXISTING_VIEW_ATTRIBUTE";
		private static String TREX_PREPROCESSED = "TREX_PREPROCESSED";
		private static String TREX_NO_PREPROCESSING = "TREX_NO_PREPROCESSING";
		private static String TREX_IS_SQL_PARAM = "TREX_IS_SQL_PARAM";
		
		/**
		 * Each branch matches one exact literal, for example "1" returns TREX_CASE_SENSITIVE and
		 * "2048" returns TREX_IS_SQL_PARAM. "0" and any sum of flags, such as "5" (1 plus 4),
		 * return "Unknown SearchTermFlags: 0" or "Unknown SearchTermFlags: 5".
		 */
		public static String getSearchTermFlags(String searchTermFlags) {
			String ret = "Unknown SearchTermFlags: " + searchTermFlags;
			if (searchTermFlags.equals("1")) {
				ret = TREX_CASE_SENSITIVE;
			} else if (searchTermFlags.equals("2")) {
				ret = TREX_NORMALIZE_COMPOUNDS;
			} else if (searchTermFlags.equals("4")) {
				ret = TREX_SKIP_GROUPING;
			}  else if (searchTermFlags.equals("8")) {
				ret = TREX_ITAB_PLACEHOLDER;
			} else if (searchTermFlags.equals("16")) {
				ret = TREX_CONSTRAINT;
			}  else if (searchTermFlags.equals("32")) {
				ret = TREX_DUPLICATE_RANK;
			}  else if (searchTermFlags.equals("64")) {
				ret = TREX_CALCULATED_VIEWATTR;
			} else if (searchTermFlags.equals("128")) {
				ret = TREX_ONE_PHYSICALINDEX;
			} else if (searchTermFlags.equals("256")) {
				ret = TREX_NONE_EXISTING_VIEW_ATTRIBUTE;
			}  else if (searchTermFlags.equals("512")) {
				ret = TREX_PREPROCESSED;
			} else if (searchTermFlags.equals("1024")) {
				ret = TREX_NO_PREPROCESSING;
			}  else if (searchTermFlags.equals("2048")) {
				ret = TREX_IS_SQL_PARAM;
			}
			return ret;
		}
	}	

	/**
	 * Custom operation identifiers keyed by codes grouped in numbered ranges: "0" to "23" without
	 * "18", then "100" to "104" without "102", "200" to "207", "300" to "350", "500" and "501",
	 * "600" to "602", "700", and "2000" to "2200".
	 */
	public static class CustomCppPopId {
		
		private static final String UNKNOWN = "UNKNOWN";
		private static final String DUNNING = "DUNNING";
		private static final String PLE_CPP_OP_MIN = "PLE_CPP_OP_MIN";
		private static final String PLE_POP_MERGE = "PLE_POP_MERGE";
		private static final String PLE_POP_MESSAGE = "PLE_POP_MESSAGE";
		private static final String PLE_POP_LOOP = "PLE_POP_LOOP";
		private static final String PLE_POP_BUILDCURCONV = "PLE_POP_BUILDCURCONV";
		private static final String PLE_POP_ROLLING_PLAN = "PLE_POP_ROLLING_PLAN";
		private static final String PLE_POP_ADD_INT_COLUMN = "PLE_POP_ADD_INT_COLUMN";
		private static final String PLE_POP_BUILDMDDICTS = "PLE_POP_BUILDMDDICTS";
		private static final String PLE_POP_SYNCHRONIZE = "PLE_POP_SYNCHRONIZE";
		private static final String PLE_POP_BUILDREFDICT = "PLE_POP_BUILDREFDICT";
		private static final String PLE_POP_FOXDELTA = "PLE_POP_FOXDELTA";
		private static final String PLE_POP_LEVEL_DISAGGR = "PLE_POP_LEVEL_DISAGGR";
		private static final String PLE_POP_REMOVE_EMPTY_ROWS = "PLE_POP_REMOVE_EMPTY_ROWS";
		private static final String PLE_POP_DISAGGR = "PLE_POP_DISAGGR";
		private static final String PLE_POP_FORMULA = "PLE_POP_FORMULA";
		private static final String PLE_POP_FINISHFOX = "PLE_POP_FINISHFOX";
		private static final String PLE_POP_MAP_VALIDATE = "PLE_POP_MAP_VALIDATE";
		private static final String PLE_POP_LOOKUP = "PLE_POP_LOOKUP";
		private static final String PLE_POP_FOXCHECKINPUT = "PLE_POP_FOXCHECKINPUT";
		private static final String PLE_POP_LD_POST_DISAGGR = "PLE_POP_LD_POST_DISAGGR";
		private static final String PLE_POP_ROUND = "PLE_POP_ROUND";
		private static final String PLE_CPP_OP_MAX = "PLE_CPP_OP_MAX";
		private static final String TABLE_WRITER = "TABLE_WRITER";
		private static final String TESTFRAMEWORK = "TESTFRAMEWORK";
		private static final String MULTI_TABLE_WRITER = "MULTI_TABLE_WRITER";
		private static final String SQLSCRIPT_TRACE_OP = "SQLSCRIPT_TRACE_OP";
		private static final String FILTER_OPTIMIZER_TEST_OP = "FILTER_OPTIMIZER_TEST_OP";
		private static final String CUSTOM_SQL = "CUSTOM_SQL";
		private static final String CONVERSION_OP = "CONVERSION_OP";
		private static final String DSO_CHANGELOG_SEARCH_OP = "DSO_CHANGELOG_SEARCH_OP";
		private static final String TOP_WITH_REST_OP = "TOP_WITH_REST_OP";
		private static final String GRAPHENGINE_OP_MIN = "GRAPHENGINE_OP_MIN";
		private static final String GRAPHWALKER_OP = "GRAPHWALKER_OP";
		private static final String GRAPH_URI_CHECK_OP = "GRAPH_URI_CHECK_OP";
		private static final String GRAPH_TERM_CHECK_OP = "GRAPH_TERM_CHECK_OP";
		private static final String GRAPHENGINE_OP_MAX = "GRAPHENGINE_OP_MAX";
		private static final String AFL_OP = "AFL_OP";
		private static final String SPATIAL_OP = "SPATIAL_OP";
		private static final String FACTORY_CALENDAR_OP = "FACTORY_CALENDAR_OP";
		private static final String MATHE = "MATHE";
		private static final String LINEAR_APPROX = "LINEAR_APPROX";
		private static final String MDS_POP = "MDS_POP";
		private static final String EPM_POP_MIN = "EPM_POP_MIN";
		private static final String EPM_POP_FORMULA = "EPM_POP_FORMULA";
		private static final String EPM_POP_LEVEL_DISAGGR = "EPM_POP_LEVEL_DISAGGR";
		private static final String EPM_POP_DISAGGR = "EPM_POP_DISAGGR";
		private static final String EPM_POP_SCRIPT = "EPM_POP_SCRIPT";
		private static final String EPM_POP_LOOKUP = "EPM_POP_LOOKUP";
		private static final String EPM_POP_FC_ELIMINATION = "EPM_POP_FC_ELIMINATION";
		private static final String EPM_POP_FC_HIERTRANSFORM = "EPM_POP_FC_HIERTRANSFORM";
		private static final String EPM_POP_FC_HIERLEVELPOST = "EPM_POP_FC_HIERLEVELPOST";
		private static final String EPM_POP_MAX = "EPM_POP_MAX";
		
		
		/**
		 * Compares the argument with each listed literal and returns its name, for example "5"
		 * gives PLE_POP_LOOP, "301" GRAPHWALKER_OP and "2101" EPM_POP_FC_HIERTRANSFORM. Names
		 * ending in _MIN or _MAX are ordinary results of their own codes, such as "2" for
		 * PLE_CPP_OP_MIN and "2200" for EPM_POP_MAX. Unlisted codes inside a group, like "18",
		 * "102", "202" or "304", return "Unknown CustomCppPopId: 18" and so on.
		 */
		public static String getCustomCppPopId(String popId) {
			String ret = "Unknown CustomCppPopId: " + popId;
			if (popId.equals("0")) {
				ret = UNKNOWN;
			} else if (popId.equals("1")) {
				ret = DUNNING;
			} else if (popId.equals("2")) {
				ret = PLE_CPP_OP_MIN;
			} else if (popId.equals("3")) {
				ret = PLE_POP_MERGE;
			}  else if (popId.equals("4")) {
				ret = PLE_POP_MESSAGE;
			} else if (popId.equals("5")) {
				ret = PLE_POP_LOOP;
			}  else if (popId.equals("6")) {
				ret = PLE_POP_BUILDCURCONV;
			}  else if (popId.equals("7")) {
				ret = PLE_POP_ROLLING_PLAN;
			} else if (popId.equals("8")) {
				ret = PLE_POP_ADD_INT_COLUMN;
			} else if (popId.equals("9")) {
				ret = PLE_POP_BUILDMDDICTS;
			}  else if (popId.equals("10")) {
				ret = PLE_POP_SYNCHRONIZE;
			}  else if (popId.equals("11")) {
				ret = PLE_POP_BUILDREFDICT;
			} else if (popId.equals("12")) {
				ret = PLE_POP_FOXDELTA;
			}  else if (popId.equals("13")) {
				ret = PLE_POP_LEVEL_DISAGGR;
			} else if (popId.equals("14")) {
				ret = PLE_POP_REMOVE_EMPTY_ROWS;
			} else if (popId.equals("15")) {
				ret = PLE_POP_DISAGGR;
			} else if (popId.equals("16")) {
				ret = PLE_POP_FORMULA;
			} else if (popId.equals("17")) {
				ret = PLE_POP_FINISHFOX;
			} else if (popId.equals("19")) {
				ret = PLE_POP_MAP_VALIDATE;
			} else if (popId.equals("20")) {
				ret = PLE_POP_LOOKUP;
			} else if (popId.equals("21")) {
				ret = PLE_POP_FOXCHECKINPUT;
			} else if (popId.equals("22")) {
				ret = PLE_POP_LD_POST_DISAGGR;
			}  else if (popId.equals("23")) {
				ret = PLE_POP_ROUND;
			}  else if (popId.equals("100")) {
				ret = PLE_CPP_OP_MAX;
			}  else if (popId.equals("101")) {
				// TABLE_WRITER here is unrelated to OperationType's TABLE_WRITER_OP for "32" and
				// to TableWriterType; each table has its own codes for similar names.
				ret = TABLE_WRITER;
			}  else if (popId.equals("103")) {
				ret = TESTFRAMEWORK;
			}  else if (popId.equals("104")) {
				ret = MULTI_TABLE_WRITER;
			}  else if (popId.equals("200")) {
				ret = SQLSCRIPT_TRACE_OP;
			}  else if (popId.equals("201")) {
				ret = FILTER_OPTIMIZER_TEST_OP;
			}  else if (popId.equals("203")) {
				ret = CUSTOM_SQL;
			}  else if (popId.equals("205")) {
				ret = CONVERSION_OP;
			}  else if (popId.equals("206")) {
				ret = DSO_CHANGELOG_SEARCH_OP;
			}  else if (popId.equals("207")) {
				ret = TOP_WITH_REST_OP;
			}  else if (popId.equals("300")) {
				ret = GRAPHENGINE_OP_MIN ;
			}  else if (popId.equals("301")) {
				ret = GRAPHWALKER_OP;
			}  else if (popId.equals("302")) {
				ret = GRAPH_URI_CHECK_OP;
			}  else if (popId.equals("303")) {
				ret = GRAPH_TERM_CHECK_OP;
			}  else if (popId.equals("350")) {
				ret = GRAPHENGINE_OP_MAX ;
			}  else if (popId.equals("500")) {
				ret = AFL_OP;
			}  else if (popId.equals("501")) {
				ret = SPATIAL_OP;
			}  else if (popId.equals("600")) {
				ret = FACTORY_CALENDAR_OP;
			}  else if (popId.equals("601")) {
				ret = MATHE;
			}  else if (popId.equals("602")) {
				ret = LINEAR_APPROX;
			}  else if (popId.equals("700")) {
				ret = MDS_POP;		
			} else if (popId.equals("2000")) {
				ret = EPM_POP_MIN;
			} else if (popId.equals("2001")) {
				ret = EPM_POP_FORMULA;
			} else if (popId.equals("2002")) {
				ret = EPM_POP_LEVEL_DISAGGR;
			} else if (popId.equals("2003")) {
				ret = EPM_POP_DISAGGR;
			} else if (popId.equals("2004")) {
				ret = EPM_POP_SCRIPT;
			} else if (popId.equals("2005")) {
				ret = EPM_POP_LOOKUP;
			} else if (popId.equals("2100")) {
				ret = EPM_POP_FC_ELIMINATION;
			} else if (popId.equals("2101")) {
				ret = EPM_POP_FC_HIERTRANSFORM;
			} else if (popId.equals("2102")) {
				ret = EPM_POP_FC_HIERLEVELPOST;
			} else if (popId.equals("2200")) {
				ret = EPM_POP_MAX;
			} 
			return ret;
		}
	}
}
