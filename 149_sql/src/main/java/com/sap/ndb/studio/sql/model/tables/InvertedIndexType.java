package com.sap.ndb.studio.sql.model.tables;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Inverted Index Type</b></em>', and utility
 * methods for working with them.
 * <p>
 * Inverted index kind of a column table column.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.tables.TablesPackage#getInvertedIndexType()
 * @model
 */
public enum InvertedIndexType implements Enumerator {
	/**
	 * The '<em><b>UNDEFINED</b></em>' literal object.
	 *
	 * @see #UNDEFINED_VALUE
	 */
	UNDEFINED(0, "UNDEFINED", "UNDEFINED"),

	/**
	 * The '<em><b>FULL</b></em>' literal object.
	 *
	 * @see #FULL_VALUE
	 */
	FULL(1, "FULL", "FULL"),

	/**
	 * The '<em><b>SIGNATURE</b></em>' literal object.
	 *
	 * @see #SIGNATURE_VALUE
	 */
	SIGNATURE(2, "SIGNATURE", "SIGNATURE");

	/**
	 * The '<em><b>UNDEFINED</b></em>' literal value.
	 *
	 * @see #UNDEFINED
	 */
	public static final int UNDEFINED_VALUE = 0;

	/**
	 * The '<em><b>FULL</b></em>' literal value.
	 *
	 * @see #FULL
	 */
	public static final int FULL_VALUE = 1;

	/**
	 * The '<em><b>SIGNATURE</b></em>' literal value.
	 *
	 * @see #SIGNATURE
	 */
	public static final int SIGNATURE_VALUE = 2;

	/**
	 * An array of all the '<em><b>Inverted Index Type</b></em>' enumerators.
	 */
	private static final InvertedIndexType[] VALUES_ARRAY = new InvertedIndexType[] { UNDEFINED, FULL, SIGNATURE, };

	/**
	 * A public read-only list of all the '<em><b>Inverted Index Type</b></em>' enumerators.
	 */
	public static final List<InvertedIndexType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Inverted Index Type</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static InvertedIndexType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InvertedIndexType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Inverted Index Type</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static InvertedIndexType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InvertedIndexType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Inverted Index Type</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static InvertedIndexType get(int value) {

		switch (value) {
			case UNDEFINED_VALUE:
				return UNDEFINED;
			case FULL_VALUE:
				return FULL;
			case SIGNATURE_VALUE:
				return SIGNATURE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private InvertedIndexType(int value, String name, String literal) {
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

} // InvertedIndexType
