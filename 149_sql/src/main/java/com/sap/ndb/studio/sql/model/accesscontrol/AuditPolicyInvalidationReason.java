/*
 * Reasons an audit policy part can be invalid, as an EMF Enumerator with int value, name and
 * literal, and static lookups that return null on a miss.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum AuditPolicyInvalidationReason implements Enumerator {

	/**
	 * Names use underscores while literals use spaces: get("INVALID OBJECT") and
	 * getByName("INVALID_OBJECT") both return INVALID_OBJECT, but get("INVALID_OBJECT") returns
	 * null.
	 */
	UNKNOWN_USER(0, "UNKNOWN_USER", "UNKNOWN USER"), INVALID_OBJECT(1, "INVALID_OBJECT", "INVALID OBJECT"), UNKNOWN_OBJECT(
			2, "UNKNOWN_OBJECT", "UNKNOWN OBJECT"), INVALID_ACTION_ON_OBJECT(3, "INVALID_ACTION_ON_OBJECT",
			"INVALID ACTION ON OBJECT");

	public final static int UNKNOWN_USER_VALUE = 0;

	public final static int INVALID_OBJECT_VALUE = 1;

	public final static int UNKNOWN_OBJECT_VALUE = 2;

	public final static int INVALID_ACTION_ON_OBJECT_VALUE = 3;

	/**
	 * Order matches values 0 to 3, so VALUES.get(i) has value i.
	 */
	private static final AuditPolicyInvalidationReason[] VALUES_ARRAY = new AuditPolicyInvalidationReason[] {
			UNKNOWN_USER, INVALID_OBJECT, UNKNOWN_OBJECT, INVALID_ACTION_ON_OBJECT, };

	public static final List<AuditPolicyInvalidationReason> VALUES = Collections.unmodifiableList(Arrays
			.asList(VALUES_ARRAY));

	/**
	 * Matches on toString(), which returns the literal with spaces, not the constant name.
	 */
	public static AuditPolicyInvalidationReason get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AuditPolicyInvalidationReason result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static AuditPolicyInvalidationReason getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AuditPolicyInvalidationReason result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Only 0 to 3 map to a constant; any other int returns null.
	 */
	public static AuditPolicyInvalidationReason get(int value) {
		switch (value) {
		case UNKNOWN_USER_VALUE:
			return UNKNOWN_USER;
		case INVALID_OBJECT_VALUE:
			return INVALID_OBJECT;
		case UNKNOWN_OBJECT_VALUE:
			return UNKNOWN_OBJECT;
		case INVALID_ACTION_ON_OBJECT_VALUE:
			return INVALID_ACTION_ON_OBJECT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private AuditPolicyInvalidationReason(int value, String name, String literal) {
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

	/**
	 * Returns the spaced literal, so printing a reason gives UNKNOWN USER rather than
	 * UNKNOWN_USER, and name() and toString() differ.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
