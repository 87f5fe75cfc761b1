package com.sap.ndb.studio.admin.model.backup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Backup Type</b></em>', and utility
 * methods for working with them.
 * <p>
 * Kind of a backup. The literal is the text shown in the backup wizard.
 * </p>
 *
 * @see com.sap.ndb.studio.admin.model.backup.BackupPackage#getBackupType()
 * @model
 */
public enum BackupType implements Enumerator {
	/**
	 * The '<em><b>UNKNOWN</b></em>' literal object.
	 *
	 * @see #UNKNOWN_VALUE
	 */
	UNKNOWN(0, "UNKNOWN", "Unknown"),

	/**
	 * The '<em><b>COMPLETE DATA</b></em>' literal object.
	 *
	 * @see #COMPLETE_DATA_VALUE
	 */
	COMPLETE_DATA(1, "COMPLETE_DATA", "Complete Data Backup"),

	/**
	 * The '<em><b>LOG BACKUP</b></em>' literal object.
	 *
	 * @see #LOG_BACKUP_VALUE
	 */
	LOG_BACKUP(2, "LOG_BACKUP", "Log Backup"),

	/**
	 * The '<em><b>AUTO LOG</b></em>' literal object.
	 *
	 * @see #AUTO_LOG_VALUE
	 */
	AUTO_LOG(3, "AUTO_LOG", "Automatic Log Backup"),

	/**
	 * The '<em><b>INCREMENTAL</b></em>' literal object.
	 *
	 * @see #INCREMENTAL_VALUE
	 */
	INCREMENTAL(4, "INCREMENTAL", "Incremental Data Backup"),

	/**
	 * The '<em><b>DIFFERENTIAL</b></em>' literal object.
	 *
	 * @see #DIFFERENTIAL_VALUE
	 */
	DIFFERENTIAL(5, "DIFFERENTIAL", "Differential Data Backup");

	/**
	 * The '<em><b>UNKNOWN</b></em>' literal value.
	 *
	 * @see #UNKNOWN
	 */
	public static final int UNKNOWN_VALUE = 0;

	/**
	 * The '<em><b>COMPLETE DATA</b></em>' literal value.
	 *
	 * @see #COMPLETE_DATA
	 */
	public static final int COMPLETE_DATA_VALUE = 1;

	/**
	 * The '<em><b>LOG BACKUP</b></em>' literal value.
	 *
	 * @see #LOG_BACKUP
	 */
	public static final int LOG_BACKUP_VALUE = 2;

	/**
	 * The '<em><b>AUTO LOG</b></em>' literal value.
	 *
	 * @see #AUTO_LOG
	 */
	public static final int AUTO_LOG_VALUE = 3;

	/**
	 * The '<em><b>INCREMENTAL</b></em>' literal value.
	 *
	 * @see #INCREMENTAL
	 */
	public static final int INCREMENTAL_VALUE = 4;

	/**
	 * The '<em><b>DIFFERENTIAL</b></em>' literal value.
	 *
	 * @see #DIFFERENTIAL
	 */
	public static final int DIFFERENTIAL_VALUE = 5;

	/**
	 * An array of all the '<em><b>Backup Type</b></em>' enumerators.
	 */
	private static final BackupType[] VALUES_ARRAY = new BackupType[] { UNKNOWN, COMPLETE_DATA, LOG_BACKUP, AUTO_LOG, INCREMENTAL, DIFFERENTIAL };

	/**
	 * A public read-only list of all the '<em><b>Backup Type</b></em>' enumerators.
	 */
	public static final List<BackupType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Backup Type</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static BackupType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BackupType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Backup Type</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static BackupType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BackupType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Backup Type</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static BackupType get(int value) {
		switch (value) {
			case UNKNOWN_VALUE:
				return UNKNOWN;
			case COMPLETE_DATA_VALUE:
				return COMPLETE_DATA;
			case LOG_BACKUP_VALUE:
				return LOG_BACKUP;
			case AUTO_LOG_VALUE:
				return AUTO_LOG;
			case INCREMENTAL_VALUE:
				return INCREMENTAL;
			case DIFFERENTIAL_VALUE:
				return DIFFERENTIAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private BackupType(int value, String name, String literal) {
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

} // BackupType
