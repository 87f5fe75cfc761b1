/*
 * Owns one containment list of ObjectAction elements directly on MinimalEObjectImpl.Container. The
 * list is created on first access and becomes the container of every action added to it. The
 * reflective get, set, unset and isSet calls, together with eInverseRemove, all act on that one
 * list instance.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectPrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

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
 * An implementation of the model object '<em><b>Object Privilege List</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.ObjectPrivilegeListImpl#getActions <em>Actions</em>}</li>
 * </ul>
 */
public class ObjectPrivilegeListImpl extends MinimalEObjectImpl.Container implements ObjectPrivilegeList {
	/**
	 * The cached value of the '{@link #getActions() <em>Actions</em>}' containment reference list.
	 * @see #getActions()
	 */
	protected EList<ObjectAction> actions;

	protected ObjectPrivilegeListImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.OBJECT_PRIVILEGE_LIST;
	}

	public EList<ObjectAction> getActions() {
		// Lazily created once and then reused, so every caller sees the same live list. The owner
		// and feature ID let it set each action's container and notify under the actions feature.
		if (actions == null) {
			actions = new EObjectContainmentEList<ObjectAction>(ObjectAction.class, this, RoleModelPackage.OBJECT_PRIVILEGE_LIST__ACTIONS);
		}
		return actions;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RoleModelPackage.OBJECT_PRIVILEGE_LIST__ACTIONS:
				// Used when a contained action is detached elsewhere; basicRemove drops it from
				// the list without triggering the inverse update again.
				return ((InternalEList<?>)getActions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RoleModelPackage.OBJECT_PRIVILEGE_LIST__ACTIONS:
				return getActions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RoleModelPackage.OBJECT_PRIVILEGE_LIST__ACTIONS:
				// Replacement is a clear followed by addAll. The cast runs after the clear, so a
				// non-collection value throws with the list already emptied.
				getActions().clear();
				getActions().addAll((Collection<? extends ObjectAction>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RoleModelPackage.OBJECT_PRIVILEGE_LIST__ACTIONS:
				// Unset only empties the list, after which eIsSet reports false.
				getActions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RoleModelPackage.OBJECT_PRIVILEGE_LIST__ACTIONS:
				// Checks the field directly so the query never allocates a list; a null or empty
				// list counts as unset.
				return actions != null && !actions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ObjectPrivilegeListImpl
