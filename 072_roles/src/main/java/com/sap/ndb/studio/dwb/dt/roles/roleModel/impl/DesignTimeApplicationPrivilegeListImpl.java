/*
 * Adds one containment list of DesignTimeApplicationPrivilege objects on top of the design-time
 * application privileges type. getApplicationPrivileges creates the list on first use, and
 * reflective reads and writes go through it. eIsSet checks the field, so asking never creates the
 * list. When a contained element moves elsewhere, the removal comes back through eInverseRemove;
 * other feature IDs go to DesignTimeApplicationPrivilegesImpl.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeApplicationPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeApplicationPrivilegeList;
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
 * An implementation of the model object '<em><b>Design Time Application Privilege List</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.DesignTimeApplicationPrivilegeListImpl#getApplicationPrivileges <em>Application Privileges</em>}</li>
 * </ul>
 */
public class DesignTimeApplicationPrivilegeListImpl extends DesignTimeApplicationPrivilegesImpl implements DesignTimeApplicationPrivilegeList {
	/**
	 * The cached value of the '{@link #getApplicationPrivileges() <em>Application Privileges</em>}' containment reference list.
	 * @see #getApplicationPrivileges()
	 */
	protected EList<DesignTimeApplicationPrivilege> applicationPrivileges;

	protected DesignTimeApplicationPrivilegeListImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.DESIGN_TIME_APPLICATION_PRIVILEGE_LIST;
	}

	public EList<DesignTimeApplicationPrivilege> getApplicationPrivileges() {
		// Lazy, so the field is null until first requested. Each added element gets this object as
		// its container and is detached from any former one. DesignTimeArtifactNameImpl objects
		// can be added here, since that class extends DesignTimeApplicationPrivilegeImpl.
		if (applicationPrivileges == null) {
			applicationPrivileges = new EObjectContainmentEList<DesignTimeApplicationPrivilege>(DesignTimeApplicationPrivilege.class, this, RoleModelPackage.DESIGN_TIME_APPLICATION_PRIVILEGE_LIST__APPLICATION_PRIVILEGES);
		}
		return applicationPrivileges;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_APPLICATION_PRIVILEGE_LIST__APPLICATION_PRIVILEGES:
				// Runs when a contained privilege leaves for another container; basicRemove only
				// edits the list, because the child has already handled its own side.
				return ((InternalEList<?>)getApplicationPrivileges()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_APPLICATION_PRIVILEGE_LIST__APPLICATION_PRIVILEGES:
				return getApplicationPrivileges();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_APPLICATION_PRIVILEGE_LIST__APPLICATION_PRIVILEGES:
				// Replaces rather than merges: after clear and addAll the list holds exactly the
				// elements of newValue. A value that is not a Collection fails at the cast.
				getApplicationPrivileges().clear();
				getApplicationPrivileges().addAll((Collection<? extends DesignTimeApplicationPrivilege>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_APPLICATION_PRIVILEGE_LIST__APPLICATION_PRIVILEGES:
				// Clearing detaches each contained privilege, and the emptied list object itself
				// is kept.
				getApplicationPrivileges().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_APPLICATION_PRIVILEGE_LIST__APPLICATION_PRIVILEGES:
				// A list that was never created and an empty list both count as unset.
				return applicationPrivileges != null && !applicationPrivileges.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //DesignTimeApplicationPrivilegeListImpl
