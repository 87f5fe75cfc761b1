package com.sap.ndb.studio.dwb.repository.model.repository;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Activation State</b></em>',
 * and utility methods for working with them.
 * <p>
 * The outcome of an activation: all files activated, some activated and some left inactive, or
 * none activated because of errors. OK is the default of an unset attribute.
 * </p>
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage#getActivationState()
 * @model
 * @generated
 */
public enum ActivationState implements Enumerator {
	/**
	 * The '<em><b>Ok</b></em>' literal object.
	 * @see #OK_VALUE
	 * @generated
	 * @ordered
	 */
	OK(0, "ok", "ok"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Partially Activated</b></em>' literal object.
	 * @see #PARTIALLY_ACTIVATED_VALUE
	 * @generated
	 * @ordered
	 */
	PARTIALLY_ACTIVATED(1, "partiallyActivated", "partiallyActivated"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Error</b></em>' literal object.
	 * @see #ERROR_VALUE
	 * @generated
	 * @ordered
	 */
	ERROR(2, "error", "error"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Ok</b></em>' literal value.
	 * @see #OK
	 * @generated
	 * @ordered
	 */
	public static final int OK_VALUE = 0;

	/**
	 * The '<em><b>Partially Activated</b></em>' literal value.
	 * @see #PARTIALLY_ACTIVATED
	 * @generated
	 * @ordered
	 */
	public static final int PARTIALLY_ACTIVATED_VALUE = 1;

	/**
	 * The '<em><b>Error</b></em>' literal value.
	 * @see #ERROR
	 * @generated
	 * @ordered
	 */
	public static final int ERROR_VALUE = 2;

	/**
	 * An array of all the '<em><b>Activation State</b></em>' enumerators.
	 * @generated
	 */
	private static final ActivationState[] VALUES_ARRAY =
		new ActivationState[] {
			OK,
			PARTIALLY_ACTIVATED,
			ERROR,
		};

	/**
	 * A public read-only list of all the '<em><b>Activation State</b></em>' enumerators.
	 * @generated
	 */
	public static final List<ActivationState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Activation State</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static ActivationState get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ActivationState result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Activation State</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static ActivationState getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ActivationState result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Activation State</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static ActivationState get(int value) {
		switch (value) {
			case OK_VALUE: return OK;
			case PARTIALLY_ACTIVATED_VALUE: return PARTIALLY_ACTIVATED;
			case ERROR_VALUE: return ERROR;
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
	private ActivationState(int value, String name, String literal) {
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

} //ActivationState
