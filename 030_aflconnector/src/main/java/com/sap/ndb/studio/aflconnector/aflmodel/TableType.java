package com.sap.ndb.studio.aflconnector.aflmodel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Table Type</b></em>',
 * and utility methods for working with them. The role a table plays for its function or procedure: input, output, arguments, or a database table (SDB).
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.aflconnector.aflmodel.AFLModelPackage#getTableType()
 * @model
 * @generated
 */
public enum TableType implements Enumerator {
	/**
	 * The '<em><b>INPUT</b></em>' literal object.
	 * @see #INPUT_VALUE
	 * @generated
	 * @ordered
	 */
	INPUT(0, "INPUT", "INPUT"),

	/**
	 * The '<em><b>OUTPUT</b></em>' literal object.
	 * @see #OUTPUT_VALUE
	 * @generated
	 * @ordered
	 */
	OUTPUT(1, "OUTPUT", "OUTPUT"),

	/**
	 * The '<em><b>ARGS</b></em>' literal object.
	 * @see #ARGS_VALUE
	 * @generated
	 * @ordered
	 */
	ARGS(2, "ARGS", "ARGS"),

	/**
	 * The '<em><b>SDB</b></em>' literal object.
	 * @see #SDB_VALUE
	 * @generated
	 * @ordered
	 */
	SDB(3, "SDB", "SDB");

	/**
	 * The '<em><b>INPUT</b></em>' literal value.
	 * @see #INPUT
	 * @generated
	 * @ordered
	 */
	public static final int INPUT_VALUE = 0;

	/**
	 * The '<em><b>OUTPUT</b></em>' literal value.
	 * @see #OUTPUT
	 * @generated
	 * @ordered
	 */
	public static final int OUTPUT_VALUE = 1;

	/**
	 * The '<em><b>ARGS</b></em>' literal value.
	 * @see #ARGS
	 * @generated
	 * @ordered
	 */
	public static final int ARGS_VALUE = 2;

	/**
	 * The '<em><b>SDB</b></em>' literal value.
	 * @see #SDB
	 * @generated
	 * @ordered
	 */
	public static final int SDB_VALUE = 3;

	/**
	 * An array of all the '<em><b>Table Type</b></em>' enumerators.
	 * @generated
	 */
	private static final TableType[] VALUES_ARRAY = new TableType[] {
		INPUT,
		OUTPUT,
		ARGS,
		SDB
	};

	/**
	 * A public read-only list of all the '<em><b>Table Type</b></em>' enumerators.
	 * @generated
	 */
	public static final List<TableType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Table Type</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static TableType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TableType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Table Type</b></em>' literal with the specified name.
	 * @generated
	 */
	public static TableType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TableType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Table Type</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static TableType get(int value) {
		switch (value) {
			case INPUT_VALUE: return INPUT;
			case OUTPUT_VALUE: return OUTPUT;
			case ARGS_VALUE: return ARGS;
			case SDB_VALUE: return SDB;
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
	private TableType(int value, String name, String literal) {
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

} //TableType
