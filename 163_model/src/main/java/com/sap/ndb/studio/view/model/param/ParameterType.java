package com.sap.ndb.studio.view.model.param;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Parameter Type</b></em>', and utility
 * methods for working with them.
 * How the values of a parameter are given: directly, from a column, from a static list, or
 * derived from a table or a procedure.
 * Name and literal of each constant are its Java name.
 *
 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getParameterType()
 * @model extendedMetaData="name='ParameterType'"
 */
public enum ParameterType implements Enumerator {
	/**
	 * The '<em><b>DIRECT</b></em>' literal object.
	 *
	 * @see #DIRECT_VALUE
	 */
	DIRECT(0, "DIRECT", "DIRECT"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>COLUMN</b></em>' literal object.
	 *
	 * @see #COLUMN_VALUE
	 */
	COLUMN(1, "COLUMN", "COLUMN"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>STATIC_LIST</b></em>' literal object.
	 *
	 * @see #STATIC_LIST_VALUE
	 */
	STATIC_LIST(2, "STATIC_LIST", "STATIC_LIST"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>DERIVED_FROM_TABLE</b></em>' literal object.
	 *
	 * @see #DERIVED_FROM_TABLE_VALUE
	 */
	DERIVED_FROM_TABLE(3, "DERIVED_FROM_TABLE", "DERIVED_FROM_TABLE"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>DERIVED_FROM_PROCEDURE</b></em>' literal object.
	 *
	 * @see #DERIVED_FROM_PROCEDURE_VALUE
	 */
	DERIVED_FROM_PROCEDURE(4, "DERIVED_FROM_PROCEDURE", "DERIVED_FROM_PROCEDURE"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>DIRECT</b></em>' literal value.
	 *
	 * @see #DIRECT
	 */
	public static final int DIRECT_VALUE = 0;

	/**
	 * The '<em><b>COLUMN</b></em>' literal value.
	 *
	 * @see #COLUMN
	 */
	public static final int COLUMN_VALUE = 1;

	/**
	 * The '<em><b>STATIC_LIST</b></em>' literal value.
	 *
	 * @see #STATIC_LIST
	 */
	public static final int STATIC_LIST_VALUE = 2;

	/**
	 * The '<em><b>DERIVED_FROM_TABLE</b></em>' literal value.
	 *
	 * @see #DERIVED_FROM_TABLE
	 */
	public static final int DERIVED_FROM_TABLE_VALUE = 3;

	/**
	 * The '<em><b>DERIVED_FROM_PROCEDURE</b></em>' literal value.
	 *
	 * @see #DERIVED_FROM_PROCEDURE
	 */
	public static final int DERIVED_FROM_PROCEDURE_VALUE = 4;

	/**
	 * An array of all the '<em><b>Parameter Type</b></em>' enumerators.
	 */
	private static final ParameterType[] VALUES_ARRAY = new ParameterType[] { DIRECT, COLUMN, STATIC_LIST, DERIVED_FROM_TABLE, DERIVED_FROM_PROCEDURE, };

	/**
	 * A public read-only list of all the '<em><b>Parameter Type</b></em>' enumerators.
	 */
	public static final List<ParameterType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Parameter Type</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ParameterType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ParameterType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Parameter Type</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ParameterType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ParameterType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Parameter Type</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ParameterType get(int value) {
		switch (value) {
			case DIRECT_VALUE:
				return DIRECT;
			case COLUMN_VALUE:
				return COLUMN;
			case STATIC_LIST_VALUE:
				return STATIC_LIST;
			case DERIVED_FROM_TABLE_VALUE:
				return DERIVED_FROM_TABLE;
			case DERIVED_FROM_PROCEDURE_VALUE:
				return DERIVED_FROM_PROCEDURE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ParameterType(int value, String name, String literal) {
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

} // ParameterType
