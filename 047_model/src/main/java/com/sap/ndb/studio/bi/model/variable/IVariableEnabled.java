package com.sap.ndb.studio.bi.model.variable;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>IVariable Enabled</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p> The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.IVariableEnabled#getLocalVariable <em>Local Variable</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getIVariableEnabled()
 * @model
 * @generated
 */
public interface IVariableEnabled extends EObject {

	/**
	 * Returns the value of the '<em><b>Local Variable</b></em>' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Local Variable</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- begin-model-doc --> Specification of a local variable to be created in the repository.
	 *         Local variables are persistent elements referenced by the surrounding IVariable enabled
	 *         object. The local variable will be assigned a technical id which is stored in the variable
	 * name. A variable will be created uniquely named first. Then the technical id will be created and
	 *         assigned to the newly created persistent variable. The final name has the form "{root}_{id}"
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Local Variable</em>' containment reference.
	 * @see #setLocalVariable(LocalVariable)
	 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getIVariableEnabled_LocalVariable()
	 * @model containment="true"
	 * @generated
	 */
	LocalVariable getLocalVariable();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.variable.IVariableEnabled#getLocalVariable <em>Local Variable</em>}' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Local Variable</em>' containment reference.
	 * @see #getLocalVariable()
	 * @generated
	 */
	void setLocalVariable(LocalVariable value);

} // IVariableEnabled
