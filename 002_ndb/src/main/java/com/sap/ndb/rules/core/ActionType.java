package com.sap.ndb.rules.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Action Type</b></em>', and utility
 * methods for working with them.
 * <p>
 * Kind of an action of a decision table: an assignment of a value to a parameter.
 * </p>
 *
 * @see com.sap.ndb.rules.core.CorePackage#getActionType()
 * @model
 */
public enum ActionType implements Enumerator {
	/**
	 * The '<em><b>ASSIGN</b></em>' literal object.
	 *
	 * @see #ASSIGN_VALUE
	 */
	ASSIGN(0, "ASSIGN", "ASSIGN");

	/**
	 * The '<em><b>ASSIGN</b></em>' literal value.
	 *
	 * @see #ASSIGN
	 */
	public static final int ASSIGN_VALUE = 0;

	/**
	 * An array of all the '<em><b>Action Type</b></em>' enumerators.
	 */
	private static final ActionType[] VALUES_ARRAY = new ActionType[] { ASSIGN };

	/**
	 * A public read-only list of all the '<em><b>Action Type</b></em>' enumerators.
	 */
	public static final List<ActionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Action Type</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ActionType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ActionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Action Type</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ActionType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ActionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Action Type</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ActionType get(int value) {
		switch (value) {
			case ASSIGN_VALUE:
				return ASSIGN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ActionType(int value, String name, String literal) {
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

} // ActionType
