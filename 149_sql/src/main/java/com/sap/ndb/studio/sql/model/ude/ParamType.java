package com.sap.ndb.studio.sql.model.ude;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Param Type</b></em>', and utility
 * methods for working with them.
 * <p>
 * Direction of a procedure or function parameter.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.ude.UdePackage#getParamType()
 * @model
 */
public enum ParamType implements Enumerator {
	/**
	 * The '<em><b>RETURN</b></em>' literal object.
	 *
	 * @see #RETURN_VALUE
	 */
	RETURN(0, "RETURN", "RETURN"),

	/**
	 * The '<em><b>IN</b></em>' literal object.
	 *
	 * @see #IN_VALUE
	 */
	IN(1, "IN", "IN"),

	/**
	 * The '<em><b>OUT</b></em>' literal object.
	 *
	 * @see #OUT_VALUE
	 */
	OUT(2, "OUT", "OUT"),

	/**
	 * The '<em><b>INOUT</b></em>' literal object.
	 *
	 * @see #INOUT_VALUE
	 */
	INOUT(3, "INOUT", "INOUT"),

	/**
	 * The '<em><b>UNKNOWN</b></em>' literal object.
	 *
	 * @see #UNKNOWN_VALUE
	 */
	UNKNOWN(4, "UNKNOWN", "UNKNOWN");

	/**
	 * The '<em><b>RETURN</b></em>' literal value.
	 *
	 * @see #RETURN
	 */
	public static final int RETURN_VALUE = 0;

	/**
	 * The '<em><b>IN</b></em>' literal value.
	 *
	 * @see #IN
	 */
	public static final int IN_VALUE = 1;

	/**
	 * The '<em><b>OUT</b></em>' literal value.
	 *
	 * @see #OUT
	 */
	public static final int OUT_VALUE = 2;

	/**
	 * The '<em><b>INOUT</b></em>' literal value.
	 *
	 * @see #INOUT
	 */
	public static final int INOUT_VALUE = 3;

	/**
	 * The '<em><b>UNKNOWN</b></em>' literal value.
	 *
	 * @see #UNKNOWN
	 */
	public static final int UNKNOWN_VALUE = 4;

	/**
	 * An array of all the '<em><b>Param Type</b></em>' enumerators.
	 */
	private static final ParamType[] VALUES_ARRAY = new ParamType[] { RETURN, IN, OUT, INOUT, UNKNOWN, };

	/**
	 * A public read-only list of all the '<em><b>Param Type</b></em>' enumerators.
	 */
	public static final List<ParamType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Param Type</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ParamType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ParamType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Param Type</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ParamType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ParamType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Param Type</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ParamType get(int value) {

		switch (value) {
			case RETURN_VALUE:
				return RETURN;
			case IN_VALUE:
				return IN;
			case OUT_VALUE:
				return OUT;
			case INOUT_VALUE:
				return INOUT;
			case UNKNOWN_VALUE:
				return UNKNOWN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ParamType(int value, String name, String literal) {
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

} // ParamType
