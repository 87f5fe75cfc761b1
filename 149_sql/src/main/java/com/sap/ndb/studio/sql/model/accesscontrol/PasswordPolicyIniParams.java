package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Password Policy Ini Params</b></em>', and utility
 * methods for working with them.
 * <p>
 * The password policy parameters of the indexserver.ini section password policy. Name and literal
 * are the parameter key.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage#getPasswordPolicyIniParams()
 * @model
 */
public enum PasswordPolicyIniParams implements Enumerator {
	/**
	 * The '<em><b>force_first_password_change</b></em>' literal object.
	 *
	 * @see #FORCE_FIRST_PASSWORD_CHANGE_VALUE
	 */
	FORCE_FIRST_PASSWORD_CHANGE(0, "force_first_password_change", "force_first_password_change"),

	/**
	 * The '<em><b>last_used_passwords</b></em>' literal object.
	 *
	 * @see #LAST_USED_PASSWORDS_VALUE
	 */
	LAST_USED_PASSWORDS(1, "last_used_passwords", "last_used_passwords"),

	/**
	 * The '<em><b>maximum_invalid_connect_attempts</b></em>' literal object.
	 *
	 * @see #MAXIMUM_INVALID_CONNECT_ATTEMPTS_VALUE
	 */
	MAXIMUM_INVALID_CONNECT_ATTEMPTS(2, "maximum_invalid_connect_attempts", "maximum_invalid_connect_attempts"),

	/**
	 * The '<em><b>maximum_password_lifetime</b></em>' literal object.
	 *
	 * @see #MAXIMUM_PASSWORD_LIFETIME_VALUE
	 */
	MAXIMUM_PASSWORD_LIFETIME(3, "maximum_password_lifetime", "maximum_password_lifetime"),

	/**
	 * The '<em><b>maximum_unused_inital_password_lifetime</b></em>' literal object.
	 *
	 * @see #MAXIMUM_UNUSED_INITAL_PASSWORD_LIFETIME_VALUE
	 */
	MAXIMUM_UNUSED_INITAL_PASSWORD_LIFETIME(4, "maximum_unused_inital_password_lifetime", "maximum_unused_inital_password_lifetime"),

	/**
	 * The '<em><b>maximum_unused_productive_password_lifetime</b></em>' literal object.
	 *
	 * @see #MAXIMUM_UNUSED_PRODUCTIVE_PASSWORD_LIFETIME_VALUE
	 */
	MAXIMUM_UNUSED_PRODUCTIVE_PASSWORD_LIFETIME(5, "maximum_unused_productive_password_lifetime", "maximum_unused_productive_password_lifetime"),

	/**
	 * The '<em><b>minimal_password_length</b></em>' literal object.
	 *
	 * @see #MINIMAL_PASSWORD_LENGTH_VALUE
	 */
	MINIMAL_PASSWORD_LENGTH(6, "minimal_password_length", "minimal_password_length"),

	/**
	 * The '<em><b>minimum_password_lifetime</b></em>' literal object.
	 *
	 * @see #MINIMUM_PASSWORD_LIFETIME_VALUE
	 */
	MINIMUM_PASSWORD_LIFETIME(7, "minimum_password_lifetime", "minimum_password_lifetime"),

	/**
	 * The '<em><b>password_expire_warning_time</b></em>' literal object.
	 *
	 * @see #PASSWORD_EXPIRE_WARNING_TIME_VALUE
	 */
	PASSWORD_EXPIRE_WARNING_TIME(8, "password_expire_warning_time", "password_expire_warning_time"),

	/**
	 * The '<em><b>password_layout</b></em>' literal object.
	 *
	 * @see #PASSWORD_LAYOUT_VALUE
	 */
	PASSWORD_LAYOUT(9, "password_layout", "password_layout"),

	/**
	 * The '<em><b>password_lock_time</b></em>' literal object.
	 *
	 * @see #PASSWORD_LOCK_TIME_VALUE
	 */
	PASSWORD_LOCK_TIME(10, "password_lock_time", "password_lock_time"),

	/**
	 * The '<em><b>password_lock_for_system_user</b></em>' literal object.
	 *
	 * @see #PASSWORD_LOCK_FOR_SYSTEM_USER_VALUE
	 */
	PASSWORD_LOCK_FOR_SYSTEM_USER(11, "password_lock_for_system_user", "password_lock_for_system_user");

	/**
	 * The '<em><b>force_first_password_change</b></em>' literal value.
	 *
	 * @see #FORCE_FIRST_PASSWORD_CHANGE
	 */
	public static final int FORCE_FIRST_PASSWORD_CHANGE_VALUE = 0;

	/**
	 * The '<em><b>last_used_passwords</b></em>' literal value.
	 *
	 * @see #LAST_USED_PASSWORDS
	 */
	public static final int LAST_USED_PASSWORDS_VALUE = 1;

	/**
	 * The '<em><b>maximum_invalid_connect_attempts</b></em>' literal value.
	 *
	 * @see #MAXIMUM_INVALID_CONNECT_ATTEMPTS
	 */
	public static final int MAXIMUM_INVALID_CONNECT_ATTEMPTS_VALUE = 2;

	/**
	 * The '<em><b>maximum_password_lifetime</b></em>' literal value.
	 *
	 * @see #MAXIMUM_PASSWORD_LIFETIME
	 */
	public static final int MAXIMUM_PASSWORD_LIFETIME_VALUE = 3;

	/**
	 * The '<em><b>maximum_unused_inital_password_lifetime</b></em>' literal value.
	 *
	 * @see #MAXIMUM_UNUSED_INITAL_PASSWORD_LIFETIME
	 */
	public static final int MAXIMUM_UNUSED_INITAL_PASSWORD_LIFETIME_VALUE = 4;

	/**
	 * The '<em><b>maximum_unused_productive_password_lifetime</b></em>' literal value.
	 *
	 * @see #MAXIMUM_UNUSED_PRODUCTIVE_PASSWORD_LIFETIME
	 */
	public static final int MAXIMUM_UNUSED_PRODUCTIVE_PASSWORD_LIFETIME_VALUE = 5;

	/**
	 * The '<em><b>minimal_password_length</b></em>' literal value.
	 *
	 * @see #MINIMAL_PASSWORD_LENGTH
	 */
	public static final int MINIMAL_PASSWORD_LENGTH_VALUE = 6;

	/**
	 * The '<em><b>minimum_password_lifetime</b></em>' literal value.
	 *
	 * @see #MINIMUM_PASSWORD_LIFETIME
	 */
	public static final int MINIMUM_PASSWORD_LIFETIME_VALUE = 7;

	/**
	 * The '<em><b>password_expire_warning_time</b></em>' literal value.
	 *
	 * @see #PASSWORD_EXPIRE_WARNING_TIME
	 */
	public static final int PASSWORD_EXPIRE_WARNING_TIME_VALUE = 8;

	/**
	 * The '<em><b>password_layout</b></em>' literal value.
	 *
	 * @see #PASSWORD_LAYOUT
	 */
	public static final int PASSWORD_LAYOUT_VALUE = 9;

	/**
	 * The '<em><b>password_lock_time</b></em>' literal value.
	 *
	 * @see #PASSWORD_LOCK_TIME
	 */
	public static final int PASSWORD_LOCK_TIME_VALUE = 10;

	/**
	 * The '<em><b>password_lock_for_system_user</b></em>' literal value.
	 *
	 * @see #PASSWORD_LOCK_FOR_SYSTEM_USER
	 */
	public static final int PASSWORD_LOCK_FOR_SYSTEM_USER_VALUE = 11;

	/**
	 * An array of all the '<em><b>Password Policy Ini Params</b></em>' enumerators.
	 */
	private static final PasswordPolicyIniParams[] VALUES_ARRAY = new PasswordPolicyIniParams[] { FORCE_FIRST_PASSWORD_CHANGE, LAST_USED_PASSWORDS, MAXIMUM_INVALID_CONNECT_ATTEMPTS, MAXIMUM_PASSWORD_LIFETIME, MAXIMUM_UNUSED_INITAL_PASSWORD_LIFETIME, MAXIMUM_UNUSED_PRODUCTIVE_PASSWORD_LIFETIME, MINIMAL_PASSWORD_LENGTH, MINIMUM_PASSWORD_LIFETIME, PASSWORD_EXPIRE_WARNING_TIME, PASSWORD_LAYOUT, PASSWORD_LOCK_TIME, PASSWORD_LOCK_FOR_SYSTEM_USER, };

	/**
	 * A public read-only list of all the '<em><b>Password Policy Ini Params</b></em>' enumerators.
	 */
	public static final List<PasswordPolicyIniParams> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Password Policy Ini Params</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PasswordPolicyIniParams get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PasswordPolicyIniParams result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Password Policy Ini Params</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PasswordPolicyIniParams getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PasswordPolicyIniParams result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Password Policy Ini Params</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PasswordPolicyIniParams get(int value) {

		switch (value) {
			case FORCE_FIRST_PASSWORD_CHANGE_VALUE:
				return FORCE_FIRST_PASSWORD_CHANGE;
			case LAST_USED_PASSWORDS_VALUE:
				return LAST_USED_PASSWORDS;
			case MAXIMUM_INVALID_CONNECT_ATTEMPTS_VALUE:
				return MAXIMUM_INVALID_CONNECT_ATTEMPTS;
			case MAXIMUM_PASSWORD_LIFETIME_VALUE:
				return MAXIMUM_PASSWORD_LIFETIME;
			case MAXIMUM_UNUSED_INITAL_PASSWORD_LIFETIME_VALUE:
				return MAXIMUM_UNUSED_INITAL_PASSWORD_LIFETIME;
			case MAXIMUM_UNUSED_PRODUCTIVE_PASSWORD_LIFETIME_VALUE:
				return MAXIMUM_UNUSED_PRODUCTIVE_PASSWORD_LIFETIME;
			case MINIMAL_PASSWORD_LENGTH_VALUE:
				return MINIMAL_PASSWORD_LENGTH;
			case MINIMUM_PASSWORD_LIFETIME_VALUE:
				return MINIMUM_PASSWORD_LIFETIME;
			case PASSWORD_EXPIRE_WARNING_TIME_VALUE:
				return PASSWORD_EXPIRE_WARNING_TIME;
			case PASSWORD_LAYOUT_VALUE:
				return PASSWORD_LAYOUT;
			case PASSWORD_LOCK_TIME_VALUE:
				return PASSWORD_LOCK_TIME;
			case PASSWORD_LOCK_FOR_SYSTEM_USER_VALUE:
				return PASSWORD_LOCK_FOR_SYSTEM_USER;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private PasswordPolicyIniParams(int value, String name, String literal) {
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

} // PasswordPolicyIniParams
