package com.sap.ndb.studio.dwb.repository.model.repository;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Check Results</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults#getEntries <em>Entries</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults#getMessage <em>Message</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults#getActivationId <em>Activation Id</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults#getMaxSeverity <em>Max Severity</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getCheckResults()
 * @model
 * @generated
 */
public interface ICheckResults extends EObject {
	/**
	 * Returns the value of the '<em><b>Entries</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Entries</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Entries</em>' containment reference list.
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getCheckResults_Entries()
	 * @model containment="true"
	 * @generated
	 */
	EList<ICheckResult> getEntries();

	/**
	 * Returns the value of the '<em><b>Message</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Message</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Message</em>' attribute.
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getCheckResults_Message()
	 * @model required="true"
	 * @generated
	 */
	String getMessage();

	/**
	 * Returns the value of the '<em><b>Activation Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Activation Id</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Activation Id</em>' attribute.
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getCheckResults_ActivationId()
	 * @model required="true"
	 * @generated
	 */
	String getActivationId();

	/**
	 * Returns the value of the '<em><b>Max Severity</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.ndb.studio.dwb.repository.model.repository.CheckResultSeverity}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Max Severity</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Max Severity</em>' attribute.
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.CheckResultSeverity
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getCheckResults_MaxSeverity()
	 * @model required="true"
	 * @generated
	 */
	CheckResultSeverity getMaxSeverity();

	boolean containsEntry(RepositoryFileId fileId, int code);

} // ICheckResults
