/*
 * Holds an ordered list of ExtendedDesignTimeRole objects as feature 0, on top of the featureless
 * roles base class. getRoles creates the list lazily and the list owns its members as containment.
 * The reflective methods all go through getRoles, so lazy creation happens on first use from
 * either path.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedDesignTimeRole;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedDesignTimeRolesList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ExtendedDesignTimeRolesListImpl extends ExtendedDesignTimeRolesImpl implements
        ExtendedDesignTimeRolesList {

    /**
     * Null until getRoles is first called; eIsSet copes with that null directly.
     */
    protected EList<ExtendedDesignTimeRole> roles;

    protected ExtendedDesignTimeRolesListImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RoleModelPackage.Literals.EXTENDED_DESIGN_TIME_ROLES_LIST;
    }

    @Override
    public EList<ExtendedDesignTimeRole> getRoles() {
        if (roles == null) {
            // Containment list: adding a role makes this object its container, and feature ID 0
            // ties list notifications and inverse removals back to this feature.
            roles = new EObjectContainmentEList<ExtendedDesignTimeRole>(
                    ExtendedDesignTimeRole.class, this,
                    0);
        }
        return roles;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {
        switch (featureID) {
        case 0:
            // A role leaving this container is dropped from the list without further inverse calls
            // back to it.
            return ((InternalEList<?>) getRoles()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            return getRoles();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            // Replaces rather than merges: the list is emptied first, then filled from newValue,
            // which must be a Collection or the cast throws.
            getRoles().clear();
            getRoles().addAll((Collection<? extends ExtendedDesignTimeRole>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            getRoles().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            // An empty list counts as unset, the same as one never created.
            return roles != null && !roles.isEmpty();
        }
        return super.eIsSet(featureID);
    }

}
