package com.sap.ndb.studio.admin.model.utilization.impl;

import com.sap.ndb.studio.admin.model.utilization.CPU;
import com.sap.ndb.studio.admin.model.utilization.UtilizationPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>CPU</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.utilization.impl.CPUImpl#getNumber <em>Number</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.utilization.impl.CPUImpl#getUsage <em>Usage</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class CPUImpl extends EObjectImpl implements CPU {
	/**
	 * The default value of the '{@link #getNumber() <em>Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNumber()
	 * @generated
	 * @ordered
	 */
	protected static final int NUMBER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getNumber() <em>Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNumber()
	 * @generated
	 * @ordered
	 */
	protected int number = NUMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #getUsage() <em>Usage</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUsage()
	 * @generated
	 * @ordered
	 */
	protected static final double USAGE_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getUsage() <em>Usage</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUsage()
	 * @generated
	 * @ordered
	 */
	protected double usage = USAGE_EDEFAULT;

	@Override
	protected EClass eStaticClass() {
		return UtilizationPackage.Literals.CPU;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int newNumber) {
		int oldNumber = number;
		number = newNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UtilizationPackage.CPU__NUMBER, oldNumber, number));
	}

	public double getUsage() {
		return usage;
	}

	public void setUsage(double newUsage) {
		double oldUsage = usage;
		usage = newUsage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UtilizationPackage.CPU__USAGE, oldUsage, usage));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UtilizationPackage.CPU__NUMBER:
				return getNumber();
			case UtilizationPackage.CPU__USAGE:
				return getUsage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UtilizationPackage.CPU__NUMBER:
				setNumber((Integer)newValue);
				return;
			case UtilizationPackage.CPU__USAGE:
				setUsage((Double)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UtilizationPackage.CPU__NUMBER:
				setNumber(NUMBER_EDEFAULT);
				return;
			case UtilizationPackage.CPU__USAGE:
				setUsage(USAGE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UtilizationPackage.CPU__NUMBER:
				return number != NUMBER_EDEFAULT;
			case UtilizationPackage.CPU__USAGE:
				return usage != USAGE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (number: ");
		result.append(number);
		result.append(", usage: ");
		result.append(usage);
		result.append(')');
		return result.toString();
	}

} //CPUImpl
