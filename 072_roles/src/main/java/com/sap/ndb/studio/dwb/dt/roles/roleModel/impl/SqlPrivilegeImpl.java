/*
 * Featureless base model object for SQL privileges that only names its metaclass;
 * SchemaPrivilegeImpl builds on it.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SqlPrivilege;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Sql Privilege</b></em>'.
 * <!-- end-user-doc -->
 */
public class SqlPrivilegeImpl extends MinimalEObjectImpl.Container implements SqlPrivilege {
	/**
	 * Protected, so only this package and subclasses can instantiate it directly.
	 */
	protected SqlPrivilegeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.SQL_PRIVILEGE;
	}

} //SqlPrivilegeImpl
