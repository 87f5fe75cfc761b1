package com.sap.ndb.studio.bi.model.dimension;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The semantic type of a dimension. UNKNOWN, the first literal, is the default.
 */
public enum DimensionType implements Enumerator {
	/**
	 * The '<em><b>UNKNOWN</b></em>' literal object.
	 *
	 * @see #UNKNOWN_VALUE
	 */
	UNKNOWN(0, "UNKNOWN", "UNKNOWN"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>TIME</b></em>' literal object.
	 *
	 * @see #TIME_VALUE
	 */
	TIME(1, "TIME", "TIME"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>MEASURE</b></em>' literal object.
	 *
	 * @see #MEASURE_VALUE
	 */
	MEASURE(2, "MEASURE", "MEASURE"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>STANDARD</b></em>' literal object.
	 *
	 * @see #STANDARD_VALUE
	 */
	STANDARD(3, "STANDARD", "STANDARD"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>GEOGRAPHY</b></em>' literal object.
	 *
	 * @see #GEOGRAPHY_VALUE
	 */
	GEOGRAPHY(4, "GEOGRAPHY", "GEOGRAPHY"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>CUSTOMER</b></em>' literal object.
	 *
	 * @see #CUSTOMER_VALUE
	 */
	CUSTOMER(5, "CUSTOMER", "CUSTOMER"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>PRODUCT</b></em>' literal object.
	 *
	 * @see #PRODUCT_VALUE
	 */
	PRODUCT(6, "PRODUCT", "PRODUCT"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>ORGANIZATION</b></em>' literal object.
	 *
	 * @see #ORGANIZATION_VALUE
	 */
	ORGANIZATION(7, "ORGANIZATION", "ORGANIZATION"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>EMPLOYEE</b></em>' literal object.
	 *
	 * @see #EMPLOYEE_VALUE
	 */
	EMPLOYEE(8, "EMPLOYEE", "EMPLOYEE"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>CURRENCY</b></em>' literal object.
	 *
	 * @see #CURRENCY_VALUE
	 */
	CURRENCY(9, "CURRENCY", "CURRENCY"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>CHANNEL</b></em>' literal object.
	 *
	 * @see #CHANNEL_VALUE
	 */
	CHANNEL(10, "CHANNEL", "CHANNEL"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The int value of UNKNOWN.
	 */
	public static final int UNKNOWN_VALUE = 0;

	/**
	 * The int value of TIME.
	 */
	public static final int TIME_VALUE = 1;

	/**
	 * The int value of MEASURE.
	 */
	public static final int MEASURE_VALUE = 2;

	/**
	 * The int value of STANDARD.
	 */
	public static final int STANDARD_VALUE = 3;

	/**
	 * The int value of GEOGRAPHY.
	 */
	public static final int GEOGRAPHY_VALUE = 4;

	/**
	 * The int value of CUSTOMER.
	 */
	public static final int CUSTOMER_VALUE = 5;

	/**
	 * The int value of PRODUCT.
	 */
	public static final int PRODUCT_VALUE = 6;

	/**
	 * The int value of ORGANIZATION.
	 */
	public static final int ORGANIZATION_VALUE = 7;

	/**
	 * The int value of EMPLOYEE.
	 */
	public static final int EMPLOYEE_VALUE = 8;

	/**
	 * The int value of CURRENCY.
	 */
	public static final int CURRENCY_VALUE = 9;

	/**
	 * The int value of CHANNEL.
	 */
	public static final int CHANNEL_VALUE = 10;

	/**
	 * All the '<em><b>Dimension Type</b></em>' enumerators, in value order.
	 */
	private static final DimensionType[] VALUES_ARRAY = new DimensionType[] { UNKNOWN, TIME, MEASURE, STANDARD, GEOGRAPHY, CUSTOMER, PRODUCT, ORGANIZATION, EMPLOYEE, CURRENCY, CHANNEL };

	/**
	 * A public read-only list of all the '<em><b>Dimension Type</b></em>' enumerators.
	 */
	public static final List<DimensionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the enumerator with the given literal, or null.
	 */
	public static DimensionType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DimensionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given name, or null.
	 */
	public static DimensionType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DimensionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given int value, or null.
	 */
	public static DimensionType get(int value) {
		switch (value) {
		case UNKNOWN_VALUE:
			return UNKNOWN;
		case TIME_VALUE:
			return TIME;
		case MEASURE_VALUE:
			return MEASURE;
		case STANDARD_VALUE:
			return STANDARD;
		case GEOGRAPHY_VALUE:
			return GEOGRAPHY;
		case CUSTOMER_VALUE:
			return CUSTOMER;
		case PRODUCT_VALUE:
			return PRODUCT;
		case ORGANIZATION_VALUE:
			return ORGANIZATION;
		case EMPLOYEE_VALUE:
			return EMPLOYEE;
		case CURRENCY_VALUE:
			return CURRENCY;
		case CHANNEL_VALUE:
			return CHANNEL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DimensionType(int value, String name, String literal) {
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
