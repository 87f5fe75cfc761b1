/*
 * Base model object for package privileges that has no features of its own and only names its
 * EClass. PackageListImpl extends it with the package and action lists.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.PackagePrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Package Privilege</b></em>'.
 * <!-- end-user-doc -->
 */
public class PackagePrivilegeImpl extends MinimalEObjectImpl.Container implements PackagePrivilege {
	protected PackagePrivilegeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.PACKAGE_PRIVILEGE;
	}

} //PackagePrivilegeImpl
