/*
 * Extends the abstract variable mapping with a non-containment reference to a local variable,
 * which may hold a proxy until it is first read. getLocalVariable resolves a proxy in place and
 * reports the replacement with a RESOLVE notification. basicGetLocalVariable, and eGet with
 * resolve set to false, return the stored object untouched. The two feature-ID translation methods
 * map this class's local-variable feature to and from the matching feature of IVariableEnabled, so
 * reflective code written against that interface reaches the same field.
 */
package com.sap.ndb.studio.bi.model.variable.impl;

import com.sap.ndb.studio.bi.model.variable.IVariableEnabled;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.VariableMapping;
import com.sap.ndb.studio.bi.model.variable.VariablePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Variable Mapping</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.VariableMappingImpl#getLocalVariable <em>Local Variable</em>}</li>
 * </ul>
 */
public class VariableMappingImpl extends AbstractVariableMappingImpl implements VariableMapping {

	/**
	 * The cached value of the '{@link #getLocalVariable() <em>Local Variable</em>}' reference.
	 */
	protected LocalVariable localVariable;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected VariableMappingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return VariablePackage.Literals.VARIABLE_MAPPING;
	}

	@Override
	public LocalVariable getLocalVariable() {
		// Resolution runs only for a proxy; a loaded object or null is returned directly.
		if (localVariable != null && localVariable.eIsProxy()) {
			InternalEObject oldLocalVariable = (InternalEObject) localVariable;
			// When the proxy cannot be resolved, eResolveProxy hands back the proxy itself, so the
			// field is unchanged and no notification is sent.
			localVariable = (LocalVariable) eResolveProxy(oldLocalVariable);
			if (localVariable != oldLocalVariable) {
				if (eNotificationRequired()) {
					// RESOLVE rather than SET tells listeners the referenced object is logically
					// the same, only now loaded.
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, VariablePackage.VARIABLE_MAPPING__LOCAL_VARIABLE, oldLocalVariable, localVariable));
				}
			}
		}
		return localVariable;
	}

	/**
	 * Returns the 'Local Variable' reference without resolving a proxy.
	 */
	public LocalVariable basicGetLocalVariable() {
		return localVariable;
	}

	@Override
	public void setLocalVariable(LocalVariable newLocalVariable) {
		LocalVariable oldLocalVariable = localVariable;
		// A plain reference: unlike the containment setters, neither object's container changes.
		localVariable = newLocalVariable;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, VariablePackage.VARIABLE_MAPPING__LOCAL_VARIABLE, oldLocalVariable, localVariable));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case VariablePackage.VARIABLE_MAPPING__LOCAL_VARIABLE:
				// resolve=false lets callers inspect a proxy without loading it.
				if (resolve) {
					return getLocalVariable();
				}
				return basicGetLocalVariable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case VariablePackage.VARIABLE_MAPPING__LOCAL_VARIABLE:
				setLocalVariable((LocalVariable) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case VariablePackage.VARIABLE_MAPPING__LOCAL_VARIABLE:
				setLocalVariable((LocalVariable) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case VariablePackage.VARIABLE_MAPPING__LOCAL_VARIABLE:
				// Checks the stored field, so an unresolved proxy counts as set.
				return localVariable != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == IVariableEnabled.class) {
			switch (derivedFeatureID) {
				// Example: asked for the IVariableEnabled view of
				// VARIABLE_MAPPING__LOCAL_VARIABLE, this returns
				// IVARIABLE_ENABLED__LOCAL_VARIABLE; any other ID of this class has no counterpart
				// in that interface and gets -1.
				case VariablePackage.VARIABLE_MAPPING__LOCAL_VARIABLE:
					return VariablePackage.IVARIABLE_ENABLED__LOCAL_VARIABLE;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == IVariableEnabled.class) {
			switch (baseFeatureID) {
				// The reverse mapping: the interface's local-variable ID becomes this class's own
				// ID; other interface IDs return -1.
				case VariablePackage.IVARIABLE_ENABLED__LOCAL_VARIABLE:
					return VariablePackage.VARIABLE_MAPPING__LOCAL_VARIABLE;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} // VariableMappingImpl
