package com.sap.ndb.studio.bi.model.variable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Local Variables</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.LocalVariables#getVariable <em>Variable</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getLocalVariables()
 * @model
 * @generated
 */
public interface LocalVariables extends EObject {
	/**
	 * Returns the value of the '<em><b>Variable</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.bi.model.variable.LocalVariable}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Variable</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * @return the value of the '<em>Variable</em>' containment reference list.
	 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getLocalVariables_Variable()
	 * @model containment="true"
	 * @generated
	 */
	EList<LocalVariable> getVariable();

} // LocalVariables
