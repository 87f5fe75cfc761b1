package com.sap.ndb.studio.flowgraph.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Date Increment</b></em>'.
 * The step between the dates a date generation node produces.
 */
public enum DateIncrement implements Enumerator {
	/**
	 * The '<em><b>DAILY</b></em>' literal object.
	 */
	DAILY(0, "DAILY", "DAILY"),
	/**
	 * The '<em><b>WEEKLY</b></em>' literal object.
	 */
	WEEKLY(1, "WEEKLY", "WEEKLY"),
	/**
	 * The '<em><b>MONTHLY</b></em>' literal object.
	 */
	MONTHLY(2, "MONTHLY", "MONTHLY");

	/**
	 * The '<em><b>DAILY</b></em>' literal value.
	 */
	public static final int DAILY_VALUE = 0;

	/**
	 * The '<em><b>WEEKLY</b></em>' literal value.
	 */
	public static final int WEEKLY_VALUE = 1;

	/**
	 * The '<em><b>MONTHLY</b></em>' literal value.
	 */
	public static final int MONTHLY_VALUE = 2;

	/**
	 * An array of all the '<em><b>DateIncrement</b></em>' enumerators.
	 */
	private static final DateIncrement[] VALUES_ARRAY = new DateIncrement[] {
		DAILY,
		WEEKLY,
		MONTHLY,
	};

	/**
	 * A public read-only list of all the '<em><b>DateIncrement</b></em>' enumerators.
	 */
	public static final List<DateIncrement> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value, or null.
	 */
	public static DateIncrement get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DateIncrement result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name, or null.
	 */
	public static DateIncrement getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DateIncrement result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value, or null.
	 */
	public static DateIncrement get(int value) {
		switch (value) {
			case DAILY_VALUE: return DAILY;
			case WEEKLY_VALUE: return WEEKLY;
			case MONTHLY_VALUE: return MONTHLY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private DateIncrement(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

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

} //DateIncrement
