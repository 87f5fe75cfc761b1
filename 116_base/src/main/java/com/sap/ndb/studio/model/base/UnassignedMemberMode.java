package com.sap.ndb.studio.model.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Whether a hierarchy shows members that are not assigned to a node: never (FALSE), always (TRUE)
 * or when there are any (AUTO). Name and literal both equal the constant name.
 */
public enum UnassignedMemberMode implements Enumerator {

	FALSE (0, "FALSE", "FALSE"),

	TRUE (1, "TRUE", "TRUE"),

	AUTO (2, "AUTO", "AUTO");

	public static final int FALSE_VALUE = 0;

	public static final int TRUE_VALUE = 1;

	public static final int AUTO_VALUE = 2;

	private static final UnassignedMemberMode[] VALUES_ARRAY = new UnassignedMemberMode[] { FALSE, TRUE, AUTO, };

	public static final List<UnassignedMemberMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive match on the literal; an unknown literal or null returns null.
	 */
	public static UnassignedMemberMode get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final UnassignedMemberMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	public static UnassignedMemberMode getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final UnassignedMemberMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Values outside 0 to 2 return null.
	 */
	public static UnassignedMemberMode get(final int value) {
		switch (value) {
		case FALSE_VALUE:
			return FALSE;
		case TRUE_VALUE:
			return TRUE;
		case AUTO_VALUE:
			return AUTO;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private UnassignedMemberMode(final int value, final String name, final String literal) {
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
