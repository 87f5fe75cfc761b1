package com.sap.ndb.studio.admin.model.backup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Check Log Backup Type</b></em>', and utility
 * methods for working with them.
 * <p>
 * Which log backups a recovery checks for access first: none, those in Backint, those in the file
 * system, or all (CHECK ACCESS USING BACKINT / USING FILE / ALL).
 * </p>
 *
 * @see com.sap.ndb.studio.admin.model.backup.BackupPackage#getCheckLogBackupType()
 * @model
 */
public enum CheckLogBackupType implements Enumerator {
	/**
	 * The '<em><b>NONE</b></em>' literal object.
	 *
	 * @see #NONE_VALUE
	 */
	NONE(0, "NONE", "NONE"),

	/**
	 * The '<em><b>BACKINT</b></em>' literal object.
	 *
	 * @see #BACKINT_VALUE
	 */
	BACKINT(1, "BACKINT", "BACKINT"),

	/**
	 * The '<em><b>FILE</b></em>' literal object.
	 *
	 * @see #FILE_VALUE
	 */
	FILE(2, "FILE", "FILE"),

	/**
	 * The '<em><b>ALL</b></em>' literal object.
	 *
	 * @see #ALL_VALUE
	 */
	ALL(3, "ALL", "ALL");

	/**
	 * The '<em><b>NONE</b></em>' literal value.
	 *
	 * @see #NONE
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>BACKINT</b></em>' literal value.
	 *
	 * @see #BACKINT
	 */
	public static final int BACKINT_VALUE = 1;

	/**
	 * The '<em><b>FILE</b></em>' literal value.
	 *
	 * @see #FILE
	 */
	public static final int FILE_VALUE = 2;

	/**
	 * The '<em><b>ALL</b></em>' literal value.
	 *
	 * @see #ALL
	 */
	public static final int ALL_VALUE = 3;

	/**
	 * An array of all the '<em><b>Check Log Backup Type</b></em>' enumerators.
	 */
	private static final CheckLogBackupType[] VALUES_ARRAY = new CheckLogBackupType[] { NONE, BACKINT, FILE, ALL };

	/**
	 * A public read-only list of all the '<em><b>Check Log Backup Type</b></em>' enumerators.
	 */
	public static final List<CheckLogBackupType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Check Log Backup Type</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static CheckLogBackupType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CheckLogBackupType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Check Log Backup Type</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static CheckLogBackupType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CheckLogBackupType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Check Log Backup Type</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static CheckLogBackupType get(int value) {
		switch (value) {
			case NONE_VALUE:
				return NONE;
			case BACKINT_VALUE:
				return BACKINT;
			case FILE_VALUE:
				return FILE;
			case ALL_VALUE:
				return ALL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private CheckLogBackupType(int value, String name, String literal) {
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

} // CheckLogBackupType
