package com.sap.ndb.studio.bi.model.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The consistency status of a model object.
 */
public enum Status implements Enumerator {
	/**
	 * The '<em><b>OK</b></em>' literal object.
	 *
	 * @see #OK_VALUE
	 */
	OK(0, "OK", "OK"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>INCONSISTENT</b></em>' literal object.
	 *
	 * @see #INCONSISTENT_VALUE
	 */
	INCONSISTENT(1, "INCONSISTENT", "INCONSISTENT"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The int value of OK.
	 */
	public static final int OK_VALUE = 0;

	/**
	 * The int value of INCONSISTENT.
	 */
	public static final int INCONSISTENT_VALUE = 1;

	/**
	 * All the '<em><b>Status</b></em>' enumerators, in value order.
	 */
	private static final Status[] VALUES_ARRAY = new Status[] { OK, INCONSISTENT };

	/**
	 * A public read-only list of all the '<em><b>Status</b></em>' enumerators.
	 */
	public static final List<Status> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the enumerator with the given literal, or null.
	 */
	public static Status get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Status result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given name, or null.
	 */
	public static Status getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Status result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given int value, or null.
	 */
	public static Status get(int value) {
		switch (value) {
		case OK_VALUE:
			return OK;
		case INCONSISTENT_VALUE:
			return INCONSISTENT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Status(int value, String name, String literal) {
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
