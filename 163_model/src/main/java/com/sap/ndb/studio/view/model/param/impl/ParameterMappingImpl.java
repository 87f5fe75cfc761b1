/*
 * Implements the EMF model object that adds a parameter name to the mapping behaviour inherited
 * from AbstractParameterMappingImpl. The name is a plain attribute with no set flag: it counts as
 * set exactly when it is non-null, and unsetting writes null back through the setter. The
 * reflective switches handle only this feature and pass every other ID to the superclass.
 */
package com.sap.ndb.studio.view.model.param.impl;

import com.sap.ndb.studio.model.data.type.impl.AbstractParameterMappingImpl;
import com.sap.ndb.studio.view.model.param.ParamPackage;
import com.sap.ndb.studio.view.model.param.ParameterMapping;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Parameter Mapping</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.param.impl.ParameterMappingImpl#getParameterName <em>Parameter Name</em>}</li>
 * </ul>
 */
public class ParameterMappingImpl extends AbstractParameterMappingImpl implements ParameterMapping {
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

	protected ParameterMappingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParamPackage.Literals.PARAMETER_MAPPING;
	}

	@Override
	public String getParameterName() {
		return parameterName;
	}

	@Override
	public void setParameterName(String newParameterName) {
		// The notification carries no set-state information, unlike the unsettable features of
		// ParameterImpl.
		String oldParameterName = parameterName;
		parameterName = newParameterName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParamPackage.PARAMETER_MAPPING__PARAMETER_NAME, oldParameterName, parameterName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParamPackage.PARAMETER_MAPPING__PARAMETER_NAME:
				return getParameterName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParamPackage.PARAMETER_MAPPING__PARAMETER_NAME:
				setParameterName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParamPackage.PARAMETER_MAPPING__PARAMETER_NAME:
				// Goes through the setter, so unsetting fires a SET notification to null rather
				// than an UNSET one.
				setParameterName(PARAMETER_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParamPackage.PARAMETER_MAPPING__PARAMETER_NAME:
				// With a null default this reduces to parameterName != null, so an empty string
				// counts as set.
				return PARAMETER_NAME_EDEFAULT == null ? parameterName != null : !PARAMETER_NAME_EDEFAULT.equals(parameterName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (parameterName: ");
		// A null name prints as "null", not "<unset>".
		result.append(parameterName);
		result.append(')');
		return result.toString();
	}

} //ParameterMappingImpl
