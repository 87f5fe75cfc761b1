package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Audit Trail Target</b></em>', and utility
 * methods for working with them.
 * <p>
 * Where audit entries are written. The literal is the trail type as stored in the auditing
 * configuration of global.ini.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage#getAuditTrailTarget()
 * @model
 */
public enum AuditTrailTarget implements Enumerator {
	/**
	 * The '<em><b>SYSLOGPROTOCOL</b></em>' literal object.
	 *
	 * @see #SYSLOG_VALUE
	 */
	SYSLOG(0, "SYSLOG", "SYSLOGPROTOCOL"),

	/**
	 * The '<em><b>CSVTEXTFILE</b></em>' literal object.
	 *
	 * @see #FILE_VALUE
	 */
	FILE(1, "FILE", "CSVTEXTFILE"),

	/**
	 * The '<em><b>CSTABLE</b></em>' literal object.
	 *
	 * @see #DATABASE_VALUE
	 */
	DATABASE(2, "DATABASE", "CSTABLE");

	/**
	 * The '<em><b>SYSLOGPROTOCOL</b></em>' literal value.
	 *
	 * @see #SYSLOG
	 */
	public static final int SYSLOG_VALUE = 0;

	/**
	 * The '<em><b>CSVTEXTFILE</b></em>' literal value.
	 *
	 * @see #FILE
	 */
	public static final int FILE_VALUE = 1;

	/**
	 * The '<em><b>CSTABLE</b></em>' literal value.
	 *
	 * @see #DATABASE
	 */
	public static final int DATABASE_VALUE = 2;

	/**
	 * An array of all the '<em><b>Audit Trail Target</b></em>' enumerators.
	 */
	private static final AuditTrailTarget[] VALUES_ARRAY = new AuditTrailTarget[] { SYSLOG, FILE, DATABASE, };

	/**
	 * A public read-only list of all the '<em><b>Audit Trail Target</b></em>' enumerators.
	 */
	public static final List<AuditTrailTarget> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Audit Trail Target</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static AuditTrailTarget get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AuditTrailTarget result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Audit Trail Target</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static AuditTrailTarget getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AuditTrailTarget result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Audit Trail Target</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static AuditTrailTarget get(int value) {

		switch (value) {
			case SYSLOG_VALUE:
				return SYSLOG;
			case FILE_VALUE:
				return FILE;
			case DATABASE_VALUE:
				return DATABASE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private AuditTrailTarget(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}

} // AuditTrailTarget
