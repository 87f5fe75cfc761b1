package com.sap.ndb.studio.dwb.repository.model.repository;

import java.util.Calendar;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Active Version Info</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.IActiveVersionInfo#getActivatedBy <em>Activated By</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.IActiveVersionInfo#getActivatedAt <em>Activated At</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.IActiveVersionInfo#getActivationState <em>Activation State</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getActiveVersionInfo()
 * @model
 * @generated
 */
public interface IActiveVersionInfo extends IVersionInfo {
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
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getActiveVersionInfo_ActivatedBy()
	 * @model
	 * @generated
	 */
	String getActivatedBy();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.dwb.repository.model.repository.IActiveVersionInfo#getActivatedBy <em>Activated By</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Activated By</em>' attribute.
	 * @see #getActivatedBy()
	 * @generated
	 */
	void setActivatedBy(String value);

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
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getActiveVersionInfo_ActivatedAt()
	 * @model dataType="org.eclipse.emf.ecore.EDate"
	 * @generated
	 */
	Calendar getActivatedAt();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.dwb.repository.model.repository.IActiveVersionInfo#getActivatedAt <em>Activated At</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Activated At</em>' attribute.
	 * @see #getActivatedAt()
	 * @generated
	 */
	void setActivatedAt(Calendar value);

	/**
	 * Returns the value of the '<em><b>Activation State</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.ndb.studio.dwb.repository.model.repository.ActiveVersionState}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Activation State</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Activation State</em>' attribute.
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.ActiveVersionState
	 * @see #setActivationState(ActiveVersionState)
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.RepositoryModelPackage#getActiveVersionInfo_ActivationState()
	 * @model required="true"
	 * @generated
	 */
	ActiveVersionState getActivationState();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.dwb.repository.model.repository.IActiveVersionInfo#getActivationState <em>Activation State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Activation State</em>' attribute.
	 * @see com.sap.ndb.studio.dwb.repository.model.repository.ActiveVersionState
	 * @see #getActivationState()
	 * @generated
	 */
	void setActivationState(ActiveVersionState value);

} // IActiveVersionInfo
