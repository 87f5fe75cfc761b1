/*
 * Gives the design-time application privileges model object its own EClass, while all state and
 * behavior come from the application privileges implementation.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeApplicationPrivileges;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Design Time Application Privileges</b></em>'.
 * <!-- end-user-doc -->
 */
public class DesignTimeApplicationPrivilegesImpl extends ApplicationPrivilegesImpl implements DesignTimeApplicationPrivileges {
	protected DesignTimeApplicationPrivilegesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returning the design-time literal instead of the inherited one makes EMF's reflective
		// calls, such as eClass(), report this subtype.
		return RoleModelPackage.Literals.DESIGN_TIME_APPLICATION_PRIVILEGES;
	}

} //DesignTimeApplicationPrivilegesImpl
