package com.sap.ndb.studio.admin.model.utilization.impl;

import com.sap.ndb.studio.admin.model.utilization.Memory;
import com.sap.ndb.studio.admin.model.utilization.UtilizationPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Memory</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.utilization.impl.MemoryImpl#getAvailable <em>Available</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.utilization.impl.MemoryImpl#getUsed <em>Used</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class MemoryImpl extends EObjectImpl implements Memory {
	/**
	 * The default value of the '{@link #getAvailable() <em>Available</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailable()
	 * @generated
	 * @ordered
	 */
	protected static final double AVAILABLE_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getAvailable() <em>Available</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailable()
	 * @generated
	 * @ordered
	 */
	protected double available = AVAILABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getUsed() <em>Used</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUsed()
	 * @generated
	 * @ordered
	 */
	protected static final double USED_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getUsed() <em>Used</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUsed()
	 * @generated
	 * @ordered
	 */
	protected double used = USED_EDEFAULT;

	@Override
	protected EClass eStaticClass() {
		return UtilizationPackage.Literals.MEMORY;
	}

	public double getAvailable() {
		return available;
	}

	public void setAvailable(double newAvailable) {
		double oldAvailable = available;
		available = newAvailable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UtilizationPackage.MEMORY__AVAILABLE, oldAvailable, available));
	}

	public double getUsed() {
		return used;
	}

	public void setUsed(double newUsed) {
		double oldUsed = used;
		used = newUsed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UtilizationPackage.MEMORY__USED, oldUsed, used));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UtilizationPackage.MEMORY__AVAILABLE:
				return getAvailable();
			case UtilizationPackage.MEMORY__USED:
				return getUsed();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UtilizationPackage.MEMORY__AVAILABLE:
				setAvailable((Double)newValue);
				return;
			case UtilizationPackage.MEMORY__USED:
				setUsed((Double)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UtilizationPackage.MEMORY__AVAILABLE:
				setAvailable(AVAILABLE_EDEFAULT);
				return;
			case UtilizationPackage.MEMORY__USED:
				setUsed(USED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UtilizationPackage.MEMORY__AVAILABLE:
				return available != AVAILABLE_EDEFAULT;
			case UtilizationPackage.MEMORY__USED:
				return used != USED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (available: ");
		result.append(available);
		result.append(", used: ");
		result.append(used);
		result.append(')');
		return result.toString();
	}

} //MemoryImpl
