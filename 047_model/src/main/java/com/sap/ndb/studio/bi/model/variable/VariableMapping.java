package com.sap.ndb.studio.bi.model.variable;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Variable Mapping</b></em>'. <!--
 * end-user-doc -->
 * 
 * 
 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getVariableMapping()
 * @model
 * @generated
 */
public interface VariableMapping extends AbstractVariableMapping, IVariableEnabled {
} // VariableMapping
