package com.sap.ndb.studio.model.base;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Spatial Predicate</b></em>',
 * and utility methods for working with them.
 */
public enum SpatialPredicate implements Enumerator {
	/**
	 * The '<em><b>CONTAINS</b></em>' literal object.
	 * @see #CONTAINS_VALUE
	 */
	CONTAINS(0, "CONTAINS", "CONTAINS"),

	/**
	 * The '<em><b>COVERED BY</b></em>' literal object.
	 * @see #COVERED_BY_VALUE
	 */
	COVERED_BY(1, "COVERED_BY", "COVERED_BY"),

	/**
	 * The '<em><b>COVERS</b></em>' literal object.
	 * @see #COVERS_VALUE
	 */
	COVERS(2, "COVERS", "COVERS"),

	/**
	 * The '<em><b>CROSSES</b></em>' literal object.
	 * @see #CROSSES_VALUE
	 */
	CROSSES(3, "CROSSES", "CROSSES"),

	/**
	 * The '<em><b>DISJOINT</b></em>' literal object.
	 * @see #DISJOINT_VALUE
	 */
	DISJOINT(4, "DISJOINT", "DISJOINT"),

	/**
	 * The '<em><b>EQUALS</b></em>' literal object.
	 * @see #EQUALS_VALUE
	 */
	EQUALS(5, "EQUALS", "EQUALS"),

	/**
	 * The '<em><b>INTERSECTS</b></em>' literal object.
	 * @see #INTERSECTS_VALUE
	 */
	INTERSECTS(6, "INTERSECTS", "INTERSECTS"),

	/**
	 * The '<em><b>OVERLAPS</b></em>' literal object.
	 * @see #OVERLAPS_VALUE
	 */
	OVERLAPS(7, "OVERLAPS", "OVERLAPS"),

	/**
	 * The '<em><b>RELATE</b></em>' literal object.
	 * @see #RELATE_VALUE
	 */
	RELATE(8, "RELATE", "RELATE"),

	/**
	 * The '<em><b>TOUCHES</b></em>' literal object.
	 * @see #TOUCHES_VALUE
	 */
	TOUCHES(9, "TOUCHES", "TOUCHES"),

	/**
	 * The '<em><b>WITHIN</b></em>' literal object.
	 * @see #WITHIN_VALUE
	 */
	WITHIN(10, "WITHIN", "WITHIN"),

	/**
	 * The '<em><b>WITHIN DISTANCE</b></em>' literal object.
	 * @see #WITHIN_DISTANCE_VALUE
	 */
	WITHIN_DISTANCE(11, "WITHIN_DISTANCE", "WITHIN_DISTANCE");

	/**
	 * The '<em><b>CONTAINS</b></em>' literal value.
	 * @see #CONTAINS
	 */
	public static final int CONTAINS_VALUE = 0;

	/**
	 * The '<em><b>COVERED BY</b></em>' literal value.
	 * @see #COVERED_BY
	 */
	public static final int COVERED_BY_VALUE = 1;

	/**
	 * The '<em><b>COVERS</b></em>' literal value.
	 * @see #COVERS
	 */
	public static final int COVERS_VALUE = 2;

	/**
	 * The '<em><b>CROSSES</b></em>' literal value.
	 * @see #CROSSES
	 */
	public static final int CROSSES_VALUE = 3;

	/**
	 * The '<em><b>DISJOINT</b></em>' literal value.
	 * @see #DISJOINT
	 */
	public static final int DISJOINT_VALUE = 4;

	/**
	 * The '<em><b>EQUALS</b></em>' literal value.
	 * @see #EQUALS
	 */
	public static final int EQUALS_VALUE = 5;

	/**
	 * The '<em><b>INTERSECTS</b></em>' literal value.
	 * @see #INTERSECTS
	 */
	public static final int INTERSECTS_VALUE = 6;

	/**
	 * The '<em><b>OVERLAPS</b></em>' literal value.
	 * @see #OVERLAPS
	 */
	public static final int OVERLAPS_VALUE = 7;

	/**
	 * The '<em><b>RELATE</b></em>' literal value.
	 * @see #RELATE
	 */
	public static final int RELATE_VALUE = 8;

	/**
	 * The '<em><b>TOUCHES</b></em>' literal value.
	 * @see #TOUCHES
	 */
	public static final int TOUCHES_VALUE = 9;

	/**
	 * The '<em><b>WITHIN</b></em>' literal value.
	 * @see #WITHIN
	 */
	public static final int WITHIN_VALUE = 10;

	/**
	 * The '<em><b>WITHIN DISTANCE</b></em>' literal value.
	 * @see #WITHIN_DISTANCE
	 */
	public static final int WITHIN_DISTANCE_VALUE = 11;

	/**
	 * An array of all the '<em><b>Spatial Predicate</b></em>' enumerators.
	 */
	private static final SpatialPredicate[] VALUES_ARRAY =
		new SpatialPredicate[] {
			CONTAINS,
			COVERED_BY,
			COVERS,
			CROSSES,
			DISJOINT,
			EQUALS,
			INTERSECTS,
			OVERLAPS,
			RELATE,
			TOUCHES,
			WITHIN,
			WITHIN_DISTANCE,
		};

	/**
	 * A public read-only list of all the '<em><b>Spatial Predicate</b></em>' enumerators.
	 */
	public static final List<SpatialPredicate> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Spatial Predicate</b></em>' literal with the specified literal value.
	 */
	public static SpatialPredicate get(String literal) {
		// Linear scan that compares each constant's toString(), which is its literal. Matching is
		// exact and case-sensitive, so "contains" or a null argument matches nothing.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SpatialPredicate result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Reached when no literal matched. Callers get null rather than an exception and must
		// check for it.
		return null;
	}

	/**
	 * Returns the '<em><b>Spatial Predicate</b></em>' literal with the specified name.
	 */
	public static SpatialPredicate getByName(String name) {
		// Matches on name rather than literal. For every constant here the two strings are
		// identical, so this and get(String) return the same constant for the same input.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SpatialPredicate result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Spatial Predicate</b></em>' literal with the specified integer value.
	 */
	public static SpatialPredicate get(int value) {
		// The case labels are the _VALUE constants, so each must stay equal to the first
		// constructor argument of its literal. For example, get(11) returns WITHIN_DISTANCE.
		switch (value) {
			case CONTAINS_VALUE: return CONTAINS;
			case COVERED_BY_VALUE: return COVERED_BY;
			case COVERS_VALUE: return COVERS;
			case CROSSES_VALUE: return CROSSES;
			case DISJOINT_VALUE: return DISJOINT;
			case EQUALS_VALUE: return EQUALS;
			case INTERSECTS_VALUE: return INTERSECTS;
			case OVERLAPS_VALUE: return OVERLAPS;
			case RELATE_VALUE: return RELATE;
			case TOUCHES_VALUE: return TOUCHES;
			case WITHIN_VALUE: return WITHIN;
			case WITHIN_DISTANCE_VALUE: return WITHIN_DISTANCE;
		}
		// Any value outside 0 to 11, such as -1 or 12, gives null rather than an exception.
		return null;	
	}

	/**
	 * Only this class can construct instances.
	 */
	private SpatialPredicate(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The '<em><b>Value</b></em>' attribute.
	 */
	private final int value;

	/**
	 * The '<em><b>Name</b></em>' attribute.
	 */
	private final String name;

	/**
	 * The '<em><b>Literal</b></em>' attribute.
	 */
	private final String literal;

	/**
	 * Returns the '<em><b>Value</b></em>' literal value.
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the '<em><b>Name</b></em>' literal value.
	 */
	public String getName() {
	  return name;
	}

	/**
	 * Returns the '<em><b>Literal</b></em>' literal value.
	 */
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// Returns the literal, not the constant name. get(String) depends on this, so changing it
		// changes which strings resolve.
		return literal;
	}
	
} //SpatialPredicate
