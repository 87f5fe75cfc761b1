package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.Argument;
import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.core.operations.RecursiveOperation;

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
 * An implementation of the model object '<em><b>Argument</b></em>'.
 * <p>
 * An argument passed to a reference or an action: a named, typed expression.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.core.impl.ArgumentImpl#getSimpleexp <em>Simpleexp</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.ArgumentImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.ArgumentImpl#getType <em>Type</em>}</li>
 * </ul>
 */
public class ArgumentImpl extends EObjectImpl implements Argument {

	/**
	 * The cached value of the '{@link #getSimpleexp() <em>Simpleexp</em>}' reference list.
	 */
	protected EList<SimpleExp> simpleexp;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected static final String TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected String type = TYPE_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected ArgumentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.ARGUMENT;
	}

	@Override
	public EList<SimpleExp> getSimpleexp() {
		if (simpleexp == null) {
			simpleexp = new EObjectContainmentEList<SimpleExp>(SimpleExp.class, this, CorePackage.ARGUMENT__SIMPLEEXP);
		}
		return simpleexp;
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
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.ARGUMENT__NAME, oldName, name));
		}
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
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.ARGUMENT__TYPE, oldType, type));
		}
	}

	/**
	 * The simple expressions of the argument, one after the other.
	 *
	 * @return the readable text
	 */
	@Override
	public String toReadableString() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < getSimpleexp().size(); i++) {
			if (i > 0) {
				sb.append("");
			}
			sb.append(getSimpleexp().get(i).toReadableString());
		}
		return sb.toString();
	}

	/**
	 * Visits this object and then, in order, what it contains.
	 *
	 * @param recursiveOperation the operation that visits each object
	 */
	@Override
	public void doRecursive(RecursiveOperation recursiveOperation) {
		recursiveOperation.operateOnArgument(this);
		for (SimpleExp child : getSimpleexp()) {
			child.doRecursive(recursiveOperation);
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case CorePackage.ARGUMENT__SIMPLEEXP:
			return ((InternalEList<?>) getSimpleexp()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CorePackage.ARGUMENT__SIMPLEEXP:
			return getSimpleexp();
		case CorePackage.ARGUMENT__NAME:
			return getName();
		case CorePackage.ARGUMENT__TYPE:
			return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CorePackage.ARGUMENT__SIMPLEEXP:
			getSimpleexp().clear();
			getSimpleexp().addAll((Collection<? extends SimpleExp>) newValue);
			return;
		case CorePackage.ARGUMENT__NAME:
			setName((String) newValue);
			return;
		case CorePackage.ARGUMENT__TYPE:
			setType((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CorePackage.ARGUMENT__SIMPLEEXP:
			getSimpleexp().clear();
			return;
		case CorePackage.ARGUMENT__NAME:
			setName(NAME_EDEFAULT);
			return;
		case CorePackage.ARGUMENT__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CorePackage.ARGUMENT__SIMPLEEXP:
			return simpleexp != null && !simpleexp.isEmpty();
		case CorePackage.ARGUMENT__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case CorePackage.ARGUMENT__TYPE:
			return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", type: "); //$NON-NLS-1$
		result.append(type);
		result.append(')');
		return result.toString();
	}

} // ArgumentImpl
