package com.sap.ndb.rules.alias.impl;

import com.sap.ndb.rules.alias.AliasPackage;
import com.sap.ndb.rules.alias.DataType;
import com.sap.ndb.rules.alias.EnumeratedData;
import com.sap.ndb.rules.alias.StaticValueAlias;
import com.sap.ndb.rules.core.AbstractAction;
import com.sap.ndb.rules.core.AbstractReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Static Value Alias</b></em>'.
 * <p>
 * An alias for a fixed value, such as a value of an enumerated data type.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.alias.impl.StaticValueAliasImpl#getValue <em>Value</em>}</li>
 * </ul>
 */
public class StaticValueAliasImpl extends BaseAliasImpl implements StaticValueAlias {

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected StaticValueAliasImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AliasPackage.Literals.STATIC_VALUE_ALIAS;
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
			eNotify(new ENotificationImpl(this, Notification.SET, AliasPackage.STATIC_VALUE_ALIAS__VALUE, oldValue, value));
		}
	}

	/**
	 * The default name of a static value is the value itself.
	 */
	@Override
	public String getDefaultName() {
		return getValue();
	}

	/**
	 * A static value is written into an expression as a primitive, so it has no action.
	 */
	@Override
	public AbstractAction getAction() {
		return null;
	}

	/**
	 * A static value is written into an expression as a primitive, so it has no reference.
	 */
	@Override
	public AbstractReference getReference() {
		return null;
	}

	/**
	 * The type of a static value is the name of the data type whose enumerated data holds it.
	 */
	@Override
	public String getReturnType() {
		EObject container = eContainer();
		if (container instanceof EnumeratedData) {
			container = container.eContainer();
		}
		return container instanceof DataType ? ((DataType) container).getName() : null;
	}

	@Override
	public boolean takesParams() {
		return false;
	}

	@Override
	public String toReadableString() {
		return "[" + getDefaultName() + "=" + getValue() + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case AliasPackage.STATIC_VALUE_ALIAS__VALUE:
			return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case AliasPackage.STATIC_VALUE_ALIAS__VALUE:
			setValue((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case AliasPackage.STATIC_VALUE_ALIAS__VALUE:
			setValue(VALUE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case AliasPackage.STATIC_VALUE_ALIAS__VALUE:
			return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (value: "); //$NON-NLS-1$
		result.append(value);
		result.append(')');
		return result.toString();
	}

} // StaticValueAliasImpl
