package com.sap.ndb.studio.view.model.view;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Join Order</b></em>', and utility
 * methods for working with them.
 * The order in which the joins of a join node are executed: from the outside in or from the
 * inside out.
 * Name and literal of each constant are its Java name.
 *
 * @see com.sap.ndb.studio.view.model.view.ViewPackage#getJoinOrder()
 * @model extendedMetaData="name='JoinOrder'"
 */
public enum JoinOrder implements Enumerator {
	/**
	 * The '<em><b>OUTSIDEIN</b></em>' literal object.
	 *
	 * @see #OUTSIDEIN_VALUE
	 */
	OUTSIDEIN(0, "OUTSIDEIN", "OUTSIDEIN"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>INSIDEOUT</b></em>' literal object.
	 *
	 * @see #INSIDEOUT_VALUE
	 */
	INSIDEOUT(1, "INSIDEOUT", "INSIDEOUT"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>OUTSIDEIN</b></em>' literal value.
	 *
	 * @see #OUTSIDEIN
	 */
	public static final int OUTSIDEIN_VALUE = 0;

	/**
	 * The '<em><b>INSIDEOUT</b></em>' literal value.
	 *
	 * @see #INSIDEOUT
	 */
	public static final int INSIDEOUT_VALUE = 1;

	/**
	 * An array of all the '<em><b>Join Order</b></em>' enumerators.
	 */
	private static final JoinOrder[] VALUES_ARRAY = new JoinOrder[] { OUTSIDEIN, INSIDEOUT, };

	/**
	 * A public read-only list of all the '<em><b>Join Order</b></em>' enumerators.
	 */
	public static final List<JoinOrder> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Join Order</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static JoinOrder get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			JoinOrder result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Join Order</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static JoinOrder getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			JoinOrder result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Join Order</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static JoinOrder get(int value) {
		switch (value) {
			case OUTSIDEIN_VALUE:
				return OUTSIDEIN;
			case INSIDEOUT_VALUE:
				return INSIDEOUT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private JoinOrder(int value, String name, String literal) {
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

} // JoinOrder
