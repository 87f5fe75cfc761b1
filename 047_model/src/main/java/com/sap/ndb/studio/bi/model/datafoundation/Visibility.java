package com.sap.ndb.studio.bi.model.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Whether an information model is offered to reporting clients or used only internally.
 */
public enum Visibility implements Enumerator {
	/**
	 * The '<em><b>Reporting Enabled</b></em>' literal object.
	 *
	 * @see #REPORTING_ENABLED_VALUE
	 */
	REPORTING_ENABLED(0, "reportingEnabled", "reportingEnabled"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Internal</b></em>' literal object.
	 *
	 * @see #INTERNAL_VALUE
	 */
	INTERNAL(1, "internal", "internal"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The int value of REPORTING_ENABLED.
	 */
	public static final int REPORTING_ENABLED_VALUE = 0;

	/**
	 * The int value of INTERNAL.
	 */
	public static final int INTERNAL_VALUE = 1;

	/**
	 * All the '<em><b>Visibility</b></em>' enumerators, in value order.
	 */
	private static final Visibility[] VALUES_ARRAY = new Visibility[] { REPORTING_ENABLED, INTERNAL };

	/**
	 * A public read-only list of all the '<em><b>Visibility</b></em>' enumerators.
	 */
	public static final List<Visibility> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the enumerator with the given literal, or null.
	 */
	public static Visibility get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Visibility result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given name, or null.
	 */
	public static Visibility getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Visibility result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given int value, or null.
	 */
	public static Visibility get(int value) {
		switch (value) {
		case REPORTING_ENABLED_VALUE:
			return REPORTING_ENABLED;
		case INTERNAL_VALUE:
			return INTERNAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Visibility(int value, String name, String literal) {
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
