/*
 * Enumerates twelve schema-level actions as an EMF Enumerator, each with an int value, an
 * identifier-style name and a literal text. Three static lookups map a literal, a name or an int
 * back to a constant, and each returns null when nothing matches. The _VALUE constants,
 * VALUES_ARRAY and the switch must stay in the same order and numbering as the constructor calls.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SchemaAction implements Enumerator {
	DROP(0, "DROP", "DROP"),
	CREATE_ANY(1, "CREATE_ANY", "CREATE ANY"),
	INSERT(2, "INSERT", "INSERT"),
	SELECT(3, "SELECT", "SELECT"),
	UPDATE(4, "UPDATE", "UPDATE"),
	DELETE(5, "DELETE", "DELETE"),
	EXECUTE(6, "EXECUTE", "EXECUTE"),
	ALTER(7, "ALTER", "ALTER"),
	INDEX(8, "INDEX", "INDEX"),
	DEBUG(9, "DEBUG", "DEBUG"),
	TRIGGER(10, "TRIGGER", "TRIGGER"),
	REFERENCES(11, "REFERENCES", "REFERENCES");

	public static final int DROP_VALUE 			= 0;
	public static final int CREATE_ANY_VALUE 	= 1;
	public static final int INSERT_VALUE 		= 2;
	public static final int SELECT_VALUE 		= 3;
	public static final int UPDATE_VALUE 		= 4;
	public static final int DELETE_VALUE 		= 5;
	public static final int EXECUTE_VALUE 	= 6;
	public static final int ALTER_VALUE 		= 7;
	public static final int INDEX_VALUE 		= 8;
	public static final int DEBUG_VALUE 		= 9;
	public static final int TRIGGER_VALUE 	= 10;
	public static final int REFERENCES_VALUE 	= 11;

	private static final SchemaAction[] VALUES_ARRAY =
		new SchemaAction[] {
			DROP,
			CREATE_ANY,
			INSERT,
			SELECT,
			UPDATE,
			DELETE,
			EXECUTE,
			ALTER,
			INDEX,
			DEBUG,
			TRIGGER,
			REFERENCES
	};

	/**
	 * Fixed-size, read-only view of VALUES_ARRAY in value order, so VALUES.get(3) is SELECT; add
	 * or set calls throw UnsupportedOperationException.
	 */
	public static final List<SchemaAction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));


	/**
	 * Matches on toString, which returns the literal, so get("CREATE ANY") finds CREATE_ANY while
	 * get("CREATE_ANY") returns null; a null argument also yields null because equals(null) is
	 * false.
	 */
	public static SchemaAction get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SchemaAction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches on the name instead, so getByName("CREATE_ANY") finds CREATE_ANY; the comparison is
	 * case-sensitive.
	 */
	public static SchemaAction getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SchemaAction result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any value outside 0 to 11, such as -1 or 12, falls through the switch and returns null.
	 */
	public static SchemaAction get(int value) {
		switch (value) {
			case DROP_VALUE: 				return DROP;
			case CREATE_ANY_VALUE: 	return CREATE_ANY;
			case INSERT_VALUE: 			return INSERT;
			case SELECT_VALUE: 			return SELECT;
			case UPDATE_VALUE: 			return UPDATE;
			case DELETE_VALUE: 			return DELETE;
			case EXECUTE_VALUE: 		return EXECUTE;
			case ALTER_VALUE: 			return ALTER;
			case INDEX_VALUE: 			return INDEX;
			case DEBUG_VALUE: 			return DEBUG;
			case TRIGGER_VALUE: 		return TRIGGER;
			case REFERENCES_VALUE: 	return REFERENCES;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private SchemaAction(int value, String name, String literal) {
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

	public String toString() {
		return literal;
	}
}
