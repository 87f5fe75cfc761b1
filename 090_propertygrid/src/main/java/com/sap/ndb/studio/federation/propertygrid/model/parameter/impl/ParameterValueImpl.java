package com.sap.ndb.studio.federation.propertygrid.model.parameter.impl;

import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterPackage;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterValue;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Parameter Value</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.ParameterValueImpl#getParameterName <em>Parameter Name</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.ParameterValueImpl#getValue_2 <em>Value</em>}</li>
 * </ul>
 */
public class ParameterValueImpl extends EObjectImpl implements ParameterValue {
	/**
	 * The default value of the '{@link #getParameterName() <em>Parameter Name</em>}' attribute.
	 * @see #getParameterName()
	 */
	protected static final String PARAMETER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParameterName() <em>Parameter Name</em>}' attribute.
	 * @see #getParameterName()
	 */
	protected String parameterName = PARAMETER_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getValue_2() <em>Value</em>}' attribute.
	 * @see #getValue_2()
	 */
	protected static final String VALUE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getValue_2() <em>Value</em>}' attribute.
	 * @see #getValue_2()
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected ParameterValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.PARAMETER_VALUE;
	}

	public String getParameterName() {
		return parameterName;
	}

	public void setParameterName(String newParameterName) {
		String oldParameterName = parameterName;
		parameterName = newParameterName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER_VALUE__PARAMETER_NAME, oldParameterName, parameterName));
	}

	public String getValue_2() {
		return value;
	}

	public String getValue() {
		return getValue_2();
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER_VALUE__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.PARAMETER_VALUE__PARAMETER_NAME:
				return getParameterName();
			case ParameterPackage.PARAMETER_VALUE__VALUE:
				return getValue_2();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.PARAMETER_VALUE__PARAMETER_NAME:
				setParameterName((String)newValue);
				return;
			case ParameterPackage.PARAMETER_VALUE__VALUE:
				setValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.PARAMETER_VALUE__PARAMETER_NAME:
				setParameterName(PARAMETER_NAME_EDEFAULT);
				return;
			case ParameterPackage.PARAMETER_VALUE__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.PARAMETER_VALUE__PARAMETER_NAME:
				return PARAMETER_NAME_EDEFAULT == null ? parameterName != null : !PARAMETER_NAME_EDEFAULT.equals(parameterName);
			case ParameterPackage.PARAMETER_VALUE__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (parameterName: ");
		result.append(parameterName);
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}
} //ParameterValueImpl
