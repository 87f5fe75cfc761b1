package com.sap.ndb.studio.bi.model.variable;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Constant Variable Mapping</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p> The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.ConstantVariableMapping#getValue <em>Value</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getConstantVariableMapping()
 * @model
 * @generated
 */
public interface ConstantVariableMapping extends AbstractVariableMapping {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Value</em>' attribute isn't clear, there really should be more of a description here...
	 * </p>
	 * <!-- begin-model-doc -->
	 * Constant value for the target variable.
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(String)
	 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getConstantVariableMapping_Value()
	 * @model required="true"
	 * @generated
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.variable.ConstantVariableMapping#getValue <em>Value</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 * @generated
	 */
	void setValue(String value);

} // ConstantVariableMapping
