/*
 * Holds one design-time role whose only feature, the name, is a DesignTimeObjectName held as a
 * contained object at feature ID 0. The reflective eGet, eSet, eUnset and eIsSet methods all route
 * to getName, setName or the name field, so generic EMF code and typed callers see the same state.
 * setName keeps the containment link in step: it detaches the old name, attaches the new one, and
 * stores the value through basicSetName. Every resulting notification is collected into one chain
 * and dispatched at the end.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeObjectName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedDesignTimeRole;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class ExtendedDesignTimeRoleImpl extends MinimalEObjectImpl.Container implements ExtendedDesignTimeRole {

    /**
     * Null until set; eIsSet reports feature 0 as set only while this is non-null.
     */
    protected DesignTimeObjectName name;

    protected ExtendedDesignTimeRoleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RoleModelPackage.Literals.EXTENDED_DESIGN_TIME_ROLE;
    }

    @Override
    public DesignTimeObjectName getName() {
        return name;
    }

    /**
     * Writes the field without touching the other object's container link, which lets
     * eInverseRemove reuse it. With listeners attached it builds a SET notification for feature 0
     * and either starts the chain with it (msgs null) or appends it. The chain is returned
     * undispatched for the caller to send.
     */
    public NotificationChain basicSetName(DesignTimeObjectName newName, NotificationChain msgs) {
        DesignTimeObjectName oldName = name;
        name = newName;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    0, oldName, newName);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setName(DesignTimeObjectName newName) {
        // Only a different instance triggers re-linking; passing the current value again falls to
        // the else branch, which just notifies with old equal to new.
        if (newName != name) {
            NotificationChain msgs = null;
            // Detach the old name before attaching the new one, so the old object is released from
            // this container before the new one joins it.
            if (name != null)
                msgs = ((InternalEObject) name).eInverseRemove(this, EOPPOSITE_FEATURE_BASE, null, msgs);
            if (newName != null)
                msgs = ((InternalEObject) newName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE, null, msgs);
            msgs = basicSetName(newName, msgs);
            // Null when nothing was queued; otherwise all queued notifications go out together,
            // after the field already holds the new value.
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    0, newName, newName));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {
        switch (featureID) {
        // Clears the field through basicSetName rather than setName, so no inverse call is sent
        // back to the departing name object.
        case 0:
            return basicSetName(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            return getName();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            setName((DesignTimeObjectName) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            // Unsetting goes through setName, so the old name is detached and listeners are told.
            setName((DesignTimeObjectName) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            return name != null;
        }
        return super.eIsSet(featureID);
    }

}
