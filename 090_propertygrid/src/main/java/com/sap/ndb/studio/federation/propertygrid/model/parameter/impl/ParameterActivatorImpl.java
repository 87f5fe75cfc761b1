/*
 * Holds an activator made of a reference to one Parameter, an activation type that defaults to
 * ENABLEMENT, and a lazily created list of distinct string values. The typed setters assign the
 * field and then send a SET notification when listeners are attached. The reflective eGet, eSet,
 * eUnset and eIsSet methods switch on ParameterPackage feature IDs and pass any other ID to the
 * superclass.
 */
package com.sap.ndb.studio.federation.propertygrid.model.parameter.impl;

import com.sap.ndb.studio.federation.propertygrid.model.parameter.ActivationType;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.Parameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterActivator;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Parameter Activator</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.ParameterActivatorImpl#getActivationParameter <em>Activation Parameter</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.ParameterActivatorImpl#getActivationType <em>Activation Type</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.ParameterActivatorImpl#getActivationValues <em>Activation Values</em>}</li>
 * </ul>
 */
public class ParameterActivatorImpl extends EObjectImpl implements ParameterActivator {
	/**
	 * The cached value of the '{@link #getActivationParameter() <em>Activation Parameter</em>}' reference.
	 * @see #getActivationParameter()
	 */
	protected Parameter activationParameter;

	/**
	 * The default value of the '{@link #getActivationType() <em>Activation Type</em>}' attribute.
	 * @see #getActivationType()
	 */
	protected static final ActivationType ACTIVATION_TYPE_EDEFAULT = ActivationType.ENABLEMENT;

	/**
	 * The cached value of the '{@link #getActivationType() <em>Activation Type</em>}' attribute.
	 * @see #getActivationType()
	 */
	protected ActivationType activationType = ACTIVATION_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getActivationValues() <em>Activation Values</em>}' attribute list.
	 * @see #getActivationValues()
	 */
	protected EList<String> activationValues;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected ParameterActivatorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.PARAMETER_ACTIVATOR;
	}

	/**
	 * The field is returned as stored. Nothing is resolved here, so eGet's resolve flag has no
	 * effect on this feature.
	 */
	public Parameter getActivationParameter() {
		return activationParameter;
	}

	/**
	 * The Parameter is only stored. Unlike a containment list, this does not change the
	 * parameter's container.
	 */
	public void setActivationParameter(Parameter newActivationParameter) {
		Parameter oldActivationParameter = activationParameter;
		activationParameter = newActivationParameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER_ACTIVATOR__ACTIVATION_PARAMETER, oldActivationParameter, activationParameter));
	}

	public ActivationType getActivationType() {
		return activationType;
	}

	/**
	 * A null argument is replaced by ENABLEMENT, so the field is never null. For example,
	 * setActivationType(null) while the type is ENABLEMENT sends a notification from ENABLEMENT to
	 * ENABLEMENT.
	 */
	public void setActivationType(ActivationType newActivationType) {
		ActivationType oldActivationType = activationType;
		activationType = newActivationType == null ? ACTIVATION_TYPE_EDEFAULT : newActivationType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER_ACTIVATOR__ACTIVATION_TYPE, oldActivationType, activationType));
	}

	/**
	 * The list is created on first access. As a unique data-type list, it does not add a string it
	 * already holds.
	 */
	public EList<String> getActivationValues() {
		if (activationValues == null) {
			activationValues = new EDataTypeUniqueEList<String>(String.class, this, ParameterPackage.PARAMETER_ACTIVATOR__ACTIVATION_VALUES);
		}
		return activationValues;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.PARAMETER_ACTIVATOR__ACTIVATION_PARAMETER:
				return getActivationParameter();
			case ParameterPackage.PARAMETER_ACTIVATOR__ACTIVATION_TYPE:
				return getActivationType();
			case ParameterPackage.PARAMETER_ACTIVATOR__ACTIVATION_VALUES:
				return getActivationValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * A wrong value type throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.PARAMETER_ACTIVATOR__ACTIVATION_PARAMETER:
				setActivationParameter((Parameter)newValue);
				return;
			case ParameterPackage.PARAMETER_ACTIVATOR__ACTIVATION_TYPE:
				setActivationType((ActivationType)newValue);
				return;
			case ParameterPackage.PARAMETER_ACTIVATOR__ACTIVATION_VALUES:
				// The values are replaced as a whole: cleared, then refilled. Because the list is
				// unique, duplicates in the given collection collapse, so ["a","a","b"] leaves
				// ["a","b"].
				getActivationValues().clear();
				getActivationValues().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.PARAMETER_ACTIVATOR__ACTIVATION_PARAMETER:
				// The cast to Parameter picks the typed setter for the null argument, so unsetting
				// also sends a notification.
				setActivationParameter((Parameter)null);
				return;
			case ParameterPackage.PARAMETER_ACTIVATOR__ACTIVATION_TYPE:
				setActivationType(ACTIVATION_TYPE_EDEFAULT);
				return;
			case ParameterPackage.PARAMETER_ACTIVATOR__ACTIVATION_VALUES:
				getActivationValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.PARAMETER_ACTIVATOR__ACTIVATION_PARAMETER:
				return activationParameter != null;
			case ParameterPackage.PARAMETER_ACTIVATOR__ACTIVATION_TYPE:
				// Comparing by identity works for enum constants. Since the setter turns null into
				// ENABLEMENT, both eUnset and setting null leave this feature unset.
				return activationType != ACTIVATION_TYPE_EDEFAULT;
			case ParameterPackage.PARAMETER_ACTIVATOR__ACTIVATION_VALUES:
				// Like the children check in GroupNodeImpl, a list that was never created counts
				// as unset, and reading this does not create it.
				return activationValues != null && !activationValues.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * The activation parameter is left out of the text. If the values list was never accessed, it
	 * prints as null instead of an empty list.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (activationType: ");
		result.append(activationType);
		result.append(", activationValues: ");
		result.append(activationValues);
		result.append(')');
		return result.toString();
	}
} //ParameterActivatorImpl
