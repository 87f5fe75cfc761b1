/*
 * Holds one changer's validation record (status, user id, description, validation time) and a
 * two-way link to a repository change, as an EMF object that notifies listeners whenever a value
 * changes. Each typed setter stores its value and, if anyone is listening, sends a SET
 * notification with the old and new values. The reflective eGet, eSet, eUnset and eIsSet methods
 * map feature IDs onto those same accessors. The change link is kept in step with the change's own
 * list of changers: setChange detaches this object from the old change and attaches it to the new
 * one before storing the field. All resulting notifications are gathered into one chain and
 * dispatched together.
 */
package com.sap.ndb.studio.dwb.repository.cts.model.impl;

import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeTrackingModelPackage;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChanger;
import com.sap.ndb.studio.dwb.repository.cts.model.ValidationStatus;

import java.util.Calendar;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

// Feature IDs: 0 status, 1 userId, 2 change, 3 description, 4 validatedAt.
// 8 is the opposite (changers) feature on IRepositoryChange.
public class RepositoryChangerImpl extends MinimalEObjectImpl.Container implements IRepositoryChanger {
	/**
	 * eIsSet compares the status against this enum constant by identity, which is sound because
	 * enum constants are singletons.
	 */
	protected static final ValidationStatus STATUS_EDEFAULT = ValidationStatus.UNDEFINED;
	protected ValidationStatus status = STATUS_EDEFAULT;
	protected static final String USER_ID_EDEFAULT = null;
	protected String userId = USER_ID_EDEFAULT;
	protected IRepositoryChange change;
	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	protected static final Calendar VALIDATED_AT_EDEFAULT = null;
	protected Calendar validatedAt = VALIDATED_AT_EDEFAULT;
	protected RepositoryChangerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IRepositoryChangeTrackingModelPackage.Literals.REPOSITORY_CHANGER;
	}

	public ValidationStatus getStatus() {
		return status;
	}

	public void setStatus(ValidationStatus newStatus) {
		ValidationStatus oldStatus = status;
		// A null argument is stored as UNDEFINED, so the status never becomes null, and
		// setStatus(null) leaves the same state as eUnset.
		status = newStatus == null ? STATUS_EDEFAULT : newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldStatus, status));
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

	/**
	 * If the stored change is a proxy, it is resolved here on first read. When resolution yields a
	 * different instance, that instance replaces the field and listeners receive a RESOLVE
	 * notification.
	 */
	public IRepositoryChange getChange() {
		if (change != null && change.eIsProxy()) {
			InternalEObject oldChange = (InternalEObject)change;
			change = (IRepositoryChange)eResolveProxy(oldChange);
			if (change != oldChange) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldChange, change));
			}
		}
		return change;
	}

	/**
	 * Returns the raw field without resolving proxies; eGet uses this when its resolve flag is
	 * false.
	 */
	public IRepositoryChange basicGetChange() {
		return change;
	}

	/**
	 * Updates only this side of the link and leaves the change's list of changers untouched. The
	 * notification is appended to msgs, or starts a new chain if msgs is null, and the caller must
	 * dispatch the returned chain.
	 */
	public NotificationChain basicSetChange(IRepositoryChange newChange, NotificationChain msgs) {
		IRepositoryChange oldChange = change;
		change = newChange;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldChange, newChange);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setChange(IRepositoryChange newChange) {
		// Setting the same object again skips all inverse updates but still sends a SET
		// notification whose old and new values are equal.
		if (newChange != change) {
			NotificationChain msgs = null;
			// The order is: remove from the old change, add to the new one, then store locally, so
			// both sides agree before anything is dispatched.
			if (change != null)
				msgs = ((InternalEObject)change).eInverseRemove(this, 8, IRepositoryChange.class, msgs);
			if (newChange != null)
				msgs = ((InternalEObject)newChange).eInverseAdd(this, 8, IRepositoryChange.class, msgs);
			msgs = basicSetChange(newChange, msgs);
			// The chain is null when no object involved needed to notify anyone.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newChange, newChange));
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

	public Calendar getValidatedAt() {
		return validatedAt;
	}

	public void setValidatedAt(Calendar newValidatedAt) {
		Calendar oldValidatedAt = validatedAt;
		validatedAt = newValidatedAt;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldValidatedAt, validatedAt));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				// Reached when a change adds this changer from its side. The changer is first
				// removed from its previous change so it is not left in that change's list.
				if (change != null)
					msgs = ((InternalEObject)change).eInverseRemove(this, 8, IRepositoryChange.class, msgs);
				return basicSetChange((IRepositoryChange)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				// Clears only the local field and does not call back into the change, which
				// already handled its own side; calling back would start a loop.
				return basicSetChange(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getStatus();
			case 1:
				return getUserId();
			case 2:
				if (resolve) return getChange();
				return basicGetChange();
			case 3:
				return getDescription();
			case 4:
				return getValidatedAt();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// The casts assume the value has the feature's type; a value of any other type
				// throws ClassCastException.
				setStatus((ValidationStatus)newValue);
				return;
			case 1:
				setUserId((String)newValue);
				return;
			case 2:
				setChange((IRepositoryChange)newValue);
				return;
			case 3:
				setDescription((String)newValue);
				return;
			case 4:
				setValidatedAt((Calendar)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setStatus(STATUS_EDEFAULT);
				return;
			case 1:
				setUserId(USER_ID_EDEFAULT);
				return;
			case 2:
				// Unsetting goes through setChange(null), so the previous change also drops this
				// changer.
				setChange((IRepositoryChange)null);
				return;
			case 3:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 4:
				setValidatedAt(VALIDATED_AT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return status != STATUS_EDEFAULT;
			case 1:
				// Because these defaults are null, each of these checks reduces to testing the
				// field for non-null.
				return USER_ID_EDEFAULT == null ? userId != null : !USER_ID_EDEFAULT.equals(userId);
			case 2:
				return change != null;
			case 3:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 4:
				return VALIDATED_AT_EDEFAULT == null ? validatedAt != null : !VALIDATED_AT_EDEFAULT.equals(validatedAt);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only its base form. Resolved objects also list their attributes, but
		// never the change link.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (status: ");
		result.append(status);
		result.append(", userId: ");
		result.append(userId);
		result.append(", description: ");
		result.append(description);
		result.append(", validatedAt: ");
		result.append(validatedAt);
		result.append(')');
		return result.toString();
	}

}
