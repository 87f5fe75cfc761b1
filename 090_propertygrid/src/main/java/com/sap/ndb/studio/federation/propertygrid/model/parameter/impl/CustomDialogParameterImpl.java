package com.sap.ndb.studio.federation.propertygrid.model.parameter.impl;

import com.sap.ndb.studio.federation.propertygrid.model.parameter.CustomDialogParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Custom Dialog Parameter</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.CustomDialogParameterImpl#getType <em>Type</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.CustomDialogParameterImpl#isEditable <em>Editable</em>}</li>
 * </ul>
 */
public class CustomDialogParameterImpl extends ParameterImpl implements CustomDialogParameter {
	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected static final String TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected String type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isEditable() <em>Editable</em>}' attribute.
	 * @see #isEditable()
	 */
	protected static final boolean EDITABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isEditable() <em>Editable</em>}' attribute.
	 * @see #isEditable()
	 */
	protected boolean editable = EDITABLE_EDEFAULT;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected CustomDialogParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.CUSTOM_DIALOG_PARAMETER;
	}

	public String getType() {
		return type;
	}

	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.CUSTOM_DIALOG_PARAMETER__TYPE, oldType, type));
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean newEditable) {
		boolean oldEditable = editable;
		editable = newEditable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.CUSTOM_DIALOG_PARAMETER__EDITABLE, oldEditable, editable));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.CUSTOM_DIALOG_PARAMETER__TYPE:
				return getType();
			case ParameterPackage.CUSTOM_DIALOG_PARAMETER__EDITABLE:
				return isEditable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.CUSTOM_DIALOG_PARAMETER__TYPE:
				setType((String)newValue);
				return;
			case ParameterPackage.CUSTOM_DIALOG_PARAMETER__EDITABLE:
				setEditable((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.CUSTOM_DIALOG_PARAMETER__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case ParameterPackage.CUSTOM_DIALOG_PARAMETER__EDITABLE:
				setEditable(EDITABLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.CUSTOM_DIALOG_PARAMETER__TYPE:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
			case ParameterPackage.CUSTOM_DIALOG_PARAMETER__EDITABLE:
				return editable != EDITABLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(", editable: ");
		result.append(editable);
		result.append(')');
		return result.toString();
	}
} //CustomDialogParameterImpl
