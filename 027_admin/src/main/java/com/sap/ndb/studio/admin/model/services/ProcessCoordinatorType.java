package com.sap.ndb.studio.admin.model.services;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Process Coordinator Type</b></em>', and utility
 * methods for working with them.
 * <p>
 * Coordinator type of a service as given by the services view (NONE or MASTER).
 * </p>
 *
 * @see com.sap.ndb.studio.admin.model.services.ServicesPackage#getProcessCoordinatorType()
 * @model
 */
public enum ProcessCoordinatorType implements Enumerator {
	/**
	 * The '<em><b>NONE</b></em>' literal object.
	 *
	 * @see #NONE_VALUE
	 */
	NONE(0, "NONE", "NONE"),

	/**
	 * The '<em><b>MASTER</b></em>' literal object.
	 *
	 * @see #MASTER_VALUE
	 */
	MASTER(1, "MASTER", "MASTER");

	/**
	 * The '<em><b>NONE</b></em>' literal value.
	 *
	 * @see #NONE
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>MASTER</b></em>' literal value.
	 *
	 * @see #MASTER
	 */
	public static final int MASTER_VALUE = 1;

	/**
	 * An array of all the '<em><b>Process Coordinator Type</b></em>' enumerators.
	 */
	private static final ProcessCoordinatorType[] VALUES_ARRAY = new ProcessCoordinatorType[] { NONE, MASTER };

	/**
	 * A public read-only list of all the '<em><b>Process Coordinator Type</b></em>' enumerators.
	 */
	public static final List<ProcessCoordinatorType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Process Coordinator Type</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ProcessCoordinatorType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProcessCoordinatorType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Process Coordinator Type</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ProcessCoordinatorType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProcessCoordinatorType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Process Coordinator Type</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ProcessCoordinatorType get(int value) {
		switch (value) {
			case NONE_VALUE:
				return NONE;
			case MASTER_VALUE:
				return MASTER;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ProcessCoordinatorType(int value, String name, String literal) {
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

} // ProcessCoordinatorType
