/*
 * Inherits everything from SqlPrivilegeImpl and changes only the metaclass that the reflective EMF
 * calls report for these objects.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SchemaPrivilege;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Schema Privilege</b></em>'.
 * <!-- end-user-doc -->
 */
public class SchemaPrivilegeImpl extends SqlPrivilegeImpl implements SchemaPrivilege {
	protected SchemaPrivilegeImpl() {
		super();
	}

	/**
	 * eClass() on these objects therefore yields SCHEMA_PRIVILEGE, not the parent's SQL_PRIVILEGE.
	 */
	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.SCHEMA_PRIVILEGE;
	}

} //SchemaPrivilegeImpl
