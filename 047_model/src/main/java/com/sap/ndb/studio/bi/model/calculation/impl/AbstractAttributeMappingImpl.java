/*
 * Holds the target attribute shared by attribute mappings as a plain string field and sends an EMF
 * change notification when it is set. The reflective eGet, eSet, eUnset and eIsSet methods handle
 * the target feature id and pass every other id to the superclass, so subclasses add their own
 * cases and fall back here. Unsetting writes the null default back through setTarget, so listeners
 * see an ordinary SET, and the feature counts as set only while target is non-null.
 */
package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.AbstractAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Abstract Attribute Mapping</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.AbstractAttributeMappingImpl#getTarget <em>Target</em>}</li>
 * </ul>
 */
public abstract class AbstractAttributeMappingImpl extends EObjectImpl implements AbstractAttributeMapping {

	/**
	 * The default value of the '{@link #getTarget() <em>Target</em>}' attribute.
	 */
	protected static final String TARGET_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTarget() <em>Target</em>}' attribute.
	 */
	protected String target = TARGET_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected AbstractAttributeMappingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.ABSTRACT_ATTRIBUTE_MAPPING;
	}

	@Override
	public String getTarget() {
		return target;
	}

	@Override
	public void setTarget(String newTarget) {
		String oldTarget = target;
		target = newTarget;
		// The event is built only when adapters are listening. The old value is captured before
		// the write, so the event carries both values, e.g. null before and "A" after.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.ABSTRACT_ATTRIBUTE_MAPPING__TARGET, oldTarget, target));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CalculationPackage.ABSTRACT_ATTRIBUTE_MAPPING__TARGET:
				return getTarget();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CalculationPackage.ABSTRACT_ATTRIBUTE_MAPPING__TARGET:
				setTarget((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CalculationPackage.ABSTRACT_ATTRIBUTE_MAPPING__TARGET:
				setTarget(TARGET_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CalculationPackage.ABSTRACT_ATTRIBUTE_MAPPING__TARGET:
				// With a null default this reduces to target != null: an empty string counts as
				// set, and only null counts as unset.
				return TARGET_EDEFAULT == null ? target != null : !TARGET_EDEFAULT.equals(target);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the superclass text, without the target value.
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (target: "); //$NON-NLS-1$
		result.append(target);
		result.append(')');
		return result.toString();
	}

} // AbstractAttributeMappingImpl
