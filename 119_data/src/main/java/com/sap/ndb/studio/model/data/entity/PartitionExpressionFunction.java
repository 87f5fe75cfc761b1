package com.sap.ndb.studio.model.data.entity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Partition Expression Function</b></em>':
 * the function applied to the element of a partition expression before its value is partitioned.
 *
 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getPartitionExpressionFunction()
 * @model
 */
public enum PartitionExpressionFunction implements Enumerator {
	/**
	 * The '<em><b>YEAR</b></em>' literal object.
	 *
	 * @see #YEAR_VALUE
	 */
	YEAR(0, "YEAR", "YEAR"),

	/**
	 * The '<em><b>MONTH</b></em>' literal object.
	 *
	 * @see #MONTH_VALUE
	 */
	MONTH(1, "MONTH", "MONTH");

	/**
	 * The '<em><b>YEAR</b></em>' literal value.
	 *
	 * @see #YEAR
	 */
	public static final int YEAR_VALUE = 0;

	/**
	 * The '<em><b>MONTH</b></em>' literal value.
	 *
	 * @see #MONTH
	 */
	public static final int MONTH_VALUE = 1;

	/**
	 * An array of all the '<em><b>PartitionExpressionFunction</b></em>' enumerators.
	 */
	private static final PartitionExpressionFunction[] VALUES_ARRAY = new PartitionExpressionFunction[] {
		YEAR,
		MONTH,
	};

	/**
	 * A public read-only list of all the '<em><b>PartitionExpressionFunction</b></em>' enumerators, in the order of
	 * their values.
	 */
	public static final List<PartitionExpressionFunction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>PartitionExpressionFunction</b></em>' literal with the specified literal value, or null
	 * when there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PartitionExpressionFunction get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PartitionExpressionFunction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>PartitionExpressionFunction</b></em>' literal with the specified name, or null when
	 * there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PartitionExpressionFunction getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PartitionExpressionFunction result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>PartitionExpressionFunction</b></em>' literal with the specified integer value, or null
	 * when there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PartitionExpressionFunction get(int value) {
		switch (value) {
			case YEAR_VALUE: return YEAR;
			case MONTH_VALUE: return MONTH;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private PartitionExpressionFunction(int value, String name, String literal) {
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

} //PartitionExpressionFunction
