/*
 * Holds one nullable name string for an EMF model object, readable and writable through getName
 * and setName or reflectively by feature ID. Reflective set and unset both call setName, so every
 * change yields one SET notification with old and new values when listeners are attached. Other
 * IDs go to the superclass.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.ExtendedCatalogRole;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Extended Catalog Role</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.ExtendedCatalogRoleImpl#getName <em>Name</em>}</li>
 * </ul>
 */
public class ExtendedCatalogRoleImpl extends MinimalEObjectImpl.Container implements ExtendedCatalogRole {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	protected ExtendedCatalogRoleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.EXTENDED_CATALOG_ROLE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		// The old name is recorded first so the event can report both values. There is no equality
		// check, so rewriting the same name still notifies.
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RoleModelPackage.EXTENDED_CATALOG_ROLE__NAME, oldName, name));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RoleModelPackage.EXTENDED_CATALOG_ROLE__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RoleModelPackage.EXTENDED_CATALOG_ROLE__NAME:
				// A value that is not a String fails at the cast and leaves the name unchanged.
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RoleModelPackage.EXTENDED_CATALOG_ROLE__NAME:
				// The name is reset through setName, so clearing it is notified like any other
				// change.
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RoleModelPackage.EXTENDED_CATALOG_ROLE__NAME:
				// With a null default this is a non-null test, so eUnset, which writes null,
				// returns the name to unset.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base text; otherwise an unset role ends with " (name: null)".
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //ExtendedCatalogRoleImpl
