package com.sap.ndb.studio.admin.model.backup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Default Prefixes</b></em>', and utility
 * methods for working with them.
 * <p>
 * Default name prefixes of backup files. The literal is the prefix the wizards propose.
 * </p>
 *
 * @see com.sap.ndb.studio.admin.model.backup.BackupPackage#getDefaultPrefixes()
 * @model
 */
public enum DefaultPrefixes implements Enumerator {
	/**
	 * The '<em><b>UNKNOWN</b></em>' literal object.
	 *
	 * @see #UNKNOWN_VALUE
	 */
	UNKNOWN(0, "UNKNOWN", "UNKNOWN"),

	/**
	 * The '<em><b>COMPLETE DATA</b></em>' literal object.
	 *
	 * @see #COMPLETE_DATA_VALUE
	 */
	COMPLETE_DATA(1, "COMPLETE_DATA", "COMPLETE_DATA_BACKUP");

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
	 * An array of all the '<em><b>Default Prefixes</b></em>' enumerators.
	 */
	private static final DefaultPrefixes[] VALUES_ARRAY = new DefaultPrefixes[] { UNKNOWN, COMPLETE_DATA };

	/**
	 * A public read-only list of all the '<em><b>Default Prefixes</b></em>' enumerators.
	 */
	public static final List<DefaultPrefixes> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Default Prefixes</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DefaultPrefixes get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DefaultPrefixes result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Default Prefixes</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DefaultPrefixes getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DefaultPrefixes result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Default Prefixes</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DefaultPrefixes get(int value) {
		switch (value) {
			case UNKNOWN_VALUE:
				return UNKNOWN;
			case COMPLETE_DATA_VALUE:
				return COMPLETE_DATA;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private DefaultPrefixes(int value, String name, String literal) {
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

} // DefaultPrefixes
