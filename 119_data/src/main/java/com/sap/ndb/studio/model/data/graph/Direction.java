package com.sap.ndb.studio.model.data.graph;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Direction</b></em>':
 * the direction in which the edges of a graph are followed.
 *
 * @see com.sap.ndb.studio.model.data.graph.GraphPackage#getDirection()
 * @model
 */
public enum Direction implements Enumerator {
	/**
	 * The '<em><b>OUTGOING</b></em>' literal object.
	 *
	 * @see #OUTGOING_VALUE
	 */
	OUTGOING(0, "OUTGOING", "OUTGOING"),

	/**
	 * The '<em><b>INCOMING</b></em>' literal object.
	 *
	 * @see #INCOMING_VALUE
	 */
	INCOMING(1, "INCOMING", "INCOMING");

	/**
	 * The '<em><b>OUTGOING</b></em>' literal value.
	 *
	 * @see #OUTGOING
	 */
	public static final int OUTGOING_VALUE = 0;

	/**
	 * The '<em><b>INCOMING</b></em>' literal value.
	 *
	 * @see #INCOMING
	 */
	public static final int INCOMING_VALUE = 1;

	/**
	 * An array of all the '<em><b>Direction</b></em>' enumerators.
	 */
	private static final Direction[] VALUES_ARRAY = new Direction[] {
		OUTGOING,
		INCOMING,
	};

	/**
	 * A public read-only list of all the '<em><b>Direction</b></em>' enumerators, in the order of
	 * their values.
	 */
	public static final List<Direction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Direction</b></em>' literal with the specified literal value, or null
	 * when there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static Direction get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Direction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Direction</b></em>' literal with the specified name, or null when
	 * there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static Direction getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Direction result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Direction</b></em>' literal with the specified integer value, or null
	 * when there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static Direction get(int value) {
		switch (value) {
			case OUTGOING_VALUE: return OUTGOING;
			case INCOMING_VALUE: return INCOMING;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private Direction(int value, String name, String literal) {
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

} //Direction
