package com.sap.ndb.studio.model.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Which kind of analytic privilege a view applies. Name and literal both equal the constant name,
 * so a type is carried from one view to another with getByName(getName()); the default is NONE.
 */
public enum PrivilegeType implements Enumerator {

	NONE (0, "NONE", "NONE"),

	ANALYTIC_PRIVILEGE (1, "ANALYTIC_PRIVILEGE", "ANALYTIC_PRIVILEGE"),

	SQL_ANALYTIC_PRIVILEGE (2, "SQL_ANALYTIC_PRIVILEGE", "SQL_ANALYTIC_PRIVILEGE");

	public static final int NONE_VALUE = 0;

	public static final int ANALYTIC_PRIVILEGE_VALUE = 1;

	public static final int SQL_ANALYTIC_PRIVILEGE_VALUE = 2;

	private static final PrivilegeType[] VALUES_ARRAY = new PrivilegeType[] { NONE, ANALYTIC_PRIVILEGE, SQL_ANALYTIC_PRIVILEGE, };

	public static final List<PrivilegeType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive match on the literal; an unknown literal or null returns null.
	 */
	public static PrivilegeType get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final PrivilegeType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
				return result;
		}
		return null;
	}

	public static PrivilegeType getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final PrivilegeType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
				return result;
		}
		return null;
	}

	/**
	 * Values outside 0 to 2 return null.
	 */
	public static PrivilegeType get(final int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case ANALYTIC_PRIVILEGE_VALUE:
			return ANALYTIC_PRIVILEGE;
		case SQL_ANALYTIC_PRIVILEGE_VALUE:
			return SQL_ANALYTIC_PRIVILEGE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private PrivilegeType(final int value, final String name, final String literal) {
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
