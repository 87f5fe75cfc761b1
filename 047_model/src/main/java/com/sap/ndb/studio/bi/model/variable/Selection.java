package com.sap.ndb.studio.bi.model.variable;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Selection</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.Selection#isMultiLine <em>Multi Line</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.Selection#getType <em>Type</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getSelection()
 * @model
 * @generated
 */
public interface Selection extends EObject {
	/**
	 * Returns the value of the '<em><b>Multi Line</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Multi Line</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- begin-model-doc -->
	 * 
	 * Parameter indicating if the selection is a multi-line one or not.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Multi Line</em>' attribute.
	 * @see #isSetMultiLine()
	 * @see #unsetMultiLine()
	 * @see #setMultiLine(boolean)
	 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getSelection_MultiLine()
	 * @model default="false" unsettable="true"
	 * @generated
	 */
	boolean isMultiLine();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.variable.Selection#isMultiLine <em>Multi Line</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Multi Line</em>' attribute.
	 * @see #isSetMultiLine()
	 * @see #unsetMultiLine()
	 * @see #isMultiLine()
	 * @generated
	 */
	void setMultiLine(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.variable.Selection#isMultiLine <em>Multi Line</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetMultiLine()
	 * @see #isMultiLine()
	 * @see #setMultiLine(boolean)
	 * @generated
	 */
	void unsetMultiLine();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.variable.Selection#isMultiLine <em>Multi Line</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Multi Line</em>' attribute is set.
	 * @see #unsetMultiLine()
	 * @see #isMultiLine()
	 * @see #setMultiLine(boolean)
	 * @generated
	 */
	boolean isSetMultiLine();

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.ndb.studio.bi.model.variable.SelectionType}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Type</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- begin-model-doc -->
	 * 
	 * Selection type. Important with the multi-variable feature as multi-variable cannot use the 1 option. Also, the
	 * type interplays with the variable type
	 * 
	 * * I (0): Include
	 * * E (1): Exclude
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see #isSetType()
	 * @see #unsetType()
	 * @see #setType(SelectionType)
	 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getSelection_Type()
	 * @model unsettable="true"
	 * @generated
	 */
	SelectionType getType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.variable.Selection#getType <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see com.sap.ndb.studio.bi.model.variable.SelectionType
	 * @see #isSetType()
	 * @see #unsetType()
	 * @see #getType()
	 * @generated
	 */
	void setType(SelectionType value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.variable.Selection#getType <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetType()
	 * @see #getType()
	 * @see #setType(SelectionType)
	 * @generated
	 */
	void unsetType();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.variable.Selection#getType <em>Type</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Type</em>' attribute is set.
	 * @see #unsetType()
	 * @see #getType()
	 * @see #setType(SelectionType)
	 * @generated
	 */
	boolean isSetType();

} // Selection
