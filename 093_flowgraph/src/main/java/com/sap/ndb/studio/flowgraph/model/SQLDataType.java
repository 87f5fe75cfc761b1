/*
 * Enumerates 28 SQL column types as EMF enumerator literals, numbered 0 to 27, where each
 * constant's name and literal are the same string. The integer constants, the order of
 * VALUES_ARRAY and the switch in get(int) all follow the same numbering, so a new type has to be
 * added to all three places in step. Lookups by literal, by name or by integer return null when
 * nothing matches.
 */
package com.sap.ndb.studio.flowgraph.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SQLDataType implements Enumerator {
	/**
	 * INTEGER (4) and INT (23) are separate constants, so get("INT") and get("INTEGER") return
	 * different constants with different integer values.
	 */
	VARCHAR(0, "VARCHAR", "VARCHAR"), NVARCHAR(1, "NVARCHAR", "NVARCHAR"), TINYINT(
			2, "TINYINT", "TINYINT"), SMALLINT(3, "SMALLINT", "SMALLINT"), INTEGER(
			4, "INTEGER", "INTEGER"), BIGINT(5, "BIGINT", "BIGINT"), DECIMAL(6,
			"DECIMAL", "DECIMAL"), REAL(7, "REAL", "REAL"), DOUBLE(8, "DOUBLE",
			"DOUBLE"), FLOAT(9, "FLOAT", "FLOAT"), DATE(10, "DATE", "DATE"), TIME(
			11, "TIME", "TIME"), TIMESTAMP(12, "TIMESTAMP", "TIMESTAMP"), SECONDDATE(
			13, "SECONDDATE", "SECONDDATE"), BLOB(14, "BLOB", "BLOB"), CLOB(15,
			"CLOB", "CLOB"), NCLOB(16, "NCLOB", "NCLOB"), VARBINARY(17,
			"VARBINARY", "VARBINARY"), SMALLDECIMAL(18, "SMALLDECIMAL",
			"SMALLDECIMAL"), TEXT(19, "TEXT", "TEXT"), SHORTTEXT(20,
			"SHORTTEXT", "SHORTTEXT"), ALPHANUM(21, "ALPHANUM", "ALPHANUM"), ST_POINT(
			22, "ST_POINT", "ST_POINT"), INT(23, "INT", "INT"), CHAR(24,
			"CHAR", "CHAR"), NCHAR(25, "NCHAR", "NCHAR"), BINARY(26, "BINARY",
			"BINARY"), ST_GEOMETRY(27, "ST_GEOMETRY", "ST_GEOMETRY");

	/**
	 * The integer codes follow the declaration order, from VARCHAR at 0 to ST_GEOMETRY at 27, so
	 * each constant's value equals its ordinal.
	 */
	public static final int VARCHAR_VALUE = 0;
	public static final int NVARCHAR_VALUE = 1;
	public static final int TINYINT_VALUE = 2;
	public static final int SMALLINT_VALUE = 3;
	public static final int INTEGER_VALUE = 4;
	public static final int BIGINT_VALUE = 5;
	public static final int DECIMAL_VALUE = 6;
	public static final int REAL_VALUE = 7;
	public static final int DOUBLE_VALUE = 8;
	public static final int FLOAT_VALUE = 9;
	public static final int DATE_VALUE = 10;
	public static final int TIME_VALUE = 11;
	public static final int TIMESTAMP_VALUE = 12;
	public static final int SECONDDATE_VALUE = 13;
	public static final int BLOB_VALUE = 14;
	public static final int CLOB_VALUE = 15;
	public static final int NCLOB_VALUE = 16;
	public static final int VARBINARY_VALUE = 17;
	public static final int SMALLDECIMAL_VALUE = 18;
	public static final int TEXT_VALUE = 19;
	public static final int SHORTTEXT_VALUE = 20;
	public static final int ALPHANUM_VALUE = 21;
	public static final int ST_POINT_VALUE = 22;
	public static final int INT_VALUE = 23;
	public static final int CHAR_VALUE = 24;
	public static final int NCHAR_VALUE = 25;
	public static final int BINARY_VALUE = 26;
	public static final int ST_GEOMETRY_VALUE = 27;

	/**
	 * Listed in the same order as the declarations, so VALUES_ARRAY[i].getValue() equals i for
	 * every entry; both string lookups scan in this order.
	 */
	private static final SQLDataType[] VALUES_ARRAY = new SQLDataType[] {
			VARCHAR, NVARCHAR, TINYINT, SMALLINT, INTEGER, BIGINT, DECIMAL,
			REAL, DOUBLE, FLOAT, DATE, TIME, TIMESTAMP, SECONDDATE, BLOB,
			CLOB, NCLOB, VARBINARY, SMALLDECIMAL, TEXT, SHORTTEXT, ALPHANUM,
			ST_POINT, INT, CHAR, NCHAR, BINARY, ST_GEOMETRY, };

	/**
	 * Read-only list view; calling add or set through it throws UnsupportedOperationException.
	 */
	public static final List<SQLDataType> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear scan comparing toString, which returns the literal; matching is exact and
	 * case-sensitive, so "varchar" returns null while "VARCHAR" returns VARCHAR, and a null
	 * argument also returns null.
	 */
	public static SQLDataType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SQLDataType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Same scan keyed on getName; because every constant's name equals its literal, this returns
	 * the same result as get(String) for any input.
	 */
	public static SQLDataType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SQLDataType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps a stored integer code back to its constant, for example 12 gives TIMESTAMP; codes below
	 * 0 or above 27 return null rather than throwing.
	 */
	public static SQLDataType get(int value) {
		switch (value) {
		case VARCHAR_VALUE:
			return VARCHAR;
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
		case REAL_VALUE:
			return REAL;
		case DOUBLE_VALUE:
			return DOUBLE;
		case FLOAT_VALUE:
			return FLOAT;
		case DATE_VALUE:
			return DATE;
		case TIME_VALUE:
			return TIME;
		case TIMESTAMP_VALUE:
			return TIMESTAMP;
		case SECONDDATE_VALUE:
			return SECONDDATE;
		case BLOB_VALUE:
			return BLOB;
		case CLOB_VALUE:
			return CLOB;
		case NCLOB_VALUE:
			return NCLOB;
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
		case INT_VALUE:
			return INT;
		case CHAR_VALUE:
			return CHAR;
		case NCHAR_VALUE:
			return NCHAR;
		case BINARY_VALUE:
			return BINARY;
		case ST_GEOMETRY_VALUE:
			return ST_GEOMETRY;
		}
		return null;
	}

	/**
	 * Set once per constant by the constructor and never changed afterwards.
	 */
	private final int value;
	private final String name;
	private final String literal;

	private SQLDataType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal rather than the enum constant name; get(String) relies on this for its
	 * matching.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
