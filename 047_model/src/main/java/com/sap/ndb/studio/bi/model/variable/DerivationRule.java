package com.sap.ndb.studio.bi.model.variable;

import com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Derivation Rule</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getResourceUri <em>Resource Uri</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getResultColumn <em>Result Column</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getColumnFilter <em>Column Filter</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getProcedureName <em>Procedure Name</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getScalarFunctionName <em>Scalar Function Name</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getResultElementName <em>Result Element Name</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getVariableMappings <em>Variable Mappings</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#isInputEnabled <em>Input Enabled</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getDerivationRule()
 * @model
 * @generated
 */
public interface DerivationRule extends EObject {
	/**
	 * Returns the value of the '<em><b>Resource Uri</b></em>' attribute.
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Resource Uri</em>' attribute isn't clear, there really should be more of a description here...
	 * </p> <!-- begin-model-doc --> The URI of the derivation procedure as specific
	 * repoModel:mdo#elementType can be set to reference the procedure.
	 * <!-- end-model-doc --> 
	 * @return the value of the '<em>Resource Uri</em>' attribute.
	 * @see #setResourceUri(String)
	 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getDerivationRule_ResourceUri()
	 * @model required="true"
	 * @generated
	 */
	String getResourceUri();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getResourceUri <em>Resource Uri</em>}' attribute.
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Resource Uri</em>' attribute.
	 * @see #getResourceUri()
	 * @generated
	 */
	void setResourceUri(String value);

	/**
	 * Returns the value of the '<em><b>Result Column</b></em>' reference.
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Result Column</em>' reference isn't clear, there really should be more of a description here...
	 * </p> <!-- begin-model-doc --> The column within the result element that is
	 * populated with the derived value.
	 * <!-- end-model-doc --> 
	 * @return the value of the '<em>Result Column</em>' reference.
	 * @see #setResultColumn(ColumnMapping)
	 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getDerivationRule_ResultColumn()
	 * @model required="true"
	 * @generated
	 */
	ColumnMapping getResultColumn();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getResultColumn <em>Result Column</em>}' reference.
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Result Column</em>' reference.
	 * @see #getResultColumn()
	 * @generated
	 */
	void setResultColumn(ColumnMapping value);

	/**
	 * Returns the value of the '<em><b>Column Filter</b></em>' reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter}.
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Column Filter</em>' reference list isn't clear, there really should be more of a description here...
	 * </p>
	 * <!-- begin-model-doc -->
	 * A list of column filter
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Column Filter</em>' reference list.
	 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getDerivationRule_ColumnFilter()
	 * @model resolveProxies="false"
	 * @generated
	 */
	EList<ColumnFilter> getColumnFilter();

	/**
	 * Returns the value of the '<em><b>Procedure Name</b></em>' attribute.
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Procedure Name</em>' attribute isn't clear, there really should be more of a description here...
	 * </p> <!-- begin-model-doc --> Name of the procedure as significant part of the
	 * resourceUri <!-- end-model-doc --> 
	 * @return the value of the '<em>Procedure Name</em>' attribute.
	 * @see #setProcedureName(String)
	 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getDerivationRule_ProcedureName()
	 * @model
	 * @generated
	 */
	String getProcedureName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getProcedureName <em>Procedure Name</em>}' attribute.
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Procedure Name</em>' attribute.
	 * @see #getProcedureName()
	 * @generated
	 */
	void setProcedureName(String value);

	/**
	 * Returns the value of the '<em><b>Scalar Function Name</b></em>' attribute.
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Scalar Function Name</em>' attribute isn't clear, there really should be more of a description here...
	 * </p> <!-- begin-model-doc --> Name of the scalar function as significant par of
	 * the resourceUri <!-- end-model-doc --> 
	 * @return the value of the '<em>Scalar Function Name</em>' attribute.
	 * @see #setScalarFunctionName(String)
	 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getDerivationRule_ScalarFunctionName()
	 * @model
	 * @generated
	 */
	String getScalarFunctionName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getScalarFunctionName <em>Scalar Function Name</em>}' attribute.
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Scalar Function Name</em>' attribute.
	 * @see #getScalarFunctionName()
	 * @generated
	 */
	void setScalarFunctionName(String value);

	/**
	 * Returns the value of the '<em><b>Result Element Name</b></em>' attribute.
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Result Element Name</em>' attribute isn't clear, there really should be more of a description here...
	 * </p> <!-- begin-model-doc --> The name of the element to build the result column
	 * from. <!-- end-model-doc
	 * --> 
	 * @return the value of the '<em>Result Element Name</em>' attribute.
	 * @see #setResultElementName(String)
	 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getDerivationRule_ResultElementName()
	 * @model required="true"
	 * @generated
	 */
	String getResultElementName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#getResultElementName <em>Result Element Name</em>}' attribute.
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Result Element Name</em>' attribute.
	 * @see #getResultElementName()
	 * @generated
	 */
	void setResultElementName(String value);

	/**
	 * Returns the value of the '<em><b>Variable Mappings</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping}.
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Variable Mappings</em>' containment reference list isn't clear, there really should be more of a description here...
	 * </p>
	 * <!-- begin-model-doc -->
	 * A list of input variables provided by the derivation rule
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Variable Mappings</em>' containment reference list.
	 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getDerivationRule_VariableMappings()
	 * @model containment="true"
	 * @generated
	 */
	EList<AbstractVariableMapping> getVariableMappings();

	/**
	 * Returns the value of the '<em><b>Input Enabled</b></em>' attribute.
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Input Enabled</em>' attribute isn't clear, there really should be more of a description here...
	 * </p> <!-- begin-model-doc --> Indicates whether the derivation rule is provided
	 * with user input. <!--
	 * end-model-doc --> 
	 * @return the value of the '<em>Input Enabled</em>' attribute.
	 * @see #isSetInputEnabled()
	 * @see #unsetInputEnabled()
	 * @see #setInputEnabled(boolean)
	 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getDerivationRule_InputEnabled()
	 * @model default="true" unsettable="true"
	 * @generated
	 */
	boolean isInputEnabled();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#isInputEnabled <em>Input Enabled</em>}' attribute.
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Input Enabled</em>' attribute.
	 * @see #isSetInputEnabled()
	 * @see #unsetInputEnabled()
	 * @see #isInputEnabled()
	 * @generated
	 */
	void setInputEnabled(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#isInputEnabled <em>Input Enabled</em>}' attribute.
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @see #isSetInputEnabled()
	 * @see #isInputEnabled()
	 * @see #setInputEnabled(boolean)
	 * @generated
	 */
	void unsetInputEnabled();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.variable.DerivationRule#isInputEnabled <em>Input Enabled</em>}' attribute is set.
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Input Enabled</em>' attribute is set.
	 * @see #unsetInputEnabled()
	 * @see #isInputEnabled()
	 * @see #setInputEnabled(boolean)
	 * @generated
	 */
	boolean isSetInputEnabled();

} // DerivationRule
