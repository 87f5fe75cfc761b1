/*
 * Stores a list of plain strings under one feature and exposes it through a typed getter and
 * through EMF's reflective eGet, eSet, eUnset and eIsSet, which all reach the same lazily created
 * list. Feature IDs not matched here go up to CatalogAnalyticPrivilegesImpl and its parents.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogAnalyticPrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Catalog Analytic Privilege List</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.CatalogAnalyticPrivilegeListImpl#getAnalyticPrivileges <em>Analytic Privileges</em>}</li>
 * </ul>
 */
public class CatalogAnalyticPrivilegeListImpl extends CatalogAnalyticPrivilegesImpl implements CatalogAnalyticPrivilegeList {
	/**
	 * The cached value of the '{@link #getAnalyticPrivileges() <em>Analytic Privileges</em>}' attribute list.
	 * @see #getAnalyticPrivileges()
	 */
	protected EList<String> analyticPrivileges;

	protected CatalogAnalyticPrivilegeListImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.CATALOG_ANALYTIC_PRIVILEGE_LIST;
	}

	public EList<String> getAnalyticPrivileges() {
		// The list is built on first access, so the field stays null until the getter, eSet or
		// eUnset touches it; the owner and feature ID let the list send change notifications.
		// EDataTypeEList does not reject duplicate strings.
		if (analyticPrivileges == null) {
			analyticPrivileges = new EDataTypeEList<String>(String.class, this, RoleModelPackage.CATALOG_ANALYTIC_PRIVILEGE_LIST__ANALYTIC_PRIVILEGES);
		}
		return analyticPrivileges;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RoleModelPackage.CATALOG_ANALYTIC_PRIVILEGE_LIST__ANALYTIC_PRIVILEGES:
				return getAnalyticPrivileges();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RoleModelPackage.CATALOG_ANALYTIC_PRIVILEGE_LIST__ANALYTIC_PRIVILEGES:
				// Replaces the contents rather than the list object, so anyone holding the list
				// sees the change; newValue must be a Collection of String.
				getAnalyticPrivileges().clear();
				getAnalyticPrivileges().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RoleModelPackage.CATALOG_ANALYTIC_PRIVILEGE_LIST__ANALYTIC_PRIVILEGES:
				getAnalyticPrivileges().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RoleModelPackage.CATALOG_ANALYTIC_PRIVILEGE_LIST__ANALYTIC_PRIVILEGES:
				// An empty list counts as unset, the same state eUnset leaves, so it reports false
				// just like a list that was never created.
				return analyticPrivileges != null && !analyticPrivileges.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Example: with entries A and B this appends " (analyticPrivileges: [A, B])"; if the list
		// was never created it prints null instead.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (analyticPrivileges: ");
		result.append(analyticPrivileges);
		result.append(')');
		return result.toString();
	}

} //CatalogAnalyticPrivilegeListImpl
