/*
 * Enumerates the actions an object privilege can carry, each with an int value, an
 * identifier-style name and an SQL literal. Three static lookups map back to a constant: by
 * literal through toString, by name, and by int value through a switch over the *_VALUE constants;
 * each returns null when nothing matches. The array order mirrors the int values, and the public
 * VALUES list is an unmodifiable view over that array.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Defines the list of possible compound flat privilege actions:<br>
 * <ul>
 * <li>"INSERT"</li>
 * <li>"SELECT"</li>
 * <li>"UPDATE"</li>
 * <li>"DELETE"</li>
 * <li>"EXECUTE"</li>
 * <li>"INDEX"</li>
 * <li>"ALTER"</li>
 * <li>"DROP"</li>
 * <li>"ALL_PRIVILEGES"</li>
 * <li>"DEBUG"</li>
 * <li>"TRIGGER"</li>
 * <li>"REFERENCES"</li>
 * <li>"PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION"</li>
 * </ul>
 */
public enum ObjectAction implements Enumerator {
	/**
	 * Arguments are value, name and literal; the literal differs from the name only where
	 * underscores become spaces, as in ALL PRIVILEGES.
	 */
	INSERT(0, "INSERT", "INSERT"),
	SELECT(1, "SELECT", "SELECT"),
	UPDATE(2, "UPDATE", "UPDATE"),
	DELETE(3, "DELETE", "DELETE"),
	EXECUTE(4, "EXECUTE", "EXECUTE"),
	INDEX(5, "INDEX", "INDEX"),
	ALTER(6, "ALTER", "ALTER"),
	DROP(7, "DROP", "DROP"),
	ALL_PRIVILEGES(8, "ALL_PRIVILEGES", "ALL PRIVILEGES"),
	DEBUG(9, "DEBUG", "DEBUG"),
	TRIGGER(10, "TRIGGER", "TRIGGER"),
	REFERENCES(11, "REFERENCES", "REFERENCES"),
	PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION(12, "PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION", "PROCESS REMOTE SUBSCRIPTION EXCEPTION");

	/**
	 * Constant copies of each value, needed as case labels in get(int); they must stay equal to
	 * the constructor arguments.
	 */
	public static final int INSERT_VALUE = 0;
	public static final int SELECT_VALUE = 1;
	public static final int UPDATE_VALUE = 2;
	public static final int DELETE_VALUE = 3;
	public static final int EXECUTE_VALUE = 4;
	public static final int INDEX_VALUE = 5;
	public static final int ALTER_VALUE = 6;
	public static final int DROP_VALUE = 7;
	public static final int ALL_PRIVILEGES_VALUE = 8;
	public static final int DEBUG_VALUE = 9;
	public static final int TRIGGER_VALUE = 10;
	public static final int REFERENCES_VALUE = 11;
	public static final int PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_VALUE = 12;

	private static final ObjectAction[] VALUES_ARRAY =
		new ObjectAction[] {
			INSERT,
			SELECT,
			UPDATE,
			DELETE,
			EXECUTE,
			INDEX,
			ALTER,
			DROP,
			ALL_PRIVILEGES,
			DEBUG,
			TRIGGER,
			REFERENCES,
			PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION,
		};

	public static final List<ObjectAction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which returns the literal, so "ALL PRIVILEGES" yields
	 * ALL_PRIVILEGES while "ALL_PRIVILEGES" yields null; a null argument also yields null.
	 */
	public static ObjectAction get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ObjectAction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches the underscore form, so "ALL_PRIVILEGES" succeeds here where get(String) would fail.
	 */
	public static ObjectAction getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ObjectAction result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any value outside 0 to 12, such as 13 or -1, falls through the switch and yields null.
	 */
	public static ObjectAction get(int value) {
		switch (value) {
			case INSERT_VALUE: return INSERT;
			case SELECT_VALUE: return SELECT;
			case UPDATE_VALUE: return UPDATE;
			case DELETE_VALUE: return DELETE;
			case EXECUTE_VALUE: return EXECUTE;
			case INDEX_VALUE: return INDEX;
			case ALTER_VALUE: return ALTER;
			case DROP_VALUE: return DROP;
			case ALL_PRIVILEGES_VALUE: return ALL_PRIVILEGES;
			case DEBUG_VALUE: return DEBUG;
			case TRIGGER_VALUE: return TRIGGER;
			case REFERENCES_VALUE: return REFERENCES;
			case PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_VALUE: return PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION;
		}
		return null;	
	}	

	private final int value;

	private final String name;

	private final String literal;

	private ObjectAction(int value, String name, String literal) {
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

	@Override
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returning the literal rather than the constant's name is what get(String) relies on.
	 */
	@Override
	public String toString() {
		return literal;
	}
	
}
