package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.core.ValueDomain;
import com.sap.ndb.rules.core.VarSelection;
import com.sap.ndb.rules.core.Variable;
import com.sap.ndb.rules.core.VariableType;
import com.sap.ndb.rules.core.operations.RecursiveOperation;
import com.sap.ndb.studio.repository.model.resource.impl.EcoreIDObjectWithDescriptionImpl;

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
 * An implementation of the model object '<em><b>Variable</b></em>'.
 * <p>
 * A variable of a rule: a name, a type and, for a calculated variable, the expression that computes it.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.core.impl.VariableImpl#getSimpleexp <em>Simpleexp</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.VariableImpl#getValueDomain <em>Value Domain</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.VariableImpl#getSelection <em>Selection</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.VariableImpl#isAssignable <em>Assignable</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.VariableImpl#getLength <em>Length</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.VariableImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.VariableImpl#getScale <em>Scale</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.VariableImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.VariableImpl#getVartype <em>Vartype</em>}</li>
 * </ul>
 */
public class VariableImpl extends EcoreIDObjectWithDescriptionImpl implements Variable {

	/**
	 * The cached value of the '{@link #getSimpleexp() <em>Simpleexp</em>}' reference list.
	 */
	protected EList<SimpleExp> simpleexp;

	/**
	 * The cached value of the '{@link #getValueDomain() <em>Value Domain</em>}' reference.
	 */
	protected ValueDomain valueDomain;

	/**
	 * The cached value of the '{@link #getSelection() <em>Selection</em>}' reference.
	 */
	protected VarSelection selection;

	/**
	 * The default value of the '{@link #isAssignable() <em>Assignable</em>}' attribute.
	 */
	protected static final boolean ASSIGNABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAssignable() <em>Assignable</em>}' attribute.
	 */
	protected boolean assignable = ASSIGNABLE_EDEFAULT;

	/**
	 * Whether the '{@link #isAssignable() <em>Assignable</em>}' attribute has been set.
	 */
	protected boolean assignableESet;

	/**
	 * The default value of the '{@link #getLength() <em>Length</em>}' attribute.
	 */
	protected static final short LENGTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLength() <em>Length</em>}' attribute.
	 */
	protected short length = LENGTH_EDEFAULT;

	/**
	 * Whether the '{@link #getLength() <em>Length</em>}' attribute has been set.
	 */
	protected boolean lengthESet;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getScale() <em>Scale</em>}' attribute.
	 */
	protected static final short SCALE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getScale() <em>Scale</em>}' attribute.
	 */
	protected short scale = SCALE_EDEFAULT;

	/**
	 * Whether the '{@link #getScale() <em>Scale</em>}' attribute has been set.
	 */
	protected boolean scaleESet;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected static final String TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected String type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getVartype() <em>Vartype</em>}' attribute.
	 */
	protected static final VariableType VARTYPE_EDEFAULT = VariableType.__;

	/**
	 * The cached value of the '{@link #getVartype() <em>Vartype</em>}' attribute.
	 */
	protected VariableType vartype = VARTYPE_EDEFAULT;

	/**
	 * Whether the '{@link #getVartype() <em>Vartype</em>}' attribute has been set.
	 */
	protected boolean vartypeESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected VariableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.VARIABLE;
	}

	@Override
	public EList<SimpleExp> getSimpleexp() {
		if (simpleexp == null) {
			simpleexp = new EObjectContainmentEList<SimpleExp>(SimpleExp.class, this, CorePackage.VARIABLE__SIMPLEEXP);
		}
		return simpleexp;
	}

	@Override
	public ValueDomain getValueDomain() {
		return valueDomain;
	}

	/**
	 * Sets the 'Value Domain' reference and records the change in the given chain.
	 */
	public NotificationChain basicSetValueDomain(ValueDomain newValueDomain, NotificationChain msgs) {
		ValueDomain oldValueDomain = valueDomain;
		valueDomain = newValueDomain;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CorePackage.VARIABLE__VALUE_DOMAIN, oldValueDomain, newValueDomain);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setValueDomain(ValueDomain newValueDomain) {
		if (newValueDomain != valueDomain) {
			NotificationChain msgs = null;
			if (valueDomain != null) {
				msgs = ((InternalEObject) valueDomain).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CorePackage.VARIABLE__VALUE_DOMAIN, null, msgs);
			}
			if (newValueDomain != null) {
				msgs = ((InternalEObject) newValueDomain).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CorePackage.VARIABLE__VALUE_DOMAIN, null, msgs);
			}
			msgs = basicSetValueDomain(newValueDomain, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.VARIABLE__VALUE_DOMAIN, newValueDomain, newValueDomain));
		}
	}

	@Override
	public VarSelection getSelection() {
		return selection;
	}

	/**
	 * Sets the 'Selection' reference and records the change in the given chain.
	 */
	public NotificationChain basicSetSelection(VarSelection newSelection, NotificationChain msgs) {
		VarSelection oldSelection = selection;
		selection = newSelection;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CorePackage.VARIABLE__SELECTION, oldSelection, newSelection);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setSelection(VarSelection newSelection) {
		if (newSelection != selection) {
			NotificationChain msgs = null;
			if (selection != null) {
				msgs = ((InternalEObject) selection).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CorePackage.VARIABLE__SELECTION, null, msgs);
			}
			if (newSelection != null) {
				msgs = ((InternalEObject) newSelection).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CorePackage.VARIABLE__SELECTION, null, msgs);
			}
			msgs = basicSetSelection(newSelection, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.VARIABLE__SELECTION, newSelection, newSelection));
		}
	}

	@Override
	public boolean isAssignable() {
		return assignable;
	}

	@Override
	public void setAssignable(boolean newAssignable) {
		boolean oldAssignable = assignable;
		assignable = newAssignable;
		boolean oldAssignableESet = assignableESet;
		assignableESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.VARIABLE__ASSIGNABLE, oldAssignable, assignable, !oldAssignableESet));
		}
	}

	@Override
	public void unsetAssignable() {
		boolean oldAssignable = assignable;
		boolean oldAssignableESet = assignableESet;
		assignable = ASSIGNABLE_EDEFAULT;
		assignableESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CorePackage.VARIABLE__ASSIGNABLE, oldAssignable, ASSIGNABLE_EDEFAULT, oldAssignableESet));
		}
	}

	@Override
	public boolean isSetAssignable() {
		return assignableESet;
	}

	@Override
	public short getLength() {
		return length;
	}

	@Override
	public void setLength(short newLength) {
		short oldLength = length;
		length = newLength;
		boolean oldLengthESet = lengthESet;
		lengthESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.VARIABLE__LENGTH, oldLength, length, !oldLengthESet));
		}
	}

	@Override
	public void unsetLength() {
		short oldLength = length;
		boolean oldLengthESet = lengthESet;
		length = LENGTH_EDEFAULT;
		lengthESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CorePackage.VARIABLE__LENGTH, oldLength, LENGTH_EDEFAULT, oldLengthESet));
		}
	}

	@Override
	public boolean isSetLength() {
		return lengthESet;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.VARIABLE__NAME, oldName, name));
		}
	}

	@Override
	public short getScale() {
		return scale;
	}

	@Override
	public void setScale(short newScale) {
		short oldScale = scale;
		scale = newScale;
		boolean oldScaleESet = scaleESet;
		scaleESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.VARIABLE__SCALE, oldScale, scale, !oldScaleESet));
		}
	}

	@Override
	public void unsetScale() {
		short oldScale = scale;
		boolean oldScaleESet = scaleESet;
		scale = SCALE_EDEFAULT;
		scaleESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CorePackage.VARIABLE__SCALE, oldScale, SCALE_EDEFAULT, oldScaleESet));
		}
	}

	@Override
	public boolean isSetScale() {
		return scaleESet;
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
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.VARIABLE__TYPE, oldType, type));
		}
	}

	@Override
	public VariableType getVartype() {
		return vartype;
	}

	@Override
	public void setVartype(VariableType newVartype) {
		VariableType oldVartype = vartype;
		vartype = newVartype == null ? VARTYPE_EDEFAULT : newVartype;
		boolean oldVartypeESet = vartypeESet;
		vartypeESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.VARIABLE__VARTYPE, oldVartype, vartype, !oldVartypeESet));
		}
	}

	@Override
	public void unsetVartype() {
		VariableType oldVartype = vartype;
		boolean oldVartypeESet = vartypeESet;
		vartype = VARTYPE_EDEFAULT;
		vartypeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CorePackage.VARIABLE__VARTYPE, oldVartype, VARTYPE_EDEFAULT, oldVartypeESet));
		}
	}

	@Override
	public boolean isSetVartype() {
		return vartypeESet;
	}

	/**
	 * The name of the variable.
	 *
	 * @return the readable text
	 */
	@Override
	public String toReadableString() {
		return getName();
	}

	/**
	 * Visits this object and then, in order, what it contains.
	 *
	 * @param recursiveOperation the operation that visits each object
	 */
	@Override
	public void doRecursive(RecursiveOperation recursiveOperation) {
		recursiveOperation.operateOnVariable(this);
		for (SimpleExp child : getSimpleexp()) {
			child.doRecursive(recursiveOperation);
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case CorePackage.VARIABLE__SIMPLEEXP:
			return ((InternalEList<?>) getSimpleexp()).basicRemove(otherEnd, msgs);
		case CorePackage.VARIABLE__VALUE_DOMAIN:
			return basicSetValueDomain(null, msgs);
		case CorePackage.VARIABLE__SELECTION:
			return basicSetSelection(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CorePackage.VARIABLE__SIMPLEEXP:
			return getSimpleexp();
		case CorePackage.VARIABLE__VALUE_DOMAIN:
			return getValueDomain();
		case CorePackage.VARIABLE__SELECTION:
			return getSelection();
		case CorePackage.VARIABLE__ASSIGNABLE:
			return isAssignable();
		case CorePackage.VARIABLE__LENGTH:
			return getLength();
		case CorePackage.VARIABLE__NAME:
			return getName();
		case CorePackage.VARIABLE__SCALE:
			return getScale();
		case CorePackage.VARIABLE__TYPE:
			return getType();
		case CorePackage.VARIABLE__VARTYPE:
			return getVartype();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CorePackage.VARIABLE__SIMPLEEXP:
			getSimpleexp().clear();
			getSimpleexp().addAll((Collection<? extends SimpleExp>) newValue);
			return;
		case CorePackage.VARIABLE__VALUE_DOMAIN:
			setValueDomain((ValueDomain) newValue);
			return;
		case CorePackage.VARIABLE__SELECTION:
			setSelection((VarSelection) newValue);
			return;
		case CorePackage.VARIABLE__ASSIGNABLE:
			setAssignable((Boolean) newValue);
			return;
		case CorePackage.VARIABLE__LENGTH:
			setLength((Short) newValue);
			return;
		case CorePackage.VARIABLE__NAME:
			setName((String) newValue);
			return;
		case CorePackage.VARIABLE__SCALE:
			setScale((Short) newValue);
			return;
		case CorePackage.VARIABLE__TYPE:
			setType((String) newValue);
			return;
		case CorePackage.VARIABLE__VARTYPE:
			setVartype((VariableType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CorePackage.VARIABLE__SIMPLEEXP:
			getSimpleexp().clear();
			return;
		case CorePackage.VARIABLE__VALUE_DOMAIN:
			setValueDomain((ValueDomain) null);
			return;
		case CorePackage.VARIABLE__SELECTION:
			setSelection((VarSelection) null);
			return;
		case CorePackage.VARIABLE__ASSIGNABLE:
			unsetAssignable();
			return;
		case CorePackage.VARIABLE__LENGTH:
			unsetLength();
			return;
		case CorePackage.VARIABLE__NAME:
			setName(NAME_EDEFAULT);
			return;
		case CorePackage.VARIABLE__SCALE:
			unsetScale();
			return;
		case CorePackage.VARIABLE__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		case CorePackage.VARIABLE__VARTYPE:
			unsetVartype();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CorePackage.VARIABLE__SIMPLEEXP:
			return simpleexp != null && !simpleexp.isEmpty();
		case CorePackage.VARIABLE__VALUE_DOMAIN:
			return valueDomain != null;
		case CorePackage.VARIABLE__SELECTION:
			return selection != null;
		case CorePackage.VARIABLE__ASSIGNABLE:
			return isSetAssignable();
		case CorePackage.VARIABLE__LENGTH:
			return isSetLength();
		case CorePackage.VARIABLE__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case CorePackage.VARIABLE__SCALE:
			return isSetScale();
		case CorePackage.VARIABLE__TYPE:
			return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
		case CorePackage.VARIABLE__VARTYPE:
			return isSetVartype();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (assignable: "); //$NON-NLS-1$
		if (assignableESet) {
			result.append(assignable);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", length: "); //$NON-NLS-1$
		if (lengthESet) {
			result.append(length);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", scale: "); //$NON-NLS-1$
		if (scaleESet) {
			result.append(scale);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", type: "); //$NON-NLS-1$
		result.append(type);
		result.append(", vartype: "); //$NON-NLS-1$
		if (vartypeESet) {
			result.append(vartype);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // VariableImpl
