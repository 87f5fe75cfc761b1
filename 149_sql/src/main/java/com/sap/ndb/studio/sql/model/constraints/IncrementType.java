package com.sap.ndb.studio.sql.model.constraints;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Increment Type</b></em>', and utility
 * methods for working with them.
 * <p>
 * Sort direction of an index column.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage#getIncrementType()
 * @model
 */
public enum IncrementType implements Enumerator {
	/**
	 * The '<em><b>ASC</b></em>' literal object.
	 *
	 * @see #ASC_VALUE
	 */
	ASC(0, "ASC", "ASC"),

	/**
	 * The '<em><b>DESC</b></em>' literal object.
	 *
	 * @see #DESC_VALUE
	 */
	DESC(1, "DESC", "DESC");

	/**
	 * The '<em><b>ASC</b></em>' literal value.
	 *
	 * @see #ASC
	 */
	public static final int ASC_VALUE = 0;

	/**
	 * The '<em><b>DESC</b></em>' literal value.
	 *
	 * @see #DESC
	 */
	public static final int DESC_VALUE = 1;

	/**
	 * An array of all the '<em><b>Increment Type</b></em>' enumerators.
	 */
	private static final IncrementType[] VALUES_ARRAY = new IncrementType[] { ASC, DESC, };

	/**
	 * A public read-only list of all the '<em><b>Increment Type</b></em>' enumerators.
	 */
	public static final List<IncrementType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Increment Type</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static IncrementType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			IncrementType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Increment Type</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static IncrementType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			IncrementType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Increment Type</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static IncrementType get(int value) {

		switch (value) {
			case ASC_VALUE:
				return ASC;
			case DESC_VALUE:
				return DESC;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private IncrementType(int value, String name, String literal) {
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

} // IncrementType
