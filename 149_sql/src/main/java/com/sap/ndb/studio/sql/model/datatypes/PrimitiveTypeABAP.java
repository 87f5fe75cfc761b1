package com.sap.ndb.studio.sql.model.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Primitive Type ABAP</b></em>', and utility
 * methods for working with them.
 * <p>
 * Primitive ABAP data types. The model declares no literals for it.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage#getPrimitiveTypeABAP()
 * @model
 */
public enum PrimitiveTypeABAP implements Enumerator {
;

	/**
	 * An array of all the '<em><b>Primitive Type ABAP</b></em>' enumerators.
	 */
	private static final PrimitiveTypeABAP[] VALUES_ARRAY = new PrimitiveTypeABAP[] { };

	/**
	 * A public read-only list of all the '<em><b>Primitive Type ABAP</b></em>' enumerators.
	 */
	public static final List<PrimitiveTypeABAP> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Primitive Type ABAP</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PrimitiveTypeABAP get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PrimitiveTypeABAP result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Primitive Type ABAP</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PrimitiveTypeABAP getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PrimitiveTypeABAP result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Primitive Type ABAP</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PrimitiveTypeABAP get(int value) {

		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private PrimitiveTypeABAP(int value, String name, String literal) {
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

} // PrimitiveTypeABAP
