package com.sap.ndb.studio.rules.model.decisiontablemodel;

import com.sap.ndb.rules.core.Variable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Variables</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.rules.model.decisiontablemodel.Variables#getVariable <em>Variable</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelPackage#getVariables()
 * @model extendedMetaData="name='Variables' kind='elementOnly'"
 * @generated
 */
public interface Variables extends EObject {
	/**
	 * Returns the value of the '<em><b>Variable</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.rules.core.Variable}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Variable</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Variable</em>' containment reference list.
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelPackage#getVariables_Variable()
	 * @model containment="true" required="true"
	 *        extendedMetaData="kind='element' name='variable' namespace='##targetNamespace'"
	 * @generated
	 */
	EList<Variable> getVariable();

} // Variables
