package com.sap.ndb.studio.bi.model.calculation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The type of the output view of a calculation scenario. The default of the scenario's
 * outputViewType, "SystemDerived", is the literal of SYSTEM_DERIVED.
 */
public enum CalculationViewType implements Enumerator {
	/**
	 * The '<em><b>System Derived</b></em>' literal object.
	 *
	 * @see #SYSTEM_DERIVED_VALUE
	 */
	SYSTEM_DERIVED(0, "SystemDerived", "SystemDerived"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Aggregation</b></em>' literal object.
	 *
	 * @see #AGGREGATION_VALUE
	 */
	AGGREGATION(1, "Aggregation", "Aggregation"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Projection</b></em>' literal object.
	 *
	 * @see #PROJECTION_VALUE
	 */
	PROJECTION(2, "Projection", "Projection"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The int value of SYSTEM_DERIVED.
	 */
	public static final int SYSTEM_DERIVED_VALUE = 0;

	/**
	 * The int value of AGGREGATION.
	 */
	public static final int AGGREGATION_VALUE = 1;

	/**
	 * The int value of PROJECTION.
	 */
	public static final int PROJECTION_VALUE = 2;

	/**
	 * All the '<em><b>Calculation View Type</b></em>' enumerators, in value order.
	 */
	private static final CalculationViewType[] VALUES_ARRAY = new CalculationViewType[] { SYSTEM_DERIVED, AGGREGATION, PROJECTION };

	/**
	 * A public read-only list of all the '<em><b>Calculation View Type</b></em>' enumerators.
	 */
	public static final List<CalculationViewType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the enumerator with the given literal, or null.
	 */
	public static CalculationViewType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CalculationViewType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given name, or null.
	 */
	public static CalculationViewType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CalculationViewType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given int value, or null.
	 */
	public static CalculationViewType get(int value) {
		switch (value) {
		case SYSTEM_DERIVED_VALUE:
			return SYSTEM_DERIVED;
		case AGGREGATION_VALUE:
			return AGGREGATION;
		case PROJECTION_VALUE:
			return PROJECTION;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private CalculationViewType(int value, String name, String literal) {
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
