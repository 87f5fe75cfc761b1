package com.sap.ndb.studio.dwb.repository.model.repository;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Version Type</b></em>',
 * and utility methods for working with them.
 * <p>
 * The kind of a file version in the repository: the active version, the inactive version of a
 * workspace, or a historical version. The int values follow the repository protocol's codes 1 to 3
 * (see MessageConstants.VersionType); UNDEFINED is the default of an unset attribute.
 * </p>
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage#getVersionType()
 * @model
 * @generated
 */
public enum VersionType implements Enumerator {
	/**
	 * The '<em><b>Undefined</b></em>' literal object.
	 * @see #UNDEFINED_VALUE
	 * @generated
	 * @ordered
	 */
	UNDEFINED(-1, "undefined", "undefined"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Active</b></em>' literal object.
	 * @see #ACTIVE_VALUE
	 * @generated
	 * @ordered
	 */
	ACTIVE(1, "active", "active"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Inactive</b></em>' literal object.
	 * @see #INACTIVE_VALUE
	 * @generated
	 * @ordered
	 */
	INACTIVE(2, "inactive", "inactive"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Historical</b></em>' literal object.
	 * @see #HISTORICAL_VALUE
	 * @generated
	 * @ordered
	 */
	HISTORICAL(3, "historical", "historical"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Undefined</b></em>' literal value.
	 * @see #UNDEFINED
	 * @generated
	 * @ordered
	 */
	public static final int UNDEFINED_VALUE = -1;

	/**
	 * The '<em><b>Active</b></em>' literal value.
	 * @see #ACTIVE
	 * @generated
	 * @ordered
	 */
	public static final int ACTIVE_VALUE = 1;

	/**
	 * The '<em><b>Inactive</b></em>' literal value.
	 * @see #INACTIVE
	 * @generated
	 * @ordered
	 */
	public static final int INACTIVE_VALUE = 2;

	/**
	 * The '<em><b>Historical</b></em>' literal value.
	 * @see #HISTORICAL
	 * @generated
	 * @ordered
	 */
	public static final int HISTORICAL_VALUE = 3;

	/**
	 * An array of all the '<em><b>Version Type</b></em>' enumerators.
	 * @generated
	 */
	private static final VersionType[] VALUES_ARRAY =
		new VersionType[] {
			UNDEFINED,
			ACTIVE,
			INACTIVE,
			HISTORICAL,
		};

	/**
	 * A public read-only list of all the '<em><b>Version Type</b></em>' enumerators.
	 * @generated
	 */
	public static final List<VersionType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Version Type</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static VersionType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VersionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Version Type</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static VersionType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VersionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Version Type</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static VersionType get(int value) {
		switch (value) {
			case UNDEFINED_VALUE: return UNDEFINED;
			case ACTIVE_VALUE: return ACTIVE;
			case INACTIVE_VALUE: return INACTIVE;
			case HISTORICAL_VALUE: return HISTORICAL;
		}
		return null;
	}

	/**
	 * The literal value of the enumerator.
	 * @generated
	 * @ordered
	 */
	private final int value;

	/**
	 * The name of the enumerator.
	 * @generated
	 * @ordered
	 */
	private final String name;

	/**
	 * The literal of the enumerator.
	 * @generated
	 * @ordered
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * @generated
	 */
	private VersionType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its int value.
	 * @generated
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the enumerator.
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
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

} //VersionType
