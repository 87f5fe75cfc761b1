/*
 * Holds a derivation rule as an EMF object: four nullable string attributes (resource URI,
 * procedure name, scalar function name, result element name), a boolean with its own explicit-set
 * flag, one contained result column and two contained lists of filters and variable mappings.
 * Typed setters change the fields and notify listeners. The reflective eGet, eSet, eUnset and
 * eIsSet switch on VariablePackage feature IDs and route to those setters, so generic editors and
 * loaders trigger the same notifications as typed callers. setResultColumn keeps containment
 * consistent by detaching the old child and attaching the new one before storing it.
 * eInverseRemove lets a child leave from its own side without calling back into it. Feature IDs
 * not handled here fall through to EObjectImpl.
 */
package com.sap.ndb.studio.bi.model.variable.impl;

import com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping;
import com.sap.ndb.studio.bi.model.variable.DerivationRule;
import com.sap.ndb.studio.bi.model.variable.VariablePackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Derivation Rule</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.DerivationRuleImpl#getResourceUri <em>Resource Uri</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.DerivationRuleImpl#getResultColumn <em>Result Column</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.DerivationRuleImpl#getProcedureName <em>Procedure Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.DerivationRuleImpl#getScalarFunctionName <em>Scalar Function Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.DerivationRuleImpl#getResultElementName <em>Result Element Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.DerivationRuleImpl#getColumnFilter <em>Column Filter</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.DerivationRuleImpl#getVariableMappings <em>Variable Mappings</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.DerivationRuleImpl#isInputEnabled <em>Input Enabled</em>}</li>
 * </ul>
 */
public class DerivationRuleImpl extends EObjectImpl implements DerivationRule {

	/**
	 * The default value of the '{@link #getResourceUri() <em>Resource Uri</em>}' attribute.
	 */
	protected static final String RESOURCE_URI_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResourceUri() <em>Resource Uri</em>}' attribute.
	 */
	protected String resourceUri = RESOURCE_URI_EDEFAULT;

	/**
	 * The cached value of the '{@link #getResultColumn() <em>Result Column</em>}' containment reference.
	 */
	protected ColumnMapping resultColumn;

	/**
	 * The default value of the '{@link #getProcedureName() <em>Procedure Name</em>}' attribute.
	 */
	protected static final String PROCEDURE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProcedureName() <em>Procedure Name</em>}' attribute.
	 */
	protected String procedureName = PROCEDURE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getScalarFunctionName() <em>Scalar Function Name</em>}' attribute.
	 */
	protected static final String SCALAR_FUNCTION_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getScalarFunctionName() <em>Scalar Function Name</em>}' attribute.
	 */
	protected String scalarFunctionName = SCALAR_FUNCTION_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getResultElementName() <em>Result Element Name</em>}' attribute.
	 */
	protected static final String RESULT_ELEMENT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResultElementName() <em>Result Element Name</em>}' attribute.
	 */
	protected String resultElementName = RESULT_ELEMENT_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getColumnFilter() <em>Column Filter</em>}' containment reference list.
	 */
	protected EList<ColumnFilter> columnFilter;

	/**
	 * The cached value of the '{@link #getVariableMappings() <em>Variable Mappings</em>}' containment reference list.
	 */
	protected EList<AbstractVariableMapping> variableMappings;

	/**
	 * The default value of the '{@link #isInputEnabled() <em>Input Enabled</em>}' attribute.
	 */
	protected static final boolean INPUT_ENABLED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInputEnabled() <em>Input Enabled</em>}' attribute.
	 */
	protected boolean inputEnabled = INPUT_ENABLED_EDEFAULT;

	/**
	 * Whether the '{@link #isInputEnabled() <em>Input Enabled</em>}' attribute has been set.
	 */
	protected boolean inputEnabledESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected DerivationRuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective access goes through this EClass, so the feature IDs in the switches below
		// must be those of DERIVATION_RULE.
		return VariablePackage.Literals.DERIVATION_RULE;
	}

	@Override
	public String getResourceUri() {
		return resourceUri;
	}

	@Override
	public void setResourceUri(String newResourceUri) {
		String oldResourceUri = resourceUri;
		resourceUri = newResourceUri;
		// No equality check is made: setting the same string again still sends a SET with equal
		// old and new values, and null is accepted and makes eIsSet report the attribute as unset.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, VariablePackage.DERIVATION_RULE__RESOURCE_URI, oldResourceUri, resourceUri));
		}
	}

	@Override
	public ColumnMapping getResultColumn() {
		return resultColumn;
	}

	/**
	 * Sets the 'Result Column' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetResultColumn(ColumnMapping newResultColumn, NotificationChain msgs) {
		// Only swaps the field; it does not touch the child's container link, so callers must
		// either have done the inverse add and remove already (setResultColumn) or be that inverse
		// side (eInverseRemove).
		ColumnMapping oldResultColumn = resultColumn;
		resultColumn = newResultColumn;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, VariablePackage.DERIVATION_RULE__RESULT_COLUMN, oldResultColumn, newResultColumn);
			// With no chain yet, the notification itself serves as the chain, since
			// ENotificationImpl implements NotificationChain; otherwise it is appended so
			// everything is dispatched together by the caller.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		// Returns null when no listener is attached and the caller passed null, so callers must
		// null-check before dispatching.
		return msgs;
	}

	@Override
	public void setResultColumn(ColumnMapping newResultColumn) {
		// Compares by identity: passing the object already held skips all containment work and
		// falls to the touch notification below.
		if (newResultColumn != resultColumn) {
			NotificationChain msgs = null;
			if (resultColumn != null) {
				// EOPPOSITE_FEATURE_BASE minus the feature ID is the negative ID EMF uses for a
				// containment without an explicit opposite; with it the old child drops this rule
				// as its container.
				msgs = ((InternalEObject) resultColumn).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - VariablePackage.DERIVATION_RULE__RESULT_COLUMN, null, msgs);
			}
			if (newResultColumn != null) {
				// The new child is removed from any previous container and takes this rule as its
				// container; notifications from both children accumulate in msgs.
				msgs = ((InternalEObject) newResultColumn).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - VariablePackage.DERIVATION_RULE__RESULT_COLUMN, null, msgs);
			}
			// The field is written last, after both children agree, and its own SET joins the same
			// chain.
			msgs = basicSetResultColumn(newResultColumn, msgs);
			if (msgs != null) {
				// One dispatch delivers all queued notifications only once the whole change is
				// consistent.
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			// Example: calling setResultColumn(x) while x is already held sends SET with old = x
			// and new = x and changes nothing.
			eNotify(new ENotificationImpl(this, Notification.SET, VariablePackage.DERIVATION_RULE__RESULT_COLUMN, newResultColumn, newResultColumn));
		}
	}

	@Override
	public String getProcedureName() {
		return procedureName;
	}

	@Override
	public void setProcedureName(String newProcedureName) {
		String oldProcedureName = procedureName;
		procedureName = newProcedureName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, VariablePackage.DERIVATION_RULE__PROCEDURE_NAME, oldProcedureName, procedureName));
		}
	}

	@Override
	public String getScalarFunctionName() {
		return scalarFunctionName;
	}

	@Override
	public void setScalarFunctionName(String newScalarFunctionName) {
		String oldScalarFunctionName = scalarFunctionName;
		scalarFunctionName = newScalarFunctionName;
		if (eNotificationRequired()) {
			// Like the resource URI setter, this stores null as given, and null is what eIsSet
			// treats as unset.
			eNotify(new ENotificationImpl(this, Notification.SET, VariablePackage.DERIVATION_RULE__SCALAR_FUNCTION_NAME, oldScalarFunctionName, scalarFunctionName));
		}
	}

	@Override
	public String getResultElementName() {
		return resultElementName;
	}

	@Override
	public void setResultElementName(String newResultElementName) {
		String oldResultElementName = resultElementName;
		resultElementName = newResultElementName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, VariablePackage.DERIVATION_RULE__RESULT_ELEMENT_NAME, oldResultElementName, resultElementName));
		}
	}

	@Override
	public EList<ColumnFilter> getColumnFilter() {
		if (columnFilter == null) {
			// Created on first access, so a rule whose filters were never read holds no list;
			// eIsSet treats that the same as an empty list. The containment list makes this rule
			// the container of each filter added and clears it on removal.
			columnFilter = new EObjectContainmentEList<ColumnFilter>(ColumnFilter.class, this, VariablePackage.DERIVATION_RULE__COLUMN_FILTER);
		}
		return columnFilter;
	}

	@Override
	public EList<AbstractVariableMapping> getVariableMappings() {
		if (variableMappings == null) {
			// Same lazy, containing list as the filters, reported under the variable-mappings
			// feature ID.
			variableMappings = new EObjectContainmentEList<AbstractVariableMapping>(AbstractVariableMapping.class, this, VariablePackage.DERIVATION_RULE__VARIABLE_MAPPINGS);
		}
		return variableMappings;
	}

	@Override
	public boolean isInputEnabled() {
		return inputEnabled;
	}

	@Override
	public void setInputEnabled(boolean newInputEnabled) {
		boolean oldInputEnabled = inputEnabled;
		inputEnabled = newInputEnabled;
		// The flag records an explicit set even to false, which lets isSetInputEnabled tell an
		// explicit false from the default; the last notification argument is true only on the
		// first set, marking the change from unset to set.
		boolean oldInputEnabledESet = inputEnabledESet;
		inputEnabledESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, VariablePackage.DERIVATION_RULE__INPUT_ENABLED, oldInputEnabled, inputEnabled, !oldInputEnabledESet));
		}
	}

	@Override
	public void unsetInputEnabled() {
		boolean oldInputEnabled = inputEnabled;
		boolean oldInputEnabledESet = inputEnabledESet;
		// Resets to false and clears the flag; the old flag is passed as the set-change argument,
		// so unsetting an attribute that was already unset reports no change of set state.
		inputEnabled = INPUT_ENABLED_EDEFAULT;
		inputEnabledESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, VariablePackage.DERIVATION_RULE__INPUT_ENABLED, oldInputEnabled, INPUT_ENABLED_EDEFAULT, oldInputEnabledESet));
		}
	}

	@Override
	public boolean isSetInputEnabled() {
		// Reads the flag, not the value: after setInputEnabled(false) this returns true although
		// the value equals the default.
		return inputEnabledESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Runs when a contained child is removed from or moved away by the other side: this object
		// only updates its own field or list and makes no call back into the child, which the
		// caller is already handling.
		switch (featureID) {
			case VariablePackage.DERIVATION_RULE__RESULT_COLUMN:
				// Clears the result column whatever otherEnd is, without any inverse call.
				return basicSetResultColumn(null, msgs);
			case VariablePackage.DERIVATION_RULE__COLUMN_FILTER:
				return ((InternalEList<?>) getColumnFilter()).basicRemove(otherEnd, msgs);
			case VariablePackage.DERIVATION_RULE__VARIABLE_MAPPINGS:
				return ((InternalEList<?>) getVariableMappings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// List features return the live lazily created list, so reflective callers edit it
		// directly; isInputEnabled is autoboxed to Boolean.
		switch (featureID) {
			case VariablePackage.DERIVATION_RULE__RESOURCE_URI:
				return getResourceUri();
			case VariablePackage.DERIVATION_RULE__RESULT_COLUMN:
				return getResultColumn();
			case VariablePackage.DERIVATION_RULE__PROCEDURE_NAME:
				return getProcedureName();
			case VariablePackage.DERIVATION_RULE__SCALAR_FUNCTION_NAME:
				return getScalarFunctionName();
			case VariablePackage.DERIVATION_RULE__RESULT_ELEMENT_NAME:
				return getResultElementName();
			case VariablePackage.DERIVATION_RULE__COLUMN_FILTER:
				return getColumnFilter();
			case VariablePackage.DERIVATION_RULE__VARIABLE_MAPPINGS:
				return getVariableMappings();
			case VariablePackage.DERIVATION_RULE__INPUT_ENABLED:
				return isInputEnabled();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case VariablePackage.DERIVATION_RULE__RESOURCE_URI:
				setResourceUri((String) newValue);
				return;
			case VariablePackage.DERIVATION_RULE__RESULT_COLUMN:
				setResultColumn((ColumnMapping) newValue);
				return;
			case VariablePackage.DERIVATION_RULE__PROCEDURE_NAME:
				setProcedureName((String) newValue);
				return;
			case VariablePackage.DERIVATION_RULE__SCALAR_FUNCTION_NAME:
				setScalarFunctionName((String) newValue);
				return;
			case VariablePackage.DERIVATION_RULE__RESULT_ELEMENT_NAME:
				setResultElementName((String) newValue);
				return;
			case VariablePackage.DERIVATION_RULE__COLUMN_FILTER:
				// List features replace their contents: clearing detaches every old filter from
				// this rule, then addAll attaches each new one. newValue must be a Collection or
				// the cast throws ClassCastException.
				getColumnFilter().clear();
				getColumnFilter().addAll((Collection<? extends ColumnFilter>) newValue);
				return;
			case VariablePackage.DERIVATION_RULE__VARIABLE_MAPPINGS:
				getVariableMappings().clear();
				getVariableMappings().addAll((Collection<? extends AbstractVariableMapping>) newValue);
				return;
			case VariablePackage.DERIVATION_RULE__INPUT_ENABLED:
				// The unboxing throws NullPointerException when newValue is null.
				setInputEnabled((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// String attributes and the result column go back through their normal setters, so
		// unsetting sends a plain SET to null; only inputEnabled uses its unset method, which also
		// clears the set flag.
		switch (featureID) {
			case VariablePackage.DERIVATION_RULE__RESOURCE_URI:
				setResourceUri(RESOURCE_URI_EDEFAULT);
				return;
			case VariablePackage.DERIVATION_RULE__RESULT_COLUMN:
				// Setting null detaches the current child through the usual inverse-remove path.
				setResultColumn((ColumnMapping) null);
				return;
			case VariablePackage.DERIVATION_RULE__PROCEDURE_NAME:
				setProcedureName(PROCEDURE_NAME_EDEFAULT);
				return;
			case VariablePackage.DERIVATION_RULE__SCALAR_FUNCTION_NAME:
				setScalarFunctionName(SCALAR_FUNCTION_NAME_EDEFAULT);
				return;
			case VariablePackage.DERIVATION_RULE__RESULT_ELEMENT_NAME:
				setResultElementName(RESULT_ELEMENT_NAME_EDEFAULT);
				return;
			case VariablePackage.DERIVATION_RULE__COLUMN_FILTER:
				// Clearing detaches every filter from this rule; the list object itself is kept.
				getColumnFilter().clear();
				return;
			case VariablePackage.DERIVATION_RULE__VARIABLE_MAPPINGS:
				getVariableMappings().clear();
				return;
			case VariablePackage.DERIVATION_RULE__INPUT_ENABLED:
				unsetInputEnabled();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case VariablePackage.DERIVATION_RULE__RESOURCE_URI:
				// Every string default is null, so each ternary here reduces to a non-null check.
				return RESOURCE_URI_EDEFAULT == null ? resourceUri != null : !RESOURCE_URI_EDEFAULT.equals(resourceUri);
			case VariablePackage.DERIVATION_RULE__RESULT_COLUMN:
				return resultColumn != null;
			case VariablePackage.DERIVATION_RULE__PROCEDURE_NAME:
				return PROCEDURE_NAME_EDEFAULT == null ? procedureName != null : !PROCEDURE_NAME_EDEFAULT.equals(procedureName);
			case VariablePackage.DERIVATION_RULE__SCALAR_FUNCTION_NAME:
				return SCALAR_FUNCTION_NAME_EDEFAULT == null ? scalarFunctionName != null : !SCALAR_FUNCTION_NAME_EDEFAULT.equals(scalarFunctionName);
			case VariablePackage.DERIVATION_RULE__RESULT_ELEMENT_NAME:
				return RESULT_ELEMENT_NAME_EDEFAULT == null ? resultElementName != null : !RESULT_ELEMENT_NAME_EDEFAULT.equals(resultElementName);
			case VariablePackage.DERIVATION_RULE__COLUMN_FILTER:
				// A list never created and an empty list both count as not set.
				return columnFilter != null && !columnFilter.isEmpty();
			case VariablePackage.DERIVATION_RULE__VARIABLE_MAPPINGS:
				return variableMappings != null && !variableMappings.isEmpty();
			case VariablePackage.DERIVATION_RULE__INPUT_ENABLED:
				// Uses the explicit flag, so an explicit false counts as set.
				return isSetInputEnabled();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without attribute values.
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (resourceUri: "); //$NON-NLS-1$
		result.append(resourceUri);
		result.append(", procedureName: "); //$NON-NLS-1$
		result.append(procedureName);
		result.append(", scalarFunctionName: "); //$NON-NLS-1$
		result.append(scalarFunctionName);
		result.append(", resultElementName: "); //$NON-NLS-1$
		result.append(resultElementName);
		result.append(", inputEnabled: "); //$NON-NLS-1$
		// Prints <unset> rather than false so the default and an explicit false can be told apart.
		if (inputEnabledESet) {
			result.append(inputEnabled);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // DerivationRuleImpl
