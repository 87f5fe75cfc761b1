package com.sap.ndb.studio.admin.model.backup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Recover Script Feature</b></em>', and utility
 * methods for working with them.
 * <p>
 * Options that the recoverSys.py script of the server supports: the basic semaphore mode, starting
 * the master name server only, and starting the whole system.
 * </p>
 *
 * @see com.sap.ndb.studio.admin.model.backup.BackupPackage#getRecoverScriptFeature()
 * @model
 */
public enum RecoverScriptFeature implements Enumerator {
	/**
	 * The '<em><b>BASIC</b></em>' literal object.
	 *
	 * @see #BASIC_VALUE
	 */
	BASIC(0, "BASIC", "BASIC"),

	/**
	 * The '<em><b>START MASTER NAME SERVER</b></em>' literal object.
	 *
	 * @see #START_MASTER_NAME_SERVER_VALUE
	 */
	START_MASTER_NAME_SERVER(1, "START_MASTER_NAME_SERVER", "START_MASTER_NAME_SERVER"),

	/**
	 * The '<em><b>START SYSTEM</b></em>' literal object.
	 *
	 * @see #START_SYSTEM_VALUE
	 */
	START_SYSTEM(2, "START_SYSTEM", "START_SYSTEM");

	/**
	 * The '<em><b>BASIC</b></em>' literal value.
	 *
	 * @see #BASIC
	 */
	public static final int BASIC_VALUE = 0;

	/**
	 * The '<em><b>START MASTER NAME SERVER</b></em>' literal value.
	 *
	 * @see #START_MASTER_NAME_SERVER
	 */
	public static final int START_MASTER_NAME_SERVER_VALUE = 1;

	/**
	 * The '<em><b>START SYSTEM</b></em>' literal value.
	 *
	 * @see #START_SYSTEM
	 */
	public static final int START_SYSTEM_VALUE = 2;

	/**
	 * An array of all the '<em><b>Recover Script Feature</b></em>' enumerators.
	 */
	private static final RecoverScriptFeature[] VALUES_ARRAY = new RecoverScriptFeature[] { BASIC, START_MASTER_NAME_SERVER, START_SYSTEM };

	/**
	 * A public read-only list of all the '<em><b>Recover Script Feature</b></em>' enumerators.
	 */
	public static final List<RecoverScriptFeature> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Recover Script Feature</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static RecoverScriptFeature get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RecoverScriptFeature result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Recover Script Feature</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static RecoverScriptFeature getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RecoverScriptFeature result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Recover Script Feature</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static RecoverScriptFeature get(int value) {
		switch (value) {
			case BASIC_VALUE:
				return BASIC;
			case START_MASTER_NAME_SERVER_VALUE:
				return START_MASTER_NAME_SERVER;
			case START_SYSTEM_VALUE:
				return START_SYSTEM;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private RecoverScriptFeature(int value, String name, String literal) {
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

} // RecoverScriptFeature
