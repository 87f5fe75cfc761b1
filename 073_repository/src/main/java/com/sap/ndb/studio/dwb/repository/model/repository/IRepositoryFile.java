package com.sap.ndb.studio.dwb.repository.model.repository;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>File</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile#getVersionInfo <em>Version Info</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getFile()
 * @model
 * @generated
 */
public interface IRepositoryFile extends IRepositoryResource {
	/**
	 * Returns the value of the '<em><b>Version Info</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Version Info</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Version Info</em>' containment reference.
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getFile_VersionInfo()
	 * @model containment="true" required="true" keys="Class"
	 * @generated
	 */
	IVersionInfo getVersionInfo();

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Id</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getFile_Id()
	 * @model resolveProxies="false"
	 * @generated
	 */
	RepositoryFileId getId();

} // IRepositoryFile
