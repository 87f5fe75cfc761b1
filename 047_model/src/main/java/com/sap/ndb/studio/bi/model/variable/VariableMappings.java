package com.sap.ndb.studio.bi.model.variable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Mappings</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.VariableMappings#getMapping <em>Mapping</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getVariableMappings()
 * @model
 * @generated
 */
public interface VariableMappings extends EObject {
	/**
	 * Returns the value of the '<em><b>Mapping</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Mapping</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- begin-model-doc -->
	 * Collection of different variable mappings.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Mapping</em>' containment reference list.
	 * @see com.sap.ndb.studio.bi.model.variable.VariablePackage#getVariableMappings_Mapping()
	 * @model containment="true"
	 * @generated
	 */
	EList<AbstractVariableMapping> getMapping();

} // VariableMappings
