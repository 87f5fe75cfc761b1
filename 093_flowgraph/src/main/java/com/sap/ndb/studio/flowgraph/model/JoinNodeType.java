/*
 * Enumerates five join kinds as EMF enumerator literals, each with a fixed integer value, a name
 * and a literal, which are identical strings here. Three static lookups map a literal, a name or
 * an integer back to a constant, and each returns null when nothing matches.
 */
package com.sap.ndb.studio.flowgraph.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum JoinNodeType implements Enumerator {
	INNER(0, "INNER", "INNER"), LEFT_OUTER(1, "LEFT_OUTER", "LEFT_OUTER"), RIGHT_OUTER(2, "RIGHT_OUTER", "RIGHT_OUTER"), FULL_OUTER(
			3, "FULL_OUTER", "FULL_OUTER"), CROSS(4, "CROSS", "CROSS");

	public static final int INNER_VALUE = 0;
	public static final int LEFT_OUTER_VALUE = 1;
	public static final int RIGHT_OUTER_VALUE = 2;
	public static final int FULL_OUTER_VALUE = 3;
	public static final int CROSS_VALUE = 4;

	private static final JoinNodeType[] VALUES_ARRAY = new JoinNodeType[] {
			INNER, LEFT_OUTER, RIGHT_OUTER, FULL_OUTER, CROSS, };

	/**
	 * Read-only view over VALUES_ARRAY in declaration order; callers can iterate over it but
	 * cannot add or remove kinds.
	 */
	public static final List<JoinNodeType> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which returns the literal, so get("LEFT_OUTER") yields
	 * LEFT_OUTER; matching is case-sensitive, and null or unknown text returns null.
	 */
	public static JoinNodeType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			JoinNodeType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static JoinNodeType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			JoinNodeType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches on the *_VALUE constants, so get(3) returns FULL_OUTER, and any value outside 0 to
	 * 4 returns null.
	 */
	public static JoinNodeType get(int value) {
		switch (value) {
		case INNER_VALUE:
			return INNER;
		case LEFT_OUTER_VALUE:
			return LEFT_OUTER;
		case RIGHT_OUTER_VALUE:
			return RIGHT_OUTER;
		case FULL_OUTER_VALUE:
			return FULL_OUTER;
		case CROSS_VALUE:
			return CROSS;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private JoinNodeType(int value, String name, String literal) {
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
