/*
 * Model object that pairs a list of package name strings with a containment list of privilege-list
 * objects, on top of the package privilege base class. Both lists are created on first access and
 * are shared by the typed getters and by EMF's reflective eGet, eSet, eUnset and eIsSet, which
 * dispatch on feature IDs from RoleModelPackage and pass any other ID to the superclass. Because
 * actions is a containment list, each object in it has this object as its container, and EMF calls
 * eInverseRemove here when one of them is moved elsewhere.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.PackageList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.PackagePrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Package List</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.PackageListImpl#getActions <em>Actions</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.PackageListImpl#getPackages <em>Packages</em>}</li>
 * </ul>
 */
public class PackageListImpl extends PackagePrivilegeImpl implements PackageList {
	/**
	 * The cached value of the '{@link #getActions() <em>Actions</em>}' containment reference list.
	 * @see #getActions()
	 */
	protected EList<PackagePrivilegeList> actions;

	/**
	 * The cached value of the '{@link #getPackages() <em>Packages</em>}' attribute list.
	 * @see #getPackages()
	 */
	protected EList<String> packages;

	protected PackageListImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Overrides the base class's PACKAGE_PRIVILEGE, so instances of this class report the
		// PACKAGE_LIST class and its two extra features.
		return RoleModelPackage.Literals.PACKAGE_LIST;
	}

	public EList<PackagePrivilegeList> getActions() {
		if (actions == null) {
			// Created lazily, so an untouched object keeps null here. Adding an element makes this
			// object its container and takes the element out of any earlier container.
			actions = new EObjectContainmentEList<PackagePrivilegeList>(PackagePrivilegeList.class, this, RoleModelPackage.PACKAGE_LIST__ACTIONS);
		}
		return actions;
	}

	public EList<String> getPackages() {
		if (packages == null) {
			// Holds plain strings, not model objects, so no container links are set and the same
			// name can appear more than once.
			packages = new EDataTypeEList<String>(String.class, this, RoleModelPackage.PACKAGE_LIST__PACKAGES);
		}
		return packages;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RoleModelPackage.PACKAGE_LIST__ACTIONS:
				// Takes the departing child out of actions without calling back into it. Its
				// notification joins msgs for the caller to dispatch.
				return ((InternalEList<?>)getActions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RoleModelPackage.PACKAGE_LIST__ACTIONS:
				return getActions();
			case RoleModelPackage.PACKAGE_LIST__PACKAGES:
				return getPackages();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RoleModelPackage.PACKAGE_LIST__ACTIONS:
				getActions().clear();
				// Replaces the whole list, and clearing first detaches the old children. newValue
				// must be a Collection, or the cast throws ClassCastException.
				getActions().addAll((Collection<? extends PackagePrivilegeList>)newValue);
				return;
			case RoleModelPackage.PACKAGE_LIST__PACKAGES:
				getPackages().clear();
				getPackages().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RoleModelPackage.PACKAGE_LIST__ACTIONS:
				getActions().clear();
				return;
			case RoleModelPackage.PACKAGE_LIST__PACKAGES:
				getPackages().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RoleModelPackage.PACKAGE_LIST__ACTIONS:
				// Reads the field rather than the getter, so asking does not create the list. An
				// allocated but empty list counts as unset.
				return actions != null && !actions.isEmpty();
			case RoleModelPackage.PACKAGE_LIST__PACKAGES:
				return packages != null && !packages.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (packages: ");
		result.append(packages);
		result.append(')');
		return result.toString();
	}

} //PackageListImpl
