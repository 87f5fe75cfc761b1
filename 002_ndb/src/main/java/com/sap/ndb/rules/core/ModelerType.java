/*
 * Five kinds of modeled objects, from table to calculation, each with an int value and identical
 * name and literal; table actions and references store one as their model type.
 */
package com.sap.ndb.rules.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ModelerType implements Enumerator {
	TABLE(0, "table", "table"), TABLETYPE(1, "tabletype", "tabletype"), ATTRIBUTE(2, "attribute", "attribute"), ANALYTIC(3, "analytic", "analytic"), CALCULATION(4, "calculation", "calculation");

	public static final int TABLE_VALUE = 0;

	public static final int TABLETYPE_VALUE = 1;

	public static final int ATTRIBUTE_VALUE = 2;

	public static final int ANALYTIC_VALUE = 3;

	public static final int CALCULATION_VALUE = 4;

	/**
	 * Listed in value order, from 0 to 4.
	 */
	private static final ModelerType[] VALUES_ARRAY = new ModelerType[] { TABLE, TABLETYPE, ATTRIBUTE, ANALYTIC, CALCULATION };

	/**
	 * Read-only list view of the array.
	 */
	public static final List<ModelerType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches the literal, so "analytic" returns ANALYTIC; case matters, so "Analytic" and null
	 * return null.
	 */
	public static ModelerType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ModelerType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Name and literal are the same for every constant, so this returns the same results as
	 * get(String).
	 */
	public static ModelerType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ModelerType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps a stored int to its constant, for example 4 to CALCULATION; values outside 0 to 4
	 * return null.
	 */
	public static ModelerType get(int value) {
		switch (value) {
		case TABLE_VALUE: {
			return TABLE;
		}
		case TABLETYPE_VALUE: {
			return TABLETYPE;
		}
		case ATTRIBUTE_VALUE: {
			return ATTRIBUTE;
		}
		case ANALYTIC_VALUE: {
			return ANALYTIC;
		}
		case CALCULATION_VALUE: {
			return CALCULATION;
		}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ModelerType(int value, String name, String literal) {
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
