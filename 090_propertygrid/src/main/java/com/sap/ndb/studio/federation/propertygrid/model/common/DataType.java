package com.sap.ndb.studio.federation.propertygrid.model.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * EMF enumerator for field data types. Each constant carries an integer value, a name and a
 * literal, and here the name always equals the literal. The integer values have gaps: 0 to 24,
 * then 100, 101, 200, 201, 501, 502, 901 to 906, 999 and 1000.
 */
public enum DataType implements Enumerator {
	/**
	 * The '<em><b>REAL</b></em>' literal object.
	 */
	REAL(0, "REAL", "REAL"),
	/**
	 * The '<em><b>FLOAT</b></em>' literal object.
	 */
	FLOAT(1, "FLOAT", "FLOAT"),
	/**
	 * The '<em><b>DOUBLE</b></em>' literal object.
	 */
	DOUBLE(2, "DOUBLE", "DOUBLE"),
	/**
	 * The '<em><b>BYTE</b></em>' literal object.
	 */
	BYTE(3, "BYTE", "BYTE"),
	/**
	 * The '<em><b>SMALL</b></em>' literal object.
	 */
	SMALL(4, "SMALL", "SMALL"),
	/**
	 * The '<em><b>INTEGER</b></em>' literal object.
	 */
	INTEGER(5, "INTEGER", "INTEGER"),
	/**
	 * The '<em><b>DECIMAL</b></em>' literal object.
	 */
	DECIMAL(6, "DECIMAL", "DECIMAL"),
	/**
	 * The '<em><b>NUMERIC</b></em>' literal object.
	 */
	NUMERIC(7, "NUMERIC", "NUMERIC"),
	/**
	 * The '<em><b>FIXBSTR</b></em>' literal object.
	 */
	FIXBSTR(8, "FIXBSTR", "FIXBSTR"),
	/**
	 * The '<em><b>FIXCSTR</b></em>' literal object.
	 */
	FIXCSTR(9, "FIXCSTR", "FIXCSTR"),
	/**
	 * The '<em><b>VARBSTR</b></em>' literal object.
	 */
	VARBSTR(10, "VARBSTR", "VARBSTR"),
	/**
	 * The '<em><b>VARCSTR</b></em>' literal object.
	 */
	VARCSTR(11, "VARCSTR", "VARCSTR"),
	/**
	 * The '<em><b>VARLONG</b></em>' literal object.
	 */
	VARLONG(12, "VARLONG", "VARLONG"),
	/**
	 * The '<em><b>DATE</b></em>' literal object.
	 */
	DATE(13, "DATE", "DATE"),
	/**
	 * The '<em><b>TIME</b></em>' literal object.
	 */
	TIME(14, "TIME", "TIME"),
	/**
	 * The '<em><b>INTERVAL</b></em>' literal object.
	 */
	INTERVAL(15, "INTERVAL", "INTERVAL"),
	/**
	 * The '<em><b>TIMESTAMP</b></em>' literal object.
	 */
	TIMESTAMP(16, "TIMESTAMP", "TIMESTAMP"),
	/**
	 * The '<em><b>VOID</b></em>' literal object.
	 */
	VOID(17, "VOID", "VOID"),
	/**
	 * The '<em><b>FUNCSTRUCTIN</b></em>' literal object.
	 */
	FUNCSTRUCTIN(18, "FUNCSTRUCTIN", "FUNCSTRUCTIN"),
	/**
	 * The '<em><b>FUNCSTRUCTOUT</b></em>' literal object.
	 */
	FUNCSTRUCTOUT(19, "FUNCSTRUCTOUT", "FUNCSTRUCTOUT"),
	/**
	 * The '<em><b>FUNCTABLE</b></em>' literal object.
	 */
	FUNCTABLE(20, "FUNCTABLE", "FUNCTABLE"),
	/**
	 * The '<em><b>LONG</b></em>' literal object.
	 */
	LONG(21, "LONG", "LONG"),
	/**
	 * The '<em><b>MS_REAL</b></em>' literal object.
	 */
	MS_REAL(22, "MS_REAL", "MS_REAL"),
	/**
	 * The '<em><b>TIMESTAMP2</b></em>' literal object.
	 */
	TIMESTAMP2(23, "TIMESTAMP2", "TIMESTAMP2"),
	/**
	 * The '<em><b>VARBINARY</b></em>' literal object.
	 */
	VARBINARY(24, "VARBINARY", "VARBINARY"),
	/**
	 * The '<em><b>FUNCNUM_TYPE</b></em>' literal object.
	 */
	FUNCNUM_TYPE(100, "FUNCNUM_TYPE", "FUNCNUM_TYPE"),
	/**
	 * The '<em><b>FUNCCHAR_TYPE</b></em>' literal object.
	 */
	FUNCCHAR_TYPE(101, "FUNCCHAR_TYPE", "FUNCCHAR_TYPE"),
	/**
	 * The '<em><b>NFIXCSTR</b></em>' literal object.
	 */
	NFIXCSTR(200, "NFIXCSTR", "NFIXCSTR"),
	/**
	 * The '<em><b>NVARCSTR</b></em>' literal object.
	 */
	NVARCSTR(201, "NVARCSTR", "NVARCSTR"),
	/**
	 * The '<em><b>FUNCCOL_TYPE</b></em>' literal object.
	 */
	FUNCCOL_TYPE(501, "FUNCCOL_TYPE", "FUNCCOL_TYPE"),
	/**
	 * The '<em><b>FUNCDS_TYPE</b></em>' literal object.
	 */
	FUNCDS_TYPE(502, "FUNCDS_TYPE", "FUNCDS_TYPE"),
	/**
	 * The '<em><b>NULLTERM_VARCSTR</b></em>' literal object.
	 */
	NULLTERM_VARCSTR(901, "NULLTERM_VARCSTR", "NULLTERM_VARCSTR"),
	/**
	 * The '<em><b>DECIMAL_STR</b></em>' literal object.
	 */
	DECIMAL_STR(902, "DECIMAL_STR", "DECIMAL_STR"),
	/**
	 * The '<em><b>NRDM_TYPE</b></em>' literal object.
	 */
	NRDM_TYPE(903, "NRDM_TYPE", "NRDM_TYPE"),
	/**
	 * The '<em><b>PTR</b></em>' literal object.
	 */
	PTR(904, "PTR", "PTR"),
	/**
	 * The '<em><b>NLONG</b></em>' literal object.
	 */
	NLONG(905, "NLONG", "NLONG"),
	/**
	 * The '<em><b>BLONG</b></em>' literal object.
	 */
	BLONG(906, "BLONG", "BLONG"),
	/**
	 * The '<em><b>FUNCANY_TYPE</b></em>' literal object.
	 */
	FUNCANY_TYPE(999, "FUNCANY_TYPE", "FUNCANY_TYPE"),
	/**
	 * The '<em><b>UNKNOWN</b></em>' literal object.
	 */
	UNKNOWN(1000, "UNKNOWN", "UNKNOWN");

	/**
	 * The '<em><b>REAL</b></em>' literal value.
	 */
	public static final int REAL_VALUE = 0;
	/**
	 * The '<em><b>FLOAT</b></em>' literal value.
	 */
	public static final int FLOAT_VALUE = 1;
	/**
	 * The '<em><b>DOUBLE</b></em>' literal value.
	 */
	public static final int DOUBLE_VALUE = 2;
	/**
	 * The '<em><b>BYTE</b></em>' literal value.
	 */
	public static final int BYTE_VALUE = 3;
	/**
	 * The '<em><b>SMALL</b></em>' literal value.
	 */
	public static final int SMALL_VALUE = 4;
	/**
	 * The '<em><b>INTEGER</b></em>' literal value.
	 */
	public static final int INTEGER_VALUE = 5;
	/**
	 * The '<em><b>DECIMAL</b></em>' literal value.
	 */
	public static final int DECIMAL_VALUE = 6;
	/**
	 * The '<em><b>NUMERIC</b></em>' literal value.
	 */
	public static final int NUMERIC_VALUE = 7;
	/**
	 * The '<em><b>FIXBSTR</b></em>' literal value.
	 */
	public static final int FIXBSTR_VALUE = 8;
	/**
	 * The '<em><b>FIXCSTR</b></em>' literal value.
	 */
	public static final int FIXCSTR_VALUE = 9;
	/**
	 * The '<em><b>VARBSTR</b></em>' literal value.
	 */
	public static final int VARBSTR_VALUE = 10;
	/**
	 * The '<em><b>VARCSTR</b></em>' literal value.
	 */
	public static final int VARCSTR_VALUE = 11;
	/**
	 * The '<em><b>VARLONG</b></em>' literal value.
	 */
	public static final int VARLONG_VALUE = 12;
	/**
	 * The '<em><b>DATE</b></em>' literal value.
	 */
	public static final int DATE_VALUE = 13;
	/**
	 * The '<em><b>TIME</b></em>' literal value.
	 */
	public static final int TIME_VALUE = 14;
	/**
	 * The '<em><b>INTERVAL</b></em>' literal value.
	 */
	public static final int INTERVAL_VALUE = 15;
	/**
	 * The '<em><b>TIMESTAMP</b></em>' literal value.
	 */
	public static final int TIMESTAMP_VALUE = 16;
	/**
	 * The '<em><b>VOID</b></em>' literal value.
	 */
	public static final int VOID_VALUE = 17;
	/**
	 * The '<em><b>FUNCSTRUCTIN</b></em>' literal value.
	 */
	public static final int FUNCSTRUCTIN_VALUE = 18;
	/**
	 * The '<em><b>FUNCSTRUCTOUT</b></em>' literal value.
	 */
	public static final int FUNCSTRUCTOUT_VALUE = 19;
	/**
	 * The '<em><b>FUNCTABLE</b></em>' literal value.
	 */
	public static final int FUNCTABLE_VALUE = 20;
	/**
	 * The '<em><b>LONG</b></em>' literal value.
	 */
	public static final int LONG_VALUE = 21;
	/**
	 * The '<em><b>MS_REAL</b></em>' literal value.
	 */
	public static final int MS_REAL_VALUE = 22;
	/**
	 * The '<em><b>TIMESTAMP2</b></em>' literal value.
	 */
	public static final int TIMESTAMP2_VALUE = 23;
	/**
	 * The '<em><b>VARBINARY</b></em>' literal value.
	 */
	public static final int VARBINARY_VALUE = 24;
	/**
	 * The '<em><b>FUNCNUM_TYPE</b></em>' literal value.
	 */
	public static final int FUNCNUM_TYPE_VALUE = 100;
	/**
	 * The '<em><b>FUNCCHAR_TYPE</b></em>' literal value.
	 */
	public static final int FUNCCHAR_TYPE_VALUE = 101;
	/**
	 * The '<em><b>NFIXCSTR</b></em>' literal value.
	 */
	public static final int NFIXCSTR_VALUE = 200;
	/**
	 * The '<em><b>NVARCSTR</b></em>' literal value.
	 */
	public static final int NVARCSTR_VALUE = 201;
	/**
	 * The '<em><b>FUNCCOL_TYPE</b></em>' literal value.
	 */
	public static final int FUNCCOL_TYPE_VALUE = 501;
	/**
	 * The '<em><b>FUNCDS_TYPE</b></em>' literal value.
	 */
	public static final int FUNCDS_TYPE_VALUE = 502;
	/**
	 * The '<em><b>NULLTERM_VARCSTR</b></em>' literal value.
	 */
	public static final int NULLTERM_VARCSTR_VALUE = 901;
	/**
	 * The '<em><b>DECIMAL_STR</b></em>' literal value.
	 */
	public static final int DECIMAL_STR_VALUE = 902;
	/**
	 * The '<em><b>NRDM_TYPE</b></em>' literal value.
	 */
	public static final int NRDM_TYPE_VALUE = 903;
	/**
	 * The '<em><b>PTR</b></em>' literal value.
	 */
	public static final int PTR_VALUE = 904;
	/**
	 * The '<em><b>NLONG</b></em>' literal value.
	 */
	public static final int NLONG_VALUE = 905;
	/**
	 * The '<em><b>BLONG</b></em>' literal value.
	 */
	public static final int BLONG_VALUE = 906;
	/**
	 * The '<em><b>FUNCANY_TYPE</b></em>' literal value.
	 */
	public static final int FUNCANY_TYPE_VALUE = 999;
	/**
	 * The '<em><b>UNKNOWN</b></em>' literal value.
	 */
	public static final int UNKNOWN_VALUE = 1000;

	/**
	 * An array of all the '<em><b>Data Type</b></em>' enumerators.
	 */
	private static final DataType[] VALUES_ARRAY = new DataType[]{REAL,
			FLOAT, DOUBLE, BYTE, SMALL, INTEGER, DECIMAL, NUMERIC, FIXBSTR,
			FIXCSTR, VARBSTR, VARCSTR, VARLONG, DATE, TIME, INTERVAL,
			TIMESTAMP, VOID, FUNCSTRUCTIN, FUNCSTRUCTOUT, FUNCTABLE, LONG,
			MS_REAL, TIMESTAMP2, VARBINARY, FUNCNUM_TYPE, FUNCCHAR_TYPE,
			NFIXCSTR, NVARCSTR, FUNCCOL_TYPE, FUNCDS_TYPE, NULLTERM_VARCSTR,
			DECIMAL_STR, NRDM_TYPE, PTR, NLONG, BLONG, FUNCANY_TYPE, UNKNOWN, };

	/**
	 * A public read-only list of all the '<em><b>Data Type</b></em>' enumerators.
	 */
	public static final List<DataType> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified literal value.
	 */
	public static DataType get(String literal) {
		// Linear scan in declaration order, so a lookup costs at most 39 string comparisons.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataType result = VALUES_ARRAY[i];
			// Compares against toString(), which returns the literal. Matching is exact and
			// case-sensitive, so "decimal" finds nothing, and a null argument never matches.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// No match, including a null argument, gives null rather than an exception. The factory
		// turns this null into an IllegalArgumentException.
		return null;
	}

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified name.
	 */
	public static DataType getByName(String name) {
		// Same scan as the literal lookup but against getName(). Since every name equals its
		// literal, both lookups return the same constant for the same string.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		// An unknown or null name yields null.
		return null;
	}

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified integer value.
	 */
	public static DataType get(int value) {
		// This is a switch over the _VALUE constants and not an index into VALUES_ARRAY, because
		// the values have gaps. VALUES_ARRAY[24] is VARBINARY with value 24, but index 25 holds
		// FUNCNUM_TYPE with value 100. A new constant needs its _VALUE constant, an entry in
		// VALUES_ARRAY and a case here, or this lookup returns null for it.
		switch (value) {
		case REAL_VALUE:
			return REAL;
		case FLOAT_VALUE:
			return FLOAT;
		case DOUBLE_VALUE:
			return DOUBLE;
		case BYTE_VALUE:
			return BYTE;
		case SMALL_VALUE:
			return SMALL;
		case INTEGER_VALUE:
			return INTEGER;
		case DECIMAL_VALUE:
			return DECIMAL;
		case NUMERIC_VALUE:
			return NUMERIC;
		case FIXBSTR_VALUE:
			return FIXBSTR;
		case FIXCSTR_VALUE:
			return FIXCSTR;
		case VARBSTR_VALUE:
			return VARBSTR;
		case VARCSTR_VALUE:
			return VARCSTR;
		case VARLONG_VALUE:
			return VARLONG;
		case DATE_VALUE:
			return DATE;
		case TIME_VALUE:
			return TIME;
		case INTERVAL_VALUE:
			return INTERVAL;
		case TIMESTAMP_VALUE:
			return TIMESTAMP;
		case VOID_VALUE:
			return VOID;
		case FUNCSTRUCTIN_VALUE:
			return FUNCSTRUCTIN;
		case FUNCSTRUCTOUT_VALUE:
			return FUNCSTRUCTOUT;
		case FUNCTABLE_VALUE:
			return FUNCTABLE;
		case LONG_VALUE:
			return LONG;
		case MS_REAL_VALUE:
			return MS_REAL;
		case TIMESTAMP2_VALUE:
			return TIMESTAMP2;
		case VARBINARY_VALUE:
			return VARBINARY;
		case FUNCNUM_TYPE_VALUE:
			return FUNCNUM_TYPE;
		case FUNCCHAR_TYPE_VALUE:
			return FUNCCHAR_TYPE;
		case NFIXCSTR_VALUE:
			return NFIXCSTR;
		case NVARCSTR_VALUE:
			return NVARCSTR;
		case FUNCCOL_TYPE_VALUE:
			return FUNCCOL_TYPE;
		case FUNCDS_TYPE_VALUE:
			return FUNCDS_TYPE;
		case NULLTERM_VARCSTR_VALUE:
			return NULLTERM_VARCSTR;
		case DECIMAL_STR_VALUE:
			return DECIMAL_STR;
		case NRDM_TYPE_VALUE:
			return NRDM_TYPE;
		case PTR_VALUE:
			return PTR;
		case NLONG_VALUE:
			return NLONG;
		case BLONG_VALUE:
			return BLONG;
		case FUNCANY_TYPE_VALUE:
			return FUNCANY_TYPE;
		case UNKNOWN_VALUE:
			return UNKNOWN;
		}
		// Any unlisted value, for example 25, 150 or -1, returns null.
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private DataType(int value, String name, String literal) {
		// The fields are final and set only here, so each constant's value, name and literal are
		// fixed once the class is loaded.
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// The literal serves as the string form. Both get(String) and the factory's DataType
		// string conversion rely on toString(), so changing what this returns breaks the round
		// trip between them.
		return literal;
	}

	/**
	 * Returns the integer value of the enumerator.
	 */
	public int getValue() {
		// This is not ordinal(). BLONG has ordinal 36 but value 906.
		return value;
	}

	/**
	 * Returns the name of the enumerator.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	public String getLiteral() {
		return literal;
	}

}
