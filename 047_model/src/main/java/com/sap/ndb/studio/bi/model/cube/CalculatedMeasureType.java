package com.sap.ndb.studio.bi.model.cube;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The kind of a calculated measure: a regular formula or a counter. The default of the
 * calculatedMeasureType attribute, "regular", is the literal of REGULAR.
 */
public enum CalculatedMeasureType implements Enumerator {
	/**
	 * The '<em><b>Regular</b></em>' literal object.
	 *
	 * @see #REGULAR_VALUE
	 */
	REGULAR(0, "regular", "regular"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Counter</b></em>' literal object.
	 *
	 * @see #COUNTER_VALUE
	 */
	COUNTER(1, "counter", "counter"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The int value of REGULAR.
	 */
	public static final int REGULAR_VALUE = 0;

	/**
	 * The int value of COUNTER.
	 */
	public static final int COUNTER_VALUE = 1;

	/**
	 * All the '<em><b>Calculated Measure Type</b></em>' enumerators, in value order.
	 */
	private static final CalculatedMeasureType[] VALUES_ARRAY = new CalculatedMeasureType[] { REGULAR, COUNTER };

	/**
	 * A public read-only list of all the '<em><b>Calculated Measure Type</b></em>' enumerators.
	 */
	public static final List<CalculatedMeasureType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the enumerator with the given literal, or null.
	 */
	public static CalculatedMeasureType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CalculatedMeasureType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given name, or null.
	 */
	public static CalculatedMeasureType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CalculatedMeasureType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given int value, or null.
	 */
	public static CalculatedMeasureType get(int value) {
		switch (value) {
		case REGULAR_VALUE:
			return REGULAR;
		case COUNTER_VALUE:
			return COUNTER;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private CalculatedMeasureType(int value, String name, String literal) {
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
