/*
 * Holds a single nullable package-name string for an EMF model object. The value can be read and
 * written through the typed getter and setter, or through the reflective eGet, eSet, eUnset and
 * eIsSet calls keyed by feature ID. Every write, typed or reflective, ends in setPackageName, so
 * listeners see one SET notification per change with the old and new values. Feature IDs not
 * handled here go to the MinimalEObjectImpl.Container superclass.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeObjectName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Design Time Object Name</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.DesignTimeObjectNameImpl#getPackageName <em>Package Name</em>}</li>
 * </ul>
 */
public class DesignTimeObjectNameImpl extends MinimalEObjectImpl.Container implements DesignTimeObjectName {
	/**
	 * The default value of the '{@link #getPackageName() <em>Package Name</em>}' attribute.
	 * @see #getPackageName()
	 */
	protected static final String PACKAGE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPackageName() <em>Package Name</em>}' attribute.
	 * @see #getPackageName()
	 */
	protected String packageName = PACKAGE_NAME_EDEFAULT;

	protected DesignTimeObjectNameImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties the instance to its EClass from the package literals, which the reflective methods
		// below rely on to match feature IDs.
		return RoleModelPackage.Literals.DESIGN_TIME_OBJECT_NAME;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String newPackageName) {
		// The old value is captured before the overwrite so the notification can carry both
		// values. There is no equality check, so setting the same value again still notifies when
		// adapters are listening.
		String oldPackageName = packageName;
		packageName = newPackageName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RoleModelPackage.DESIGN_TIME_OBJECT_NAME__PACKAGE_NAME, oldPackageName, packageName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_OBJECT_NAME__PACKAGE_NAME:
				return getPackageName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_OBJECT_NAME__PACKAGE_NAME:
				setPackageName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_OBJECT_NAME__PACKAGE_NAME:
				setPackageName(PACKAGE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_OBJECT_NAME__PACKAGE_NAME:
				// With a null default this reduces to packageName != null, so eUnset, which writes
				// null, makes it return false again.
				return PACKAGE_NAME_EDEFAULT == null ? packageName != null : !PACKAGE_NAME_EDEFAULT.equals(packageName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base text; otherwise an unset object's output ends like "
		// (packageName: null)".
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (packageName: ");
		result.append(packageName);
		result.append(')');
		return result.toString();
	}

} //DesignTimeObjectNameImpl
