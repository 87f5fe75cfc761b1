package com.sap.ndb.studio.bi.model.calculation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The order in which a join view with several inputs joins them: from the outer inputs
 * inwards or from the central input outwards.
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
	 * The int value of OUTSIDEIN.
	 */
	public static final int OUTSIDEIN_VALUE = 0;

	/**
	 * The int value of INSIDEOUT.
	 */
	public static final int INSIDEOUT_VALUE = 1;

	/**
	 * All the '<em><b>Join Order</b></em>' enumerators, in value order.
	 */
	private static final JoinOrder[] VALUES_ARRAY = new JoinOrder[] { OUTSIDEIN, INSIDEOUT };

	/**
	 * A public read-only list of all the '<em><b>Join Order</b></em>' enumerators.
	 */
	public static final List<JoinOrder> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the enumerator with the given literal, or null.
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
	 * Returns the enumerator with the given name, or null.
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
	 * Returns the enumerator with the given int value, or null.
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
	 * Returns the literal, so that {@link #get(String)} finds the enumerator again.
	 */
	@Override
	public String toString() {
		return literal;
	}

}
