package com.sap.ndb.studio.federation.propertygrid.model.common.impl;

import com.sap.ndb.studio.federation.propertygrid.model.common.CommonPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>EInt To String Map Entry</b></em>': an entry of an
 * EMap from Integer keys to String values.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.common.impl.EIntToStringMapEntryImpl#getTypedKey <em>Key</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.common.impl.EIntToStringMapEntryImpl#getTypedValue <em>Value</em>}</li>
 * </ul>
 */
public class EIntToStringMapEntryImpl extends EObjectImpl implements BasicEMap.Entry<Integer, String> {
	/**
	 * The default value of the '{@link #getTypedKey() <em>Key</em>}' attribute.
	 * @see #getTypedKey()
	 */
	protected static final Integer KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTypedKey() <em>Key</em>}' attribute.
	 * @see #getTypedKey()
	 */
	protected Integer key = KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getTypedValue() <em>Value</em>}' attribute.
	 * @see #getTypedValue()
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTypedValue() <em>Value</em>}' attribute.
	 * @see #getTypedValue()
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * The cached hash of the key; -1 until it is computed.
	 */
	protected int hash = -1;

	protected EIntToStringMapEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CommonPackage.Literals.EINT_TO_STRING_MAP_ENTRY;
	}

	public Integer getTypedKey() {
		return key;
	}

	public void setTypedKey(Integer newKey) {
		Integer oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CommonPackage.EINT_TO_STRING_MAP_ENTRY__KEY, oldKey, key));
	}

	public String getTypedValue() {
		return value;
	}

	public void setTypedValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CommonPackage.EINT_TO_STRING_MAP_ENTRY__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CommonPackage.EINT_TO_STRING_MAP_ENTRY__KEY:
				return getTypedKey();
			case CommonPackage.EINT_TO_STRING_MAP_ENTRY__VALUE:
				return getTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CommonPackage.EINT_TO_STRING_MAP_ENTRY__KEY:
				setTypedKey((Integer)newValue);
				return;
			case CommonPackage.EINT_TO_STRING_MAP_ENTRY__VALUE:
				setTypedValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CommonPackage.EINT_TO_STRING_MAP_ENTRY__KEY:
				setTypedKey(KEY_EDEFAULT);
				return;
			case CommonPackage.EINT_TO_STRING_MAP_ENTRY__VALUE:
				setTypedValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CommonPackage.EINT_TO_STRING_MAP_ENTRY__KEY:
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case CommonPackage.EINT_TO_STRING_MAP_ENTRY__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (key: ");
		result.append(key);
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

	public int getHash() {
		if (hash == -1) {
			Object theKey = getKey();
			hash = (theKey == null ? 0 : theKey.hashCode());
		}
		return hash;
	}

	public void setHash(int hash) {
		this.hash = hash;
	}

	public Integer getKey() {
		return getTypedKey();
	}

	public void setKey(Integer key) {
		setTypedKey(key);
	}

	public String getValue() {
		return getTypedValue();
	}

	public String setValue(String value) {
		String oldValue = getValue();
		setTypedValue(value);
		return oldValue;
	}

	/**
	 * Returns the map this entry belongs to, or null when it is in none.
	 */
	@SuppressWarnings("unchecked")
	public EMap<Integer, String> getEMap() {
		EObject container = eContainer();
		return container == null ? null : (EMap<Integer, String>)container.eGet(eContainmentFeature());
	}

} //EIntToStringMapEntryImpl
