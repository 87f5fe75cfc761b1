/*
 * Holds an alert's single reference to a Check. It exposes that reference through typed accessors
 * and through EMF's reflective feature-ID methods, where feature 0 is the check. Reads through
 * getCheck resolve a proxy on first access and cache the result. setCheck and eUnset both notify
 * adapters with the old and new values.
 */
package com.sap.ndb.studio.admin.model.monitoring.alert.impl;

import com.sap.ndb.studio.admin.model.monitoring.alert.Alert;
import com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage;
import com.sap.ndb.studio.admin.model.monitoring.alert.Check;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Alert</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.AlertImpl#getCheck <em>Check</em>}</li>
 * </ul>
 */
public class AlertImpl extends EObjectImpl implements Alert {
	/**
	 * The cached value of the '{@link #getCheck() <em>Check</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCheck()
	 */
	protected Check check;

	@Override
	protected EClass eStaticClass() {
		return AlertPackage.Literals.ALERT;
	}

	/**
	 * If the cached reference is a proxy, it is resolved and the field is overwritten, so later
	 * reads skip resolution. A RESOLVE notification is sent only when resolution produced a
	 * different object.
	 */
	public Check getCheck() {
		if (check != null && check.eIsProxy()) {
			InternalEObject oldCheck = (InternalEObject)check;
			check = (Check)eResolveProxy(oldCheck);
			if (check != oldCheck) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldCheck, check));
			}
		}
		return check;
	}

	/**
	 * Returns the cached reference as it is, which may be an unresolved proxy.
	 */
	public Check basicGetCheck() {
		return check;
	}

	public void setCheck(Check newCheck) {
		Check oldCheck = check;
		check = newCheck;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCheck, check));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// resolve chooses between getCheck, which may resolve a proxy, and basicGetCheck,
			// which never does. Unknown IDs go to the superclass.
			case 0:
				if (resolve) return getCheck();
				return basicGetCheck();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setCheck((Check)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setCheck((Check)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Set means non-null, so this reports false after eUnset.
				return check != null;
		}
		return super.eIsSet(featureID);
	}

} //AlertImpl
