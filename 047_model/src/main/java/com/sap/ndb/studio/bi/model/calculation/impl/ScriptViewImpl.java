/*
 * Abstract base for script-based calculation views. On top of the calculation view features it
 * adds a list of referenced local variables, a definition string and a script context enum. The
 * script context keeps a separate set flag, so an explicitly chosen NONE differs from the
 * untouched default. Definition has no such flag and counts as set whenever it is non-null.
 * Reflective access switches on the feature ID and defers the rest to the superclass, and the two
 * feature ID mapping methods make the local variable list reachable under its ID in
 * IMultiVariableEnabled.
 */
package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.ScriptContext;
import com.sap.ndb.studio.bi.model.calculation.ScriptView;
import com.sap.ndb.studio.bi.model.variable.IMultiVariableEnabled;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.VariablePackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Script View</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.ScriptViewImpl#getLocalVariable <em>Local Variable</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.ScriptViewImpl#getDefinition <em>Definition</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.ScriptViewImpl#getScriptContext <em>Script Context</em>}</li>
 * </ul>
 */
public abstract class ScriptViewImpl extends CalculationViewImpl implements ScriptView {

	/**
	 * The cached value of the '{@link #getLocalVariable() <em>Local Variable</em>}' reference list.
	 */
	protected EList<LocalVariable> localVariable;

	/**
	 * The default value of the '{@link #getDefinition() <em>Definition</em>}' attribute.
	 */
	protected static final String DEFINITION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefinition() <em>Definition</em>}' attribute.
	 */
	protected String definition = DEFINITION_EDEFAULT;

	/**
	 * The default value of the '{@link #getScriptContext() <em>Script Context</em>}' attribute.
	 */
	protected static final ScriptContext SCRIPT_CONTEXT_EDEFAULT = ScriptContext.NONE;

	/**
	 * The cached value of the '{@link #getScriptContext() <em>Script Context</em>}' attribute.
	 */
	protected ScriptContext scriptContext = SCRIPT_CONTEXT_EDEFAULT;

	/**
	 * Whether the '{@link #getScriptContext() <em>Script Context</em>}' attribute has been set.
	 */
	protected boolean scriptContextESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected ScriptViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.SCRIPT_VIEW;
	}

	@Override
	public EList<LocalVariable> getLocalVariable() {
		if (localVariable == null) {
			// An EObjectResolvingEList holds non-containment references: the variables stay owned
			// elsewhere, and reading an element resolves it when it is a proxy.
			localVariable = new EObjectResolvingEList<LocalVariable>(LocalVariable.class, this, CalculationPackage.SCRIPT_VIEW__LOCAL_VARIABLE);
		}
		return localVariable;
	}

	@Override
	public String getDefinition() {
		return definition;
	}

	@Override
	public void setDefinition(String newDefinition) {
		String oldDefinition = definition;
		definition = newDefinition;
		// There is no equality check, so a notification fires even when the new string equals the
		// old one.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.SCRIPT_VIEW__DEFINITION, oldDefinition, definition));
		}
	}

	@Override
	public ScriptContext getScriptContext() {
		return scriptContext;
	}

	@Override
	public void setScriptContext(ScriptContext newScriptContext) {
		ScriptContext oldScriptContext = scriptContext;
		// A null argument falls back to NONE but still marks the feature set, so after
		// setScriptContext(null), isSetScriptContext() returns true.
		scriptContext = newScriptContext == null ? SCRIPT_CONTEXT_EDEFAULT : newScriptContext;
		boolean oldScriptContextESet = scriptContextESet;
		scriptContextESet = true;
		if (eNotificationRequired()) {
			// The last argument tells listeners whether the feature was previously unset, so it is
			// true only on the first set after construction or after an unset.
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.SCRIPT_VIEW__SCRIPT_CONTEXT, oldScriptContext, scriptContext, !oldScriptContextESet));
		}
	}

	@Override
	public void unsetScriptContext() {
		ScriptContext oldScriptContext = scriptContext;
		boolean oldScriptContextESet = scriptContextESet;
		// Resets to NONE and clears the flag; the notification's last argument reports whether the
		// feature was set before this call.
		scriptContext = SCRIPT_CONTEXT_EDEFAULT;
		scriptContextESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CalculationPackage.SCRIPT_VIEW__SCRIPT_CONTEXT, oldScriptContext, SCRIPT_CONTEXT_EDEFAULT, oldScriptContextESet));
		}
	}

	@Override
	public boolean isSetScriptContext() {
		return scriptContextESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CalculationPackage.SCRIPT_VIEW__LOCAL_VARIABLE:
				return getLocalVariable();
			case CalculationPackage.SCRIPT_VIEW__DEFINITION:
				return getDefinition();
			case CalculationPackage.SCRIPT_VIEW__SCRIPT_CONTEXT:
				return getScriptContext();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CalculationPackage.SCRIPT_VIEW__LOCAL_VARIABLE:
				// Clearing first makes the reflective set a full replacement; newValue must be a
				// Collection.
				getLocalVariable().clear();
				getLocalVariable().addAll((Collection<? extends LocalVariable>) newValue);
				return;
			case CalculationPackage.SCRIPT_VIEW__DEFINITION:
				setDefinition((String) newValue);
				return;
			case CalculationPackage.SCRIPT_VIEW__SCRIPT_CONTEXT:
				setScriptContext((ScriptContext) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CalculationPackage.SCRIPT_VIEW__LOCAL_VARIABLE:
				getLocalVariable().clear();
				return;
			case CalculationPackage.SCRIPT_VIEW__DEFINITION:
				// Definition has no set flag, so unsetting it just writes the null default back.
				setDefinition(DEFINITION_EDEFAULT);
				return;
			case CalculationPackage.SCRIPT_VIEW__SCRIPT_CONTEXT:
				// Unlike definition, the script context is truly unset here, and its flag is
				// cleared.
				unsetScriptContext();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CalculationPackage.SCRIPT_VIEW__LOCAL_VARIABLE:
				return localVariable != null && !localVariable.isEmpty();
			case CalculationPackage.SCRIPT_VIEW__DEFINITION:
				// With a null default this reduces to definition != null, so an empty string
				// counts as set.
				return DEFINITION_EDEFAULT == null ? definition != null : !DEFINITION_EDEFAULT.equals(definition);
			case CalculationPackage.SCRIPT_VIEW__SCRIPT_CONTEXT:
				return isSetScriptContext();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Only IMultiVariableEnabled is mapped here: its local variable feature and this class's
		// feature are the same feature under different IDs, and any other feature of that
		// interface yields -1, meaning it is not present.
		if (baseClass == IMultiVariableEnabled.class) {
			switch (derivedFeatureID) {
				case CalculationPackage.SCRIPT_VIEW__LOCAL_VARIABLE:
					return VariablePackage.IMULTI_VARIABLE_ENABLED__LOCAL_VARIABLE;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Reverse of the mapping above: it turns the interface's local variable ID back into this
		// class's ID.
		if (baseClass == IMultiVariableEnabled.class) {
			switch (baseFeatureID) {
				case VariablePackage.IMULTI_VARIABLE_ENABLED__LOCAL_VARIABLE:
					return CalculationPackage.SCRIPT_VIEW__LOCAL_VARIABLE;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (definition: "); //$NON-NLS-1$
		result.append(definition);
		result.append(", scriptContext: "); //$NON-NLS-1$
		// An unset context prints as <unset> even though the field holds NONE, so a fresh instance
		// ends with "(definition: null, scriptContext: <unset>)".
		if (scriptContextESet) {
			result.append(scriptContext);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // ScriptViewImpl
