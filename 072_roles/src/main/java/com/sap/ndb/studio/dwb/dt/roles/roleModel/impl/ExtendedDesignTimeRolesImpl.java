/*
 * Bare EMF model object for EXTENDED_DESIGN_TIME_ROLES with no features of its own; it only
 * reports its EClass, and ExtendedDesignTimeRolesListImpl extends it with a role list.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedDesignTimeRoles;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class ExtendedDesignTimeRolesImpl extends MinimalEObjectImpl.Container implements
        ExtendedDesignTimeRoles {

    protected ExtendedDesignTimeRolesImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RoleModelPackage.Literals.EXTENDED_DESIGN_TIME_ROLES;
    }

}
