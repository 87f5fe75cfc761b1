package com.sap.ndb.studio.dwb.repository.model.repository;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Activation Results</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults#getActiveFiles <em>Active Files</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults#getInactiveFiles <em>Inactive Files</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults#getCheckResults <em>Check Results</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults#getActivationState <em>Activation State</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getActivationResults()
 * @model
 * @generated
 */
public interface IActivationResults extends EObject {
	/**
	 * Returns the value of the '<em><b>Active Files</b></em>' reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Active Files</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Active Files</em>' reference list.
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getActivationResults_ActiveFiles()
	 * @model
	 * @generated
	 */
	EList<IRepositoryFile> getActiveFiles();

	/**
	 * Returns the value of the '<em><b>Inactive Files</b></em>' reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Inactive Files</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Inactive Files</em>' reference list.
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getActivationResults_InactiveFiles()
	 * @model
	 * @generated
	 */
	EList<IRepositoryFile> getInactiveFiles();

	/**
	 * Returns the value of the '<em><b>Check Results</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Check Results</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Check Results</em>' containment reference.
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getActivationResults_CheckResults()
	 * @model containment="true" required="true"
	 * @generated
	 */
	ICheckResults getCheckResults();

	/**
	 * Returns the value of the '<em><b>Activation State</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.ndb.studio.dwb.repository.model.repository.ActivationState}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Activation State</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Activation State</em>' attribute.
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.ActivationState
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getActivationResults_ActivationState()
	 * @model required="true"
	 * @generated
	 */
	ActivationState getActivationState();

} // IActivationResults
