package com.sap.ndb.studio.repository.model.resource;

import org.eclipse.emf.ecore.EObject;

/**
 * The standard metadata for HANA content
 * 
 */
public interface ResourceMetadata extends EObject {
	/**
	 * Returns the value of the '<em><b>Activated At</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> timestamp when the latest active version was
	 * activated <!-- end-model-doc --> <!-- begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Activated At</em>' attribute.
	 * @see #setActivatedAt(String)
	 * 
	 * 
	 */
	String getActivatedAt();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getActivatedAt <em>Activated At</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Activated At</em>' attribute.
	 * 
	 * @see #getActivatedAt()
	 * 
	 * 
	 */
	void setActivatedAt(String value);

	/**
	 * Returns the value of the '<em><b>Activated By</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> user who activated the latest active version <!--
	 * end-model-doc --> <!-- begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Activated By</em>' attribute.
	 * @see #setActivatedBy(String)
	 * 
	 * 
	 */
	String getActivatedBy();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getActivatedBy <em>Activated By
	 * </em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Activated By</em>' attribute.
	 * 
	 * @see #getActivatedBy()
	 * 
	 * 
	 */
	void setActivatedBy(String value);

	/**
	 * Returns the value of the '<em><b>Changed At</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> changed date for non-active version <!--
	 * end-model-doc --> <!-- begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Changed At</em>' attribute.
	 * @see #setChangedAt(String)
	 * 
	 * 
	 */
	String getChangedAt();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getChangedAt <em>Changed At</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Changed At</em>' attribute.
	 * 
	 * @see #getChangedAt()
	 * 
	 * 
	 */
	void setChangedAt(String value);

	/**
	 * Returns the value of the '<em><b>Changed By</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> changed by user for non-active version <!--
	 * end-model-doc --> <!-- begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Changed By</em>' attribute.
	 * @see #setChangedBy(String)
	 * 
	 * 
	 */
	String getChangedBy();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getChangedBy <em>Changed By</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Changed By</em>' attribute.
	 * 
	 * @see #getChangedBy()
	 * 
	 * 
	 */
	void setChangedBy(String value);

	/**
	 * Returns the value of the '<em><b>Created At</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> created date for versions <!-- end-model-doc --> <!--
	 * begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Created At</em>' attribute.
	 * @see #setCreatedAt(String)
	 * 
	 * 
	 */
	String getCreatedAt();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getCreatedAt <em>Created At</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Created At</em>' attribute.
	 * 
	 * @see #getCreatedAt()
	 * 
	 * 
	 */
	void setCreatedAt(String value);

	/**
	 * Returns the value of the '<em><b>Created By</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> created by user for non-active version <!--
	 * end-model-doc --> <!-- begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Created By</em>' attribute.
	 * @see #setCreatedBy(String)
	 * 
	 * 
	 */
	String getCreatedBy();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getCreatedBy <em>Created By</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Created By</em>' attribute.
	 * 
	 * @see #getCreatedBy()
	 * 
	 * 
	 */
	void setCreatedBy(String value);

	/**
	 * Returns the value of the '<em><b>Package Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> LOB package name for optimized access <!--
	 * end-model-doc --> <!-- begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Package Name</em>' attribute.
	 * @see #setPackageName(String)
	 * 
	 * 
	 */
	String getPackageName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getPackageName <em>Package Name
	 * </em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Package Name</em>' attribute.
	 * 
	 * @see #getPackageName()
	 * 
	 * 
	 */
	void setPackageName(String value);

	/**
	 * Returns the value of the '<em><b>Status</b></em>' attribute. The literals are from the
	 * enumeration {@link com.sap.ndb.studio.repository.model.resource.Status}. <!-- begin-user-doc
	 * --> <!-- end-user-doc --> <!-- begin-model-doc --> status of the version <!-- end-model-doc --> <!--
	 * begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Status</em>' attribute.
	 * @see com.sap.ndb.studio.repository.model.resource.Status
	 * @see #isSetStatus()
	 * @see #unsetStatus()
	 * @see #setStatus(Status)
	 * 
	 * 
	 */
	Status getStatus();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getStatus <em>Status</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Status</em>' attribute.
	 * 
	 * @see com.sap.ndb.studio.repository.model.resource.Status
	 * @see #isSetStatus()
	 * @see #unsetStatus()
	 * @see #getStatus()
	 * 
	 * 
	 */
	void setStatus(Status value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getStatus <em>Status</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 */
	void unsetStatus();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getStatus
	 * <em>Status</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Status</em>' attribute is set.
	 * @see #unsetStatus()
	 * @see #getStatus()
	 * @see #setStatus(Status)
	 * 
	 * 
	 */
	boolean isSetStatus();

	/**
	 * Returns the value of the '<em><b>Version</b></em>' attribute. The literals are from the
	 * enumeration {@link com.sap.ndb.studio.repository.model.resource.Version}. <!-- begin-user-doc
	 * --> <!-- end-user-doc --> <!-- begin-model-doc --> Contains the version of the artifact <!--
	 * end-model-doc --> <!-- begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Version</em>' attribute.
	 * @see com.sap.ndb.studio.repository.model.resource.Version
	 * @see #isSetVersion()
	 * @see #unsetVersion()
	 * @see #setVersion(Version)
	 * 
	 * 
	 */
	Version getVersion();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getVersion <em>Version</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Version</em>' attribute.
	 * 
	 * @see com.sap.ndb.studio.repository.model.resource.Version
	 * @see #isSetVersion()
	 * @see #unsetVersion()
	 * @see #getVersion()
	 * 
	 * 
	 */
	void setVersion(Version value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getVersion <em>Version</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 */
	void unsetVersion();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getVersion
	 * <em>Version</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Version</em>' attribute is set.
	 * @see #unsetVersion()
	 * @see #getVersion()
	 * @see #setVersion(Version)
	 * 
	 * 
	 */
	boolean isSetVersion();

	/**
	 * Returns the value of the '<em><b>Version Number</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> the number of the version <!-- end-model-doc --> <!--
	 * begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Version Number</em>' attribute.
	 * @see #setVersionNumber(int)
	 * 
	 * 
	 */
	int getVersionNumber();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getVersionNumber <em>Version Number
	 * </em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Version Number</em>' attribute.
	 * 
	 * @see #getVersionNumber()
	 * 
	 * 
	 */
	void setVersionNumber(int value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getVersionNumber <em>Version
	 * Number</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * 
	 */
	void unsetVersionNumber();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.repository.model.resource.ResourceMetadata#getVersionNumber
	 * <em>Version Number</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Version Number</em>' attribute is set.
	 * @see #unsetVersionNumber()
	 * @see #getVersionNumber()
	 * @see #setVersionNumber(int)
	 * 
	 * 
	 */
	boolean isSetVersionNumber();

}
