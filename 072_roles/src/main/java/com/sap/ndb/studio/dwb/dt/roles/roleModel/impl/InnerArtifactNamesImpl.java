/*
 * Holds a plain list of strings as feature 0, created lazily on first access. Reflective access
 * goes through getInnerArtifactNames, so eSet replaces the whole contents and eUnset empties it.
 * eIsSet treats an empty list and a never-created list alike as unset.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.InnerArtifactNames;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

public class InnerArtifactNamesImpl extends MinimalEObjectImpl.Container implements
        InnerArtifactNames {

    protected EList<String> innerArtifactNames;

    protected InnerArtifactNamesImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RoleModelPackage.Literals.INNER_ARTIFACT_NAMES;
    }

    @Override
    public EList<String> getInnerArtifactNames() {
        if (innerArtifactNames == null) {
            // A data-type list holds the strings as values, with no containment or inverse links.
            innerArtifactNames = new EDataTypeEList<String>(String.class, this,
                    0);
        }
        return innerArtifactNames;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            return getInnerArtifactNames();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            // Clear then addAll: current [a, b] with newValue [c] leaves [c]; a non-Collection
            // newValue makes the cast throw.
            getInnerArtifactNames().clear();
            getInnerArtifactNames().addAll((Collection<? extends String>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            getInnerArtifactNames().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            return innerArtifactNames != null && !innerArtifactNames.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxies print only the base description, without reading the field.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (innerArtifactNames: ");
        // Appends the raw field, so a list never accessed prints as null while an empty one prints
        // as [].
        result.append(innerArtifactNames);
        result.append(')');
        return result.toString();
    }

}
