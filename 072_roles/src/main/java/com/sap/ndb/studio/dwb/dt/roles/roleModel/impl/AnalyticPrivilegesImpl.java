/*
 * Gives the Analytic Privileges model object its metaclass and nothing more; it holds no features
 * of its own, and CatalogAnalyticPrivilegesImpl extends it.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.AnalyticPrivileges;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Analytic Privileges</b></em>'.
 * <!-- end-user-doc -->
 */
public class AnalyticPrivilegesImpl extends MinimalEObjectImpl.Container implements AnalyticPrivileges {
	protected AnalyticPrivilegesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Subclasses override this with their own metaclass, which EMF reflection uses to find
		// features and check types.
		return RoleModelPackage.Literals.ANALYTIC_PRIVILEGES;
	}

} //AnalyticPrivilegesImpl
