/*
 * Enumerates SQL primitive column type keywords, each with an integer code, plus a name and a
 * literal that both equal the keyword. VALUES exposes all of them as a read-only list ordered by
 * code.
 */
package com.sap.ndb.studio.view.ui.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum PrimitiveTypeDialog {

	/**
	 * Codes run from 0 to 29 in declaration order, so getValue equals ordinal() for every
	 * constant. A new constant needs the next code and an entry in VALUES_ARRAY.
	 */
	CHAR(0, "CHAR", "CHAR"), VARCHAR(1, "VARCHAR", "VARCHAR"), NCHAR(2,
			"NCHAR", "NCHAR"), NVARCHAR(3, "NVARCHAR", "NVARCHAR"), TINYINT(4,
			"TINYINT", "TINYINT"), SMALLINT(5, "SMALLINT", "SMALLINT"), INTEGER(
			6, "INTEGER", "INTEGER"), BIGINT(7, "BIGINT", "BIGINT"), DECIMAL(8,
			"DECIMAL", "DECIMAL"), NUMERIC(9, "NUMERIC", "NUMERIC"), REAL(10,
			"REAL", "REAL"), FLOAT(11, "FLOAT", "FLOAT"), DOUBLE(12, "DOUBLE",
			"DOUBLE"), DATE(13, "DATE", "DATE"), TIME(14, "TIME", "TIME"), TIMESTAMP(
			15, "TIMESTAMP", "TIMESTAMP"), BLOB(16, "BLOB", "BLOB"), CLOB(17,
			"CLOB", "CLOB"), NCLOB(18, "NCLOB", "NCLOB"), BINARY(19, "BINARY",
			"BINARY"), VARBINARY(20, "VARBINARY", "VARBINARY"), SMALLDECIMAL(21, "SMALLDECIMAL", "SMALLDECIMAL"), 
	      TEXT(22, "TEXT", "TEXT"), SHORTTEXT(23, "SHORTTEXT", "SHORTTEXT"), 
	      ALPHANUM(24,"ALPHANUM", "ALPHANUM"), ST_POINT(25, "ST_POINT", "ST_POINT"), 
	      ST_GEOMETRY(26, "ST_GEOMETRY", "ST_GEOMETRY"), SECONDDATE(27, "SECONDDATE", "SECONDDATE"),
	      BOOLEAN(28, "BOOLEAN", "BOOLEAN"), BINTEXT(29, "BINTEXT", "BINTEXT");;

	private final int value;
	private final String name;
	private final String literal;
	/**
	 * Holds all 30 constants in code order, so VALUES.get(n).getValue() is n.
	 */
	private static final PrimitiveTypeDialog[] VALUES_ARRAY = new PrimitiveTypeDialog[] {
			CHAR, VARCHAR, NCHAR, NVARCHAR, TINYINT, SMALLINT, INTEGER, BIGINT,
			DECIMAL, NUMERIC, REAL, FLOAT, DOUBLE, DATE, TIME, TIMESTAMP, BLOB,
			CLOB, NCLOB, BINARY, VARBINARY, SMALLDECIMAL, TEXT, SHORTTEXT, ALPHANUM, ST_POINT, ST_GEOMETRY,
			SECONDDATE, BOOLEAN, BINTEXT};
	
	/**
	 * Read-only view: add, remove or set throws UnsupportedOperationException.
	 */
	public static final List<PrimitiveTypeDialog> VALUES = Collections.unmodifiableList(Arrays
			.asList(VALUES_ARRAY));
	
	PrimitiveTypeDialog(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the name field, which for every constant here equals the enum's name().
	 */
	public String getName() {
		return name;
	}

	public int getValue() {
		return value;
	}
	
	public String getLiteral() {
		return literal;
	}

}
