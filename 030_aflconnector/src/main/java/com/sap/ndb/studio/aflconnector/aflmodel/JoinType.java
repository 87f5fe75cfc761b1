package com.sap.ndb.studio.aflconnector.aflmodel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Join Type</b></em>',
 * and utility methods for working with them. The kind of join a Join applies to its input tables.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.aflconnector.aflmodel.AFLModelPackage#getJoinType()
 * @model
 * @generated
 */
public enum JoinType implements Enumerator {
	/**
	 * The '<em><b>INNER JOIN</b></em>' literal object.
	 * @see #INNER_JOIN_VALUE
	 * @generated
	 * @ordered
	 */
	INNER_JOIN(0, "INNER_JOIN", "INNER_JOIN"),

	/**
	 * The '<em><b>LEFT OUTER JOIN</b></em>' literal object.
	 * @see #LEFT_OUTER_JOIN_VALUE
	 * @generated
	 * @ordered
	 */
	LEFT_OUTER_JOIN(1, "LEFT_OUTER_JOIN", "LEFT_OUTER_JOIN"),

	/**
	 * The '<em><b>RIGHT OUTER JOIN</b></em>' literal object.
	 * @see #RIGHT_OUTER_JOIN_VALUE
	 * @generated
	 * @ordered
	 */
	RIGHT_OUTER_JOIN(2, "RIGHT_OUTER_JOIN", "RIGHT_OUTER_JOIN"),

	/**
	 * The '<em><b>FULL OUTER JOIN</b></em>' literal object.
	 * @see #FULL_OUTER_JOIN_VALUE
	 * @generated
	 * @ordered
	 */
	FULL_OUTER_JOIN(3, "FULL_OUTER_JOIN", "FULL_OUTER_JOIN");

	/**
	 * The '<em><b>INNER JOIN</b></em>' literal value.
	 * @see #INNER_JOIN
	 * @generated
	 * @ordered
	 */
	public static final int INNER_JOIN_VALUE = 0;

	/**
	 * The '<em><b>LEFT OUTER JOIN</b></em>' literal value.
	 * @see #LEFT_OUTER_JOIN
	 * @generated
	 * @ordered
	 */
	public static final int LEFT_OUTER_JOIN_VALUE = 1;

	/**
	 * The '<em><b>RIGHT OUTER JOIN</b></em>' literal value.
	 * @see #RIGHT_OUTER_JOIN
	 * @generated
	 * @ordered
	 */
	public static final int RIGHT_OUTER_JOIN_VALUE = 2;

	/**
	 * The '<em><b>FULL OUTER JOIN</b></em>' literal value.
	 * @see #FULL_OUTER_JOIN
	 * @generated
	 * @ordered
	 */
	public static final int FULL_OUTER_JOIN_VALUE = 3;

	/**
	 * An array of all the '<em><b>Join Type</b></em>' enumerators.
	 * @generated
	 */
	private static final JoinType[] VALUES_ARRAY = new JoinType[] {
		INNER_JOIN,
		LEFT_OUTER_JOIN,
		RIGHT_OUTER_JOIN,
		FULL_OUTER_JOIN
	};

	/**
	 * A public read-only list of all the '<em><b>Join Type</b></em>' enumerators.
	 * @generated
	 */
	public static final List<JoinType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Join Type</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static JoinType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			JoinType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Join Type</b></em>' literal with the specified name.
	 * @generated
	 */
	public static JoinType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			JoinType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Join Type</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static JoinType get(int value) {
		switch (value) {
			case INNER_JOIN_VALUE: return INNER_JOIN;
			case LEFT_OUTER_JOIN_VALUE: return LEFT_OUTER_JOIN;
			case RIGHT_OUTER_JOIN_VALUE: return RIGHT_OUTER_JOIN;
			case FULL_OUTER_JOIN_VALUE: return FULL_OUTER_JOIN;
		}
		return null;
	}

	/**
	 * @generated
	 */
	private final int value;

	/**
	 * @generated
	 */
	private final String name;

	/**
	 * @generated
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * @generated
	 */
	private JoinType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * @generated
	 */
	public int getValue() {
		return value;
	}

	/**
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * @generated
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}

} //JoinType
