package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Principal Mode</b></em>', and utility
 * methods for working with them.
 * <p>
 * How a principal is identified: internally by the database, externally, globally or by its
 * authentication methods.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage#getPrincipalMode()
 * @model
 */
public enum PrincipalMode implements Enumerator {
	/**
	 * The '<em><b>INTERNAL</b></em>' literal object.
	 *
	 * @see #INTERNAL_VALUE
	 */
	INTERNAL(0, "INTERNAL", "INTERNAL"),

	/**
	 * The '<em><b>EXTERNAL</b></em>' literal object.
	 *
	 * @see #EXTERNAL_VALUE
	 */
	EXTERNAL(1, "EXTERNAL", "EXTERNAL"),

	/**
	 * The '<em><b>GLOBAL</b></em>' literal object.
	 *
	 * @see #GLOBAL_VALUE
	 */
	GLOBAL(2, "GLOBAL", "GLOBAL"),

	/**
	 * The '<em><b>AUTHENTICATED</b></em>' literal object.
	 *
	 * @see #AUTHENTICATED_VALUE
	 */
	AUTHENTICATED(3, "AUTHENTICATED", "AUTHENTICATED");

	/**
	 * The '<em><b>INTERNAL</b></em>' literal value.
	 *
	 * @see #INTERNAL
	 */
	public static final int INTERNAL_VALUE = 0;

	/**
	 * The '<em><b>EXTERNAL</b></em>' literal value.
	 *
	 * @see #EXTERNAL
	 */
	public static final int EXTERNAL_VALUE = 1;

	/**
	 * The '<em><b>GLOBAL</b></em>' literal value.
	 *
	 * @see #GLOBAL
	 */
	public static final int GLOBAL_VALUE = 2;

	/**
	 * The '<em><b>AUTHENTICATED</b></em>' literal value.
	 *
	 * @see #AUTHENTICATED
	 */
	public static final int AUTHENTICATED_VALUE = 3;

	/**
	 * An array of all the '<em><b>Principal Mode</b></em>' enumerators.
	 */
	private static final PrincipalMode[] VALUES_ARRAY = new PrincipalMode[] { INTERNAL, EXTERNAL, GLOBAL, AUTHENTICATED, };

	/**
	 * A public read-only list of all the '<em><b>Principal Mode</b></em>' enumerators.
	 */
	public static final List<PrincipalMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Principal Mode</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PrincipalMode get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PrincipalMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Principal Mode</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PrincipalMode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PrincipalMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Principal Mode</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PrincipalMode get(int value) {

		switch (value) {
			case INTERNAL_VALUE:
				return INTERNAL;
			case EXTERNAL_VALUE:
				return EXTERNAL;
			case GLOBAL_VALUE:
				return GLOBAL;
			case AUTHENTICATED_VALUE:
				return AUTHENTICATED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private PrincipalMode(int value, String name, String literal) {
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

} // PrincipalMode
