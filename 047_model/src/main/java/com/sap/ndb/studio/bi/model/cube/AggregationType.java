/*
 * Defines the seven aggregation kinds as an EMF Enumerator. Each constant carries an int value, a
 * name and a literal, and the name and literal are the same string for every constant. There are
 * three static lookups: get(String) matches the literal, getByName matches the name, and get(int)
 * switches on the *_VALUE constants. Each lookup returns null when nothing matches.
 */
package com.sap.ndb.studio.bi.model.cube;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum AggregationType implements Enumerator {
	SUM(0, "sum", "sum"),

	MIN(1, "min", "min"),

	MAX(2, "max", "max"),

	COUNT(3, "count", "count"),

	// Average (avg (X))
	AVG(4, "avg", "avg"),

	VAR(5, "var", "var"),

	STDDEV(6, "stddev", "stddev");

	/**
	 * Each *_VALUE constant must equal the int passed to its enum constant's constructor, because
	 * get(int) switches on these constants.
	 */
	public static final int SUM_VALUE = 0;

	public static final int MIN_VALUE = 1;

	public static final int MAX_VALUE = 2;

	public static final int COUNT_VALUE = 3;

	public static final int AVG_VALUE = 4;

	public static final int VAR_VALUE = 5;

	public static final int STDDEV_VALUE = 6;

	/**
	 * The order of this array sets the scan order of both string lookups and the order of VALUES.
	 */
	private static final AggregationType[] VALUES_ARRAY = { SUM, MIN, MAX,
			COUNT, AVG, VAR, STDDEV, };

	public static final List<AggregationType> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Aggregation Type</b></em>' literal with the specified
	 * literal value.
	 * 
	 */
	public static AggregationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AggregationType result = VALUES_ARRAY[i];
			// toString returns the literal. A null argument therefore matches nothing and yields
			// null rather than throwing.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Aggregation Type</b></em>' literal with the specified
	 * name.
	 * 
	 */
	public static AggregationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AggregationType result = VALUES_ARRAY[i];
			// Names equal literals here, so getByName("avg") and get("avg") both return AVG.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Aggregation Type</b></em>' literal with the specified
	 * integer value.
	 * 
	 */
	public static AggregationType get(int value) {
		switch (value) {
		case SUM_VALUE:
			return SUM;
		case MIN_VALUE:
			return MIN;
		case MAX_VALUE:
			return MAX;
		case COUNT_VALUE:
			return COUNT;
		case AVG_VALUE:
			return AVG;
		case VAR_VALUE:
			return VAR;
		case STDDEV_VALUE:
			return STDDEV;
		}
		// Any int outside 0 to 6, such as -1 or 7, reaches this return.
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private AggregationType(int value, String name, String literal) {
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

	@Override
	public String toString() {
		return literal;
	}
}
