package com.sap.ndb.studio.sqldesigner.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Kind of key a column takes part in. Name and literal are equal, so get(String) and getByName
 * find the same constant.
 */
public enum KeyType implements Enumerator {
	PRIMARY(0, "PRIMARY", "PRIMARY"),
	SECONDARY(1, "SECONDARY", "SECONDARY"),
	FOREIGN(2, "FOREIGN", "FOREIGN");

	/**
	 * These must match the constructor values, since get(int) switches on them.
	 */
	public static final int PRIMARY_VALUE = 0;
	public static final int SECONDARY_VALUE = 1;
	public static final int FOREIGN_VALUE = 2;

	/**
	 * An array of all the 'Key Type' enumerators.
	 */
	private static final KeyType[] VALUES_ARRAY = new KeyType[] {
			PRIMARY, SECONDARY, FOREIGN, };

	/**
	 * Unmodifiable, in declaration order.
	 */
	public static final List<KeyType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the 'Key Type' literal with the specified literal value, or null.
	 */
	public static KeyType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			KeyType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the 'Key Type' literal with the specified name, or null.
	 */
	public static KeyType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			KeyType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the 'Key Type' literal with the specified integer value, or null outside 0 to 2.
	 */
	public static KeyType get(int value) {
		switch (value) {
		case PRIMARY_VALUE:
			return PRIMARY;
		case SECONDARY_VALUE:
			return SECONDARY;
		case FOREIGN_VALUE:
			return FOREIGN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private KeyType(int value, String name, String literal) {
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
