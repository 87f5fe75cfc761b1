/*
 * Adds one containment list of DesignTimeAnalyticPrivilege objects to the design-time analytic
 * privileges type. getAnalyticPrivileges creates the list lazily, and the reflective methods use
 * that getter or the field, so typed and generic access see the same list. Contained elements
 * report back through eInverseRemove when they leave. Every other feature ID is passed to
 * DesignTimeAnalyticPrivilegesImpl.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeAnalyticPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeAnalyticPrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Design Time Analytic Privilege List</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.DesignTimeAnalyticPrivilegeListImpl#getAnalyticPrivileges <em>Analytic Privileges</em>}</li>
 * </ul>
 */
public class DesignTimeAnalyticPrivilegeListImpl extends DesignTimeAnalyticPrivilegesImpl implements DesignTimeAnalyticPrivilegeList {
	/**
	 * The cached value of the '{@link #getAnalyticPrivileges() <em>Analytic Privileges</em>}' containment reference list.
	 * @see #getAnalyticPrivileges()
	 */
	protected EList<DesignTimeAnalyticPrivilege> analyticPrivileges;

	protected DesignTimeAnalyticPrivilegeListImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.DESIGN_TIME_ANALYTIC_PRIVILEGE_LIST;
	}

	public EList<DesignTimeAnalyticPrivilege> getAnalyticPrivileges() {
		// Created on the first call. Adding an element makes this object its container and removes
		// the element from any earlier container.
		if (analyticPrivileges == null) {
			analyticPrivileges = new EObjectContainmentEList<DesignTimeAnalyticPrivilege>(DesignTimeAnalyticPrivilege.class, this, RoleModelPackage.DESIGN_TIME_ANALYTIC_PRIVILEGE_LIST__ANALYTIC_PRIVILEGES);
		}
		return analyticPrivileges;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_ANALYTIC_PRIVILEGE_LIST__ANALYTIC_PRIVILEGES:
				// A contained privilege that is moved or deleted arrives here; basicRemove takes
				// it out without calling the inverse again, which avoids an endless round trip.
				return ((InternalEList<?>)getAnalyticPrivileges()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_ANALYTIC_PRIVILEGE_LIST__ANALYTIC_PRIVILEGES:
				return getAnalyticPrivileges();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_ANALYTIC_PRIVILEGE_LIST__ANALYTIC_PRIVILEGES:
				// Clears and then adds all, so afterwards the list matches newValue element for
				// element; newValue must be a Collection of DesignTimeAnalyticPrivilege.
				getAnalyticPrivileges().clear();
				getAnalyticPrivileges().addAll((Collection<? extends DesignTimeAnalyticPrivilege>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_ANALYTIC_PRIVILEGE_LIST__ANALYTIC_PRIVILEGES:
				// Empties the list but keeps the same instance, so references returned earlier by
				// the getter stay valid.
				getAnalyticPrivileges().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_ANALYTIC_PRIVILEGE_LIST__ANALYTIC_PRIVILEGES:
				// Checks the field directly so the query never creates a list; an empty list or
				// one never created counts as unset.
				return analyticPrivileges != null && !analyticPrivileges.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //DesignTimeAnalyticPrivilegeListImpl
