/*
 * Gives the Application Privileges model object its metaclass and nothing more; it holds no
 * features, and containment support comes from MinimalEObjectImpl.Container.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.ApplicationPrivileges;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Application Privileges</b></em>'.
 * <!-- end-user-doc -->
 */
public class ApplicationPrivilegesImpl extends MinimalEObjectImpl.Container implements ApplicationPrivileges {
	protected ApplicationPrivilegesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EMF reflection reads the available features and type checks from the metaclass returned
		// here.
		return RoleModelPackage.Literals.APPLICATION_PRIVILEGES;
	}

} //ApplicationPrivilegesImpl
