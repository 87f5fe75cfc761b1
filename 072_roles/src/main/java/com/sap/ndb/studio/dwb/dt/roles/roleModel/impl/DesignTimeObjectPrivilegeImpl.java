package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeObjectPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Design Time Object Privilege</b></em>'.
 * <!-- end-user-doc -->
 */
public class DesignTimeObjectPrivilegeImpl extends ObjectPrivilegeImpl implements DesignTimeObjectPrivilege {
	protected DesignTimeObjectPrivilegeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.DESIGN_TIME_OBJECT_PRIVILEGE;
	}

} //DesignTimeObjectPrivilegeImpl
