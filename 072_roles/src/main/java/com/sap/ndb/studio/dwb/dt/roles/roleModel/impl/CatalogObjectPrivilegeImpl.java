/*
 * Gives catalog object privileges their own metaclass and adds no fields. Everything else is
 * inherited from ObjectPrivilegeImpl; only eStaticClass is overridden, so features resolve against
 * CATALOG_OBJECT_PRIVILEGE.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogObjectPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Catalog Object Privilege</b></em>'.
 * <!-- end-user-doc -->
 */
public class CatalogObjectPrivilegeImpl extends ObjectPrivilegeImpl implements CatalogObjectPrivilege {
	protected CatalogObjectPrivilegeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.CATALOG_OBJECT_PRIVILEGE;
	}

} //CatalogObjectPrivilegeImpl
