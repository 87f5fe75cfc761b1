package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Agent Action</b></em>', and utility
 * methods for working with them.
 * <p>
 * Privilege actions on a data provisioning agent. The literal is the action as written in GRANT
 * statements.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage#getAgentAction()
 * @model
 */
public enum AgentAction implements Enumerator {
	/**
	 * The '<em><b>AGENT MESSAGING</b></em>' literal object.
	 *
	 * @see #AGENT_MESSAGING_VALUE
	 */
	AGENT_MESSAGING(0, "AGENT_MESSAGING", "AGENT MESSAGING");

	/**
	 * The '<em><b>AGENT MESSAGING</b></em>' literal value.
	 *
	 * @see #AGENT_MESSAGING
	 */
	public static final int AGENT_MESSAGING_VALUE = 0;

	/**
	 * An array of all the '<em><b>Agent Action</b></em>' enumerators.
	 */
	private static final AgentAction[] VALUES_ARRAY = new AgentAction[] { AGENT_MESSAGING, };

	/**
	 * A public read-only list of all the '<em><b>Agent Action</b></em>' enumerators.
	 */
	public static final List<AgentAction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Agent Action</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static AgentAction get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AgentAction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Agent Action</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static AgentAction getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AgentAction result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Agent Action</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static AgentAction get(int value) {

		switch (value) {
			case AGENT_MESSAGING_VALUE:
				return AGENT_MESSAGING;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private AgentAction(int value, String name, String literal) {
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

} // AgentAction
