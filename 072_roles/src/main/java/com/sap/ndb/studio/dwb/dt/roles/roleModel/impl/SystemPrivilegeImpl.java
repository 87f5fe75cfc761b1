/*
 * Holds an ordered containment list of SystemPrivilegeList children under feature ID 0, so each
 * child's SystemAction values sit one level below this object. getActions creates the list on
 * first access; eGet, eSet, eUnset and eIsSet route ID 0 to it and pass other IDs to the
 * superclass, and eInverseRemove serves EMF when a child moves to another container.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SystemPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SystemPrivilegeList;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>System Privilege</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.SystemPrivilegeImpl#getActions <em>Actions</em>}</li>
 * </ul>
 */
public class SystemPrivilegeImpl extends MinimalEObjectImpl.Container implements SystemPrivilege {
	/**
	 * The cached value of the '{@link #getActions() <em>Actions</em>}' containment reference list.
	 * @see #getActions()
	 */
	protected EList<SystemPrivilegeList> actions;

	protected SystemPrivilegeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.SYSTEM_PRIVILEGE;
	}

	/**
	 * Adding a child makes this object its container; a child held elsewhere is first taken out of
	 * its old container.
	 */
	public EList<SystemPrivilegeList> getActions() {
		if (actions == null) {
			actions = new EObjectContainmentEList<SystemPrivilegeList>(SystemPrivilegeList.class, this, 0);
		}
		return actions;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// Removes the child with no further inverse call and returns the chain for the
				// caller to dispatch.
				return ((InternalEList<?>)getActions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getActions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Replaces the whole list: cleared children lose this container before the new
				// collection is added.
				getActions().clear();
				getActions().addAll((Collection<? extends SystemPrivilegeList>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getActions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// An empty list reports unset, matching eUnset; reading the field keeps the check
				// from creating the list.
				return actions != null && !actions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //SystemPrivilegeImpl
