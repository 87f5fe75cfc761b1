package com.sap.ndb.studio.model.data.filter.impl;

import com.sap.ndb.studio.model.data.filter.FilterPackage;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Value Filter Operand</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.filter.impl.ValueFilterOperandImpl#getValue <em>Value</em>}</li>
 * </ul>
 */
public class ValueFilterOperandImpl extends EObjectImpl implements ValueFilterOperand {
	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 *
	 * @see #getValue()
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 *
	 * @see #getValue()
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected ValueFilterOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FilterPackage.Literals.VALUE_FILTER_OPERAND;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, FilterPackage.VALUE_FILTER_OPERAND__VALUE, oldValue, value));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FilterPackage.VALUE_FILTER_OPERAND__VALUE:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FilterPackage.VALUE_FILTER_OPERAND__VALUE:
				setValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FilterPackage.VALUE_FILTER_OPERAND__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FilterPackage.VALUE_FILTER_OPERAND__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

} //ValueFilterOperandImpl
