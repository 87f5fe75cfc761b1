package com.sap.ndb.studio.admin.model.system;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>OS</b></em>', and utility
 * methods for working with them.
 * <p>
 * Operating system of the database host. It decides the file separator and the batch file
 * (HDBSettings.sh or HDBSettings.bat) through which the python support scripts run.
 * </p>
 *
 * @see com.sap.ndb.studio.admin.model.system.SystemPackage#getOS()
 * @model
 */
public enum OS implements Enumerator {
	/**
	 * The '<em><b>UNKNOWN</b></em>' literal object.
	 *
	 * @see #UNKNOWN_VALUE
	 */
	UNKNOWN(0, "UNKNOWN", "UNKNOWN"),

	/**
	 * The '<em><b>WINDOWS</b></em>' literal object.
	 *
	 * @see #WINDOWS_VALUE
	 */
	WINDOWS(1, "WINDOWS", "WINDOWS"),

	/**
	 * The '<em><b>LINUX</b></em>' literal object.
	 *
	 * @see #LINUX_VALUE
	 */
	LINUX(2, "LINUX", "LINUX");

	/**
	 * The '<em><b>UNKNOWN</b></em>' literal value.
	 *
	 * @see #UNKNOWN
	 */
	public static final int UNKNOWN_VALUE = 0;

	/**
	 * The '<em><b>WINDOWS</b></em>' literal value.
	 *
	 * @see #WINDOWS
	 */
	public static final int WINDOWS_VALUE = 1;

	/**
	 * The '<em><b>LINUX</b></em>' literal value.
	 *
	 * @see #LINUX
	 */
	public static final int LINUX_VALUE = 2;

	/**
	 * An array of all the '<em><b>OS</b></em>' enumerators.
	 */
	private static final OS[] VALUES_ARRAY = new OS[] { UNKNOWN, WINDOWS, LINUX };

	/**
	 * A public read-only list of all the '<em><b>OS</b></em>' enumerators.
	 */
	public static final List<OS> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>OS</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static OS get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			OS result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>OS</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static OS getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			OS result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>OS</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static OS get(int value) {
		switch (value) {
			case UNKNOWN_VALUE:
				return UNKNOWN;
			case WINDOWS_VALUE:
				return WINDOWS;
			case LINUX_VALUE:
				return LINUX;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private OS(int value, String name, String literal) {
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

} // OS
