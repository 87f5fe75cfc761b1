package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Predefined Roles</b></em>', and utility
 * methods for working with them.
 * <p>
 * The roles that every database ships with.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage#getPredefinedRoles()
 * @model
 */
public enum PredefinedRoles implements Enumerator {
	/**
	 * The '<em><b>MODELING</b></em>' literal object.
	 *
	 * @see #MODELING_VALUE
	 */
	MODELING(0, "MODELING", "MODELING"),

	/**
	 * The '<em><b>MONITORING</b></em>' literal object.
	 *
	 * @see #MONITORING_VALUE
	 */
	MONITORING(1, "MONITORING", "MONITORING"),

	/**
	 * The '<em><b>SUPPORT</b></em>' literal object.
	 *
	 * @see #SUPPORT_VALUE
	 */
	SUPPORT(2, "SUPPORT", "SUPPORT"),

	/**
	 * The '<em><b>CONTENT_ADMIN</b></em>' literal object.
	 *
	 * @see #CONTENT_ADMIN_VALUE
	 */
	CONTENT_ADMIN(3, "CONTENT_ADMIN", "CONTENT_ADMIN"),

	/**
	 * The '<em><b>PUBLIC</b></em>' literal object.
	 *
	 * @see #PUBLIC_VALUE
	 */
	PUBLIC(4, "PUBLIC", "PUBLIC");

	/**
	 * The '<em><b>MODELING</b></em>' literal value.
	 *
	 * @see #MODELING
	 */
	public static final int MODELING_VALUE = 0;

	/**
	 * The '<em><b>MONITORING</b></em>' literal value.
	 *
	 * @see #MONITORING
	 */
	public static final int MONITORING_VALUE = 1;

	/**
	 * The '<em><b>SUPPORT</b></em>' literal value.
	 *
	 * @see #SUPPORT
	 */
	public static final int SUPPORT_VALUE = 2;

	/**
	 * The '<em><b>CONTENT_ADMIN</b></em>' literal value.
	 *
	 * @see #CONTENT_ADMIN
	 */
	public static final int CONTENT_ADMIN_VALUE = 3;

	/**
	 * The '<em><b>PUBLIC</b></em>' literal value.
	 *
	 * @see #PUBLIC
	 */
	public static final int PUBLIC_VALUE = 4;

	/**
	 * An array of all the '<em><b>Predefined Roles</b></em>' enumerators.
	 */
	private static final PredefinedRoles[] VALUES_ARRAY = new PredefinedRoles[] { MODELING, MONITORING, SUPPORT, CONTENT_ADMIN, PUBLIC, };

	/**
	 * A public read-only list of all the '<em><b>Predefined Roles</b></em>' enumerators.
	 */
	public static final List<PredefinedRoles> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Predefined Roles</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PredefinedRoles get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PredefinedRoles result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Predefined Roles</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PredefinedRoles getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PredefinedRoles result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Predefined Roles</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PredefinedRoles get(int value) {

		switch (value) {
			case MODELING_VALUE:
				return MODELING;
			case MONITORING_VALUE:
				return MONITORING;
			case SUPPORT_VALUE:
				return SUPPORT;
			case CONTENT_ADMIN_VALUE:
				return CONTENT_ADMIN;
			case PUBLIC_VALUE:
				return PUBLIC;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private PredefinedRoles(int value, String name, String literal) {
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

} // PredefinedRoles
