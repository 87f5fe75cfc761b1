/*
 * Ordered audit severity levels as an EMF Enumerator, each with an int value, name and literal,
 * plus static lookups by literal, name or int value that return null on a miss.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Audit Level</b></em>', and utility methods for working with them.
 * <!-- end-user-doc -->
 * 
 */
public enum AuditLevel implements Enumerator {

	/**
	 * Values run 0 to 5 with no gaps, and name equals literal for every constant, so get(String)
	 * and getByName(String) find the same constant for the same text.
	 */
	EMERGENCY(0, "EMERGENCY", "EMERGENCY"), CRITICAL(1, "CRITICAL", "CRITICAL"), ALERT(2, "ALERT", "ALERT"), WARNING(3,
			"WARNING", "WARNING"), INFO(4, "INFO", "INFO"), UNKNOWN(5, "UNKNOWN", "UNKNOWN");

	public final static int EMERGENCY_VALUE = 0;

	public final static int CRITICAL_VALUE = 1;

	public final static int ALERT_VALUE = 2;

	public final static int WARNING_VALUE = 3;

	public final static int INFO_VALUE = 4;

	public final static int UNKNOWN_VALUE = 5;

	/**
	 * Array order matches the values, so VALUES.get(i).getValue() equals i for i from 0 to 5.
	 */
	private static final AuditLevel[] VALUES_ARRAY = new AuditLevel[] { EMERGENCY, CRITICAL, ALERT, WARNING, INFO,
			UNKNOWN, };

	public static final List<AuditLevel> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static AuditLevel get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AuditLevel result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Compares getName() against the argument; a null name matches nothing and returns null.
	 */
	public static AuditLevel getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AuditLevel result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any int outside 0 to 5, such as -1 or 6, falls through the switch to null, so callers must
	 * check the result.
	 */
	public static AuditLevel get(int value) {
		switch (value) {
		case EMERGENCY_VALUE:
			return EMERGENCY;
		case CRITICAL_VALUE:
			return CRITICAL;
		case ALERT_VALUE:
			return ALERT;
		case WARNING_VALUE:
			return WARNING;
		case INFO_VALUE:
			return INFO;
		case UNKNOWN_VALUE:
			return UNKNOWN;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private AuditLevel(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}

	private final int value;

	private final String name;

	private final String literal;

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}
}
