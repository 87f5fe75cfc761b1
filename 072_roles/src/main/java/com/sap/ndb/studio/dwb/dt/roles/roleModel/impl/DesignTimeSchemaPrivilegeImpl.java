package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeSchemaPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Design Time Schema Privilege</b></em>'.
 * <!-- end-user-doc -->
 */
public class DesignTimeSchemaPrivilegeImpl extends SchemaPrivilegeImpl implements DesignTimeSchemaPrivilege {
	protected DesignTimeSchemaPrivilegeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.DESIGN_TIME_SCHEMA_PRIVILEGE;
	}

} //DesignTimeSchemaPrivilegeImpl
