/*
 * Defines the design-time analytic privilege as an EMF object with no features of its own. It
 * derives from MinimalEObjectImpl.Container, which stores a direct container link, so instances
 * can be held in the containment list of DesignTimeAnalyticPrivilegeListImpl.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeAnalyticPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Design Time Analytic Privilege</b></em>'.
 * <!-- end-user-doc -->
 */
public class DesignTimeAnalyticPrivilegeImpl extends MinimalEObjectImpl.Container implements DesignTimeAnalyticPrivilege {
	protected DesignTimeAnalyticPrivilegeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.DESIGN_TIME_ANALYTIC_PRIVILEGE;
	}

} //DesignTimeAnalyticPrivilegeImpl
