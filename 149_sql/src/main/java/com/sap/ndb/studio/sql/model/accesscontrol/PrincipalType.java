package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Principal Type</b></em>', and utility
 * methods for working with them.
 * <p>
 * Whether a found principal or a grantee is a user or a role.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage#getPrincipalType()
 * @model
 */
public enum PrincipalType implements Enumerator {
	/**
	 * The '<em><b>USER</b></em>' literal object.
	 *
	 * @see #USER_VALUE
	 */
	USER(0, "USER", "USER"),

	/**
	 * The '<em><b>ROLE</b></em>' literal object.
	 *
	 * @see #ROLE_VALUE
	 */
	ROLE(1, "ROLE", "ROLE");

	/**
	 * The '<em><b>USER</b></em>' literal value.
	 *
	 * @see #USER
	 */
	public static final int USER_VALUE = 0;

	/**
	 * The '<em><b>ROLE</b></em>' literal value.
	 *
	 * @see #ROLE
	 */
	public static final int ROLE_VALUE = 1;

	/**
	 * An array of all the '<em><b>Principal Type</b></em>' enumerators.
	 */
	private static final PrincipalType[] VALUES_ARRAY = new PrincipalType[] { USER, ROLE, };

	/**
	 * A public read-only list of all the '<em><b>Principal Type</b></em>' enumerators.
	 */
	public static final List<PrincipalType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Principal Type</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PrincipalType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PrincipalType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Principal Type</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PrincipalType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PrincipalType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Principal Type</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PrincipalType get(int value) {

		switch (value) {
			case USER_VALUE:
				return USER;
			case ROLE_VALUE:
				return ROLE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private PrincipalType(int value, String name, String literal) {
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

} // PrincipalType
