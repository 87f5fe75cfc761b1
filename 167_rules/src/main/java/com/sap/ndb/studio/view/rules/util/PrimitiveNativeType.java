/*
 * Defines a fixed set of primitive native types as an EMF enumerator. Each constant carries an int
 * code, a name and a literal, and the name and literal are identical for every constant. Callers
 * can look up a constant by literal, by name or by code, and each lookup returns null when nothing
 * matches. VALUES exposes the constants in declaration order as a read-only list.
 */
package com.sap.ndb.studio.view.rules.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Implements the EMF Enumerator contract, so model code can read any constant through getValue,
 * getName and getLiteral.
 */
public enum PrimitiveNativeType implements Enumerator {
	ALPHANUM(
		65, "ALPHANUM", "ALPHANUM"),
	STRING(
		83, "STRING", "STRING"),
	FIXEDSTRING(
		67, "FIXEDSTRING", "FIXEDSTRING"),
	TEXT_AE(
		86, "TEXT_AE", "TEXT_AE"),
	INT(
		73, "INT", "INT"),
	FLOAT(
		70, "FLOAT", "FLOAT"),
	DATE(
		68, "DATE", "DATE"),
	TIME(
		116, "TIME", "TIME"),
	FIXED(
		66, "FIXED", "FIXED"),
	DECIMAL_FLOAT(
		77, "DECIMAL_FLOAT", "DECIMAL_FLOAT"),
	TEXT(
		84, "TEXT", "TEXT"),
	UNITDECFLOAT(
		69, "UNITDECFLOAT", "UNITDECFLOAT"),
	DOUBLE(
		100, "DOUBLE", "DOUBLE"),
	RAW(
		82, "RAW", "RAW"),
	LONGDATE(
		61, "LONGDATE", "LONGDATE");

	/**
	 * These constants repeat the codes passed to each enum constant, and get(int) switches on the
	 * same numbers. Changing a code means updating the constructor argument, this constant and the
	 * switch case together.
	 */
	public static final int ALPHANUM_VALUE = 65;
	public static final int STRING_VALUE = 83;
	public static final int FIXEDSTRING_VALUE = 67;
	public static final int TEXT_AE_VALUE = 86;
	public static final int INT_VALUE = 73;
	public static final int FLOAT_VALUE = 70;
	public static final int DATE_VALUE = 68;
	public static final int TIME_VALUE = 116;
	public static final int FIXED_VALUE = 66;
	public static final int DECIMAL_FLOAT_VALUE = 77;
	public static final int TEXT_VALUE = 84;
	public static final int UNITDECFLOAT_VALUE = 69;
	public static final int DOUBLE_VALUE = 100;
	public static final int RAW_VALUE = 82;
	public static final int LONGDATE_VALUE = 61;

	/**
	 * Holds the constants in declaration order. get(String) and getByName scan this array linearly
	 * and return the first match.
	 */
	private static final PrimitiveNativeType[] VALUES_ARRAY =
		new PrimitiveNativeType[] {
			ALPHANUM,
			STRING,
			FIXEDSTRING,
			TEXT_AE,
			INT,
			FLOAT,
			DATE,
			TIME,
			FIXED,
			DECIMAL_FLOAT,
			TEXT,
			UNITDECFLOAT,
			DOUBLE,
			RAW,
			LONGDATE,
		};

	/**
	 * Arrays.asList wraps the array, and unmodifiableList makes add, set and remove throw, so
	 * callers cannot reorder or replace entries.
	 */
	public static final List<PrimitiveNativeType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString(), which returns the literal, using case-sensitive equals. For
	 * example "int" finds nothing and returns null, and a null argument also returns null.
	 */
	public static PrimitiveNativeType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PrimitiveNativeType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Same linear scan, matched on getName(). Because every name equals its literal, this returns
	 * the same constant as get(String) for the same text.
	 */
	public static PrimitiveNativeType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PrimitiveNativeType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any code not listed in the switch, for example 0, falls through and returns null.
	 */
	public static PrimitiveNativeType get(int value) {
		switch (value) {
			case 65: return ALPHANUM;
			case 83: return STRING;
			case 67: return FIXEDSTRING;
			case 86: return TEXT_AE;
			case 73: return INT;
			case 70: return FLOAT;
			case 68: return DATE;
			case 116: return TIME;
			case 66: return FIXED;
			case 77: return DECIMAL_FLOAT;
			case 84: return TEXT;
			case 69: return UNITDECFLOAT;
			case 100: return DOUBLE;
			case 82: return RAW;
			case 61: return LONGDATE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private PrimitiveNativeType(int value, String name, String literal) {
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
	 * Returns the literal rather than the enum constant name, and get(String) depends on this.
	 */
	public String toString() {
		return literal;
	}

}
