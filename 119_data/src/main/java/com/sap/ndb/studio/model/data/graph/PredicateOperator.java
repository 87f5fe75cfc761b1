package com.sap.ndb.studio.model.data.graph;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Predicate Operator</b></em>':
 * the comparison that a predicate operation applies to its operands.
 *
 * @see com.sap.ndb.studio.model.data.graph.GraphPackage#getPredicateOperator()
 * @model
 */
public enum PredicateOperator implements Enumerator {
	/**
	 * The '<em><b>EQUAL</b></em>' literal object.
	 *
	 * @see #EQUAL_VALUE
	 */
	EQUAL(0, "EQUAL", "EQUAL"),

	/**
	 * The '<em><b>NOT_EQUAL</b></em>' literal object.
	 *
	 * @see #NOT_EQUAL_VALUE
	 */
	NOT_EQUAL(1, "NOT_EQUAL", "NOT_EQUAL"),

	/**
	 * The '<em><b>GREATER_THAN</b></em>' literal object.
	 *
	 * @see #GREATER_THAN_VALUE
	 */
	GREATER_THAN(2, "GREATER_THAN", "GREATER_THAN"),

	/**
	 * The '<em><b>GREATER_EQUAL</b></em>' literal object.
	 *
	 * @see #GREATER_EQUAL_VALUE
	 */
	GREATER_EQUAL(3, "GREATER_EQUAL", "GREATER_EQUAL"),

	/**
	 * The '<em><b>LESS_THAN</b></em>' literal object.
	 *
	 * @see #LESS_THAN_VALUE
	 */
	LESS_THAN(4, "LESS_THAN", "LESS_THAN"),

	/**
	 * The '<em><b>LESS_EQUAL</b></em>' literal object.
	 *
	 * @see #LESS_EQUAL_VALUE
	 */
	LESS_EQUAL(5, "LESS_EQUAL", "LESS_EQUAL");

	/**
	 * The '<em><b>EQUAL</b></em>' literal value.
	 *
	 * @see #EQUAL
	 */
	public static final int EQUAL_VALUE = 0;

	/**
	 * The '<em><b>NOT_EQUAL</b></em>' literal value.
	 *
	 * @see #NOT_EQUAL
	 */
	public static final int NOT_EQUAL_VALUE = 1;

	/**
	 * The '<em><b>GREATER_THAN</b></em>' literal value.
	 *
	 * @see #GREATER_THAN
	 */
	public static final int GREATER_THAN_VALUE = 2;

	/**
	 * The '<em><b>GREATER_EQUAL</b></em>' literal value.
	 *
	 * @see #GREATER_EQUAL
	 */
	public static final int GREATER_EQUAL_VALUE = 3;

	/**
	 * The '<em><b>LESS_THAN</b></em>' literal value.
	 *
	 * @see #LESS_THAN
	 */
	public static final int LESS_THAN_VALUE = 4;

	/**
	 * The '<em><b>LESS_EQUAL</b></em>' literal value.
	 *
	 * @see #LESS_EQUAL
	 */
	public static final int LESS_EQUAL_VALUE = 5;

	/**
	 * An array of all the '<em><b>PredicateOperator</b></em>' enumerators.
	 */
	private static final PredicateOperator[] VALUES_ARRAY = new PredicateOperator[] {
		EQUAL,
		NOT_EQUAL,
		GREATER_THAN,
		GREATER_EQUAL,
		LESS_THAN,
		LESS_EQUAL,
	};

	/**
	 * A public read-only list of all the '<em><b>PredicateOperator</b></em>' enumerators, in the order of
	 * their values.
	 */
	public static final List<PredicateOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>PredicateOperator</b></em>' literal with the specified literal value, or null
	 * when there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PredicateOperator get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PredicateOperator result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>PredicateOperator</b></em>' literal with the specified name, or null when
	 * there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PredicateOperator getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PredicateOperator result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>PredicateOperator</b></em>' literal with the specified integer value, or null
	 * when there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PredicateOperator get(int value) {
		switch (value) {
			case EQUAL_VALUE: return EQUAL;
			case NOT_EQUAL_VALUE: return NOT_EQUAL;
			case GREATER_THAN_VALUE: return GREATER_THAN;
			case GREATER_EQUAL_VALUE: return GREATER_EQUAL;
			case LESS_THAN_VALUE: return LESS_THAN;
			case LESS_EQUAL_VALUE: return LESS_EQUAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private PredicateOperator(int value, String name, String literal) {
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

} //PredicateOperator
