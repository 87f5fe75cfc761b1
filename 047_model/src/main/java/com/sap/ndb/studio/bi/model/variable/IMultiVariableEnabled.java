package com.sap.ndb.studio.bi.model.variable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>IMulti Variable Enabled</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.IMultiVariableEnabled#getLocalVariable <em>Local Variable</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getIMultiVariableEnabled()
 * @model
 * @generated
 */
public interface IMultiVariableEnabled extends EObject {
	/**
	 * Returns the value of the '<em><b>Local Variable</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.bi.model.variable.LocalVariable}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Local Variable</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- begin-model-doc -->
	 * 
	 * Specification of multiple local variables to be created in the repository. Local variables are persistent elements
	 * referenced by the surrounding IVariable enabled object. The local variables will be assigned a technical id which
	 * is stored in the variable name. A variable will be created uniquely named first. Then the technical id will be
	 * created and assigned to the newly created persistent variable.
	 * 
	 * The final name has the form "{root}_{id}"
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Local Variable</em>' containment reference list.
	 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getIMultiVariableEnabled_LocalVariable()
	 * @model containment="true"
	 * @generated
	 */
	EList<LocalVariable> getLocalVariable();

} // IMultiVariableEnabled
