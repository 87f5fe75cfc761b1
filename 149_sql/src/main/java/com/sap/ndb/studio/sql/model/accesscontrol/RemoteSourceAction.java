package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Remote Source Action</b></em>', and utility
 * methods for working with them.
 * <p>
 * Privilege actions on a remote source. The literal is the action as written in GRANT statements.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage#getRemoteSourceAction()
 * @model
 */
public enum RemoteSourceAction implements Enumerator {
	/**
	 * The '<em><b>CREATE VIRTUAL TABLE</b></em>' literal object.
	 *
	 * @see #CREATE_VIRTUAL_TABLE_VALUE
	 */
	CREATE_VIRTUAL_TABLE(0, "CREATE_VIRTUAL_TABLE", "CREATE VIRTUAL TABLE"),

	/**
	 * The '<em><b>DROP</b></em>' literal object.
	 *
	 * @see #DROP_VALUE
	 */
	DROP(1, "DROP", "DROP"),

	/**
	 * The '<em><b>CREATE REMOTE SUBSCRIPTION</b></em>' literal object.
	 *
	 * @see #CREATE_REMOTE_SUBSCRIPTION_VALUE
	 */
	CREATE_REMOTE_SUBSCRIPTION(2, "CREATE_REMOTE_SUBSCRIPTION", "CREATE REMOTE SUBSCRIPTION"),

	/**
	 * The '<em><b>PROCESS REMOTE SUBSCRIPTION EXCEPTION</b></em>' literal object.
	 *
	 * @see #PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_VALUE
	 */
	PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION(3, "PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION", "PROCESS REMOTE SUBSCRIPTION EXCEPTION"),

	/**
	 * The '<em><b>ALTER</b></em>' literal object.
	 *
	 * @see #ALTER_VALUE
	 */
	ALTER(4, "ALTER", "ALTER"),

	/**
	 * The '<em><b>CREATE VIRTUAL FUNCTION</b></em>' literal object.
	 *
	 * @see #CREATE_VIRTUAL_FUNCTION_VALUE
	 */
	CREATE_VIRTUAL_FUNCTION(5, "CREATE_VIRTUAL_FUNCTION", "CREATE VIRTUAL FUNCTION");

	/**
	 * The '<em><b>CREATE VIRTUAL TABLE</b></em>' literal value.
	 *
	 * @see #CREATE_VIRTUAL_TABLE
	 */
	public static final int CREATE_VIRTUAL_TABLE_VALUE = 0;

	/**
	 * The '<em><b>DROP</b></em>' literal value.
	 *
	 * @see #DROP
	 */
	public static final int DROP_VALUE = 1;

	/**
	 * The '<em><b>CREATE REMOTE SUBSCRIPTION</b></em>' literal value.
	 *
	 * @see #CREATE_REMOTE_SUBSCRIPTION
	 */
	public static final int CREATE_REMOTE_SUBSCRIPTION_VALUE = 2;

	/**
	 * The '<em><b>PROCESS REMOTE SUBSCRIPTION EXCEPTION</b></em>' literal value.
	 *
	 * @see #PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION
	 */
	public static final int PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_VALUE = 3;

	/**
	 * The '<em><b>ALTER</b></em>' literal value.
	 *
	 * @see #ALTER
	 */
	public static final int ALTER_VALUE = 4;

	/**
	 * The '<em><b>CREATE VIRTUAL FUNCTION</b></em>' literal value.
	 *
	 * @see #CREATE_VIRTUAL_FUNCTION
	 */
	public static final int CREATE_VIRTUAL_FUNCTION_VALUE = 5;

	/**
	 * An array of all the '<em><b>Remote Source Action</b></em>' enumerators.
	 */
	private static final RemoteSourceAction[] VALUES_ARRAY = new RemoteSourceAction[] { CREATE_VIRTUAL_TABLE, DROP, CREATE_REMOTE_SUBSCRIPTION, PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION, ALTER, CREATE_VIRTUAL_FUNCTION, };

	/**
	 * A public read-only list of all the '<em><b>Remote Source Action</b></em>' enumerators.
	 */
	public static final List<RemoteSourceAction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Remote Source Action</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static RemoteSourceAction get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RemoteSourceAction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Remote Source Action</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static RemoteSourceAction getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RemoteSourceAction result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Remote Source Action</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static RemoteSourceAction get(int value) {

		switch (value) {
			case CREATE_VIRTUAL_TABLE_VALUE:
				return CREATE_VIRTUAL_TABLE;
			case DROP_VALUE:
				return DROP;
			case CREATE_REMOTE_SUBSCRIPTION_VALUE:
				return CREATE_REMOTE_SUBSCRIPTION;
			case PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_VALUE:
				return PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION;
			case ALTER_VALUE:
				return ALTER;
			case CREATE_VIRTUAL_FUNCTION_VALUE:
				return CREATE_VIRTUAL_FUNCTION;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private RemoteSourceAction(int value, String name, String literal) {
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

} // RemoteSourceAction
