package com.sap.ndb.studio.bi.model.conversion;

import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;
import com.sap.ndb.studio.bi.model.variable.IVariableEnabled;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Parameterization</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.conversion.Parameterization#getValue <em>Value</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.conversion.Parameterization#getAttribute <em>Attribute</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.bi.model.conversion.ConversionPackage#getParameterization()
 * @model
 * @generated
 */
public interface Parameterization extends IVariableEnabled {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(String)
	 * @see com.sap.ndb.studio.bi.model.conversion.ConversionPackage#getParameterization_Value()
	 * @generated
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.conversion.Parameterization#getValue <em>Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 * @generated
	 */
	void setValue(String value);

	/**
	 * Returns the value of the '<em><b>Attribute</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Attribute</em>' reference.
	 * @see #setAttribute(QualifiedAttributeReference)
	 * @see com.sap.ndb.studio.bi.model.conversion.ConversionPackage#getParameterization_Attribute()
	 * @generated
	 */
	QualifiedAttributeReference getAttribute();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.conversion.Parameterization#getAttribute <em>Attribute</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Attribute</em>' reference.
	 * @see #getAttribute()
	 * @generated
	 */
	void setAttribute(QualifiedAttributeReference value);

} // Parameterization
