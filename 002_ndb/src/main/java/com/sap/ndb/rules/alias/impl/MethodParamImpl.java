package com.sap.ndb.rules.alias.impl;

import com.sap.ndb.rules.alias.AliasPackage;
import com.sap.ndb.rules.alias.MethodParam;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Method Param</b></em>'.
 * <p>
 * A parameter of a member: its type and whether it may be left out.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.alias.impl.MethodParamImpl#isIsOptional <em>Is Optional</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.MethodParamImpl#getType <em>Type</em>}</li>
 * </ul>
 */
public class MethodParamImpl extends EObjectImpl implements MethodParam {

	/**
	 * The default value of the '{@link #isIsOptional() <em>Is Optional</em>}' attribute.
	 */
	protected static final boolean IS_OPTIONAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsOptional() <em>Is Optional</em>}' attribute.
	 */
	protected boolean isOptional = IS_OPTIONAL_EDEFAULT;

	/**
	 * Whether the '{@link #isIsOptional() <em>Is Optional</em>}' attribute has been set.
	 */
	protected boolean isOptionalESet;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected static final String TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected String type = TYPE_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected MethodParamImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AliasPackage.Literals.METHOD_PARAM;
	}

	@Override
	public boolean isIsOptional() {
		return isOptional;
	}

	@Override
	public void setIsOptional(boolean newIsOptional) {
		boolean oldIsOptional = isOptional;
		isOptional = newIsOptional;
		boolean oldIsOptionalESet = isOptionalESet;
		isOptionalESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AliasPackage.METHOD_PARAM__IS_OPTIONAL, oldIsOptional, isOptional, !oldIsOptionalESet));
		}
	}

	@Override
	public void unsetIsOptional() {
		boolean oldIsOptional = isOptional;
		boolean oldIsOptionalESet = isOptionalESet;
		isOptional = IS_OPTIONAL_EDEFAULT;
		isOptionalESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, AliasPackage.METHOD_PARAM__IS_OPTIONAL, oldIsOptional, IS_OPTIONAL_EDEFAULT, oldIsOptionalESet));
		}
	}

	@Override
	public boolean isSetIsOptional() {
		return isOptionalESet;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AliasPackage.METHOD_PARAM__TYPE, oldType, type));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case AliasPackage.METHOD_PARAM__IS_OPTIONAL:
			return isIsOptional();
		case AliasPackage.METHOD_PARAM__TYPE:
			return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case AliasPackage.METHOD_PARAM__IS_OPTIONAL:
			setIsOptional((Boolean) newValue);
			return;
		case AliasPackage.METHOD_PARAM__TYPE:
			setType((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case AliasPackage.METHOD_PARAM__IS_OPTIONAL:
			unsetIsOptional();
			return;
		case AliasPackage.METHOD_PARAM__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case AliasPackage.METHOD_PARAM__IS_OPTIONAL:
			return isSetIsOptional();
		case AliasPackage.METHOD_PARAM__TYPE:
			return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (isOptional: "); //$NON-NLS-1$
		if (isOptionalESet) {
			result.append(isOptional);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", type: "); //$NON-NLS-1$
		result.append(type);
		result.append(')');
		return result.toString();
	}

} // MethodParamImpl
