package com.sap.ndb.rules.decision.table;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Stub Layout Type</b></em>', and utility
 * methods for working with them.
 * <p>
 * How the stubs of a decision table are laid out: vertically (rows) or horizontally (columns).
 * </p>
 *
 * @see com.sap.ndb.rules.decision.table.TablePackage#getStubLayoutType()
 * @model
 */
public enum StubLayoutType implements Enumerator {
	/**
	 * The '<em><b>VERTICAL</b></em>' literal object.
	 *
	 * @see #VERTICAL_VALUE
	 */
	VERTICAL(0, "VERTICAL", "VERTICAL"),

	/**
	 * The '<em><b>HORIZONTAL</b></em>' literal object.
	 *
	 * @see #HORIZONTAL_VALUE
	 */
	HORIZONTAL(1, "HORIZONTAL", "HORIZONTAL");

	/**
	 * The '<em><b>VERTICAL</b></em>' literal value.
	 *
	 * @see #VERTICAL
	 */
	public static final int VERTICAL_VALUE = 0;

	/**
	 * The '<em><b>HORIZONTAL</b></em>' literal value.
	 *
	 * @see #HORIZONTAL
	 */
	public static final int HORIZONTAL_VALUE = 1;

	/**
	 * An array of all the '<em><b>Stub Layout Type</b></em>' enumerators.
	 */
	private static final StubLayoutType[] VALUES_ARRAY = new StubLayoutType[] { VERTICAL, HORIZONTAL };

	/**
	 * A public read-only list of all the '<em><b>Stub Layout Type</b></em>' enumerators.
	 */
	public static final List<StubLayoutType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Stub Layout Type</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static StubLayoutType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			StubLayoutType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Stub Layout Type</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static StubLayoutType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			StubLayoutType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Stub Layout Type</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static StubLayoutType get(int value) {
		switch (value) {
			case VERTICAL_VALUE:
				return VERTICAL;
			case HORIZONTAL_VALUE:
				return HORIZONTAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private StubLayoutType(int value, String name, String literal) {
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

} // StubLayoutType
