package com.sap.ndb.studio.bi.model.cube;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The semantic kind of a measure: an amount (with a currency), a quantity (with a unit) or a
 * simple number.
 */
public enum MeasureType implements Enumerator {
	/**
	 * The '<em><b>Amount</b></em>' literal object.
	 *
	 * @see #AMOUNT_VALUE
	 */
	AMOUNT(0, "amount", "amount"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Quantity</b></em>' literal object.
	 *
	 * @see #QUANTITY_VALUE
	 */
	QUANTITY(1, "quantity", "quantity"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Simple</b></em>' literal object.
	 *
	 * @see #SIMPLE_VALUE
	 */
	SIMPLE(2, "simple", "simple"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The int value of AMOUNT.
	 */
	public static final int AMOUNT_VALUE = 0;

	/**
	 * The int value of QUANTITY.
	 */
	public static final int QUANTITY_VALUE = 1;

	/**
	 * The int value of SIMPLE.
	 */
	public static final int SIMPLE_VALUE = 2;

	/**
	 * All the '<em><b>Measure Type</b></em>' enumerators, in value order.
	 */
	private static final MeasureType[] VALUES_ARRAY = new MeasureType[] { AMOUNT, QUANTITY, SIMPLE };

	/**
	 * A public read-only list of all the '<em><b>Measure Type</b></em>' enumerators.
	 */
	public static final List<MeasureType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the enumerator with the given literal, or null.
	 */
	public static MeasureType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MeasureType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given name, or null.
	 */
	public static MeasureType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MeasureType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given int value, or null.
	 */
	public static MeasureType get(int value) {
		switch (value) {
		case AMOUNT_VALUE:
			return AMOUNT;
		case QUANTITY_VALUE:
			return QUANTITY;
		case SIMPLE_VALUE:
			return SIMPLE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private MeasureType(int value, String name, String literal) {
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
