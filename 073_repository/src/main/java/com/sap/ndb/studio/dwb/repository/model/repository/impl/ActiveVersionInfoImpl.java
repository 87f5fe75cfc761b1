/*
 * Describes an active version as an EMF model object. It extends VersionInfoImpl with who
 * activated the version, when, and an activation state that defaults to UNDEFINED, and getType
 * always reports VersionType.ACTIVE. Feature IDs 2 to 4 are handled here, and every reflective
 * call with another ID is passed to the superclass. Setters store the value and notify adapters
 * only when eNotificationRequired reports a listener.
 */
package com.sap.ndb.studio.dwb.repository.model.repository.impl;

import com.sap.ndb.studio.dwb.repository.model.repository.ActiveVersionState;
import com.sap.ndb.studio.dwb.repository.model.repository.IActiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;

import java.util.Calendar;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/** 
 * An implementation of the model object '<em><b>Active Version Info</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.ActiveVersionInfoImpl#getActivatedBy <em>Activated By</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.ActiveVersionInfoImpl#getActivatedAt <em>Activated At</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.ActiveVersionInfoImpl#getActivationState <em>Activation State</em>}</li>
 * </ul>
 */
public class ActiveVersionInfoImpl extends VersionInfoImpl implements IActiveVersionInfo {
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
     * The default value of the '{@link #getActivatedAt() <em>Activated At</em>}' attribute.
     * @see #getActivatedAt()
     */
    protected static final Calendar ACTIVATED_AT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getActivatedAt() <em>Activated At</em>}' attribute.
     * @see #getActivatedAt()
     */
    protected Calendar activatedAt = ACTIVATED_AT_EDEFAULT;

    /**
     * The default value of the '{@link #getActivationState() <em>Activation State</em>}' attribute.
     * @see #getActivationState()
     */
    protected static final ActiveVersionState ACTIVATION_STATE_EDEFAULT = ActiveVersionState.UNDEFINED;

    /**
     * The cached value of the '{@link #getActivationState() <em>Activation State</em>}' attribute.
     * @see #getActivationState()
     */
    protected ActiveVersionState activationState = ACTIVATION_STATE_EDEFAULT;

    /**
     * Protected, so only this package and subclasses can call it directly.
     */
    protected ActiveVersionInfoImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Binds this object to the ACTIVE_VERSION_INFO class; feature IDs 2 to 4 below index its
        // features after those the superclass handles.
        return IRepositoryModelPackage.Literals.ACTIVE_VERSION_INFO;
    }

    @Override
    public String getActivatedBy() {
        return activatedBy;
    }

    public void setActivatedBy(String newActivatedBy) {
        String oldActivatedBy = activatedBy;
        // Null is accepted and stored, and since the default is null, eIsSet(2) then reports
        // false.
        activatedBy = newActivatedBy;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldActivatedBy, activatedBy));
    }

    @Override
    public Calendar getActivatedAt() {
        return activatedAt;
    }

    public void setActivatedAt(Calendar newActivatedAt) {
        Calendar oldActivatedAt = activatedAt;
        // The Calendar is kept by reference, so a caller that mutates it afterwards changes this
        // object without any notification.
        activatedAt = newActivatedAt;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldActivatedAt, activatedAt));
    }

    @Override
    public ActiveVersionState getActivationState() {
        return activationState;
    }

    @Override
    public void setActivationState(ActiveVersionState newActivationState) {
        ActiveVersionState oldActivationState = activationState;
        // Null maps to UNDEFINED, so the field is never null. The event carries the stored value:
        // setting null while at UNDEFINED sends old and new both as UNDEFINED.
        activationState = newActivationState == null ? ACTIVATION_STATE_EDEFAULT : newActivationState;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldActivationState, activationState));
    }

    @Override
    public VersionType getType() {
        // A fixed value with no backing field, so it is not among the features set or unset here.
        return VersionType.ACTIVE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // resolve and coreType have no effect on these three plain attributes and are only passed
        // on for other IDs.
        switch (featureID) {
        case 2:
            return getActivatedBy();
        case 3:
            return getActivatedAt();
        case 4:
            return getActivationState();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        // Each cast must match the feature's type; for example, passing a Date for feature 3
        // throws ClassCastException.
        switch (featureID) {
        case 2:
            setActivatedBy((String) newValue);
            return;
        case 3:
            setActivatedAt((Calendar) newValue);
            return;
        case 4:
            setActivationState((ActiveVersionState) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Resets through the setters, so adapters see the change back to the default.
        switch (featureID) {
        case 2:
            setActivatedBy(ACTIVATED_BY_EDEFAULT);
            return;
        case 3:
            setActivatedAt(ACTIVATED_AT_EDEFAULT);
            return;
        case 4:
            setActivationState(ACTIVATION_STATE_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 2:
            // With a null default, set simply means non-null; the equals branch is never taken
            // while the default stays null.
            return ACTIVATED_BY_EDEFAULT == null ? activatedBy != null : !ACTIVATED_BY_EDEFAULT.equals(activatedBy);
        case 3:
            return ACTIVATED_AT_EDEFAULT == null ? activatedAt != null : !ACTIVATED_AT_EDEFAULT.equals(activatedAt);
        case 4:
            // Set means differing from UNDEFINED.
            return activationState != ACTIVATION_STATE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }
        // A fresh object prints null for activatedBy and activatedAt; a set Calendar appears
        // through its own toString.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (activatedBy: ");
        result.append(activatedBy);
        result.append(", activatedAt: ");
        result.append(activatedAt);
        result.append(", activationState: ");
        result.append(activationState);
        result.append(')');
        return result.toString();
    }

} //ActiveVersionInfoImpl
