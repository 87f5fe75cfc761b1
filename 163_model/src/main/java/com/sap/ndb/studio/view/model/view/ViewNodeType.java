package com.sap.ndb.studio.view.model.view;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Node Type</b></em>',
 * and utility methods for working with them.
 */
public enum ViewNodeType implements Enumerator {
	/**
	 * Each literal's first argument must equal its matching *_VALUE constant, because get(int)
	 * switches on those constants rather than on the stored value.
	 */
	PROJECTION(0, "PROJECTION", "PROJECTION"),  //$NON-NLS-1$//$NON-NLS-2$

	JOIN(1, "JOIN", "JOIN"),  //$NON-NLS-1$//$NON-NLS-2$

	UNION(2, "UNION", "UNION"),  //$NON-NLS-1$//$NON-NLS-2$

	AGGREGATION(3, "AGGREGATION", "AGGREGATION"),  //$NON-NLS-1$//$NON-NLS-2$

	RANK(4, "RANK", "RANK");  //$NON-NLS-1$//$NON-NLS-2$

	/**
	 * The '<em><b>PROJECTION</b></em>' literal value.
	 * @see #PROJECTION
	 */
	public static final int PROJECTION_VALUE = 0;

	/**
	 * The '<em><b>JOIN</b></em>' literal value.
	 * @see #JOIN
	 */
	public static final int JOIN_VALUE = 1;

	/**
	 * The '<em><b>UNION</b></em>' literal value.
	 * @see #UNION
	 */
	public static final int UNION_VALUE = 2;

	/**
	 * The '<em><b>AGGREGATION</b></em>' literal value.
	 * @see #AGGREGATION
	 */
	public static final int AGGREGATION_VALUE = 3;

	/**
	 * The '<em><b>RANK</b></em>' literal value.
	 * @see #RANK
	 */
	public static final int RANK_VALUE = 4;

	/**
	 * An array of all the '<em><b>Node Type</b></em>' enumerators.
	 */
	private static final ViewNodeType[] VALUES_ARRAY =
		new ViewNodeType[] {
			PROJECTION,
			JOIN,
			UNION,
			AGGREGATION,
			RANK,
		};

	/**
	 * A public read-only list of all the '<em><b>Node Type</b></em>' enumerators.
	 */
	public static final List<ViewNodeType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Node Type</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ViewNodeType get(String literal) {
		// Compares against toString(), which returns the literal. An unknown or null literal falls
		// through and yields null rather than throwing.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ViewNodeType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Node Type</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ViewNodeType getByName(String name) {
		// Matches on the name, not the literal. Both are identical for every entry here, so the
		// two lookups agree only while that stays true.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ViewNodeType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Node Type</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ViewNodeType get(int value) {
		// Any value outside 0 to 4, such as 5 or -1, returns null, so callers must check the
		// result.
		switch (value) {
			case PROJECTION_VALUE: return PROJECTION;
			case JOIN_VALUE: return JOIN;
			case UNION_VALUE: return UNION;
			case AGGREGATION_VALUE: return AGGREGATION;
			case RANK_VALUE: return RANK;
		}
		return null;
	}

	/**
	 * The value of the '<em><b>Node Type</b></em>' literal.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Node Type</b></em>' literal.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Node Type</b></em>' literal.
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ViewNodeType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the enumerator.
	 * @return the integer value.
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the enumerator.
	 * @return the name.
	 */
	public String getName() {
	  return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * @return the literal value.
	 */
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// get(String) relies on this returning the literal, so overriding it differently would
		// break that lookup.
		return literal;
	}
	
} //ViewNodeType
