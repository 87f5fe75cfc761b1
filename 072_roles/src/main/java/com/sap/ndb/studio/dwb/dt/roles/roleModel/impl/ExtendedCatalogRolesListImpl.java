/*
 * Adds one containment list of ExtendedCatalogRole objects to the featureless
 * ExtendedCatalogRolesImpl base. The list is created on first access and becomes the container of
 * every role added to it. The reflective get, set, unset and isSet calls, along with
 * eInverseRemove, all work on that single instance.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedCatalogRole;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedCatalogRolesList;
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
 * An implementation of the model object '<em><b>Extended Catalog Roles List</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.ExtendedCatalogRolesListImpl#getRoles <em>Roles</em>}</li>
 * </ul>
 */
public class ExtendedCatalogRolesListImpl extends ExtendedCatalogRolesImpl implements ExtendedCatalogRolesList {
	/**
	 * The cached value of the '{@link #getRoles() <em>Roles</em>}' containment reference list.
	 * @see #getRoles()
	 */
	protected EList<ExtendedCatalogRole> roles;

	protected ExtendedCatalogRolesListImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.EXTENDED_CATALOG_ROLES_LIST;
	}

	public EList<ExtendedCatalogRole> getRoles() {
		// Built once on the first call and reused afterwards. Passing this object and the feature
		// ID lets the list set each role's container and send notifications under the roles
		// feature.
		if (roles == null) {
			roles = new EObjectContainmentEList<ExtendedCatalogRole>(ExtendedCatalogRole.class, this, RoleModelPackage.EXTENDED_CATALOG_ROLES_LIST__ROLES);
		}
		return roles;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RoleModelPackage.EXTENDED_CATALOG_ROLES_LIST__ROLES:
				// Called when a contained role is detached, for example when it moves to another
				// container. basicRemove takes it out without repeating the inverse step.
				return ((InternalEList<?>)getRoles()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RoleModelPackage.EXTENDED_CATALOG_ROLES_LIST__ROLES:
				return getRoles();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RoleModelPackage.EXTENDED_CATALOG_ROLES_LIST__ROLES:
				// Clears and then adds all elements. The cast runs after the clear, so a value
				// that is not a collection throws and leaves the list empty.
				getRoles().clear();
				getRoles().addAll((Collection<? extends ExtendedCatalogRole>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RoleModelPackage.EXTENDED_CATALOG_ROLES_LIST__ROLES:
				// Emptying the list is the whole unset; the instance itself is kept for later use.
				getRoles().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RoleModelPackage.EXTENDED_CATALOG_ROLES_LIST__ROLES:
				// Uses the field so that no list is created; an empty or never-created list counts
				// as unset.
				return roles != null && !roles.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ExtendedCatalogRolesListImpl
