/*
 * Adds no features to AnalyticPrivilegesImpl and only narrows the metaclass;
 * CatalogAnalyticPrivilegeListImpl builds on it with a string list.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogAnalyticPrivileges;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Catalog Analytic Privileges</b></em>'.
 * <!-- end-user-doc -->
 */
public class CatalogAnalyticPrivilegesImpl extends AnalyticPrivilegesImpl implements CatalogAnalyticPrivileges {
	protected CatalogAnalyticPrivilegesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Overrides the parent's metaclass so reflection sees this more specific type.
		return RoleModelPackage.Literals.CATALOG_ANALYTIC_PRIVILEGES;
	}

} //CatalogAnalyticPrivilegesImpl
