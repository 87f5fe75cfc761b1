package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Package Type</b></em>', and utility
 * methods for working with them.
 * <p>
 * Whether a repository package is native to the system or imported.
 * </p>
 *
 * @see com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage#getPackageType()
 * @model
 */
public enum PackageType implements Enumerator {
	/**
	 * The '<em><b>NATIVE</b></em>' literal object.
	 *
	 * @see #NATIVE_VALUE
	 */
	NATIVE(0, "NATIVE", "NATIVE"),

	/**
	 * The '<em><b>IMPORTED</b></em>' literal object.
	 *
	 * @see #IMPORTED_VALUE
	 */
	IMPORTED(1, "IMPORTED", "IMPORTED");

	/**
	 * The '<em><b>NATIVE</b></em>' literal value.
	 *
	 * @see #NATIVE
	 */
	public static final int NATIVE_VALUE = 0;

	/**
	 * The '<em><b>IMPORTED</b></em>' literal value.
	 *
	 * @see #IMPORTED
	 */
	public static final int IMPORTED_VALUE = 1;

	/**
	 * An array of all the '<em><b>Package Type</b></em>' enumerators.
	 */
	private static final PackageType[] VALUES_ARRAY = new PackageType[] { NATIVE, IMPORTED, };

	/**
	 * A public read-only list of all the '<em><b>Package Type</b></em>' enumerators.
	 */
	public static final List<PackageType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Package Type</b></em>' literal with the specified literal value, or
	 * <code>null</code> if there is none.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PackageType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PackageType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Package Type</b></em>' literal with the specified name, or
	 * <code>null</code> if there is none.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PackageType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PackageType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Package Type</b></em>' literal with the specified integer value, or
	 * <code>null</code> if there is none.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static PackageType get(int value) {

		switch (value) {
			case NATIVE_VALUE:
				return NATIVE;
			case IMPORTED_VALUE:
				return IMPORTED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private PackageType(int value, String name, String literal) {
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

} // PackageType
