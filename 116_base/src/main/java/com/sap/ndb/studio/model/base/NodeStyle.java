/*
 * Styles for node display, each with an int value, a name and a literal. The literal inserts
 * underscores between words that the name does not separate, and string lookups match one form or
 * the other, returning null on no match.
 */
package com.sap.ndb.studio.model.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum NodeStyle implements Enumerator {

	LEVELNAME (0, "LEVELNAME", "LEVEL_NAME"),

	NAMEONLY (1, "NAMEONLY", "NAME_ONLY"),

	NAMEPATH (2, "NAMEPATH", "NAME_PATH"),

	LEVELNAME_ENFORCED (3, "LEVELNAME_ENFORCED", "LEVEL_NAME_ENFORCED"),

	NAMEPATH_ENFORCED (4, "NAMEPATH_ENFORCED", "NAME_PATH_ENFORCED"),

	/**
	 * This constant's name is "NAME_ONLY_ENFORCED", so getByName("NAMEONLY_ENFORCED") returns
	 * null; for the other five the name equals the identifier.
	 */
	NAMEONLY_ENFORCED (5, "NAME_ONLY_ENFORCED", "NAME_ONLY_ENFORCED");

	public static final int LEVELNAME_VALUE = 0;

	public static final int NAMEONLY_VALUE = 1;

	public static final int NAMEPATH_VALUE = 2;

	public static final int LEVELNAME_ENFORCED_VALUE = 3;

	public static final int NAMEPATH_ENFORCED_VALUE = 4;

	public static final int NAMEONLY_ENFORCED_VALUE = 5;

	private static final NodeStyle[] VALUES_ARRAY = new NodeStyle[] { LEVELNAME, NAMEONLY, NAMEPATH, LEVELNAME_ENFORCED, NAMEPATH_ENFORCED,
		NAMEONLY_ENFORCED, };

	public static final List<NodeStyle> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches the underscored literal, for example "NAME_PATH" gives NAMEPATH while "NAMEPATH"
	 * returns null.
	 */
	public static NodeStyle get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final NodeStyle result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	/**
	 * Matches the name form, for example "NAMEPATH" gives NAMEPATH.
	 */
	public static NodeStyle getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final NodeStyle result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Values 0 to 5 map back in declaration order; others return null.
	 */
	public static NodeStyle get(final int value) {
		switch (value) {
		case LEVELNAME_VALUE:
			return LEVELNAME;
		case NAMEONLY_VALUE:
			return NAMEONLY;
		case NAMEPATH_VALUE:
			return NAMEPATH;
		case LEVELNAME_ENFORCED_VALUE:
			return LEVELNAME_ENFORCED;
		case NAMEPATH_ENFORCED_VALUE:
			return NAMEPATH_ENFORCED;
		case NAMEONLY_ENFORCED_VALUE:
			return NAMEONLY_ENFORCED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private NodeStyle(final int value, final String name, final String literal) {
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
