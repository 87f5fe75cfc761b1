package com.sap.ndb.studio.bi.model.privilege;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * How the filters of a restriction node are combined.
 */
public enum LogicalOperator implements Enumerator {
	/**
	 * The '<em><b>AND</b></em>' literal object.
	 *
	 * @see #AND_VALUE
	 */
	AND(0, "AND", "AND"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>OR</b></em>' literal object.
	 *
	 * @see #OR_VALUE
	 */
	OR(1, "OR", "OR"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The int value of AND.
	 */
	public static final int AND_VALUE = 0;

	/**
	 * The int value of OR.
	 */
	public static final int OR_VALUE = 1;

	/**
	 * All the '<em><b>Logical Operator</b></em>' enumerators, in value order.
	 */
	private static final LogicalOperator[] VALUES_ARRAY = new LogicalOperator[] { AND, OR };

	/**
	 * A public read-only list of all the '<em><b>Logical Operator</b></em>' enumerators.
	 */
	public static final List<LogicalOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the enumerator with the given literal, or null.
	 */
	public static LogicalOperator get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LogicalOperator result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given name, or null.
	 */
	public static LogicalOperator getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LogicalOperator result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the enumerator with the given int value, or null.
	 */
	public static LogicalOperator get(int value) {
		switch (value) {
		case AND_VALUE:
			return AND;
		case OR_VALUE:
			return OR;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private LogicalOperator(int value, String name, String literal) {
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
