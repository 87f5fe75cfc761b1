/*
 * Holds an ordered list of SchemaAction children as its one containment feature, feature ID 0,
 * which getActions creates on first access. eGet, eSet, eUnset and eIsSet route ID 0 to that list
 * and pass every other ID to the superclass, while eInverseRemove lets EMF detach a child when it
 * moves to another container.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SchemaAction;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SchemaPrivilegeList;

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
 * An implementation of the model object '<em><b>Schema Privilege List</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.SchemaPrivilegeListImpl#getActions <em>Actions</em>}</li>
 * </ul>
 */
public class SchemaPrivilegeListImpl extends MinimalEObjectImpl.Container implements SchemaPrivilegeList {
	/**
	 * The cached value of the '{@link #getActions() <em>Actions</em>}' containment reference list.
	 * @see #getActions()
	 */
	protected EList<SchemaAction> actions;

	protected SchemaPrivilegeListImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.SCHEMA_PRIVILEGE_LIST;
	}

	/**
	 * The list is built lazily, so a fresh object holds none until read; the containment list
	 * makes this object the container of each added action and notifies under ID 0.
	 */
	public EList<SchemaAction> getActions() {
		if (actions == null) {
			actions = new EObjectContainmentEList<SchemaAction>(SchemaAction.class, this, 0);
		}
		return actions;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// basicRemove drops the child without firing another inverse call back into it.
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
				// Clearing first makes this a full replacement; if the cast or addAll throws, the
				// list is already empty.
				getActions().clear();
				getActions().addAll((Collection<? extends SchemaAction>)newValue);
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
				// Reads the field, not getActions, so the check never creates the list; an empty
				// list counts as unset, as eUnset leaves it.
				return actions != null && !actions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //SchemaPrivilegeListImpl
