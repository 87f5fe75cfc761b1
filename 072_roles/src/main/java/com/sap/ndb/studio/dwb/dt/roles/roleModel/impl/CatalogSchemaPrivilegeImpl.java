/*
 * Gives catalog schema privileges their own metaclass on top of SchemaPrivilegeImpl and adds no
 * state. It overrides only eStaticClass; CatalogSchemaListImpl builds on it to add action and
 * schema lists.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogSchemaPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Catalog Schema Privilege</b></em>'.
 * <!-- end-user-doc -->
 */
public class CatalogSchemaPrivilegeImpl extends SchemaPrivilegeImpl implements CatalogSchemaPrivilege {
	protected CatalogSchemaPrivilegeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.CATALOG_SCHEMA_PRIVILEGE;
	}

} //CatalogSchemaPrivilegeImpl
