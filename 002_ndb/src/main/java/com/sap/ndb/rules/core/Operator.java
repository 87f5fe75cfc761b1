package com.sap.ndb.rules.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Operator</b></em>', and utility
 * methods for working with them.
 * <p>
 * Arithmetic or string operator that joins an operand of an expression to the operand before it.
 * The first operand has none (the empty literal); the others are the symbols of the expression
 * text: + - * / and || (concatenation).
 * </p>
 *
 * @see com.sap.ndb.rules.core.CorePackage#getOperator()
 * @model
 */
public enum Operator implements Enumerator {
	/**
	 * The '<em><b>  </b></em>' literal object.
	 *
	 * @see #___VALUE
	 */
	__(0, "", ""),

	/**
	 * The '<em><b> 1</b></em>' literal object.
	 *
	 * @see #_1_VALUE
	 */
	_1(1, "+", "+"),

	/**
	 * The '<em><b> 2</b></em>' literal object.
	 *
	 * @see #_2_VALUE
	 */
	_2(2, "-", "-"),

	/**
	 * The '<em><b> 3</b></em>' literal object.
	 *
	 * @see #_3_VALUE
	 */
	_3(3, "*", "*"),

	/**
	 * The '<em><b> 4</b></em>' literal object.
	 *
	 * @see #_4_VALUE
	 */
	_4(4, "/", "/"),

	/**
	 * The '<em><b> 5</b></em>' literal object.
	 *
	 * @see #_5_VALUE
	 */
	_5(5, "||", "||");

	/**
	 * The '<em><b>  </b></em>' literal value.
	 *
	 * @see #__
	 */
	public static final int ___VALUE = 0;

	/**
	 * The '<em><b> 1</b></em>' literal value.
	 *
	 * @see #_1
	 */
	public static final int _1_VALUE = 1;

	/**
	 * The '<em><b> 2</b></em>' literal value.
	 *
	 * @see #_2
	 */
	public static final int _2_VALUE = 2;

	/**
	 * The '<em><b> 3</b></em>' literal value.
	 *
	 * @see #_3
	 */
	public static final int _3_VALUE = 3;

	/**
	 * The '<em><b> 4</b></em>' literal value.
	 *
	 * @see #_4
	 */
	public static final int _4_VALUE = 4;

	/**
	 * The '<em><b> 5</b></em>' literal value.
	 *
	 * @see #_5
	 */
	public static final int _5_VALUE = 5;

	/**
	 * An array of all the '<em><b>Operator</b></em>' enumerators.
	 */
	private static final Operator[] VALUES_ARRAY = new Operator[] { __, _1, _2, _3, _4, _5 };

	/**
	 * A public read-only list of all the '<em><b>Operator</b></em>' enumerators.
	 */
	public static final List<Operator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Operator</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static Operator get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Operator result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Operator</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static Operator getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Operator result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Operator</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static Operator get(int value) {
		switch (value) {
			case ___VALUE:
				return __;
			case _1_VALUE:
				return _1;
			case _2_VALUE:
				return _2;
			case _3_VALUE:
				return _3;
			case _4_VALUE:
				return _4;
			case _5_VALUE:
				return _5;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private Operator(int value, String name, String literal) {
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

} // Operator
