/*
 * Sits between AnalyticPrivilegesImpl and DesignTimeAnalyticPrivilegeListImpl and adds no fields.
 * It overrides only eStaticClass, so reflective lookups resolve against the
 * DESIGN_TIME_ANALYTIC_PRIVILEGES metaclass.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeAnalyticPrivileges;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Design Time Analytic Privileges</b></em>'.
 * <!-- end-user-doc -->
 */
public class DesignTimeAnalyticPrivilegesImpl extends AnalyticPrivilegesImpl implements DesignTimeAnalyticPrivileges {
	protected DesignTimeAnalyticPrivilegesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.DESIGN_TIME_ANALYTIC_PRIVILEGES;
	}

} //DesignTimeAnalyticPrivilegesImpl
