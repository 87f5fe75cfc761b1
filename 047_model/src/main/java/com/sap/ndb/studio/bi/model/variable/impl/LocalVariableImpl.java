/*
 * Holds a local variable as an EMF object on top of an ID-with-description base: one contained
 * properties object and two booleans, deprecated and parameter. Only parameter keeps an
 * explicit-set flag; deprecated counts as set whenever it is true. Typed setters notify listeners.
 * The reflective eGet, eSet, eUnset and eIsSet route by VariablePackage feature ID to those
 * setters and fall back to the base class for inherited features. setVariableProperties keeps
 * containment consistent by detaching the old properties and attaching the new ones before
 * storing. eInverseRemove clears the field when the child leaves from its own side.
 */
package com.sap.ndb.studio.bi.model.variable.impl;

import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.VariablePackage;
import com.sap.ndb.studio.bi.model.variable.VariableProperties;
import com.sap.ndb.studio.repository.model.resource.impl.EcoreIDObjectWithDescriptionImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Local Variable</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.LocalVariableImpl#getVariableProperties <em>Variable Properties</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.LocalVariableImpl#isDeprecated <em>Deprecated</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.LocalVariableImpl#isParameter <em>Parameter</em>}</li>
 * </ul>
 */
public class LocalVariableImpl extends EcoreIDObjectWithDescriptionImpl implements LocalVariable {

	/**
	 * The cached value of the '{@link #getVariableProperties() <em>Variable Properties</em>}' containment reference.
	 */
	protected VariableProperties variableProperties;

	/**
	 * The default value of the '{@link #isDeprecated() <em>Deprecated</em>}' attribute.
	 */
	protected static final boolean DEPRECATED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDeprecated() <em>Deprecated</em>}' attribute.
	 */
	protected boolean deprecated = DEPRECATED_EDEFAULT;

	/**
	 * The default value of the '{@link #isParameter() <em>Parameter</em>}' attribute.
	 */
	protected static final boolean PARAMETER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isParameter() <em>Parameter</em>}' attribute.
	 */
	protected boolean parameter = PARAMETER_EDEFAULT;

	/**
	 * Whether the '{@link #isParameter() <em>Parameter</em>}' attribute has been set.
	 */
	protected boolean parameterESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected LocalVariableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return VariablePackage.Literals.LOCAL_VARIABLE;
	}

	@Override
	public VariableProperties getVariableProperties() {
		return variableProperties;
	}

	/**
	 * Sets the 'Variable Properties' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetVariableProperties(VariableProperties newVariableProperties, NotificationChain msgs) {
		// Swaps the field only; container links of the old and new properties are handled by
		// setVariableProperties, or come from the child's side through eInverseRemove.
		VariableProperties oldVariableProperties = variableProperties;
		variableProperties = newVariableProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, VariablePackage.LOCAL_VARIABLE__VARIABLE_PROPERTIES, oldVariableProperties, newVariableProperties);
			// The first notification becomes the chain itself; later ones are appended so the
			// caller dispatches them all at once. May return null when nothing listens and null
			// was passed.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setVariableProperties(VariableProperties newVariableProperties) {
		// Identity check: passing the object already held does no containment work and only sends
		// a SET with equal old and new values.
		if (newVariableProperties != variableProperties) {
			NotificationChain msgs = null;
			if (variableProperties != null) {
				// The negative ID marks a containment without an explicit opposite; the old
				// properties object drops this variable as its container.
				msgs = ((InternalEObject) variableProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - VariablePackage.LOCAL_VARIABLE__VARIABLE_PROPERTIES, null, msgs);
			}
			if (newVariableProperties != null) {
				// The new properties object leaves any previous container and takes this variable
				// as its container, adding its notifications to msgs.
				msgs = ((InternalEObject) newVariableProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - VariablePackage.LOCAL_VARIABLE__VARIABLE_PROPERTIES, null, msgs);
			}
			// The field is stored only after both children are updated, and all queued
			// notifications are dispatched together.
			msgs = basicSetVariableProperties(newVariableProperties, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, VariablePackage.LOCAL_VARIABLE__VARIABLE_PROPERTIES, newVariableProperties, newVariableProperties));
		}
	}

	@Override
	public boolean isDeprecated() {
		return deprecated;
	}

	@Override
	public void setDeprecated(boolean newDeprecated) {
		boolean oldDeprecated = deprecated;
		deprecated = newDeprecated;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, VariablePackage.LOCAL_VARIABLE__DEPRECATED, oldDeprecated, deprecated));
		}
	}

	@Override
	public boolean isParameter() {
		return parameter;
	}

	@Override
	public void setParameter(boolean newParameter) {
		boolean oldParameter = parameter;
		parameter = newParameter;
		boolean oldParameterESet = parameterESet;
		// The flag is set even when the value is false, so isSetParameter can tell an explicit
		// false from the default; the last argument is true only on the first set.
		parameterESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, VariablePackage.LOCAL_VARIABLE__PARAMETER, oldParameter, parameter, !oldParameterESet));
		}
	}

	@Override
	public void unsetParameter() {
		boolean oldParameter = parameter;
		boolean oldParameterESet = parameterESet;
		// Resets to false and clears the flag; the old flag tells listeners whether the set state
		// actually changed.
		parameter = PARAMETER_EDEFAULT;
		parameterESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, VariablePackage.LOCAL_VARIABLE__PARAMETER, oldParameter, PARAMETER_EDEFAULT, oldParameterESet));
		}
	}

	@Override
	public boolean isSetParameter() {
		return parameterESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case VariablePackage.LOCAL_VARIABLE__VARIABLE_PROPERTIES:
				// Clears the field without calling back into the child, which is already detaching
				// itself.
				return basicSetVariableProperties(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case VariablePackage.LOCAL_VARIABLE__VARIABLE_PROPERTIES:
				return getVariableProperties();
			case VariablePackage.LOCAL_VARIABLE__DEPRECATED:
				return isDeprecated();
			case VariablePackage.LOCAL_VARIABLE__PARAMETER:
				return isParameter();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case VariablePackage.LOCAL_VARIABLE__VARIABLE_PROPERTIES:
				setVariableProperties((VariableProperties) newValue);
				return;
			case VariablePackage.LOCAL_VARIABLE__DEPRECATED:
				// Unboxing throws NullPointerException when newValue is null, as does the
				// parameter case below.
				setDeprecated((Boolean) newValue);
				return;
			case VariablePackage.LOCAL_VARIABLE__PARAMETER:
				setParameter((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case VariablePackage.LOCAL_VARIABLE__VARIABLE_PROPERTIES:
				setVariableProperties((VariableProperties) null);
				return;
			case VariablePackage.LOCAL_VARIABLE__DEPRECATED:
				// deprecated has no set flag, so unsetting just writes false through the normal
				// setter and sends a SET notification.
				setDeprecated(DEPRECATED_EDEFAULT);
				return;
			case VariablePackage.LOCAL_VARIABLE__PARAMETER:
				unsetParameter();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case VariablePackage.LOCAL_VARIABLE__VARIABLE_PROPERTIES:
				return variableProperties != null;
			case VariablePackage.LOCAL_VARIABLE__DEPRECATED:
				// With no flag, deprecated counts as set only while it is true.
				return deprecated != DEPRECATED_EDEFAULT;
			case VariablePackage.LOCAL_VARIABLE__PARAMETER:
				// Uses the flag, so an explicit setParameter(false) still counts as set.
				return isSetParameter();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (deprecated: "); //$NON-NLS-1$
		result.append(deprecated);
		result.append(", parameter: "); //$NON-NLS-1$
		// Shows <unset> until parameter is explicitly set, while deprecated always prints its
		// value.
		if (parameterESet) {
			result.append(parameter);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // LocalVariableImpl
