package com.sap.ndb.studio.bi.model.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Which column of an attribute is meant: its key, its description or its technical name.
 */
public enum ColumnType implements Enumerator {
	/**
	 * The '<em><b>Key</b></em>' literal object.
	 *
	 * @see #KEY_VALUE
	 */
	KEY(0, "Key", "Key"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Description</b></em>' literal object.
	 *
	 * @see #DESCRIPTION_VALUE
	 */
	DESCRIPTION(1, "Description", "Description"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Technical Name</b></em>' literal object.
	 *
	 * @see #TECHNICAL_NAME_VALUE
	 */
	TECHNICAL_NAME(2, "TechnicalName", "TechnicalName"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The int value of KEY.
	 */
	public static final int KEY_VALUE = 0;

	/**
	 * The int value of DESCRIPTION.
	 */
	public static final int DESCRIPTION_VALUE = 1;

	/**
	 * The int value of TECHNICAL_NAME.
	 */
	public static final int TECHNICAL_NAME_VALUE = 2;

	/**
	 * All the '<em><b>Column Type</b></em>' enumerators, in value order.
	 */
	private static final ColumnType[] VALUES_ARRAY = new ColumnType[] { KEY, DESCRIPTION, TECHNICAL_NAME };

	/**
	 * A public read-only list of all the '<em><b>Column Type</b></em>' enumerators.
	 */
	public static final List<ColumnType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the enumerator with the given literal, or null.
	 */
	public static ColumnType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ColumnType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given name, or null.
	 */
	public static ColumnType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ColumnType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given int value, or null.
	 */
	public static ColumnType get(int value) {
		switch (value) {
		case KEY_VALUE:
			return KEY;
		case DESCRIPTION_VALUE:
			return DESCRIPTION;
		case TECHNICAL_NAME_VALUE:
			return TECHNICAL_NAME;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ColumnType(int value, String name, String literal) {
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
	 * Returns the literal, so that {@link #get(String)} finds the enumerator again.
	 */
	@Override
	public String toString() {
		return literal;
	}

}
