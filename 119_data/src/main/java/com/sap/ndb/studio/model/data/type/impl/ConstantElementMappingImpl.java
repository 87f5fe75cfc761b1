/*
 * Stores a constant mapped onto a target as a string value plus an unsettable null flag. These are
 * EMF features 1 and 2, so generic eGet, eSet, eUnset and eIsSet calls reach the typed accessors,
 * and any other ID goes to the parent mapping class. toString shows the pair as a short label.
 */
package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.model.data.type.TypePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ConstantElementMappingImpl extends AbstractElementMappingImpl
		implements ConstantElementMapping {

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected static final boolean NULL_EDEFAULT = false;

	protected boolean null_ = NULL_EDEFAULT;

	/**
	 * Records whether the null flag was ever given, apart from its value, so an explicit false can
	 * be told from the default false.
	 */
	protected boolean nullESet = false;

	protected ConstantElementMappingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TypePackage.Literals.CONSTANT_ELEMENT_MAPPING;
	}

	public boolean isNull() {
		return null_;
	}

	/**
	 * The flag counts as set even when the value does not change. The notification's last argument
	 * is true only on the first set, which tells listeners the feature went from unset to set.
	 */
	public void setNull(boolean newNull) {
		boolean oldNull = null_;
		null_ = newNull;
		boolean oldNullESet = nullESet;
		nullESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldNull,
					null_, !oldNullESet));
		}
	}

	public void unsetNull() {
		boolean oldNull = null_;
		boolean oldNullESet = nullESet;
		null_ = NULL_EDEFAULT;
		nullESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					2, oldNull,
					NULL_EDEFAULT, oldNullESet));
		}
	}

	public boolean isSetNull() {
		return nullESet;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldValue,
					value));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 1:
			return getValue();
		case 2:
			return isNull();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1:
			setValue((String) newValue);
			return;
		case 2:
			setNull(((Boolean) newValue).booleanValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			setValue(VALUE_EDEFAULT);
			return;
		case 2:
			unsetNull();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			// With a null default this is just value != null, so an empty string still counts as
			// set.
			return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT
					.equals(value);
		case 2:
			return isSetNull();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();

		}
		return getDisplayName();
	}

	public String getDisplayName() {
		StringBuffer result = new StringBuffer();

		// The null form is used only when the flag is both set and true; otherwise the value is
		// quoted. For example, value "5" with target name X gives '5'->X, a null value gives
		// 'null'->X, and a set null flag gives null->X.
		if (nullESet && null_) {
			result.append("null");
		} else {
			result.append("'" + this.value + "'");
		}
		result.append("->" + this.targetName);
		return result.toString();
	}

}
