package com.sap.ndb.studio.view.model.param;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Selection Type</b></em>', and utility
 * methods for working with them.
 * The selection of a variable: a single value, an interval (from and to) or a range (an
 * operator and a value).
 * Name and literal of each constant are its Java name.
 *
 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getSelectionType()
 * @model extendedMetaData="name='SelectionType'"
 */
public enum SelectionType implements Enumerator {
	/**
	 * The '<em><b>SINGLE</b></em>' literal object.
	 *
	 * @see #SINGLE_VALUE
	 */
	SINGLE(0, "SINGLE", "SINGLE"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>INTERVAL</b></em>' literal object.
	 *
	 * @see #INTERVAL_VALUE
	 */
	INTERVAL(1, "INTERVAL", "INTERVAL"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>RANGE</b></em>' literal object.
	 *
	 * @see #RANGE_VALUE
	 */
	RANGE(2, "RANGE", "RANGE"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>SINGLE</b></em>' literal value.
	 *
	 * @see #SINGLE
	 */
	public static final int SINGLE_VALUE = 0;

	/**
	 * The '<em><b>INTERVAL</b></em>' literal value.
	 *
	 * @see #INTERVAL
	 */
	public static final int INTERVAL_VALUE = 1;

	/**
	 * The '<em><b>RANGE</b></em>' literal value.
	 *
	 * @see #RANGE
	 */
	public static final int RANGE_VALUE = 2;

	/**
	 * An array of all the '<em><b>Selection Type</b></em>' enumerators.
	 */
	private static final SelectionType[] VALUES_ARRAY = new SelectionType[] { SINGLE, INTERVAL, RANGE, };

	/**
	 * A public read-only list of all the '<em><b>Selection Type</b></em>' enumerators.
	 */
	public static final List<SelectionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Selection Type</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SelectionType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SelectionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Selection Type</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SelectionType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SelectionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Selection Type</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SelectionType get(int value) {
		switch (value) {
			case SINGLE_VALUE:
				return SINGLE;
			case INTERVAL_VALUE:
				return INTERVAL;
			case RANGE_VALUE:
				return RANGE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private SelectionType(int value, String name, String literal) {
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

} // SelectionType
