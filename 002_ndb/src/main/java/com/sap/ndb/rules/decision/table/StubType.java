package com.sap.ndb.rules.decision.table;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Stub Type</b></em>', and utility
 * methods for working with them.
 * <p>
 * Kind of a stub of a decision table: the default stub or a regular one.
 * </p>
 *
 * @see com.sap.ndb.rules.decision.table.TablePackage#getStubType()
 * @model
 */
public enum StubType implements Enumerator {
	/**
	 * The '<em><b>DEFAULT</b></em>' literal object.
	 *
	 * @see #DEFAULT_VALUE
	 */
	DEFAULT(0, "DEFAULT", "DEFAULT"),

	/**
	 * The '<em><b>REGULAR</b></em>' literal object.
	 *
	 * @see #REGULAR_VALUE
	 */
	REGULAR(1, "REGULAR", "REGULAR");

	/**
	 * The '<em><b>DEFAULT</b></em>' literal value.
	 *
	 * @see #DEFAULT
	 */
	public static final int DEFAULT_VALUE = 0;

	/**
	 * The '<em><b>REGULAR</b></em>' literal value.
	 *
	 * @see #REGULAR
	 */
	public static final int REGULAR_VALUE = 1;

	/**
	 * An array of all the '<em><b>Stub Type</b></em>' enumerators.
	 */
	private static final StubType[] VALUES_ARRAY = new StubType[] { DEFAULT, REGULAR };

	/**
	 * A public read-only list of all the '<em><b>Stub Type</b></em>' enumerators.
	 */
	public static final List<StubType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Stub Type</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static StubType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			StubType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Stub Type</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static StubType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			StubType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Stub Type</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static StubType get(int value) {
		switch (value) {
			case DEFAULT_VALUE:
				return DEFAULT;
			case REGULAR_VALUE:
				return REGULAR;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private StubType(int value, String name, String literal) {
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

} // StubType
