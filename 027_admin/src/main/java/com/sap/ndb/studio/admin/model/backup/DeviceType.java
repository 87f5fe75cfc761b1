package com.sap.ndb.studio.admin.model.backup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Device Type</b></em>', and utility
 * methods for working with them.
 * <p>
 * Where a backup is written or read from. The name is the keyword of the BACKUP and RECOVER
 * statements (USING FILE, USING BACKINT); the literal is the text shown in the wizards. The values
 * match the positions of the device type combos.
 * </p>
 *
 * @see com.sap.ndb.studio.admin.model.backup.BackupPackage#getDeviceType()
 * @model
 */
public enum DeviceType implements Enumerator {
	/**
	 * The '<em><b>FILE</b></em>' literal object.
	 *
	 * @see #FILE_VALUE
	 */
	FILE(0, "FILE", "file"),

	/**
	 * The '<em><b>BACKINT</b></em>' literal object.
	 *
	 * @see #BACKINT_VALUE
	 */
	BACKINT(1, "BACKINT", "backint"),

	/**
	 * The '<em><b>SNAPSHOT</b></em>' literal object.
	 *
	 * @see #SNAPSHOT_VALUE
	 */
	SNAPSHOT(2, "SNAPSHOT", "snapshot"),

	/**
	 * The '<em><b>UNKNOWN</b></em>' literal object.
	 *
	 * @see #UNKNOWN_VALUE
	 */
	UNKNOWN(3, "UNKNOWN", "unknown"),

	/**
	 * The '<em><b>RESUME</b></em>' literal object.
	 *
	 * @see #RESUME_VALUE
	 */
	RESUME(4, "RESUME", "resume");

	/**
	 * The '<em><b>FILE</b></em>' literal value.
	 *
	 * @see #FILE
	 */
	public static final int FILE_VALUE = 0;

	/**
	 * The '<em><b>BACKINT</b></em>' literal value.
	 *
	 * @see #BACKINT
	 */
	public static final int BACKINT_VALUE = 1;

	/**
	 * The '<em><b>SNAPSHOT</b></em>' literal value.
	 *
	 * @see #SNAPSHOT
	 */
	public static final int SNAPSHOT_VALUE = 2;

	/**
	 * The '<em><b>UNKNOWN</b></em>' literal value.
	 *
	 * @see #UNKNOWN
	 */
	public static final int UNKNOWN_VALUE = 3;

	/**
	 * The '<em><b>RESUME</b></em>' literal value.
	 *
	 * @see #RESUME
	 */
	public static final int RESUME_VALUE = 4;

	/**
	 * An array of all the '<em><b>Device Type</b></em>' enumerators.
	 */
	private static final DeviceType[] VALUES_ARRAY = new DeviceType[] { FILE, BACKINT, SNAPSHOT, UNKNOWN, RESUME };

	/**
	 * A public read-only list of all the '<em><b>Device Type</b></em>' enumerators.
	 */
	public static final List<DeviceType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Device Type</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DeviceType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DeviceType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Device Type</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DeviceType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DeviceType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Device Type</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DeviceType get(int value) {
		switch (value) {
			case FILE_VALUE:
				return FILE;
			case BACKINT_VALUE:
				return BACKINT;
			case SNAPSHOT_VALUE:
				return SNAPSHOT;
			case UNKNOWN_VALUE:
				return UNKNOWN;
			case RESUME_VALUE:
				return RESUME;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private DeviceType(int value, String name, String literal) {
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

} // DeviceType
