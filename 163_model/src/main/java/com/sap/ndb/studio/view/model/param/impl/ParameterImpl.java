/*
 * Implements the EMF model object for a view parameter: a typed object whose default can be a
 * string, an expression, or a list of ranges, plus mandatory, multiple-selection and
 * parameter-type settings. Every feature except the range list keeps both a value and an "is set"
 * flag. That way an explicit assignment can be told apart from never assigning, and unset restores
 * the default and clears the flag. The typed setters and the reflective eGet, eSet, eUnset and
 * eIsSet switches call the same methods, so listeners get the same notifications either way.
 * Feature IDs not handled here pass to TypedObjectImpl.
 */
package com.sap.ndb.studio.view.model.param.impl;

import com.sap.ndb.studio.model.data.filter.DefaultRange;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.impl.TypedObjectImpl;
import com.sap.ndb.studio.view.model.param.ParamPackage;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.ParameterType;
import com.sap.ndb.studio.view.model.view.IViewVisitor;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Parameter</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.param.impl.ParameterImpl#getDefaultValue <em>Default Value</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.impl.ParameterImpl#getDefaultExpression <em>Default Expression</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.impl.ParameterImpl#getDefaultRange <em>Default Range</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.impl.ParameterImpl#isMandatory <em>Mandatory</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.impl.ParameterImpl#isMultipleSelections <em>Multiple Selections</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.impl.ParameterImpl#getParameterType <em>Parameter Type</em>}</li>
 * </ul>
 */
public class ParameterImpl extends TypedObjectImpl implements Parameter {
	/**
	 * The default value of the '{@link #getDefaultValue() <em>Default Value</em>}' attribute.
	 * @see #getDefaultValue()
	 */
	protected static final String DEFAULT_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefaultValue() <em>Default Value</em>}' attribute.
	 * @see #getDefaultValue()
	 */
	protected String defaultValue = DEFAULT_VALUE_EDEFAULT;

	/**
	 * This is true if the Default Value attribute has been set.
	 */
	protected boolean defaultValueESet;

	/**
	 * The cached value of the '{@link #getDefaultExpression() <em>Default Expression</em>}' containment reference.
	 * @see #getDefaultExpression()
	 */
	protected Expression defaultExpression;

	/**
	 * This is true if the Default Expression containment reference has been set.
	 */
	protected boolean defaultExpressionESet;

	/**
	 * The cached value of the '{@link #getDefaultRange() <em>Default Range</em>}' containment reference list.
	 * @see #getDefaultRange()
	 */
	protected EList<DefaultRange> defaultRange;

	/**
	 * The default value of the '{@link #isMandatory() <em>Mandatory</em>}' attribute.
	 * @see #isMandatory()
	 */
	protected static final boolean MANDATORY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMandatory() <em>Mandatory</em>}' attribute.
	 * @see #isMandatory()
	 */
	protected boolean mandatory = MANDATORY_EDEFAULT;

	/**
	 * This is true if the Mandatory attribute has been set.
	 */
	protected boolean mandatoryESet;

	/**
	 * The default value of the '{@link #isMultipleSelections() <em>Multiple Selections</em>}' attribute.
	 * @see #isMultipleSelections()
	 */
	protected static final boolean MULTIPLE_SELECTIONS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMultipleSelections() <em>Multiple Selections</em>}' attribute.
	 * @see #isMultipleSelections()
	 */
	protected boolean multipleSelections = MULTIPLE_SELECTIONS_EDEFAULT;

	/**
	 * This is true if the Multiple Selections attribute has been set.
	 */
	protected boolean multipleSelectionsESet;

	/**
	 * The default value of the '{@link #getParameterType() <em>Parameter Type</em>}' attribute.
	 * @see #getParameterType()
	 */
	protected static final ParameterType PARAMETER_TYPE_EDEFAULT = ParameterType.DIRECT;

	/**
	 * The cached value of the '{@link #getParameterType() <em>Parameter Type</em>}' attribute.
	 * @see #getParameterType()
	 */
	protected ParameterType parameterType = PARAMETER_TYPE_EDEFAULT;

	/**
	 * This is true if the Parameter Type attribute has been set.
	 */
	protected boolean parameterTypeESet;

	/**
	 * Protected, so only subclasses such as VariableImpl and classes in this package can construct
	 * instances directly.
	 */
	protected ParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The reflective API and the feature IDs used in the switches below are resolved against
		// the metaclass returned here.
		return ParamPackage.Literals.PARAMETER;
	}

	@Override
	public String getDefaultValue() {
		return defaultValue;
	}

	@Override
	public void setDefaultValue(String newDefaultValue) {
		// The old value and old set-flag are captured before the change so the notification can
		// report both. A null argument is stored as-is and still marks the feature set, which is
		// how an explicit null is told apart from unset.
		String oldDefaultValue = defaultValue;
		defaultValue = newDefaultValue;
		boolean oldDefaultValueESet = defaultValueESet;
		defaultValueESet = true;
		// The last notification argument says whether the set-state changed. It is true only when
		// the feature was unset before, as on the first call after construction, and false on
		// later calls.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParamPackage.PARAMETER__DEFAULT_VALUE, oldDefaultValue, defaultValue, !oldDefaultValueESet));
	}

	@Override
	public void unsetDefaultValue() {
		String oldDefaultValue = defaultValue;
		boolean oldDefaultValueESet = defaultValueESet;
		// Unlike the setter, the UNSET notification passes the old set-flag itself, so it reports
		// a set-state change only when the feature had been set.
		defaultValue = DEFAULT_VALUE_EDEFAULT;
		defaultValueESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ParamPackage.PARAMETER__DEFAULT_VALUE, oldDefaultValue, DEFAULT_VALUE_EDEFAULT, oldDefaultValueESet));
	}

	@Override
	public boolean isSetDefaultValue() {
		return defaultValueESet;
	}

	@Override
	public Expression getDefaultExpression() {
		return defaultExpression;
	}

	/**
	 * Swaps the field without touching the containment link of either expression, so the caller
	 * must handle that first, as setDefaultExpression does. The notification is appended to msgs,
	 * or becomes the chain if msgs is null, and the caller dispatches it.
	 */
	public NotificationChain basicSetDefaultExpression(Expression newDefaultExpression, NotificationChain msgs) {
		Expression oldDefaultExpression = defaultExpression;
		defaultExpression = newDefaultExpression;
		boolean oldDefaultExpressionESet = defaultExpressionESet;
		defaultExpressionESet = true;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParamPackage.PARAMETER__DEFAULT_EXPRESSION, oldDefaultExpression, newDefaultExpression, !oldDefaultExpressionESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDefaultExpression(Expression newDefaultExpression) {
		// This is a reference comparison: only a different object goes through detaching and
		// attaching.
		if (newDefaultExpression != defaultExpression) {
			NotificationChain msgs = null;
			// The negative offset from EOPPOSITE_FEATURE_BASE is how EMF names a containment with
			// no declared opposite. The old expression drops this parameter as its container, and
			// the new one takes it.
			if (defaultExpression != null)
				msgs = ((InternalEObject)defaultExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParamPackage.PARAMETER__DEFAULT_EXPRESSION, null, msgs);
			if (newDefaultExpression != null)
				msgs = ((InternalEObject)newDefaultExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParamPackage.PARAMETER__DEFAULT_EXPRESSION, null, msgs);
			msgs = basicSetDefaultExpression(newDefaultExpression, msgs);
			// All notifications gathered from detach, attach and the field change are dispatched
			// together at the end, once both ends are consistent.
			if (msgs != null) msgs.dispatch();
		}
		else {
			// Assigning the current expression again, including null to null, skips the
			// containment work. It still marks the feature set and fires a SET whose old and new
			// values are equal.
			boolean oldDefaultExpressionESet = defaultExpressionESet;
			defaultExpressionESet = true;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, ParamPackage.PARAMETER__DEFAULT_EXPRESSION, newDefaultExpression, newDefaultExpression, !oldDefaultExpressionESet));
		}
	}

	/**
	 * Counterpart of basicSetDefaultExpression: clears the field and flag without touching the
	 * expression's container link, and queues the UNSET notification on msgs.
	 */
	public NotificationChain basicUnsetDefaultExpression(NotificationChain msgs) {
		Expression oldDefaultExpression = defaultExpression;
		defaultExpression = null;
		boolean oldDefaultExpressionESet = defaultExpressionESet;
		defaultExpressionESet = false;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, ParamPackage.PARAMETER__DEFAULT_EXPRESSION, oldDefaultExpression, null, oldDefaultExpressionESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void unsetDefaultExpression() {
		// When an expression is present, it is detached from this container first; then the field
		// and flag are cleared and the merged notifications are dispatched.
		if (defaultExpression != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)defaultExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParamPackage.PARAMETER__DEFAULT_EXPRESSION, null, msgs);
			msgs = basicUnsetDefaultExpression(msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			// There is nothing to detach, so only the flag is cleared. The notification reports a
			// set-state change only if the feature had been set, for example after
			// setDefaultExpression(null).
			boolean oldDefaultExpressionESet = defaultExpressionESet;
			defaultExpressionESet = false;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, ParamPackage.PARAMETER__DEFAULT_EXPRESSION, null, null, oldDefaultExpressionESet));
		}
	}

	@Override
	public boolean isSetDefaultExpression() {
		return defaultExpressionESet;
	}

	@Override
	public EList<DefaultRange> getDefaultRange() {
		// Created lazily on first access. As a containment list, it makes this parameter the
		// container of every range added to it.
		if (defaultRange == null) {
			defaultRange = new EObjectContainmentEList<DefaultRange>(DefaultRange.class, this, ParamPackage.PARAMETER__DEFAULT_RANGE);
		}
		return defaultRange;
	}

	@Override
	public boolean isMandatory() {
		return mandatory;
	}

	@Override
	public void setMandatory(boolean newMandatory) {
		// False is also the default, so only the set flag shows whether setMandatory(false) was
		// called explicitly.
		boolean oldMandatory = mandatory;
		mandatory = newMandatory;
		boolean oldMandatoryESet = mandatoryESet;
		mandatoryESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParamPackage.PARAMETER__MANDATORY, oldMandatory, mandatory, !oldMandatoryESet));
	}

	@Override
	public void unsetMandatory() {
		boolean oldMandatory = mandatory;
		boolean oldMandatoryESet = mandatoryESet;
		// After this, isMandatory() reads the same false that setMandatory(false) would give, but
		// eIsSet returns false.
		mandatory = MANDATORY_EDEFAULT;
		mandatoryESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ParamPackage.PARAMETER__MANDATORY, oldMandatory, MANDATORY_EDEFAULT, oldMandatoryESet));
	}

	@Override
	public boolean isSetMandatory() {
		return mandatoryESet;
	}

	@Override
	public boolean isMultipleSelections() {
		return multipleSelections;
	}

	@Override
	public void setMultipleSelections(boolean newMultipleSelections) {
		boolean oldMultipleSelections = multipleSelections;
		multipleSelections = newMultipleSelections;
		boolean oldMultipleSelectionsESet = multipleSelectionsESet;
		multipleSelectionsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParamPackage.PARAMETER__MULTIPLE_SELECTIONS, oldMultipleSelections, multipleSelections, !oldMultipleSelectionsESet));
	}

	@Override
	public void unsetMultipleSelections() {
		boolean oldMultipleSelections = multipleSelections;
		boolean oldMultipleSelectionsESet = multipleSelectionsESet;
		multipleSelections = MULTIPLE_SELECTIONS_EDEFAULT;
		multipleSelectionsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ParamPackage.PARAMETER__MULTIPLE_SELECTIONS, oldMultipleSelections, MULTIPLE_SELECTIONS_EDEFAULT, oldMultipleSelectionsESet));
	}

	@Override
	public boolean isSetMultipleSelections() {
		return multipleSelectionsESet;
	}

	@Override
	public ParameterType getParameterType() {
		return parameterType;
	}

	@Override
	public void setParameterType(ParameterType newParameterType) {
		ParameterType oldParameterType = parameterType;
		// Null is not stored; it is replaced with the DIRECT default, yet the feature is still
		// flagged as set. So setParameterType(null) leaves getParameterType() equal to DIRECT and
		// isSetParameterType() true.
		parameterType = newParameterType == null ? PARAMETER_TYPE_EDEFAULT : newParameterType;
		boolean oldParameterTypeESet = parameterTypeESet;
		parameterTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParamPackage.PARAMETER__PARAMETER_TYPE, oldParameterType, parameterType, !oldParameterTypeESet));
	}

	@Override
	public void unsetParameterType() {
		ParameterType oldParameterType = parameterType;
		boolean oldParameterTypeESet = parameterTypeESet;
		// Restores DIRECT and clears the flag. The value may stay the same while the set-state
		// changes, for example when unsetting after setParameterType(DIRECT).
		parameterType = PARAMETER_TYPE_EDEFAULT;
		parameterTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ParamPackage.PARAMETER__PARAMETER_TYPE, oldParameterType, PARAMETER_TYPE_EDEFAULT, oldParameterTypeESet));
	}

	@Override
	public boolean isSetParameterType() {
		return parameterTypeESet;
	}

	@Override
	public void accept(IViewVisitor visitor) {
		// The visit overload is chosen at compile time from this class's static type, so
		// subclasses that do not override accept, such as VariableImpl, reach the same overload.
		visitor.visit(this);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParamPackage.PARAMETER__DEFAULT_EXPRESSION:
				// Leaves the default expression both null and unset, not merely null.
				return basicUnsetDefaultExpression(msgs);
			case ParamPackage.PARAMETER__DEFAULT_RANGE:
				// basicRemove drops the range from the list without calling back into the range,
				// since that end is already being handled.
				return ((InternalEList<?>)getDefaultRange()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParamPackage.PARAMETER__DEFAULT_VALUE:
				return getDefaultValue();
			case ParamPackage.PARAMETER__DEFAULT_EXPRESSION:
				return getDefaultExpression();
			case ParamPackage.PARAMETER__DEFAULT_RANGE:
				return getDefaultRange();
			case ParamPackage.PARAMETER__MANDATORY:
				return isMandatory();
			case ParamPackage.PARAMETER__MULTIPLE_SELECTIONS:
				return isMultipleSelections();
			case ParamPackage.PARAMETER__PARAMETER_TYPE:
				return getParameterType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParamPackage.PARAMETER__DEFAULT_VALUE:
				setDefaultValue((String)newValue);
				return;
			case ParamPackage.PARAMETER__DEFAULT_EXPRESSION:
				setDefaultExpression((Expression)newValue);
				return;
			// Replaces the whole list by clear then addAll, so listeners see the list's removal
			// and addition notifications rather than a single replace. newValue must be a
			// Collection of DefaultRange.
			case ParamPackage.PARAMETER__DEFAULT_RANGE:
				getDefaultRange().clear();
				getDefaultRange().addAll((Collection<? extends DefaultRange>)newValue);
				return;
			case ParamPackage.PARAMETER__MANDATORY:
				// newValue is unboxed here, so it must be a non-null Boolean; the same holds for
				// multiple selections below.
				setMandatory((Boolean)newValue);
				return;
			case ParamPackage.PARAMETER__MULTIPLE_SELECTIONS:
				setMultipleSelections((Boolean)newValue);
				return;
			case ParamPackage.PARAMETER__PARAMETER_TYPE:
				setParameterType((ParameterType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParamPackage.PARAMETER__DEFAULT_VALUE:
				unsetDefaultValue();
				return;
			case ParamPackage.PARAMETER__DEFAULT_EXPRESSION:
				unsetDefaultExpression();
				return;
			case ParamPackage.PARAMETER__DEFAULT_RANGE:
				// The range list has no set flag; clearing it is what makes eIsSet report it
				// unset.
				getDefaultRange().clear();
				return;
			case ParamPackage.PARAMETER__MANDATORY:
				unsetMandatory();
				return;
			case ParamPackage.PARAMETER__MULTIPLE_SELECTIONS:
				unsetMultipleSelections();
				return;
			case ParamPackage.PARAMETER__PARAMETER_TYPE:
				unsetParameterType();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParamPackage.PARAMETER__DEFAULT_VALUE:
				return isSetDefaultValue();
			case ParamPackage.PARAMETER__DEFAULT_EXPRESSION:
				return isSetDefaultExpression();
			case ParamPackage.PARAMETER__DEFAULT_RANGE:
				// Set means non-empty. Reading the field rather than the getter avoids creating
				// the list just to answer.
				return defaultRange != null && !defaultRange.isEmpty();
			case ParamPackage.PARAMETER__MANDATORY:
				return isSetMandatory();
			case ParamPackage.PARAMETER__MULTIPLE_SELECTIONS:
				return isSetMultipleSelections();
			case ParamPackage.PARAMETER__PARAMETER_TYPE:
				return isSetParameterType();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy is described by the inherited text alone, without any feature values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (defaultValue: ");
		// Unset features print as "<unset>", so an explicitly set null default prints "null". For
		// example: "(defaultValue: <unset>, mandatory: true, multipleSelections: <unset>,
		// parameterType: DIRECT)".
		if (defaultValueESet) result.append(defaultValue); else result.append("<unset>");
		result.append(", mandatory: ");
		if (mandatoryESet) result.append(mandatory); else result.append("<unset>");
		result.append(", multipleSelections: ");
		if (multipleSelectionsESet) result.append(multipleSelections); else result.append("<unset>");
		result.append(", parameterType: ");
		if (parameterTypeESet) result.append(parameterType); else result.append("<unset>");
		// The default expression and the range list are not included in this text.
		result.append(')');
		return result.toString();
	}
}
