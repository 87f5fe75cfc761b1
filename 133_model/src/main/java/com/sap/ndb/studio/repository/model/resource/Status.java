package com.sap.ndb.studio.repository.model.resource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The consistency status of a resource in the repository. Name and literal both equal the constant
 * name; the default is OK.
 */
public enum Status implements Enumerator {

	OK (0, "OK", "OK"),

	INCONSISTENT (1, "INCONSISTENT", "INCONSISTENT");

	public static final int OK_VALUE = 0;

	public static final int INCONSISTENT_VALUE = 1;

	private static final Status[] VALUES_ARRAY = new Status[] { OK, INCONSISTENT, };

	public static final List<Status> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive match on the literal; an unknown literal or null returns null.
	 */
	public static Status get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final Status result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	public static Status getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final Status result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Values outside 0 to 1 return null.
	 */
	public static Status get(final int value) {
		switch (value) {
		case OK_VALUE:
			return OK;
		case INCONSISTENT_VALUE:
			return INCONSISTENT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Status(final int value, final String name, final String literal) {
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
