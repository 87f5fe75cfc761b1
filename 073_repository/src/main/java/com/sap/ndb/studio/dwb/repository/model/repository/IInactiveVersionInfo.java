package com.sap.ndb.studio.dwb.repository.model.repository;

import java.util.Calendar;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Inactive Version Info</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo#getWorkspace <em>Workspace</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo#getLastChangedAt <em>Last Changed At</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo#isDeleted <em>Deleted</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getInactiveVersionInfo()
 * @model
 * @generated
 */
public interface IInactiveVersionInfo extends IVersionInfo {
	/**
	 * Returns the value of the '<em><b>Owner</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Owner</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Owner</em>' attribute.
	 * @see #setOwner(String)
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getInactiveVersionInfo_Owner()
	 * @model required="true"
	 * @generated
	 */
	String getOwner();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo#getOwner <em>Owner</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Owner</em>' attribute.
	 * @see #getOwner()
	 * @generated
	 */
	void setOwner(String value);

	/**
	 * Returns the value of the '<em><b>Workspace</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Workspace</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Workspace</em>' attribute.
	 * @see #setWorkspace(String)
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getInactiveVersionInfo_Workspace()
	 * @model required="true"
	 * @generated
	 */
	String getWorkspace();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo#getWorkspace <em>Workspace</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Workspace</em>' attribute.
	 * @see #getWorkspace()
	 * @generated
	 */
	void setWorkspace(String value);

	/**
	 * Returns the value of the '<em><b>Last Changed At</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Last Changed At</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Last Changed At</em>' attribute.
	 * @see #setLastChangedAt(Calendar)
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getInactiveVersionInfo_LastChangedAt()
	 * @model dataType="org.eclipse.emf.ecore.EDate"
	 * @generated
	 */
	Calendar getLastChangedAt();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo#getLastChangedAt <em>Last Changed At</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Last Changed At</em>' attribute.
	 * @see #getLastChangedAt()
	 * @generated
	 */
	void setLastChangedAt(Calendar value);

	/**
	 * Returns the value of the '<em><b>Deleted</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Deleted</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Deleted</em>' attribute.
	 * @see #setDeleted(boolean)
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getInactiveVersionInfo_Deleted()
	 * @model required="true"
	 * @generated
	 */
	boolean isDeleted();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo#isDeleted <em>Deleted</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Deleted</em>' attribute.
	 * @see #isDeleted()
	 * @generated
	 */
	void setDeleted(boolean value);

} // IInactiveVersionInfo
