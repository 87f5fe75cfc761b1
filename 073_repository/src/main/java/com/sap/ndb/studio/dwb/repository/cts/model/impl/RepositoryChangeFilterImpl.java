package com.sap.ndb.studio.dwb.repository.cts.model.impl;

import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeTrackingModelPackage;
import com.sap.ndb.studio.dwb.repository.cts.model.ReleaseStatus;
import com.sap.ndb.studio.dwb.repository.cts.model.ValidationStatus;

import java.util.Calendar;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Change Filter</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeFilterImpl#getChangeId <em>Change Id</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeFilterImpl#getUserId <em>User Id</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeFilterImpl#getSystem <em>System</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeFilterImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeFilterImpl#getReleaseStatus <em>Release Status</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeFilterImpl#getValidationStatus <em>Validation Status</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeFilterImpl#getCreatedBy <em>Created By</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeFilterImpl#getCreatedAtFrom <em>Created At From</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeFilterImpl#getCreatedAtTo <em>Created At To</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeFilterImpl#getReleasedBy <em>Released By</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeFilterImpl#getReleasedAtFrom <em>Released At From</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeFilterImpl#getReleasedAtTo <em>Released At To</em>}</li>
 * </ul>
 */
public class RepositoryChangeFilterImpl extends MinimalEObjectImpl.Container implements IRepositoryChangeFilter {
	/**
	 * The default value of the '{@link #getChangeId() <em>Change Id</em>}' attribute.
	 * @see #getChangeId()
	 */
	protected static final String CHANGE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getChangeId() <em>Change Id</em>}' attribute.
	 * @see #getChangeId()
	 */
	protected String changeId = CHANGE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getUserId() <em>User Id</em>}' attribute.
	 * @see #getUserId()
	 */
	protected static final String USER_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUserId() <em>User Id</em>}' attribute.
	 * @see #getUserId()
	 */
	protected String userId = USER_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getSystem() <em>System</em>}' attribute.
	 * @see #getSystem()
	 */
	protected static final String SYSTEM_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSystem() <em>System</em>}' attribute.
	 * @see #getSystem()
	 */
	protected String system = SYSTEM_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getReleaseStatus() <em>Release Status</em>}' attribute.
	 * @see #getReleaseStatus()
	 */
	protected static final ReleaseStatus RELEASE_STATUS_EDEFAULT = ReleaseStatus.UNDEFINED;

	/**
	 * The cached value of the '{@link #getReleaseStatus() <em>Release Status</em>}' attribute.
	 * @see #getReleaseStatus()
	 */
	protected ReleaseStatus releaseStatus = RELEASE_STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getValidationStatus() <em>Validation Status</em>}' attribute.
	 * @see #getValidationStatus()
	 */
	protected static final ValidationStatus VALIDATION_STATUS_EDEFAULT = ValidationStatus.UNDEFINED;

	/**
	 * The cached value of the '{@link #getValidationStatus() <em>Validation Status</em>}' attribute.
	 * @see #getValidationStatus()
	 */
	protected ValidationStatus validationStatus = VALIDATION_STATUS_EDEFAULT;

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
	 * The default value of the '{@link #getCreatedAtFrom() <em>Created At From</em>}' attribute.
	 * @see #getCreatedAtFrom()
	 */
	protected static final Calendar CREATED_AT_FROM_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreatedAtFrom() <em>Created At From</em>}' attribute.
	 * @see #getCreatedAtFrom()
	 */
	protected Calendar createdAtFrom = CREATED_AT_FROM_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreatedAtTo() <em>Created At To</em>}' attribute.
	 * @see #getCreatedAtTo()
	 */
	protected static final Calendar CREATED_AT_TO_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreatedAtTo() <em>Created At To</em>}' attribute.
	 * @see #getCreatedAtTo()
	 */
	protected Calendar createdAtTo = CREATED_AT_TO_EDEFAULT;

	/**
	 * The default value of the '{@link #getReleasedBy() <em>Released By</em>}' attribute.
	 * @see #getReleasedBy()
	 */
	protected static final String RELEASED_BY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReleasedBy() <em>Released By</em>}' attribute.
	 * @see #getReleasedBy()
	 */
	protected String releasedBy = RELEASED_BY_EDEFAULT;

	/**
	 * The default value of the '{@link #getReleasedAtFrom() <em>Released At From</em>}' attribute.
	 * @see #getReleasedAtFrom()
	 */
	protected static final Calendar RELEASED_AT_FROM_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReleasedAtFrom() <em>Released At From</em>}' attribute.
	 * @see #getReleasedAtFrom()
	 */
	protected Calendar releasedAtFrom = RELEASED_AT_FROM_EDEFAULT;

	/**
	 * The default value of the '{@link #getReleasedAtTo() <em>Released At To</em>}' attribute.
	 * @see #getReleasedAtTo()
	 */
	protected static final Calendar RELEASED_AT_TO_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReleasedAtTo() <em>Released At To</em>}' attribute.
	 * @see #getReleasedAtTo()
	 */
	protected Calendar releasedAtTo = RELEASED_AT_TO_EDEFAULT;

	/**
	 * Protected, so instances are created by subclasses or by code in this package, not directly
	 * by other callers.
	 */
	protected RepositoryChangeFilterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this object to its metaclass. The feature IDs 0 to 11 used throughout this class
		// are assumed to follow that metaclass's attribute order.
		return IRepositoryChangeTrackingModelPackage.Literals.REPOSITORY_CHANGE_FILTER;
	}

	public String getChangeId() {
		return changeId;
	}

	public void setChangeId(String newChangeId) {
		// The old value is read before assignment so the notification carries both. A notification
		// is sent even when the new value equals the old one.
		String oldChangeId = changeId;
		changeId = newChangeId;
		// Listeners are notified only when some are attached. The feature ID 0 here must match
		// case 0 in eGet, eSet, eUnset and eIsSet; the same pairing holds for every setter below,
		// IDs 0 to 11.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldChangeId, changeId));
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String newUserId) {
		String oldUserId = userId;
		userId = newUserId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldUserId, userId));
	}

	public String getSystem() {
		return system;
	}

	public void setSystem(String newSystem) {
		String oldSystem = system;
		system = newSystem;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSystem, system));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDescription, description));
	}

	public ReleaseStatus getReleaseStatus() {
		return releaseStatus;
	}

	public void setReleaseStatus(ReleaseStatus newReleaseStatus) {
		ReleaseStatus oldReleaseStatus = releaseStatus;
		// A null argument becomes UNDEFINED, so this attribute never holds null. The notification
		// then reports UNDEFINED as the new value, and eIsSet reports the attribute as unset.
		releaseStatus = newReleaseStatus == null ? RELEASE_STATUS_EDEFAULT : newReleaseStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldReleaseStatus, releaseStatus));
	}

	public ValidationStatus getValidationStatus() {
		return validationStatus;
	}

	public void setValidationStatus(ValidationStatus newValidationStatus) {
		ValidationStatus oldValidationStatus = validationStatus;
		// Same rule as release status: null is replaced by UNDEFINED, so getValidationStatus()
		// never returns null, and passing null acts like eUnset.
		validationStatus = newValidationStatus == null ? VALIDATION_STATUS_EDEFAULT : newValidationStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldValidationStatus, validationStatus));
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String newCreatedBy) {
		String oldCreatedBy = createdBy;
		// Like every String setter here, the value is stored as given, with no trimming or
		// empty-string check.
		createdBy = newCreatedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldCreatedBy, createdBy));
	}

	public Calendar getCreatedAtFrom() {
		return createdAtFrom;
	}

	public void setCreatedAtFrom(Calendar newCreatedAtFrom) {
		Calendar oldCreatedAtFrom = createdAtFrom;
		// The Calendar is stored as passed, not copied, so later changes to that object show
		// through in this filter without any notification. The same holds for the other three date
		// bounds.
		createdAtFrom = newCreatedAtFrom;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldCreatedAtFrom, createdAtFrom));
	}

	public Calendar getCreatedAtTo() {
		return createdAtTo;
	}

	public void setCreatedAtTo(Calendar newCreatedAtTo) {
		Calendar oldCreatedAtTo = createdAtTo;
		createdAtTo = newCreatedAtTo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldCreatedAtTo, createdAtTo));
	}

	public String getReleasedBy() {
		return releasedBy;
	}

	public void setReleasedBy(String newReleasedBy) {
		String oldReleasedBy = releasedBy;
		releasedBy = newReleasedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldReleasedBy, releasedBy));
	}

	public Calendar getReleasedAtFrom() {
		return releasedAtFrom;
	}

	public void setReleasedAtFrom(Calendar newReleasedAtFrom) {
		Calendar oldReleasedAtFrom = releasedAtFrom;
		releasedAtFrom = newReleasedAtFrom;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldReleasedAtFrom, releasedAtFrom));
	}

	public Calendar getReleasedAtTo() {
		return releasedAtTo;
	}

	public void setReleasedAtTo(Calendar newReleasedAtTo) {
		Calendar oldReleasedAtTo = releasedAtTo;
		releasedAtTo = newReleasedAtTo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldReleasedAtTo, releasedAtTo));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs 0 to 11 are this class's twelve attributes in declaration order, and any
		// other ID goes to the superclass. The resolve and coreType flags play no part for these
		// plain attributes.
		switch (featureID) {
			case 0:
				return getChangeId();
			case 1:
				return getUserId();
			case 2:
				return getSystem();
			case 3:
				return getDescription();
			case 4:
				return getReleaseStatus();
			case 5:
				return getValidationStatus();
			case 6:
				return getCreatedBy();
			case 7:
				return getCreatedAtFrom();
			case 8:
				return getCreatedAtTo();
			case 9:
				return getReleasedBy();
			case 10:
				return getReleasedAtFrom();
			case 11:
				return getReleasedAtTo();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// The cast throws ClassCastException if the value has the wrong type. A null value passes
		// the cast, and for the two status features it then falls back to UNDEFINED.
		switch (featureID) {
			case 0:
				setChangeId((String)newValue);
				return;
			case 1:
				setUserId((String)newValue);
				return;
			case 2:
				setSystem((String)newValue);
				return;
			case 3:
				setDescription((String)newValue);
				return;
			case 4:
				setReleaseStatus((ReleaseStatus)newValue);
				return;
			case 5:
				setValidationStatus((ValidationStatus)newValue);
				return;
			case 6:
				setCreatedBy((String)newValue);
				return;
			case 7:
				setCreatedAtFrom((Calendar)newValue);
				return;
			case 8:
				setCreatedAtTo((Calendar)newValue);
				return;
			case 9:
				setReleasedBy((String)newValue);
				return;
			case 10:
				setReleasedAtFrom((Calendar)newValue);
				return;
			case 11:
				setReleasedAtTo((Calendar)newValue);
				return;
		}
		// Unknown feature IDs fall through to the superclass rather than being ignored.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting goes through the setters, so listeners get a SET notification. Afterwards
		// eIsSet returns false for that feature.
		switch (featureID) {
			case 0:
				setChangeId(CHANGE_ID_EDEFAULT);
				return;
			case 1:
				setUserId(USER_ID_EDEFAULT);
				return;
			case 2:
				setSystem(SYSTEM_EDEFAULT);
				return;
			case 3:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 4:
				setReleaseStatus(RELEASE_STATUS_EDEFAULT);
				return;
			case 5:
				setValidationStatus(VALIDATION_STATUS_EDEFAULT);
				return;
			case 6:
				setCreatedBy(CREATED_BY_EDEFAULT);
				return;
			case 7:
				setCreatedAtFrom(CREATED_AT_FROM_EDEFAULT);
				return;
			case 8:
				setCreatedAtTo(CREATED_AT_TO_EDEFAULT);
				return;
			case 9:
				setReleasedBy(RELEASED_BY_EDEFAULT);
				return;
			case 10:
				setReleasedAtFrom(RELEASED_AT_FROM_EDEFAULT);
				return;
			case 11:
				setReleasedAtTo(RELEASED_AT_TO_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// All String and Calendar defaults are null, so "set" means non-null; the equals
				// branch applies only if a default becomes non-null. An empty string counts as
				// set.
				return CHANGE_ID_EDEFAULT == null ? changeId != null : !CHANGE_ID_EDEFAULT.equals(changeId);
			case 1:
				return USER_ID_EDEFAULT == null ? userId != null : !USER_ID_EDEFAULT.equals(userId);
			case 2:
				return SYSTEM_EDEFAULT == null ? system != null : !SYSTEM_EDEFAULT.equals(system);
			case 3:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 4:
				// Enum constants are compared by identity. Explicitly setting UNDEFINED therefore
				// counts as unset, just like never setting it.
				return releaseStatus != RELEASE_STATUS_EDEFAULT;
			case 5:
				return validationStatus != VALIDATION_STATUS_EDEFAULT;
			case 6:
				return CREATED_BY_EDEFAULT == null ? createdBy != null : !CREATED_BY_EDEFAULT.equals(createdBy);
			case 7:
				return CREATED_AT_FROM_EDEFAULT == null ? createdAtFrom != null : !CREATED_AT_FROM_EDEFAULT.equals(createdAtFrom);
			case 8:
				return CREATED_AT_TO_EDEFAULT == null ? createdAtTo != null : !CREATED_AT_TO_EDEFAULT.equals(createdAtTo);
			case 9:
				return RELEASED_BY_EDEFAULT == null ? releasedBy != null : !RELEASED_BY_EDEFAULT.equals(releasedBy);
			case 10:
				return RELEASED_AT_FROM_EDEFAULT == null ? releasedAtFrom != null : !RELEASED_AT_FROM_EDEFAULT.equals(releasedAtFrom);
			case 11:
				return RELEASED_AT_TO_EDEFAULT == null ? releasedAtTo != null : !RELEASED_AT_TO_EDEFAULT.equals(releasedAtTo);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the attribute list.
		if (eIsProxy()) return super.toString();

		// Unset fields print as "null", and Calendars print their full toString(). The output
		// continues the superclass text with " (changeId: null, userId: null, system: ..." and
		// ends with ')'.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (changeId: ");
		result.append(changeId);
		result.append(", userId: ");
		result.append(userId);
		result.append(", system: ");
		result.append(system);
		result.append(", description: ");
		result.append(description);
		result.append(", releaseStatus: ");
		result.append(releaseStatus);
		result.append(", validationStatus: ");
		result.append(validationStatus);
		result.append(", createdBy: ");
		result.append(createdBy);
		result.append(", createdAtFrom: ");
		result.append(createdAtFrom);
		result.append(", createdAtTo: ");
		result.append(createdAtTo);
		result.append(", releasedBy: ");
		result.append(releasedBy);
		result.append(", releasedAtFrom: ");
		result.append(releasedAtFrom);
		result.append(", releasedAtTo: ");
		result.append(releasedAtTo);
		result.append(')');
		return result.toString();
	}

} //RepositoryChangeFilterImpl
