/*
 * An object privilege adds no state or behaviour to its SqlPrivilegeImpl superclass; it only
 * reports OBJECT_PRIVILEGE as its EClass, so reflection sees the more specific type.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.ecore.EClass;

public class ObjectPrivilegeImpl extends SqlPrivilegeImpl implements ObjectPrivilege {

    protected ObjectPrivilegeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RoleModelPackage.Literals.OBJECT_PRIVILEGE;
    }

}
