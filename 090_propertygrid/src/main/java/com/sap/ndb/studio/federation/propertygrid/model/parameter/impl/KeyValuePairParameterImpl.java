package com.sap.ndb.studio.federation.propertygrid.model.parameter.impl;

import com.sap.ndb.studio.federation.propertygrid.model.parameter.KeyValuePairParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Key Value Pair Parameter</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.KeyValuePairParameterImpl#getKeyName <em>Key Name</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.KeyValuePairParameterImpl#getValueName <em>Value Name</em>}</li>
 * </ul>
 */
public class KeyValuePairParameterImpl extends ParameterImpl implements KeyValuePairParameter {
	/**
	 * The default value of the '{@link #getKeyName() <em>Key Name</em>}' attribute.
	 * @see #getKeyName()
	 */
	protected static final String KEY_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKeyName() <em>Key Name</em>}' attribute.
	 * @see #getKeyName()
	 */
	protected String keyName = KEY_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getValueName() <em>Value Name</em>}' attribute.
	 * @see #getValueName()
	 */
	protected static final String VALUE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValueName() <em>Value Name</em>}' attribute.
	 * @see #getValueName()
	 */
	protected String valueName = VALUE_NAME_EDEFAULT;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected KeyValuePairParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.KEY_VALUE_PAIR_PARAMETER;
	}

	public String getKeyName() {
		return keyName;
	}

	public void setKeyName(String newKeyName) {
		String oldKeyName = keyName;
		keyName = newKeyName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.KEY_VALUE_PAIR_PARAMETER__KEY_NAME, oldKeyName, keyName));
	}

	public String getValueName() {
		return valueName;
	}

	public void setValueName(String newValueName) {
		String oldValueName = valueName;
		valueName = newValueName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.KEY_VALUE_PAIR_PARAMETER__VALUE_NAME, oldValueName, valueName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.KEY_VALUE_PAIR_PARAMETER__KEY_NAME:
				return getKeyName();
			case ParameterPackage.KEY_VALUE_PAIR_PARAMETER__VALUE_NAME:
				return getValueName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.KEY_VALUE_PAIR_PARAMETER__KEY_NAME:
				setKeyName((String)newValue);
				return;
			case ParameterPackage.KEY_VALUE_PAIR_PARAMETER__VALUE_NAME:
				setValueName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.KEY_VALUE_PAIR_PARAMETER__KEY_NAME:
				setKeyName(KEY_NAME_EDEFAULT);
				return;
			case ParameterPackage.KEY_VALUE_PAIR_PARAMETER__VALUE_NAME:
				setValueName(VALUE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.KEY_VALUE_PAIR_PARAMETER__KEY_NAME:
				return KEY_NAME_EDEFAULT == null ? keyName != null : !KEY_NAME_EDEFAULT.equals(keyName);
			case ParameterPackage.KEY_VALUE_PAIR_PARAMETER__VALUE_NAME:
				return VALUE_NAME_EDEFAULT == null ? valueName != null : !VALUE_NAME_EDEFAULT.equals(valueName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (keyName: ");
		result.append(keyName);
		result.append(", valueName: ");
		result.append(valueName);
		result.append(')');
		return result.toString();
	}
} //KeyValuePairParameterImpl
