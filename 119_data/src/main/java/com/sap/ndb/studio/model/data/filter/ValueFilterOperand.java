package com.sap.ndb.studio.model.data.filter;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Value Filter Operand</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.filter.ValueFilterOperand#getValue <em>Value</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.model.data.filter.FilterPackage#getValueFilterOperand()
 * @model
 * @generated
 */
public interface ValueFilterOperand extends EObject {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(String)
	 * @see com.sap.ndb.studio.model.data.filter.FilterPackage#getValueFilterOperand_Value()
	 * @model
	 * @generated
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.filter.ValueFilterOperand#getValue <em>Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 * @generated
	 */
	void setValue(String value);

} // ValueFilterOperand
