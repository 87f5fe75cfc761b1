package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Annotation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Annotation</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.AnnotationImpl#getKey <em>Key</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.AnnotationImpl#getValue <em>Value</em>}</li>
 * </ul>
 */
public class AnnotationImpl extends ModelElementImpl implements Annotation {
	/**
	 * The default value of the '{@link #getKey() <em>Key</em>}' attribute.
	 * @see #getKey()
	 */
	protected static final String KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKey() <em>Key</em>}' attribute.
	 * @see #getKey()
	 */
	protected String key = KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected AnnotationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowgraphPackage.Literals.ANNOTATION;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.ANNOTATION__KEY, oldKey, key));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.ANNOTATION__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowgraphPackage.ANNOTATION__KEY:
				return getKey();
			case FlowgraphPackage.ANNOTATION__VALUE:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowgraphPackage.ANNOTATION__KEY:
				setKey((String)newValue);
				return;
			case FlowgraphPackage.ANNOTATION__VALUE:
				setValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.ANNOTATION__KEY:
				setKey(KEY_EDEFAULT);
				return;
			case FlowgraphPackage.ANNOTATION__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.ANNOTATION__KEY:
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case FlowgraphPackage.ANNOTATION__VALUE:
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
} //AnnotationImpl
