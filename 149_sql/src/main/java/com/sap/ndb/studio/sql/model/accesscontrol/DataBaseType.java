package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Data Base Type</b></em>', and utility
 * methods for working with them.
 * <p>
 * Kind of database: a single-container system, the system database or a tenant database of a
 * multi-container system.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage#getDataBaseType()
 * @model
 */
public enum DataBaseType implements Enumerator {
	/**
	 * The '<em><b>SINGLEDB</b></em>' literal object.
	 *
	 * @see #SINGLEDB_VALUE
	 */
	SINGLEDB(0, "SINGLEDB", "SINGLEDB"),

	/**
	 * The '<em><b>SYSTEMDB</b></em>' literal object.
	 *
	 * @see #SYSTEMDB_VALUE
	 */
	SYSTEMDB(1, "SYSTEMDB", "SYSTEMDB"),

	/**
	 * The '<em><b>TENANTDB</b></em>' literal object.
	 *
	 * @see #TENANTDB_VALUE
	 */
	TENANTDB(2, "TENANTDB", "TENANTDB");

	/**
	 * The '<em><b>SINGLEDB</b></em>' literal value.
	 *
	 * @see #SINGLEDB
	 */
	public static final int SINGLEDB_VALUE = 0;

	/**
	 * The '<em><b>SYSTEMDB</b></em>' literal value.
	 *
	 * @see #SYSTEMDB
	 */
	public static final int SYSTEMDB_VALUE = 1;

	/**
	 * The '<em><b>TENANTDB</b></em>' literal value.
	 *
	 * @see #TENANTDB
	 */
	public static final int TENANTDB_VALUE = 2;

	/**
	 * An array of all the '<em><b>Data Base Type</b></em>' enumerators.
	 */
	private static final DataBaseType[] VALUES_ARRAY = new DataBaseType[] { SINGLEDB, SYSTEMDB, TENANTDB, };

	/**
	 * A public read-only list of all the '<em><b>Data Base Type</b></em>' enumerators.
	 */
	public static final List<DataBaseType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Data Base Type</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DataBaseType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataBaseType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Data Base Type</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DataBaseType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataBaseType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Data Base Type</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DataBaseType get(int value) {

		switch (value) {
			case SINGLEDB_VALUE:
				return SINGLEDB;
			case SYSTEMDB_VALUE:
				return SYSTEMDB;
			case TENANTDB_VALUE:
				return TENANTDB;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private DataBaseType(int value, String name, String literal) {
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

} // DataBaseType
