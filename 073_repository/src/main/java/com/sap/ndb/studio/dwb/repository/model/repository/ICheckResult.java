package com.sap.ndb.studio.dwb.repository.model.repository;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Check Result</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult#getSeverity <em>Severity</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult#getMessage <em>Message</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult#getLocation <em>Location</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult#getLineNumber <em>Line Number</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult#getColumnNumber <em>Column Number</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult#getFileId <em>File Id</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult#getCode <em>Code</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult#isConflict <em>Conflict</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getCheckResult()
 * @model
 * @generated
 */
public interface ICheckResult extends EObject {
	/**
	 * Returns the value of the '<em><b>Severity</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.ndb.studio.dwb.repository.model.repository.CheckResultSeverity}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Severity</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Severity</em>' attribute.
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.CheckResultSeverity
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getCheckResult_Severity()
	 * @model required="true"
	 * @generated
	 */
	CheckResultSeverity getSeverity();

	/**
	 * Returns the value of the '<em><b>Message</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Message</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Message</em>' attribute.
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getCheckResult_Message()
	 * @model required="true"
	 * @generated
	 */
	String getMessage();

	/**
	 * Returns the value of the '<em><b>Location</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Location</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Location</em>' attribute.
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getCheckResult_Location()
	 * @model
	 * @generated
	 */
	String getLocation();

	/**
	 * Returns the value of the '<em><b>Line Number</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Line Number</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Line Number</em>' attribute.
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getCheckResult_LineNumber()
	 * @model required="true"
	 * @generated
	 */
	int getLineNumber();

	/**
	 * Returns the value of the '<em><b>Column Number</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Column Number</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Column Number</em>' attribute.
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getCheckResult_ColumnNumber()
	 * @model required="true"
	 * @generated
	 */
	int getColumnNumber();

	/**
	 * Returns the value of the '<em><b>File Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>File Id</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>File Id</em>' attribute.
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getCheckResult_FileId()
	 * @model dataType="com.sap.ndb.studio.dwb.repository.model.repository.RepositoryFileId"
	 * @generated
	 */
	RepositoryFileId getFileId();

	/**
	 * Returns the value of the '<em><b>Code</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Code</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Code</em>' attribute.
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getCheckResult_Code()
	 * @model required="true"
	 * @generated
	 */
	int getCode();

	/**
	 * Returns the value of the '<em><b>Conflict</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Conflict</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Conflict</em>' attribute.
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getCheckResult_Conflict()
	 * @model required="true"
	 * @generated
	 */
	boolean isConflict();

} // ICheckResult
