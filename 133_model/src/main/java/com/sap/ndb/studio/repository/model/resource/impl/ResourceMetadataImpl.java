package com.sap.ndb.studio.repository.model.resource.impl;

import com.sap.ndb.studio.repository.model.resource.ResourceMetadata;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.repository.model.resource.Status;
import com.sap.ndb.studio.repository.model.resource.Version;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Resource Metadata</b></em>'.
 * Who activated, changed and created a resource and when, its package, and its status and version in
 * the repository. Only the timestamps are saved with the resource.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.ResourceMetadataImpl#getActivatedAt <em>Activated At</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.ResourceMetadataImpl#getActivatedBy <em>Activated By</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.ResourceMetadataImpl#getChangedAt <em>Changed At</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.ResourceMetadataImpl#getChangedBy <em>Changed By</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.ResourceMetadataImpl#getCreatedAt <em>Created At</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.ResourceMetadataImpl#getCreatedBy <em>Created By</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.ResourceMetadataImpl#getPackageName <em>Package Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.ResourceMetadataImpl#getStatus <em>Status</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.ResourceMetadataImpl#getVersion <em>Version</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.ResourceMetadataImpl#getVersionNumber <em>Version Number</em>}</li>
 * </ul>
 */
public class ResourceMetadataImpl extends EObjectImpl implements ResourceMetadata {
	/**
	 * The default value of the '{@link #getActivatedAt() <em>Activated At</em>}' attribute.
	 * @see #getActivatedAt()
	 */
	protected static final String ACTIVATED_AT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getActivatedAt() <em>Activated At</em>}' attribute.
	 * @see #getActivatedAt()
	 */
	protected String activatedAt = ACTIVATED_AT_EDEFAULT;

	/**
	 * The default value of the '{@link #getActivatedBy() <em>Activated By</em>}' attribute.
	 * @see #getActivatedBy()
	 */
	protected static final String ACTIVATED_BY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getActivatedBy() <em>Activated By</em>}' attribute.
	 * @see #getActivatedBy()
	 */
	protected String activatedBy = ACTIVATED_BY_EDEFAULT;

	/**
	 * The default value of the '{@link #getChangedAt() <em>Changed At</em>}' attribute.
	 * @see #getChangedAt()
	 */
	protected static final String CHANGED_AT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getChangedAt() <em>Changed At</em>}' attribute.
	 * @see #getChangedAt()
	 */
	protected String changedAt = CHANGED_AT_EDEFAULT;

	/**
	 * The default value of the '{@link #getChangedBy() <em>Changed By</em>}' attribute.
	 * @see #getChangedBy()
	 */
	protected static final String CHANGED_BY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getChangedBy() <em>Changed By</em>}' attribute.
	 * @see #getChangedBy()
	 */
	protected String changedBy = CHANGED_BY_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreatedAt() <em>Created At</em>}' attribute.
	 * @see #getCreatedAt()
	 */
	protected static final String CREATED_AT_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getCreatedAt() <em>Created At</em>}' attribute.
	 * @see #getCreatedAt()
	 */
	protected String createdAt = CREATED_AT_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreatedBy() <em>Created By</em>}' attribute.
	 * @see #getCreatedBy()
	 */
	protected static final String CREATED_BY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreatedBy() <em>Created By</em>}' attribute.
	 * @see #getCreatedBy()
	 */
	protected String createdBy = CREATED_BY_EDEFAULT;

	/**
	 * The default value of the '{@link #getPackageName() <em>Package Name</em>}' attribute.
	 * @see #getPackageName()
	 */
	protected static final String PACKAGE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPackageName() <em>Package Name</em>}' attribute.
	 * @see #getPackageName()
	 */
	protected String packageName = PACKAGE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
	protected static final Status STATUS_EDEFAULT = Status.OK;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
	protected Status status = STATUS_EDEFAULT;

	/**
	 * This is true if the Status attribute has been set.
	 */
	protected boolean statusESet;

	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * @see #getVersion()
	 */
	protected static final Version VERSION_EDEFAULT = Version.ACTIVE;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * @see #getVersion()
	 */
	protected Version version = VERSION_EDEFAULT;

	/**
	 * This is true if the Version attribute has been set.
	 */
	protected boolean versionESet;

	/**
	 * The default value of the '{@link #getVersionNumber() <em>Version Number</em>}' attribute.
	 * @see #getVersionNumber()
	 */
	protected static final int VERSION_NUMBER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getVersionNumber() <em>Version Number</em>}' attribute.
	 * @see #getVersionNumber()
	 */
	protected int versionNumber = VERSION_NUMBER_EDEFAULT;

	/**
	 * This is true if the Version Number attribute has been set.
	 */
	protected boolean versionNumberESet;

	protected ResourceMetadataImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ResourcePackage.Literals.RESOURCE_METADATA;
	}

	public String getActivatedAt() {
		return activatedAt;
	}

	public void setActivatedAt(String newActivatedAt) {
		String oldActivatedAt = activatedAt;
		activatedAt = newActivatedAt;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldActivatedAt, activatedAt));
	}

	public String getActivatedBy() {
		return activatedBy;
	}

	public void setActivatedBy(String newActivatedBy) {
		String oldActivatedBy = activatedBy;
		activatedBy = newActivatedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldActivatedBy, activatedBy));
	}

	public String getChangedAt() {
		return changedAt;
	}

	public void setChangedAt(String newChangedAt) {
		String oldChangedAt = changedAt;
		changedAt = newChangedAt;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldChangedAt, changedAt));
	}

	public String getChangedBy() {
		return changedBy;
	}

	public void setChangedBy(String newChangedBy) {
		String oldChangedBy = changedBy;
		changedBy = newChangedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldChangedBy, changedBy));
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(String newCreatedAt) {
		String oldCreatedAt = createdAt;
		createdAt = newCreatedAt;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldCreatedAt, createdAt));
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String newCreatedBy) {
		String oldCreatedBy = createdBy;
		createdBy = newCreatedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCreatedBy, createdBy));
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String newPackageName) {
		String oldPackageName = packageName;
		packageName = newPackageName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldPackageName, packageName));
	}

	public Status getStatus() {
		return status;
	}

	/**
	 * null is replaced by the default, so the value is never null.
	 */
	public void setStatus(Status newStatus) {
		Status oldStatus = status;
		status = newStatus == null ? STATUS_EDEFAULT : newStatus;
		boolean oldStatusESet = statusESet;
		statusESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldStatus, status, !oldStatusESet));
	}

	/**
	 * Restores the default and clears the set flag; the notification tells whether it was set.
	 */
	public void unsetStatus() {
		Status oldStatus = status;
		boolean oldStatusESet = statusESet;
		status = STATUS_EDEFAULT;
		statusESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldStatus, STATUS_EDEFAULT, oldStatusESet));
	}

	public boolean isSetStatus() {
		return statusESet;
	}

	public Version getVersion() {
		return version;
	}

	/**
	 * null is replaced by the default, so the value is never null.
	 */
	public void setVersion(Version newVersion) {
		Version oldVersion = version;
		version = newVersion == null ? VERSION_EDEFAULT : newVersion;
		boolean oldVersionESet = versionESet;
		versionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldVersion, version, !oldVersionESet));
	}

	/**
	 * Restores the default and clears the set flag; the notification tells whether it was set.
	 */
	public void unsetVersion() {
		Version oldVersion = version;
		boolean oldVersionESet = versionESet;
		version = VERSION_EDEFAULT;
		versionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldVersion, VERSION_EDEFAULT, oldVersionESet));
	}

	public boolean isSetVersion() {
		return versionESet;
	}

	public int getVersionNumber() {
		return versionNumber;
	}

	public void setVersionNumber(int newVersionNumber) {
		int oldVersionNumber = versionNumber;
		versionNumber = newVersionNumber;
		boolean oldVersionNumberESet = versionNumberESet;
		versionNumberESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldVersionNumber, versionNumber, !oldVersionNumberESet));
	}

	/**
	 * Restores the default and clears the set flag; the notification tells whether it was set.
	 */
	public void unsetVersionNumber() {
		int oldVersionNumber = versionNumber;
		boolean oldVersionNumberESet = versionNumberESet;
		versionNumber = VERSION_NUMBER_EDEFAULT;
		versionNumberESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9, oldVersionNumber, VERSION_NUMBER_EDEFAULT, oldVersionNumberESet));
	}

	public boolean isSetVersionNumber() {
		return versionNumberESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getActivatedAt();
			case 1:
				return getActivatedBy();
			case 2:
				return getChangedAt();
			case 3:
				return getChangedBy();
			case 4:
				return getCreatedAt();
			case 5:
				return getCreatedBy();
			case 6:
				return getPackageName();
			case 7:
				return getStatus();
			case 8:
				return getVersion();
			case 9:
				return getVersionNumber();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setActivatedAt((String)newValue);
				return;
			case 1:
				setActivatedBy((String)newValue);
				return;
			case 2:
				setChangedAt((String)newValue);
				return;
			case 3:
				setChangedBy((String)newValue);
				return;
			case 4:
				setCreatedAt((String)newValue);
				return;
			case 5:
				setCreatedBy((String)newValue);
				return;
			case 6:
				setPackageName((String)newValue);
				return;
			case 7:
				setStatus((Status)newValue);
				return;
			case 8:
				setVersion((Version)newValue);
				return;
			case 9:
				setVersionNumber((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setActivatedAt(ACTIVATED_AT_EDEFAULT);
				return;
			case 1:
				setActivatedBy(ACTIVATED_BY_EDEFAULT);
				return;
			case 2:
				setChangedAt(CHANGED_AT_EDEFAULT);
				return;
			case 3:
				setChangedBy(CHANGED_BY_EDEFAULT);
				return;
			case 4:
				setCreatedAt(CREATED_AT_EDEFAULT);
				return;
			case 5:
				setCreatedBy(CREATED_BY_EDEFAULT);
				return;
			case 6:
				setPackageName(PACKAGE_NAME_EDEFAULT);
				return;
			case 7:
				unsetStatus();
				return;
			case 8:
				unsetVersion();
				return;
			case 9:
				unsetVersionNumber();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return ACTIVATED_AT_EDEFAULT == null ? activatedAt != null : !ACTIVATED_AT_EDEFAULT.equals(activatedAt);
			case 1:
				return ACTIVATED_BY_EDEFAULT == null ? activatedBy != null : !ACTIVATED_BY_EDEFAULT.equals(activatedBy);
			case 2:
				return CHANGED_AT_EDEFAULT == null ? changedAt != null : !CHANGED_AT_EDEFAULT.equals(changedAt);
			case 3:
				return CHANGED_BY_EDEFAULT == null ? changedBy != null : !CHANGED_BY_EDEFAULT.equals(changedBy);
			case 4:
				return CREATED_AT_EDEFAULT == null ? createdAt != null : !CREATED_AT_EDEFAULT.equals(createdAt);
			case 5:
				return CREATED_BY_EDEFAULT == null ? createdBy != null : !CREATED_BY_EDEFAULT.equals(createdBy);
			case 6:
				return PACKAGE_NAME_EDEFAULT == null ? packageName != null : !PACKAGE_NAME_EDEFAULT.equals(packageName);
			case 7:
				return isSetStatus();
			case 8:
				return isSetVersion();
			case 9:
				return isSetVersionNumber();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (activatedAt: ");
		result.append(activatedAt);
		result.append(", activatedBy: ");
		result.append(activatedBy);
		result.append(", changedAt: ");
		result.append(changedAt);
		result.append(", changedBy: ");
		result.append(changedBy);
		result.append(", createdAt: ");
		result.append(createdAt);
		result.append(", createdBy: ");
		result.append(createdBy);
		result.append(", packageName: ");
		result.append(packageName);
		result.append(", status: ");
		if (statusESet) result.append(status); else result.append("<unset>");
		result.append(", version: ");
		if (versionESet) result.append(version); else result.append("<unset>");
		result.append(", versionNumber: ");
		if (versionNumberESet) result.append(versionNumber); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ResourceMetadataImpl
