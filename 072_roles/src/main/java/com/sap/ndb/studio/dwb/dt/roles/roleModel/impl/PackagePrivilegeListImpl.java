/*
 * Model object holding a list of PackageAction values, the type that PackageListImpl keeps in its
 * containment list of actions. getActions creates the list on first access. The reflective eGet,
 * eSet, eUnset and eIsSet methods all go through it for the one feature ID they handle and pass
 * other IDs to the superclass.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.PackageAction;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.PackagePrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Package Privilege List</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.PackagePrivilegeListImpl#getActions <em>Actions</em>}</li>
 * </ul>
 */
public class PackagePrivilegeListImpl extends MinimalEObjectImpl.Container implements PackagePrivilegeList {
	/**
	 * The cached value of the '{@link #getActions() <em>Actions</em>}' attribute list.
	 * @see #getActions()
	 */
	protected EList<PackageAction> actions;

	protected PackagePrivilegeListImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.PACKAGE_PRIVILEGE_LIST;
	}

	public EList<PackageAction> getActions() {
		if (actions == null) {
			// A data-type list stores the PackageAction values as plain values, not contained
			// objects, so repeats are allowed and no container links are set.
			actions = new EDataTypeEList<PackageAction>(PackageAction.class, this, RoleModelPackage.PACKAGE_PRIVILEGE_LIST__ACTIONS);
		}
		return actions;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RoleModelPackage.PACKAGE_PRIVILEGE_LIST__ACTIONS:
				return getActions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RoleModelPackage.PACKAGE_PRIVILEGE_LIST__ACTIONS:
				getActions().clear();
				// Clears and then copies, so the feature ends up holding exactly the given values.
				// The cast is unchecked and does not verify the element type.
				getActions().addAll((Collection<? extends PackageAction>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RoleModelPackage.PACKAGE_PRIVILEGE_LIST__ACTIONS:
				getActions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RoleModelPackage.PACKAGE_PRIVILEGE_LIST__ACTIONS:
				// An empty list counts as unset, which matches eUnset: it clears the list rather
				// than dropping it.
				return actions != null && !actions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// Unlike a containment list, this attribute list is printed, so the text shows the action
		// values themselves.
		result.append(" (actions: ");
		result.append(actions);
		result.append(')');
		return result.toString();
	}

} //PackagePrivilegeListImpl
