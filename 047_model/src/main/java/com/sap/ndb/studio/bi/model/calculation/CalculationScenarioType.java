package com.sap.ndb.studio.bi.model.calculation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * How a calculation scenario is defined: by a SQLScript (script based) or by a tree of
 * calculation views (tree based).
 */
public enum CalculationScenarioType implements Enumerator {
	/**
	 * The '<em><b>SCRIPT_BASED</b></em>' literal object.
	 *
	 * @see #SCRIPT_BASED_VALUE
	 */
	SCRIPT_BASED(0, "SCRIPT_BASED", "SCRIPT_BASED"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>TREE_BASED</b></em>' literal object.
	 *
	 * @see #TREE_BASED_VALUE
	 */
	TREE_BASED(1, "TREE_BASED", "TREE_BASED"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The int value of SCRIPT_BASED.
	 */
	public static final int SCRIPT_BASED_VALUE = 0;

	/**
	 * The int value of TREE_BASED.
	 */
	public static final int TREE_BASED_VALUE = 1;

	/**
	 * All the '<em><b>Calculation Scenario Type</b></em>' enumerators, in value order.
	 */
	private static final CalculationScenarioType[] VALUES_ARRAY = new CalculationScenarioType[] { SCRIPT_BASED, TREE_BASED };

	/**
	 * A public read-only list of all the '<em><b>Calculation Scenario Type</b></em>' enumerators.
	 */
	public static final List<CalculationScenarioType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the enumerator with the given literal, or null.
	 */
	public static CalculationScenarioType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CalculationScenarioType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given name, or null.
	 */
	public static CalculationScenarioType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CalculationScenarioType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given int value, or null.
	 */
	public static CalculationScenarioType get(int value) {
		switch (value) {
		case SCRIPT_BASED_VALUE:
			return SCRIPT_BASED;
		case TREE_BASED_VALUE:
			return TREE_BASED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private CalculationScenarioType(int value, String name, String literal) {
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
