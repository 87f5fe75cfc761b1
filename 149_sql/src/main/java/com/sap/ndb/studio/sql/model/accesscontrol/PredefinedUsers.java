package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Predefined Users</b></em>', and utility
 * methods for working with them.
 * <p>
 * The technical users that every database ships with; the literal is the user name.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage#getPredefinedUsers()
 * @model
 */
public enum PredefinedUsers implements Enumerator {
	/**
	 * The '<em><b>SYSTEM</b></em>' literal object.
	 *
	 * @see #SYSTEM_VALUE
	 */
	SYSTEM(0, "SYSTEM", "SYSTEM"),

	/**
	 * The '<em><b>SYS</b></em>' literal object.
	 *
	 * @see #SYS_VALUE
	 */
	SYS(1, "SYS", "SYS"),

	/**
	 * The '<em><b>_SYS_STATISTICS</b></em>' literal object.
	 *
	 * @see #_SYS_STATISTICS_VALUE
	 */
	_SYS_STATISTICS(2, "_SYS_STATISTICS", "_SYS_STATISTICS"),

	/**
	 * The '<em><b>_SYS_REPO</b></em>' literal object.
	 *
	 * @see #_SYS_REPO_VALUE
	 */
	_SYS_REPO(3, "_SYS_REPO", "_SYS_REPO");

	/**
	 * The '<em><b>SYSTEM</b></em>' literal value.
	 *
	 * @see #SYSTEM
	 */
	public static final int SYSTEM_VALUE = 0;

	/**
	 * The '<em><b>SYS</b></em>' literal value.
	 *
	 * @see #SYS
	 */
	public static final int SYS_VALUE = 1;

	/**
	 * The '<em><b>_SYS_STATISTICS</b></em>' literal value.
	 *
	 * @see #_SYS_STATISTICS
	 */
	public static final int _SYS_STATISTICS_VALUE = 2;

	/**
	 * The '<em><b>_SYS_REPO</b></em>' literal value.
	 *
	 * @see #_SYS_REPO
	 */
	public static final int _SYS_REPO_VALUE = 3;

	/**
	 * An array of all the '<em><b>Predefined Users</b></em>' enumerators.
	 */
	private static final PredefinedUsers[] VALUES_ARRAY = new PredefinedUsers[] { SYSTEM, SYS, _SYS_STATISTICS, _SYS_REPO, };

	/**
	 * A public read-only list of all the '<em><b>Predefined Users</b></em>' enumerators.
	 */
	public static final List<PredefinedUsers> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Predefined Users</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PredefinedUsers get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PredefinedUsers result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Predefined Users</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PredefinedUsers getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PredefinedUsers result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Predefined Users</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PredefinedUsers get(int value) {

		switch (value) {
			case SYSTEM_VALUE:
				return SYSTEM;
			case SYS_VALUE:
				return SYS;
			case _SYS_STATISTICS_VALUE:
				return _SYS_STATISTICS;
			case _SYS_REPO_VALUE:
				return _SYS_REPO;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private PredefinedUsers(int value, String name, String literal) {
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

} // PredefinedUsers
