package com.sap.ndb.studio.admin.model.services;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Process Active Status</b></em>', and utility
 * methods for working with them.
 * <p>
 * Active status of a service as given by the services view (NO or YES).
 * </p>
 *
 * @see com.sap.ndb.studio.admin.model.services.ServicesPackage#getProcessActiveStatus()
 * @model
 */
public enum ProcessActiveStatus implements Enumerator {
	/**
	 * The '<em><b>NO</b></em>' literal object.
	 *
	 * @see #NO_VALUE
	 */
	NO(0, "NO", "NO"),

	/**
	 * The '<em><b>YES</b></em>' literal object.
	 *
	 * @see #YES_VALUE
	 */
	YES(1, "YES", "YES");

	/**
	 * The '<em><b>NO</b></em>' literal value.
	 *
	 * @see #NO
	 */
	public static final int NO_VALUE = 0;

	/**
	 * The '<em><b>YES</b></em>' literal value.
	 *
	 * @see #YES
	 */
	public static final int YES_VALUE = 1;

	/**
	 * An array of all the '<em><b>Process Active Status</b></em>' enumerators.
	 */
	private static final ProcessActiveStatus[] VALUES_ARRAY = new ProcessActiveStatus[] { NO, YES };

	/**
	 * A public read-only list of all the '<em><b>Process Active Status</b></em>' enumerators.
	 */
	public static final List<ProcessActiveStatus> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Process Active Status</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ProcessActiveStatus get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProcessActiveStatus result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Process Active Status</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ProcessActiveStatus getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProcessActiveStatus result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Process Active Status</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ProcessActiveStatus get(int value) {
		switch (value) {
			case NO_VALUE:
				return NO;
			case YES_VALUE:
				return YES;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ProcessActiveStatus(int value, String name, String literal) {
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

} // ProcessActiveStatus
