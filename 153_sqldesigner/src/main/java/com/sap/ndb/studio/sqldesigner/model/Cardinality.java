package com.sap.ndb.studio.sqldesigner.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Each constant has an int value, a name and a literal. Here the name and the literal are equal,
 * so get(String) and getByName find the same constant.
 */
public enum Cardinality implements Enumerator {
	CUNKNOWN(0, "C_UNKNOWN", "C_UNKNOWN"),
	C11(1, "C_1_1", "C_1_1"),
	C1N(2, "C_1_N", "C_1_N"),
	CN1(3, "C_N_1", "C_N_1"),
	CNN(4, "C_N_N", "C_N_N");

	/**
	 * These must equal the values given to the constants, because get(int) switches on them.
	 */
	public static final int CUNKNOWN_VALUE = 0;
	public static final int C11_VALUE = 1;
	public static final int C1N_VALUE = 2;
	public static final int CN1_VALUE = 3;
	public static final int CNN_VALUE = 4;
	/**
	 * An array of all the 'Cardinality' enumerators.
	 */
	private static final Cardinality[] VALUES_ARRAY = new Cardinality[] {
			CUNKNOWN, C11, C1N, CN1, CNN, };

	public static final List<Cardinality> VALUES = (List<Cardinality>) Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the 'Cardinality' literal with the specified literal value.
	 * 
	 */
	public static Cardinality get(String literal) {
		// Matches via toString, which returns the literal; an unmatched or null argument gives
		// null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Cardinality result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the 'Cardinality' literal with the specified name.
	 * 
	 */
	public static Cardinality getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Cardinality result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the 'Cardinality' literal with the specified integer value.
	 * 
	 */
	public static Cardinality get(int value) {
		// Any value outside 0 to 4 returns null.
		switch (value) {
		case CUNKNOWN_VALUE:
			return CUNKNOWN;
		case C11_VALUE:
			return C11;
		case C1N_VALUE:
			return C1N;
		case CN1_VALUE:
			return CN1;
		case CNN_VALUE:
			return CNN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Cardinality(int value, String name, String literal) {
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
	 * Returns the literal value of the enumerator, which is its string
	 * representation.
	 */
	public String toString() {
		return literal;
	}

}
