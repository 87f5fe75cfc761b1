/*
 * Two sort-order constants, each carrying an int value, a name and a literal, with static lookups
 * by literal, by name and by int that return null when nothing matches. toString returns the
 * literal, so printing a constant writes the same string that get(String) accepts.
 */
package com.sap.ndb.studio.model.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Ascending or descending order. Name and literal both equal the constant name; the default is
 * ASC.
 */
public enum SortDirection implements Enumerator {

	ASC (0, "ASC", "ASC"),

	DESC (1, "DESC", "DESC");

	public static final int ASC_VALUE = 0;

	public static final int DESC_VALUE = 1;

	private static final SortDirection[] VALUES_ARRAY = new SortDirection[] { ASC, DESC, };

	/**
	 * A read-only view over VALUES_ARRAY in value order, so index 0 is ASC and index 1 is DESC;
	 * writes through it throw UnsupportedOperationException.
	 */
	public static final List<SortDirection> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive match on the literal; an unknown literal or null returns null.
	 */
	public static SortDirection get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final SortDirection result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	public static SortDirection getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final SortDirection result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Values outside 0 to 1 return null.
	 */
	public static SortDirection get(final int value) {
		// get(1) returns DESC; get(2) finds no case and returns null.
		switch (value) {
		case ASC_VALUE:
			return ASC;
		case DESC_VALUE:
			return DESC;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SortDirection(final int value, final String name, final String literal) {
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
