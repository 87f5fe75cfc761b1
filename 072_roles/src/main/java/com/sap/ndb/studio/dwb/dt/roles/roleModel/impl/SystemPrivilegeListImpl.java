/*
 * Stores a list of SystemAction values as an attribute list, not contained objects, under feature
 * ID 0. getActions builds it on first use, the reflective methods route ID 0 to it and pass other
 * IDs to the superclass, and toString appends its contents after the base description.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SystemAction;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SystemPrivilegeList;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>System Privilege List</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.SystemPrivilegeListImpl#getActions <em>Actions</em>}</li>
 * </ul>
 */
public class SystemPrivilegeListImpl extends MinimalEObjectImpl.Container implements SystemPrivilegeList {
	/**
	 * The cached value of the '{@link #getActions() <em>Actions</em>}' attribute list.
	 * @see #getActions()
	 */
	protected EList<SystemAction> actions;

	protected SystemPrivilegeListImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.SYSTEM_PRIVILEGE_LIST;
	}

	public EList<SystemAction> getActions() {
		if (actions == null) {
			// An EDataTypeEList holds the values themselves, so entries get no container, yet
			// changes still notify under feature ID 0.
			actions = new EDataTypeEList<SystemAction>(SystemAction.class, this, 0);
		}
		return actions;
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
				// Clear then addAll replaces every value; a non-Collection argument fails at the
				// cast after the old values are gone.
				getActions().clear();
				getActions().addAll((Collection<? extends SystemAction>)newValue);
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
				// An empty or never-created list counts as unset.
				return actions != null && !actions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description, since it stands for an unresolved object.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (actions: ");
		// Appends the field, not getActions, so a list never read prints as null instead of being
		// created.
		result.append(actions);
		result.append(')');
		return result.toString();
	}

} //SystemPrivilegeListImpl
