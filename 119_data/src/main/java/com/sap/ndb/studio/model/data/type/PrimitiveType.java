package com.sap.ndb.studio.model.data.type;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Primitive Type</b></em>':
 * the SQL data types of the database. Names equal those of the SQL model's primitive types, so a
 * type is carried over from one to the other by its name.
 *
 * @see com.sap.ndb.studio.model.data.type.TypePackage#getPrimitiveType()
 * @model
 */
public enum PrimitiveType implements Enumerator {
	/**
	 * The '<em><b>CHAR</b></em>' literal object.
	 *
	 * @see #CHAR_VALUE
	 */
	CHAR(0, "CHAR", "CHAR"),

	/**
	 * The '<em><b>VARCHAR</b></em>' literal object.
	 *
	 * @see #VARCHAR_VALUE
	 */
	VARCHAR(1, "VARCHAR", "VARCHAR"),

	/**
	 * The '<em><b>NCHAR</b></em>' literal object.
	 *
	 * @see #NCHAR_VALUE
	 */
	NCHAR(2, "NCHAR", "NCHAR"),

	/**
	 * The '<em><b>NVARCHAR</b></em>' literal object.
	 *
	 * @see #NVARCHAR_VALUE
	 */
	NVARCHAR(3, "NVARCHAR", "NVARCHAR"),

	/**
	 * The '<em><b>TINYINT</b></em>' literal object.
	 *
	 * @see #TINYINT_VALUE
	 */
	TINYINT(4, "TINYINT", "TINYINT"),

	/**
	 * The '<em><b>SMALLINT</b></em>' literal object.
	 *
	 * @see #SMALLINT_VALUE
	 */
	SMALLINT(5, "SMALLINT", "SMALLINT"),

	/**
	 * The '<em><b>INTEGER</b></em>' literal object.
	 *
	 * @see #INTEGER_VALUE
	 */
	INTEGER(6, "INTEGER", "INTEGER"),

	/**
	 * The '<em><b>BIGINT</b></em>' literal object.
	 *
	 * @see #BIGINT_VALUE
	 */
	BIGINT(7, "BIGINT", "BIGINT"),

	/**
	 * The '<em><b>DECIMAL</b></em>' literal object.
	 *
	 * @see #DECIMAL_VALUE
	 */
	DECIMAL(8, "DECIMAL", "DECIMAL"),

	/**
	 * The '<em><b>NUMERIC</b></em>' literal object.
	 *
	 * @see #NUMERIC_VALUE
	 */
	NUMERIC(9, "NUMERIC", "NUMERIC"),

	/**
	 * The '<em><b>REAL</b></em>' literal object.
	 *
	 * @see #REAL_VALUE
	 */
	REAL(10, "REAL", "REAL"),

	/**
	 * The '<em><b>FLOAT</b></em>' literal object.
	 *
	 * @see #FLOAT_VALUE
	 */
	FLOAT(11, "FLOAT", "FLOAT"),

	/**
	 * The '<em><b>DOUBLE</b></em>' literal object.
	 *
	 * @see #DOUBLE_VALUE
	 */
	DOUBLE(12, "DOUBLE", "DOUBLE"),

	/**
	 * The '<em><b>DATE</b></em>' literal object.
	 *
	 * @see #DATE_VALUE
	 */
	DATE(13, "DATE", "DATE"),

	/**
	 * The '<em><b>TIME</b></em>' literal object.
	 *
	 * @see #TIME_VALUE
	 */
	TIME(14, "TIME", "TIME"),

	/**
	 * The '<em><b>TIMESTAMP</b></em>' literal object.
	 *
	 * @see #TIMESTAMP_VALUE
	 */
	TIMESTAMP(15, "TIMESTAMP", "TIMESTAMP"),

	/**
	 * The '<em><b>BLOB</b></em>' literal object.
	 *
	 * @see #BLOB_VALUE
	 */
	BLOB(16, "BLOB", "BLOB"),

	/**
	 * The '<em><b>CLOB</b></em>' literal object.
	 *
	 * @see #CLOB_VALUE
	 */
	CLOB(17, "CLOB", "CLOB"),

	/**
	 * The '<em><b>NCLOB</b></em>' literal object.
	 *
	 * @see #NCLOB_VALUE
	 */
	NCLOB(18, "NCLOB", "NCLOB"),

	/**
	 * The '<em><b>BINARY</b></em>' literal object.
	 *
	 * @see #BINARY_VALUE
	 */
	BINARY(19, "BINARY", "BINARY"),

	/**
	 * The '<em><b>VARBINARY</b></em>' literal object.
	 *
	 * @see #VARBINARY_VALUE
	 */
	VARBINARY(20, "VARBINARY", "VARBINARY"),

	/**
	 * The '<em><b>SMALLDECIMAL</b></em>' literal object.
	 *
	 * @see #SMALLDECIMAL_VALUE
	 */
	SMALLDECIMAL(21, "SMALLDECIMAL", "SMALLDECIMAL"),

	/**
	 * The '<em><b>TEXT</b></em>' literal object.
	 *
	 * @see #TEXT_VALUE
	 */
	TEXT(22, "TEXT", "TEXT"),

	/**
	 * The '<em><b>SHORTTEXT</b></em>' literal object.
	 *
	 * @see #SHORTTEXT_VALUE
	 */
	SHORTTEXT(23, "SHORTTEXT", "SHORTTEXT"),

	/**
	 * The '<em><b>ALPHANUM</b></em>' literal object.
	 *
	 * @see #ALPHANUM_VALUE
	 */
	ALPHANUM(24, "ALPHANUM", "ALPHANUM"),

	/**
	 * The '<em><b>ST_POINT</b></em>' literal object.
	 *
	 * @see #ST_POINT_VALUE
	 */
	ST_POINT(25, "ST_POINT", "ST_POINT"),

	/**
	 * The '<em><b>ST_GEOMETRY</b></em>' literal object.
	 *
	 * @see #ST_GEOMETRY_VALUE
	 */
	ST_GEOMETRY(26, "ST_GEOMETRY", "ST_GEOMETRY"),

	/**
	 * The '<em><b>SECONDDATE</b></em>' literal object.
	 *
	 * @see #SECONDDATE_VALUE
	 */
	SECONDDATE(27, "SECONDDATE", "SECONDDATE"),

	/**
	 * The '<em><b>BOOLEAN</b></em>' literal object.
	 *
	 * @see #BOOLEAN_VALUE
	 */
	BOOLEAN(28, "BOOLEAN", "BOOLEAN"),

	/**
	 * The '<em><b>BINTEXT</b></em>' literal object.
	 *
	 * @see #BINTEXT_VALUE
	 */
	BINTEXT(29, "BINTEXT", "BINTEXT"),

	/**
	 * The '<em><b>DECFLOAT</b></em>' literal object.
	 *
	 * @see #DECFLOAT_VALUE
	 */
	DECFLOAT(30, "DECFLOAT", "DECFLOAT"),

	/**
	 * The '<em><b>FLOAT34</b></em>' literal object.
	 *
	 * @see #FLOAT34_VALUE
	 */
	FLOAT34(31, "FLOAT34", "FLOAT34"),

	/**
	 * The '<em><b>SMALLDECFLOAT</b></em>' literal object.
	 *
	 * @see #SMALLDECFLOAT_VALUE
	 */
	SMALLDECFLOAT(32, "SMALLDECFLOAT", "SMALLDECFLOAT");

	/**
	 * The '<em><b>CHAR</b></em>' literal value.
	 *
	 * @see #CHAR
	 */
	public static final int CHAR_VALUE = 0;

	/**
	 * The '<em><b>VARCHAR</b></em>' literal value.
	 *
	 * @see #VARCHAR
	 */
	public static final int VARCHAR_VALUE = 1;

	/**
	 * The '<em><b>NCHAR</b></em>' literal value.
	 *
	 * @see #NCHAR
	 */
	public static final int NCHAR_VALUE = 2;

	/**
	 * The '<em><b>NVARCHAR</b></em>' literal value.
	 *
	 * @see #NVARCHAR
	 */
	public static final int NVARCHAR_VALUE = 3;

	/**
	 * The '<em><b>TINYINT</b></em>' literal value.
	 *
	 * @see #TINYINT
	 */
	public static final int TINYINT_VALUE = 4;

	/**
	 * The '<em><b>SMALLINT</b></em>' literal value.
	 *
	 * @see #SMALLINT
	 */
	public static final int SMALLINT_VALUE = 5;

	/**
	 * The '<em><b>INTEGER</b></em>' literal value.
	 *
	 * @see #INTEGER
	 */
	public static final int INTEGER_VALUE = 6;

	/**
	 * The '<em><b>BIGINT</b></em>' literal value.
	 *
	 * @see #BIGINT
	 */
	public static final int BIGINT_VALUE = 7;

	/**
	 * The '<em><b>DECIMAL</b></em>' literal value.
	 *
	 * @see #DECIMAL
	 */
	public static final int DECIMAL_VALUE = 8;

	/**
	 * The '<em><b>NUMERIC</b></em>' literal value.
	 *
	 * @see #NUMERIC
	 */
	public static final int NUMERIC_VALUE = 9;

	/**
	 * The '<em><b>REAL</b></em>' literal value.
	 *
	 * @see #REAL
	 */
	public static final int REAL_VALUE = 10;

	/**
	 * The '<em><b>FLOAT</b></em>' literal value.
	 *
	 * @see #FLOAT
	 */
	public static final int FLOAT_VALUE = 11;

	/**
	 * The '<em><b>DOUBLE</b></em>' literal value.
	 *
	 * @see #DOUBLE
	 */
	public static final int DOUBLE_VALUE = 12;

	/**
	 * The '<em><b>DATE</b></em>' literal value.
	 *
	 * @see #DATE
	 */
	public static final int DATE_VALUE = 13;

	/**
	 * The '<em><b>TIME</b></em>' literal value.
	 *
	 * @see #TIME
	 */
	public static final int TIME_VALUE = 14;

	/**
	 * The '<em><b>TIMESTAMP</b></em>' literal value.
	 *
	 * @see #TIMESTAMP
	 */
	public static final int TIMESTAMP_VALUE = 15;

	/**
	 * The '<em><b>BLOB</b></em>' literal value.
	 *
	 * @see #BLOB
	 */
	public static final int BLOB_VALUE = 16;

	/**
	 * The '<em><b>CLOB</b></em>' literal value.
	 *
	 * @see #CLOB
	 */
	public static final int CLOB_VALUE = 17;

	/**
	 * The '<em><b>NCLOB</b></em>' literal value.
	 *
	 * @see #NCLOB
	 */
	public static final int NCLOB_VALUE = 18;

	/**
	 * The '<em><b>BINARY</b></em>' literal value.
	 *
	 * @see #BINARY
	 */
	public static final int BINARY_VALUE = 19;

	/**
	 * The '<em><b>VARBINARY</b></em>' literal value.
	 *
	 * @see #VARBINARY
	 */
	public static final int VARBINARY_VALUE = 20;

	/**
	 * The '<em><b>SMALLDECIMAL</b></em>' literal value.
	 *
	 * @see #SMALLDECIMAL
	 */
	public static final int SMALLDECIMAL_VALUE = 21;

	/**
	 * The '<em><b>TEXT</b></em>' literal value.
	 *
	 * @see #TEXT
	 */
	public static final int TEXT_VALUE = 22;

	/**
	 * The '<em><b>SHORTTEXT</b></em>' literal value.
	 *
	 * @see #SHORTTEXT
	 */
	public static final int SHORTTEXT_VALUE = 23;

	/**
	 * The '<em><b>ALPHANUM</b></em>' literal value.
	 *
	 * @see #ALPHANUM
	 */
	public static final int ALPHANUM_VALUE = 24;

	/**
	 * The '<em><b>ST_POINT</b></em>' literal value.
	 *
	 * @see #ST_POINT
	 */
	public static final int ST_POINT_VALUE = 25;

	/**
	 * The '<em><b>ST_GEOMETRY</b></em>' literal value.
	 *
	 * @see #ST_GEOMETRY
	 */
	public static final int ST_GEOMETRY_VALUE = 26;

	/**
	 * The '<em><b>SECONDDATE</b></em>' literal value.
	 *
	 * @see #SECONDDATE
	 */
	public static final int SECONDDATE_VALUE = 27;

	/**
	 * The '<em><b>BOOLEAN</b></em>' literal value.
	 *
	 * @see #BOOLEAN
	 */
	public static final int BOOLEAN_VALUE = 28;

	/**
	 * The '<em><b>BINTEXT</b></em>' literal value.
	 *
	 * @see #BINTEXT
	 */
	public static final int BINTEXT_VALUE = 29;

	/**
	 * The '<em><b>DECFLOAT</b></em>' literal value.
	 *
	 * @see #DECFLOAT
	 */
	public static final int DECFLOAT_VALUE = 30;

	/**
	 * The '<em><b>FLOAT34</b></em>' literal value.
	 *
	 * @see #FLOAT34
	 */
	public static final int FLOAT34_VALUE = 31;

	/**
	 * The '<em><b>SMALLDECFLOAT</b></em>' literal value.
	 *
	 * @see #SMALLDECFLOAT
	 */
	public static final int SMALLDECFLOAT_VALUE = 32;

	/**
	 * An array of all the '<em><b>PrimitiveType</b></em>' enumerators.
	 */
	private static final PrimitiveType[] VALUES_ARRAY = new PrimitiveType[] {
		CHAR,
		VARCHAR,
		NCHAR,
		NVARCHAR,
		TINYINT,
		SMALLINT,
		INTEGER,
		BIGINT,
		DECIMAL,
		NUMERIC,
		REAL,
		FLOAT,
		DOUBLE,
		DATE,
		TIME,
		TIMESTAMP,
		BLOB,
		CLOB,
		NCLOB,
		BINARY,
		VARBINARY,
		SMALLDECIMAL,
		TEXT,
		SHORTTEXT,
		ALPHANUM,
		ST_POINT,
		ST_GEOMETRY,
		SECONDDATE,
		BOOLEAN,
		BINTEXT,
		DECFLOAT,
		FLOAT34,
		SMALLDECFLOAT,
	};

	/**
	 * A public read-only list of all the '<em><b>PrimitiveType</b></em>' enumerators, in the order of
	 * their values.
	 */
	public static final List<PrimitiveType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>PrimitiveType</b></em>' literal with the specified literal value, or null
	 * when there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PrimitiveType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PrimitiveType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>PrimitiveType</b></em>' literal with the specified name, or null when
	 * there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PrimitiveType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PrimitiveType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>PrimitiveType</b></em>' literal with the specified integer value, or null
	 * when there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PrimitiveType get(int value) {
		switch (value) {
			case CHAR_VALUE: return CHAR;
			case VARCHAR_VALUE: return VARCHAR;
			case NCHAR_VALUE: return NCHAR;
			case NVARCHAR_VALUE: return NVARCHAR;
			case TINYINT_VALUE: return TINYINT;
			case SMALLINT_VALUE: return SMALLINT;
			case INTEGER_VALUE: return INTEGER;
			case BIGINT_VALUE: return BIGINT;
			case DECIMAL_VALUE: return DECIMAL;
			case NUMERIC_VALUE: return NUMERIC;
			case REAL_VALUE: return REAL;
			case FLOAT_VALUE: return FLOAT;
			case DOUBLE_VALUE: return DOUBLE;
			case DATE_VALUE: return DATE;
			case TIME_VALUE: return TIME;
			case TIMESTAMP_VALUE: return TIMESTAMP;
			case BLOB_VALUE: return BLOB;
			case CLOB_VALUE: return CLOB;
			case NCLOB_VALUE: return NCLOB;
			case BINARY_VALUE: return BINARY;
			case VARBINARY_VALUE: return VARBINARY;
			case SMALLDECIMAL_VALUE: return SMALLDECIMAL;
			case TEXT_VALUE: return TEXT;
			case SHORTTEXT_VALUE: return SHORTTEXT;
			case ALPHANUM_VALUE: return ALPHANUM;
			case ST_POINT_VALUE: return ST_POINT;
			case ST_GEOMETRY_VALUE: return ST_GEOMETRY;
			case SECONDDATE_VALUE: return SECONDDATE;
			case BOOLEAN_VALUE: return BOOLEAN;
			case BINTEXT_VALUE: return BINTEXT;
			case DECFLOAT_VALUE: return DECFLOAT;
			case FLOAT34_VALUE: return FLOAT34;
			case SMALLDECFLOAT_VALUE: return SMALLDECFLOAT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private PrimitiveType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}

} //PrimitiveType
