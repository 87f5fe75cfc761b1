package com.sap.ndb.studio.repository.model.resource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Which version of a resource in the repository is meant: the active one, the inactive one being
 * edited, or a historical one. Name and literal both equal the constant name.
 */
public enum Version implements Enumerator {

	ACTIVE (0, "ACTIVE", "ACTIVE"),

	INACTIVE (1, "INACTIVE", "INACTIVE"),

	HISTORICAL (2, "HISTORICAL", "HISTORICAL");

	public static final int ACTIVE_VALUE = 0;

	public static final int INACTIVE_VALUE = 1;

	public static final int HISTORICAL_VALUE = 2;

	private static final Version[] VALUES_ARRAY = new Version[] { ACTIVE, INACTIVE, HISTORICAL, };

	public static final List<Version> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive match on the literal; an unknown literal or null returns null.
	 */
	public static Version get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final Version result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	public static Version getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final Version result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Values outside 0 to 2 return null.
	 */
	public static Version get(final int value) {
		switch (value) {
		case ACTIVE_VALUE:
			return ACTIVE;
		case INACTIVE_VALUE:
			return INACTIVE;
		case HISTORICAL_VALUE:
			return HISTORICAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Version(final int value, final String name, final String literal) {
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
