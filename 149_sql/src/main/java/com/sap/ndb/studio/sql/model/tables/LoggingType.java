package com.sap.ndb.studio.sql.model.tables;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Logging Type</b></em>', and utility
 * methods for working with them.
 * <p>
 * Whether changes to a table are written to the redo log.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.tables.TablesPackage#getLoggingType()
 * @model
 */
public enum LoggingType implements Enumerator {
	/**
	 * The '<em><b>LOGGING</b></em>' literal object.
	 *
	 * @see #LOGGING_VALUE
	 */
	LOGGING(0, "LOGGING", "LOGGING"),

	/**
	 * The '<em><b>NOLOGGING</b></em>' literal object.
	 *
	 * @see #NOLOGGING_VALUE
	 */
	NOLOGGING(1, "NOLOGGING", "NOLOGGING");

	/**
	 * The '<em><b>LOGGING</b></em>' literal value.
	 *
	 * @see #LOGGING
	 */
	public static final int LOGGING_VALUE = 0;

	/**
	 * The '<em><b>NOLOGGING</b></em>' literal value.
	 *
	 * @see #NOLOGGING
	 */
	public static final int NOLOGGING_VALUE = 1;

	/**
	 * An array of all the '<em><b>Logging Type</b></em>' enumerators.
	 */
	private static final LoggingType[] VALUES_ARRAY = new LoggingType[] { LOGGING, NOLOGGING, };

	/**
	 * A public read-only list of all the '<em><b>Logging Type</b></em>' enumerators.
	 */
	public static final List<LoggingType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Logging Type</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static LoggingType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LoggingType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Logging Type</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static LoggingType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LoggingType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Logging Type</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static LoggingType get(int value) {

		switch (value) {
			case LOGGING_VALUE:
				return LOGGING;
			case NOLOGGING_VALUE:
				return NOLOGGING;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private LoggingType(int value, String name, String literal) {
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

} // LoggingType
