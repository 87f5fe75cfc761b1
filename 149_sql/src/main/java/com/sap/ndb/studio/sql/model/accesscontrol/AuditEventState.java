/*
 * Fixed set of audit event outcomes as an EMF Enumerator, each constant carrying an int value, a
 * name and a literal, with static lookups by literal, by name and by value that return null when
 * nothing matches.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum AuditEventState implements Enumerator {

	/**
	 * Values are not contiguous: UNKNOWN is 4, so get(3) falls through the switch and returns
	 * null.
	 */
	SUCCESSFUL(0, "SUCCESSFUL", "SUCCESSFUL"), UNSUCCESSFUL(1, "UNSUCCESSFUL", "UNSUCCESSFUL"), ALL(2, "ALL", "ALL"), UNKNOWN(
			4, "UNKNOWN", "UNKNOWN");

	public final static int SUCCESSFUL_VALUE = 0;

	public final static int UNSUCCESSFUL_VALUE = 1;

	public final static int ALL_VALUE = 2;

	public final static int UNKNOWN_VALUE = 4;

	/**
	 * Kept in declaration order, so VALUES.get(3) is UNKNOWN even though its value is 4; list
	 * index and value must not be used interchangeably here.
	 */
	private static final AuditEventState[] VALUES_ARRAY = new AuditEventState[] { SUCCESSFUL, UNSUCCESSFUL, ALL, UNKNOWN, };

	public static final List<AuditEventState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear scan comparing toString(), which returns the literal; a null or unmatched literal
	 * yields null rather than an exception.
	 */
	public static AuditEventState get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AuditEventState result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static AuditEventState getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AuditEventState result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static AuditEventState get(int value) {
		switch (value) {
		case SUCCESSFUL_VALUE:
			return SUCCESSFUL;
		case UNSUCCESSFUL_VALUE:
			return UNSUCCESSFUL;
		case ALL_VALUE:
			return ALL;
		case UNKNOWN_VALUE:
			return UNKNOWN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private AuditEventState(int value, String name, String literal) {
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
