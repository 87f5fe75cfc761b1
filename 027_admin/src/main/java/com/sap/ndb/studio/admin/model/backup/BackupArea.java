package com.sap.ndb.studio.admin.model.backup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Backup Area</b></em>', and utility
 * methods for working with them.
 * <p>
 * Area of a line in the backup trace file (backup.log): a data backup, a log backup or a recovery.
 * The name is the area column of the trace line.
 * </p>
 *
 * @see com.sap.ndb.studio.admin.model.backup.BackupPackage#getBackupArea()
 * @model
 */
public enum BackupArea implements Enumerator {
	/**
	 * The '<em><b>BACKUP</b></em>' literal object.
	 *
	 * @see #BACKUP_VALUE
	 */
	BACKUP(0, "BACKUP", "BACKUP"),

	/**
	 * The '<em><b>LOGBCKUP</b></em>' literal object.
	 *
	 * @see #LOGBCKUP_VALUE
	 */
	LOGBCKUP(1, "LOGBCKUP", "LOGBCKUP"),

	/**
	 * The '<em><b>RECOVERY</b></em>' literal object.
	 *
	 * @see #RECOVERY_VALUE
	 */
	RECOVERY(2, "RECOVERY", "RECOVERY"),

	/**
	 * The '<em><b>UNKNOWN</b></em>' literal object.
	 *
	 * @see #UNKNOWN_VALUE
	 */
	UNKNOWN(3, "UNKNOWN", "UNKNOWN");

	/**
	 * The '<em><b>BACKUP</b></em>' literal value.
	 *
	 * @see #BACKUP
	 */
	public static final int BACKUP_VALUE = 0;

	/**
	 * The '<em><b>LOGBCKUP</b></em>' literal value.
	 *
	 * @see #LOGBCKUP
	 */
	public static final int LOGBCKUP_VALUE = 1;

	/**
	 * The '<em><b>RECOVERY</b></em>' literal value.
	 *
	 * @see #RECOVERY
	 */
	public static final int RECOVERY_VALUE = 2;

	/**
	 * The '<em><b>UNKNOWN</b></em>' literal value.
	 *
	 * @see #UNKNOWN
	 */
	public static final int UNKNOWN_VALUE = 3;

	/**
	 * An array of all the '<em><b>Backup Area</b></em>' enumerators.
	 */
	private static final BackupArea[] VALUES_ARRAY = new BackupArea[] { BACKUP, LOGBCKUP, RECOVERY, UNKNOWN };

	/**
	 * A public read-only list of all the '<em><b>Backup Area</b></em>' enumerators.
	 */
	public static final List<BackupArea> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Backup Area</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static BackupArea get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BackupArea result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Backup Area</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static BackupArea getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BackupArea result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Backup Area</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static BackupArea get(int value) {
		switch (value) {
			case BACKUP_VALUE:
				return BACKUP;
			case LOGBCKUP_VALUE:
				return LOGBCKUP;
			case RECOVERY_VALUE:
				return RECOVERY;
			case UNKNOWN_VALUE:
				return UNKNOWN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private BackupArea(int value, String name, String literal) {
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

} // BackupArea
