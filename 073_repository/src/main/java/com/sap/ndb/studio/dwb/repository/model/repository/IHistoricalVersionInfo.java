package com.sap.ndb.studio.dwb.repository.model.repository;

import java.util.Calendar;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Historical Version Info</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.IHistoricalVersionInfo#getActivatedAt <em>Activated At</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.IHistoricalVersionInfo#getActivatedBy <em>Activated By</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.IHistoricalVersionInfo#isDeleted <em>Deleted</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getHistoricalVersionInfo()
 * @model
 * @generated
 */
public interface IHistoricalVersionInfo extends IVersionInfo {
	/**
	 * Returns the value of the '<em><b>Activated At</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Activated At</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Activated At</em>' attribute.
	 * @see #setActivatedAt(Calendar)
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getHistoricalVersionInfo_ActivatedAt()
	 * @model dataType="org.eclipse.emf.ecore.EDate"
	 * @generated
	 */
	Calendar getActivatedAt();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.dwb.repository.model.repository.IHistoricalVersionInfo#getActivatedAt <em>Activated At</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Activated At</em>' attribute.
	 * @see #getActivatedAt()
	 * @generated
	 */
	void setActivatedAt(Calendar value);

	/**
	 * Returns the value of the '<em><b>Activated By</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Activated By</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Activated By</em>' attribute.
	 * @see #setActivatedBy(String)
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getHistoricalVersionInfo_ActivatedBy()
	 * @model
	 * @generated
	 */
	String getActivatedBy();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.dwb.repository.model.repository.IHistoricalVersionInfo#getActivatedBy <em>Activated By</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Activated By</em>' attribute.
	 * @see #getActivatedBy()
	 * @generated
	 */
	void setActivatedBy(String value);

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
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getHistoricalVersionInfo_Deleted()
	 * @model required="true"
	 * @generated
	 */
	boolean isDeleted();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.dwb.repository.model.repository.IHistoricalVersionInfo#isDeleted <em>Deleted</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Deleted</em>' attribute.
	 * @see #isDeleted()
	 * @generated
	 */
	void setDeleted(boolean value);

} // IHistoricalVersionInfo
