package com.sap.ndb.studio.sql.model.ude;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Access Mode</b></em>', and utility
 * methods for working with them.
 * <p>
 * Access mode of a procedure or function. Values start at 1, matching the combo positions of the
 * function editors.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.ude.UdePackage#getAccessMode()
 * @model
 */
public enum AccessMode implements Enumerator {
	/**
	 * The '<em><b>READ_ONLY</b></em>' literal object.
	 *
	 * @see #READ_ONLY_VALUE
	 */
	READ_ONLY(1, "READ_ONLY", "READ_ONLY"),

	/**
	 * The '<em><b>READ_WRITE</b></em>' literal object.
	 *
	 * @see #READ_WRITE_VALUE
	 */
	READ_WRITE(2, "READ_WRITE", "READ_WRITE");

	/**
	 * The '<em><b>READ_ONLY</b></em>' literal value.
	 *
	 * @see #READ_ONLY
	 */
	public static final int READ_ONLY_VALUE = 1;

	/**
	 * The '<em><b>READ_WRITE</b></em>' literal value.
	 *
	 * @see #READ_WRITE
	 */
	public static final int READ_WRITE_VALUE = 2;

	/**
	 * An array of all the '<em><b>Access Mode</b></em>' enumerators.
	 */
	private static final AccessMode[] VALUES_ARRAY = new AccessMode[] { READ_ONLY, READ_WRITE, };

	/**
	 * A public read-only list of all the '<em><b>Access Mode</b></em>' enumerators.
	 */
	public static final List<AccessMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Access Mode</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static AccessMode get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AccessMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Access Mode</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static AccessMode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AccessMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Access Mode</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static AccessMode get(int value) {

		switch (value) {
			case READ_ONLY_VALUE:
				return READ_ONLY;
			case READ_WRITE_VALUE:
				return READ_WRITE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private AccessMode(int value, String name, String literal) {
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

} // AccessMode
