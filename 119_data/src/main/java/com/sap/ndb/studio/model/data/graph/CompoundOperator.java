package com.sap.ndb.studio.model.data.graph;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Compound Operator</b></em>':
 * the logical operator that joins the operands of a compound operation.
 *
 * @see com.sap.ndb.studio.model.data.graph.GraphPackage#getCompoundOperator()
 * @model
 */
public enum CompoundOperator implements Enumerator {
	/**
	 * The '<em><b>AND</b></em>' literal object.
	 *
	 * @see #AND_VALUE
	 */
	AND(0, "AND", "AND"),

	/**
	 * The '<em><b>OR</b></em>' literal object.
	 *
	 * @see #OR_VALUE
	 */
	OR(1, "OR", "OR"),

	/**
	 * The '<em><b>NOT</b></em>' literal object.
	 *
	 * @see #NOT_VALUE
	 */
	NOT(2, "NOT", "NOT");

	/**
	 * The '<em><b>AND</b></em>' literal value.
	 *
	 * @see #AND
	 */
	public static final int AND_VALUE = 0;

	/**
	 * The '<em><b>OR</b></em>' literal value.
	 *
	 * @see #OR
	 */
	public static final int OR_VALUE = 1;

	/**
	 * The '<em><b>NOT</b></em>' literal value.
	 *
	 * @see #NOT
	 */
	public static final int NOT_VALUE = 2;

	/**
	 * An array of all the '<em><b>CompoundOperator</b></em>' enumerators.
	 */
	private static final CompoundOperator[] VALUES_ARRAY = new CompoundOperator[] {
		AND,
		OR,
		NOT,
	};

	/**
	 * A public read-only list of all the '<em><b>CompoundOperator</b></em>' enumerators, in the order of
	 * their values.
	 */
	public static final List<CompoundOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>CompoundOperator</b></em>' literal with the specified literal value, or null
	 * when there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static CompoundOperator get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CompoundOperator result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>CompoundOperator</b></em>' literal with the specified name, or null when
	 * there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static CompoundOperator getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CompoundOperator result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>CompoundOperator</b></em>' literal with the specified integer value, or null
	 * when there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static CompoundOperator get(int value) {
		switch (value) {
			case AND_VALUE: return AND;
			case OR_VALUE: return OR;
			case NOT_VALUE: return NOT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private CompoundOperator(int value, String name, String literal) {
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

} //CompoundOperator
