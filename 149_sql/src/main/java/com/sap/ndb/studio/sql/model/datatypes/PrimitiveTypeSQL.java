package com.sap.ndb.studio.sql.model.datatypes;

import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Primitive Type SQL</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getPrimitiveTypeSQL()
 * @model
 * @generated
 */
public enum PrimitiveTypeSQL implements Enumerator {
	/**
	 * The '<em><b>TABLE</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TABLE_VALUE
	 * @generated
	 * @ordered
	 */
	TABLE(45, "TABLE", "TABLE"),
	/**
	 * The '<em><b>ARRAY</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ARRAY_VALUE
	 * @generated
	 * @ordered
	 */
	ARRAY(50, "ARRAY", "ARRAY"),
	/**
	 * The '<em><b>BINTEXT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #BINTEXT_VALUE
	 * @generated
	 * @ordered
	 */
	BINTEXT(29, "BINTEXT", "BINTEXT"),
	/**
	 * The '<em><b>CHAR</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #CHAR_VALUE
	 * @generated
	 * @ordered
	 */
	CHAR(0, "CHAR", "CHAR"),
	/**
	 * The '<em><b>VARCHAR</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #VARCHAR_VALUE
	 * @generated
	 * @ordered
	 */
	VARCHAR(1, "VARCHAR", "VARCHAR"),
	/**
	 * The '<em><b>NCHAR</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NCHAR_VALUE
	 * @generated
	 * @ordered
	 */
	NCHAR(2, "NCHAR", "NCHAR"),
	/**
	 * The '<em><b>NVARCHAR</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NVARCHAR_VALUE
	 * @generated
	 * @ordered
	 */
	NVARCHAR(3, "NVARCHAR", "NVARCHAR"),
	/**
	 * The '<em><b>TINYINT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TINYINT_VALUE
	 * @generated
	 * @ordered
	 */
	TINYINT(4, "TINYINT", "TINYINT"),
	/**
	 * The '<em><b>SMALLINT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SMALLINT_VALUE
	 * @generated
	 * @ordered
	 */
	SMALLINT(5, "SMALLINT", "SMALLINT"),
	/**
	 * The '<em><b>INTEGER</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #INTEGER_VALUE
	 * @generated
	 * @ordered
	 */
	INTEGER(6, "INTEGER", "INTEGER"),
	/**
	 * The '<em><b>BIGINT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #BIGINT_VALUE
	 * @generated
	 * @ordered
	 */
	BIGINT(7, "BIGINT", "BIGINT"),
	/**
	 * The '<em><b>DECIMAL</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DECIMAL_VALUE
	 * @generated
	 * @ordered
	 */
	DECIMAL(8, "DECIMAL", "DECIMAL"),
	/**
	 * The '<em><b>NUMERIC</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NUMERIC_VALUE
	 * @generated
	 * @ordered
	 */
	NUMERIC(9, "NUMERIC", "NUMERIC"),
	/**
	 * The '<em><b>REAL</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #REAL_VALUE
	 * @generated
	 * @ordered
	 */
	REAL(10, "REAL", "REAL"),
	/**
	 * The '<em><b>FLOAT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #FLOAT_VALUE
	 * @generated
	 * @ordered
	 */
	FLOAT(11, "FLOAT", "FLOAT"),
	/**
	 * The '<em><b>DOUBLE</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOUBLE_VALUE
	 * @generated
	 * @ordered
	 */
	DOUBLE(12, "DOUBLE", "DOUBLE"),
	/**
	 * The '<em><b>DATE</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DATE_VALUE
	 * @generated
	 * @ordered
	 */
	DATE(13, "DATE", "DATE"),
	/**
	 * The '<em><b>TIME</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TIME_VALUE
	 * @generated
	 * @ordered
	 */
	TIME(14, "TIME", "TIME"),
	/**
	 * The '<em><b>TIMESTAMP</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TIMESTAMP_VALUE
	 * @generated
	 * @ordered
	 */
	TIMESTAMP(15, "TIMESTAMP", "TIMESTAMP"),
	/**
	 * The '<em><b>BLOB</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #BLOB_VALUE
	 * @generated
	 * @ordered
	 */
	BLOB(16, "BLOB", "BLOB"),
	/**
	 * The '<em><b>CLOB</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #CLOB_VALUE
	 * @generated
	 * @ordered
	 */
	CLOB(17, "CLOB", "CLOB"),
	/**
	 * The '<em><b>NCLOB</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NCLOB_VALUE
	 * @generated
	 * @ordered
	 */
	NCLOB(18, "NCLOB", "NCLOB"),
	/**
	 * The '<em><b>BINARY</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #BINARY_VALUE
	 * @generated
	 * @ordered
	 */
	BINARY(19, "BINARY", "BINARY"),
	/**
	 * The '<em><b>VARBINARY</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #VARBINARY_VALUE
	 * @generated
	 * @ordered
	 */
	VARBINARY(20, "VARBINARY", "VARBINARY"),
	/**
	 * The '<em><b>SMALLDECIMAL</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SMALLDECIMAL_VALUE
	 * @generated
	 * @ordered
	 */
	SMALLDECIMAL(21, "SMALLDECIMAL", "SMALLDECIMAL"),
	/**
	 * The '<em><b>TEXT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TEXT_VALUE
	 * @generated
	 * @ordered
	 */
	TEXT(22, "TEXT", "TEXT"),
	/**
	 * The '<em><b>SHORTTEXT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SHORTTEXT_VALUE
	 * @generated
	 * @ordered
	 */
	SHORTTEXT(23, "SHORTTEXT", "SHORTTEXT"),
	/**
	 * The '<em><b>ALPHANUM</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ALPHANUM_VALUE
	 * @generated
	 * @ordered
	 */
	ALPHANUM(24, "ALPHANUM", "ALPHANUM"),
	/**
	 * The '<em><b>ST POINT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ST_POINT_VALUE
	 * @generated
	 * @ordered
	 */
	ST_POINT(25, "ST_POINT", "ST_POINT"),
	/**
	 * The '<em><b>ST GEOMETRY</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ST_GEOMETRY_VALUE
	 * @generated
	 * @ordered
	 */
	ST_GEOMETRY(26, "ST_GEOMETRY", "ST_GEOMETRY"),
	/**
	 * The '<em><b>SECONDDATE</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SECONDDATE_VALUE
	 * @generated
	 * @ordered
	 */
	SECONDDATE(27, "SECONDDATE", "SECONDDATE"),
	/**
	 * The '<em><b>BOOLEAN</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #BOOLEAN_VALUE
	 * @generated
	 * @ordered
	 */
	BOOLEAN(28, "BOOLEAN", "BOOLEAN");

	/**
	 * The '<em><b>TABLE</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TABLE
	 * @generated
	 * @ordered
	 */
	public static final int TABLE_VALUE = 45;

	/**
	 * The '<em><b>ARRAY</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ARRAY
	 * @generated
	 * @ordered
	 */
	public static final int ARRAY_VALUE = 50;

	/**
	 * The '<em><b>BINTEXT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #BINTEXT
	 * @generated
	 * @ordered
	 */
	public static final int BINTEXT_VALUE = 29;

	/**
	 * The '<em><b>CHAR</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #CHAR
	 * @generated
	 * @ordered
	 */
	public static final int CHAR_VALUE = 0;

	/**
	 * The '<em><b>VARCHAR</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #VARCHAR
	 * @generated
	 * @ordered
	 */
	public static final int VARCHAR_VALUE = 1;

	/**
	 * The '<em><b>NCHAR</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NCHAR
	 * @generated
	 * @ordered
	 */
	public static final int NCHAR_VALUE = 2;

	/**
	 * The '<em><b>NVARCHAR</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NVARCHAR
	 * @generated
	 * @ordered
	 */
	public static final int NVARCHAR_VALUE = 3;

	/**
	 * The '<em><b>TINYINT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TINYINT
	 * @generated
	 * @ordered
	 */
	public static final int TINYINT_VALUE = 4;

	/**
	 * The '<em><b>SMALLINT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SMALLINT
	 * @generated
	 * @ordered
	 */
	public static final int SMALLINT_VALUE = 5;

	/**
	 * The '<em><b>INTEGER</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #INTEGER
	 * @generated
	 * @ordered
	 */
	public static final int INTEGER_VALUE = 6;

	/**
	 * The '<em><b>BIGINT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #BIGINT
	 * @generated
	 * @ordered
	 */
	public static final int BIGINT_VALUE = 7;

	/**
	 * The '<em><b>DECIMAL</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DECIMAL
	 * @generated
	 * @ordered
	 */
	public static final int DECIMAL_VALUE = 8;

	/**
	 * The '<em><b>NUMERIC</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NUMERIC
	 * @generated
	 * @ordered
	 */
	public static final int NUMERIC_VALUE = 9;

	/**
	 * The '<em><b>REAL</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #REAL
	 * @generated
	 * @ordered
	 */
	public static final int REAL_VALUE = 10;

	/**
	 * The '<em><b>FLOAT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #FLOAT
	 * @generated
	 * @ordered
	 */
	public static final int FLOAT_VALUE = 11;

	/**
	 * The '<em><b>DOUBLE</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOUBLE
	 * @generated
	 * @ordered
	 */
	public static final int DOUBLE_VALUE = 12;

	/**
	 * The '<em><b>DATE</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DATE
	 * @generated
	 * @ordered
	 */
	public static final int DATE_VALUE = 13;

	/**
	 * The '<em><b>TIME</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TIME
	 * @generated
	 * @ordered
	 */
	public static final int TIME_VALUE = 14;

	/**
	 * The '<em><b>TIMESTAMP</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TIMESTAMP
	 * @generated
	 * @ordered
	 */
	public static final int TIMESTAMP_VALUE = 15;

	/**
	 * The '<em><b>BLOB</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #BLOB
	 * @generated
	 * @ordered
	 */
	public static final int BLOB_VALUE = 16;

	/**
	 * The '<em><b>CLOB</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #CLOB
	 * @generated
	 * @ordered
	 */
	public static final int CLOB_VALUE = 17;

	/**
	 * The '<em><b>NCLOB</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NCLOB
	 * @generated
	 * @ordered
	 */
	public static final int NCLOB_VALUE = 18;

	/**
	 * The '<em><b>BINARY</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #BINARY
	 * @generated
	 * @ordered
	 */
	public static final int BINARY_VALUE = 19;

	/**
	 * The '<em><b>VARBINARY</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #VARBINARY
	 * @generated
	 * @ordered
	 */
	public static final int VARBINARY_VALUE = 20;

	/**
	 * The '<em><b>SMALLDECIMAL</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SMALLDECIMAL
	 * @generated
	 * @ordered
	 */
	public static final int SMALLDECIMAL_VALUE = 21;

	/**
	 * The '<em><b>TEXT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TEXT
	 * @generated
	 * @ordered
	 */
	public static final int TEXT_VALUE = 22;

	/**
	 * The '<em><b>SHORTTEXT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SHORTTEXT
	 * @generated
	 * @ordered
	 */
	public static final int SHORTTEXT_VALUE = 23;

	/**
	 * The '<em><b>ALPHANUM</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ALPHANUM
	 * @generated
	 * @ordered
	 */
	public static final int ALPHANUM_VALUE = 24;

	/**
	 * The '<em><b>ST POINT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ST_POINT
	 * @generated
	 * @ordered
	 */
	public static final int ST_POINT_VALUE = 25;

	/**
	 * The '<em><b>ST GEOMETRY</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ST_GEOMETRY
	 * @generated
	 * @ordered
	 */
	public static final int ST_GEOMETRY_VALUE = 26;

	/**
	 * The '<em><b>SECONDDATE</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SECONDDATE
	 * @generated
	 * @ordered
	 */
	public static final int SECONDDATE_VALUE = 27;

	/**
	 * The '<em><b>BOOLEAN</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #BOOLEAN
	 * @generated
	 * @ordered
	 */
	public static final int BOOLEAN_VALUE = 28;

	/**
	 * An array of all the '<em><b>Primitive Type SQL</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final PrimitiveTypeSQL[] VALUES_ARRAY =
		new PrimitiveTypeSQL[] {
			TABLE, ARRAY, BINTEXT, CHAR, VARCHAR, NCHAR, NVARCHAR, TINYINT, SMALLINT, INTEGER, BIGINT, DECIMAL, NUMERIC, REAL, FLOAT, DOUBLE,
			DATE, TIME, TIMESTAMP, BLOB, CLOB, NCLOB, BINARY, VARBINARY, SMALLDECIMAL, TEXT, SHORTTEXT, ALPHANUM, ST_POINT, ST_GEOMETRY,
			SECONDDATE, BOOLEAN,
		};

	/**
	 * A public read-only list of all the '<em><b>Primitive Type SQL</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<PrimitiveTypeSQL> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Primitive Type SQL</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static PrimitiveTypeSQL get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PrimitiveTypeSQL result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Primitive Type SQL</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static PrimitiveTypeSQL getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PrimitiveTypeSQL result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Primitive Type SQL</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static PrimitiveTypeSQL get(int value) {
		switch (value) {
			case TABLE_VALUE:
				return TABLE;
			case ARRAY_VALUE:
				return ARRAY;
			case BINTEXT_VALUE:
				return BINTEXT;
			case CHAR_VALUE:
				return CHAR;
			case VARCHAR_VALUE:
				return VARCHAR;
			case NCHAR_VALUE:
				return NCHAR;
			case NVARCHAR_VALUE:
				return NVARCHAR;
			case TINYINT_VALUE:
				return TINYINT;
			case SMALLINT_VALUE:
				return SMALLINT;
			case INTEGER_VALUE:
				return INTEGER;
			case BIGINT_VALUE:
				return BIGINT;
			case DECIMAL_VALUE:
				return DECIMAL;
			case NUMERIC_VALUE:
				return NUMERIC;
			case REAL_VALUE:
				return REAL;
			case FLOAT_VALUE:
				return FLOAT;
			case DOUBLE_VALUE:
				return DOUBLE;
			case DATE_VALUE:
				return DATE;
			case TIME_VALUE:
				return TIME;
			case TIMESTAMP_VALUE:
				return TIMESTAMP;
			case BLOB_VALUE:
				return BLOB;
			case CLOB_VALUE:
				return CLOB;
			case NCLOB_VALUE:
				return NCLOB;
			case BINARY_VALUE:
				return BINARY;
			case VARBINARY_VALUE:
				return VARBINARY;
			case SMALLDECIMAL_VALUE:
				return SMALLDECIMAL;
			case TEXT_VALUE:
				return TEXT;
			case SHORTTEXT_VALUE:
				return SHORTTEXT;
			case ALPHANUM_VALUE:
				return ALPHANUM;
			case ST_POINT_VALUE:
				return ST_POINT;
			case ST_GEOMETRY_VALUE:
				return ST_GEOMETRY;
			case SECONDDATE_VALUE:
				return SECONDDATE;
			case BOOLEAN_VALUE:
				return BOOLEAN;
		}
		return null;
	}
	
	/**
	 * Maps a JDBC type code from {@link java.sql.Types} to the matching literal;
	 * the TABLE and ARRAY codes are this enumeration's own values.
	 */
	public static PrimitiveTypeSQL getBySQLType(int sqlType) {
		switch (sqlType) {
		case Types.BIGINT:	
			return BIGINT;
		case Types.DECIMAL:
			return DECIMAL;
		case Types.NUMERIC:
			return NUMERIC;
		case Types.TINYINT:
			return TINYINT;
		case Types.SMALLINT:
			return SMALLINT;
		case Types.INTEGER:
			return INTEGER;
		case Types.DOUBLE:
			return DOUBLE;
		case Types.FLOAT:
			return FLOAT;
		case Types.REAL:
			return REAL;
		case Types.VARCHAR:
			return VARCHAR;
		case Types.CHAR:
			return CHAR;
		case Types.NVARCHAR:
			return NVARCHAR;
		case TABLE_VALUE:
			return TABLE;
		case ARRAY_VALUE:
			return ARRAY;
		case Types.BINARY:
			return BINARY;
		case Types.VARBINARY:
			return VARBINARY;
		case Types.LONGVARBINARY:
			return BLOB;
		case Types.DATE:
			return DATE;
		case Types.TIME:
			return TIME;
		case Types.TIMESTAMP:
			return TIMESTAMP;
		case Types.NCHAR:
			return NCHAR;
		case Types.BLOB:
			return BLOB;
		case Types.CLOB:
			return CLOB;
		case Types.NCLOB:
			return NCLOB;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private PrimitiveTypeSQL(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	private final int value;

	/**
	 * The name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	private final String name;

	/**
	 * The literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	private final String literal;

	/**
	 * Returns the integer value of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the integer value.
	 * @generated
	 */
	@Override
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the name.
	 * @generated
	 */
	@Override
	public String getName() {
	  return name;
	}

	/**
	 * Returns the literal of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the literal.
	 * @generated
	 */
	@Override
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}
	
	/**
	 * Returns the column store type used for the given SQL type, or <code>null</code> if there is none.
	 */
	public static PrimitiveTypeNative getColumnStoreType(PrimitiveTypeSQL sqlType) {
		if (sqlType.getValue() == PrimitiveTypeSQL.TINYINT_VALUE || sqlType.getValue() == PrimitiveTypeSQL.SMALLINT_VALUE || sqlType.getValue() == PrimitiveTypeSQL.INTEGER_VALUE) {
			return PrimitiveTypeNative.INT;
		} else if (sqlType.getValue() == PrimitiveTypeSQL.BIGINT_VALUE || sqlType.getValue() == PrimitiveTypeSQL.DECIMAL_VALUE)
			return PrimitiveTypeNative.FIXED;
		else if (sqlType.getValue() == PrimitiveTypeSQL.REAL_VALUE) {
			return PrimitiveTypeNative.FLOAT;
		} else if (sqlType.getValue() == PrimitiveTypeSQL.FLOAT_VALUE || sqlType.getValue() == PrimitiveTypeSQL.DOUBLE_VALUE)
			return PrimitiveTypeNative.DOUBLE;
		else if (sqlType.getValue() == PrimitiveTypeSQL.DECIMAL_VALUE || sqlType.getValue() == PrimitiveTypeSQL.NUMERIC_VALUE)
			return PrimitiveTypeNative.DECIMAL_FLOAT;
		else if (sqlType.getValue() == PrimitiveTypeSQL.VARCHAR_VALUE || sqlType.getValue() == PrimitiveTypeSQL.NVARCHAR_VALUE || sqlType.getValue() == PrimitiveTypeSQL.CLOB_VALUE 
				|| sqlType.getValue() == PrimitiveTypeSQL.NCLOB_VALUE) {
			return PrimitiveTypeNative.STRING;
		} else if (sqlType.getValue() == PrimitiveTypeSQL.BLOB_VALUE || sqlType.getValue() == PrimitiveTypeSQL.VARBINARY_VALUE)
			return PrimitiveTypeNative.RAW;
		else if (sqlType.getValue() == PrimitiveTypeSQL.BINARY_VALUE || sqlType.getValue() == PrimitiveTypeSQL.NCHAR_VALUE || sqlType.getValue() == PrimitiveTypeSQL.CHAR_VALUE)
			return PrimitiveTypeNative.FIXEDSTRING;
		else if (sqlType.getValue() == PrimitiveTypeSQL.TIMESTAMP_VALUE) {
			return PrimitiveTypeNative.LONGDATE;
		} else if (sqlType.getValue() == PrimitiveTypeSQL.DATE_VALUE)
			return PrimitiveTypeNative.DAYDATE;
		else if (sqlType.getValue() == PrimitiveTypeSQL.TIME_VALUE)
			return PrimitiveTypeNative.SECONDDATE;
		else if (sqlType.getValue() == PrimitiveTypeSQL.ALPHANUM_VALUE)
			return PrimitiveTypeNative.ALPHANUM;
		return null;
	}
	
} // PrimitiveTypeSQL
