/*
 * A bare EMF model class with no features of its own: it only binds instances to the
 * EXTENDED_CATALOG_ROLES EClass and inherits all reflective behavior. ExtendedCatalogRolesListImpl
 * extends it.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedCatalogRoles;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Extended Catalog Roles</b></em>'.
 * <!-- end-user-doc -->
 */
public class ExtendedCatalogRolesImpl extends MinimalEObjectImpl.Container implements ExtendedCatalogRoles {
	protected ExtendedCatalogRolesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.EXTENDED_CATALOG_ROLES;
	}

} //ExtendedCatalogRolesImpl
