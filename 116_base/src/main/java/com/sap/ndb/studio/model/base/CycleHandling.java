/*
 * Three constants, each holding an int value, a name and a literal, with static lookups that
 * resolve any of the three back to a constant and return null rather than throwing when nothing
 * matches. The order in VALUES_ARRAY, the _VALUE constants and the numbers passed to the
 * constructors all agree at 0, 1 and 2, which lets get(int) and getValue round-trip.
 */
package com.sap.ndb.studio.model.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * How cycles in a parent-child hierarchy are handled. Name and literal both equal the constant
 * name; the default is BREAKUP.
 */
public enum CycleHandling implements Enumerator {

	BREAKUP (0, "BREAKUP", "BREAKUP"),

	TRAVERSE_COMPLETELY (1, "TRAVERSE_COMPLETELY", "TRAVERSE_COMPLETELY"),

	ERROR (2, "ERROR", "ERROR");

	public static final int BREAKUP_VALUE = 0;

	public static final int TRAVERSE_COMPLETELY_VALUE = 1;

	public static final int ERROR_VALUE = 2;

	/**
	 * Kept private so the lookup order cannot be altered from outside; VALUES below exposes the
	 * same order as a read-only list.
	 */
	private static final CycleHandling[] VALUES_ARRAY = new CycleHandling[] { BREAKUP, TRAVERSE_COMPLETELY, ERROR, };

	public static final List<CycleHandling> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive match on the literal; an unknown literal or null returns null.
	 */
	public static CycleHandling get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final CycleHandling result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	public static CycleHandling getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final CycleHandling result = VALUES_ARRAY[i];
			// Equals is called on the constant's own name, so a null argument finds no match and
			// returns null instead of throwing.
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Values outside 0 to 2 return null.
	 */
	public static CycleHandling get(final int value) {
		// get(2) returns ERROR, while get(3) or get(-1) match no case and reach the final return
		// null.
		switch (value) {
		case BREAKUP_VALUE:
			return BREAKUP;
		case TRAVERSE_COMPLETELY_VALUE:
			return TRAVERSE_COMPLETELY;
		case ERROR_VALUE:
			return ERROR;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private CycleHandling(final int value, final String name, final String literal) {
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
