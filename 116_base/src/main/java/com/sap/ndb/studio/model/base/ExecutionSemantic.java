/*
 * Three constants, each storing an int value, a name and a literal set once by the private
 * constructor and exposed through the Enumerator getters. Static lookups map a literal, a name or
 * an int back to a constant, scanning VALUES_ARRAY in order or switching on the _VALUE constants,
 * and return null on no match, unlike Enum.valueOf, which throws.
 */
package com.sap.ndb.studio.model.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * How a calculation scenario is executed. Name and literal both equal the constant name; the
 * default is UNDEFINED.
 */
public enum ExecutionSemantic implements Enumerator {

	UNDEFINED (0, "UNDEFINED", "UNDEFINED"),

	TEMPLATE (1, "TEMPLATE", "TEMPLATE"),

	RELATIONAL (2, "RELATIONAL", "RELATIONAL");

	public static final int UNDEFINED_VALUE = 0;

	public static final int TEMPLATE_VALUE = 1;

	public static final int RELATIONAL_VALUE = 2;

	private static final ExecutionSemantic[] VALUES_ARRAY = new ExecutionSemantic[] { UNDEFINED, TEMPLATE, RELATIONAL, };

	public static final List<ExecutionSemantic> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive match on the literal; an unknown literal or null returns null.
	 */
	public static ExecutionSemantic get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final ExecutionSemantic result = VALUES_ARRAY[i];
			// The scan stops at the first constant whose literal equals the argument; the literals
			// here are distinct, so at most one can match, e.g. "TEMPLATE" gives TEMPLATE.
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	public static ExecutionSemantic getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final ExecutionSemantic result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Values outside 0 to 2 return null.
	 */
	public static ExecutionSemantic get(final int value) {
		switch (value) {
		case UNDEFINED_VALUE:
			return UNDEFINED;
		case TEMPLATE_VALUE:
			return TEMPLATE;
		case RELATIONAL_VALUE:
			return RELATIONAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ExecutionSemantic(final int value, final String name, final String literal) {
		// The int passed here must equal the matching _VALUE constant, or getValue and get(int) no
		// longer round-trip.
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

	@Override
	public String toString() {
		return literal;
	}
}
