/*
 * Holds a value filter bounded by low and high string values, kept in fields with null defaults.
 * Setters notify listeners with feature id 2 for low and 3 for high. The reflective methods route
 * those same ids to the getters and setters before deferring to ValueFilterImpl.
 */
package com.sap.ndb.studio.model.data.filter.impl;

import com.sap.ndb.studio.model.data.filter.FilterPackage;
import com.sap.ndb.studio.model.data.filter.RangeValueFilter;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class RangeValueFilterImpl extends ValueFilterImpl implements RangeValueFilter {

	/**
	 * Null defaults mean a new filter has no bounds, and eIsSet treats any non-null value as set.
	 */
	protected static final String LOW_VALUE_EDEFAULT = null;
	protected String lowValue = LOW_VALUE_EDEFAULT; 
	protected static final String HIGH_VALUE_EDEFAULT = null;
	protected String highValue = HIGH_VALUE_EDEFAULT;

	protected RangeValueFilterImpl() {}

	protected EClass eStaticClass() {
		return FilterPackage.Literals.RANGE_VALUE_FILTER;
	}

	public String getHighValue() {
		return highValue;
	}

	public void setHighValue(String newHighValue) {
		String oldHighValue = highValue;
		highValue = newHighValue;
		// The notification carries the old value, the new value and feature id 3, which is
		// highValue's id in the package.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldHighValue, highValue));
	}

	public String getLowValue() {
		return lowValue;
	}

	public void setLowValue(String newLowValue) {
		String oldLowValue = lowValue;
		lowValue = newLowValue;
		// Notifies with feature id 2, matching lowValue's id in the package.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLowValue, lowValue));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 2:
			return getLowValue();
		case 3:
			return getHighValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to String for ids 2 and 3; any other id goes to the superclass.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 2:
			setLowValue((String)newValue);
			return;
		case 3:
			setHighValue((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 2:
			// Unset writes the null default through the setter, so listeners still see a SET
			// notification.
			setLowValue(LOW_VALUE_EDEFAULT);
			return;
		case 3:
			setHighValue(HIGH_VALUE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 2:
			// With a null default this reduces to a non-null check; the equals branch applies only
			// to a non-null default.
			return LOW_VALUE_EDEFAULT == null ? lowValue != null : !LOW_VALUE_EDEFAULT.equals(lowValue);
		case 3:
			return HIGH_VALUE_EDEFAULT == null ? highValue != null : !HIGH_VALUE_EDEFAULT.equals(highValue);
		}
		return super.eIsSet(featureID);
	}

	@SuppressWarnings("nls")
	public String getDisplayName() {
		StringBuffer result = new StringBuffer(super.getDisplayName());
		// Low "1" and high "10" append "[1, 10]" to the inherited name; a null bound prints as
		// "null" through string concatenation.
		result.append('[' + getLowValue() + ", " + getHighValue() + ']');
		return result.toString();
	}

	public String toString() {
		// Proxies print only the base form, without the bound values.
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (lowValue: ");
		result.append(lowValue);
		result.append(", highValue: ");
		result.append(highValue);
		result.append(')');
		return result.toString();
	}

}
