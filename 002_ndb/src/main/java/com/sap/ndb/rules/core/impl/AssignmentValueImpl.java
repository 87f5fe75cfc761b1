package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.AssignmentValue;
import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.core.operations.RecursiveOperation;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Assignment Value</b></em>'.
 * <p>
 * The expression whose value an action assigns.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.core.impl.AssignmentValueImpl#getSimpleexp <em>Simpleexp</em>}</li>
 * </ul>
 */
public class AssignmentValueImpl extends EObjectImpl implements AssignmentValue {

	/**
	 * The cached value of the '{@link #getSimpleexp() <em>Simpleexp</em>}' reference list.
	 */
	protected EList<SimpleExp> simpleexp;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected AssignmentValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.ASSIGNMENT_VALUE;
	}

	@Override
	public EList<SimpleExp> getSimpleexp() {
		if (simpleexp == null) {
			simpleexp = new EObjectContainmentEList<SimpleExp>(SimpleExp.class, this, CorePackage.ASSIGNMENT_VALUE__SIMPLEEXP);
		}
		return simpleexp;
	}

	/**
	 * Visits this object and then, in order, what it contains.
	 *
	 * @param recursiveOperation the operation that visits each object
	 */
	@Override
	public void doRecursive(RecursiveOperation recursiveOperation) {
		recursiveOperation.operateOnAssignmentValue(this);
		for (SimpleExp child : getSimpleexp()) {
			child.doRecursive(recursiveOperation);
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case CorePackage.ASSIGNMENT_VALUE__SIMPLEEXP:
			return ((InternalEList<?>) getSimpleexp()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CorePackage.ASSIGNMENT_VALUE__SIMPLEEXP:
			return getSimpleexp();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CorePackage.ASSIGNMENT_VALUE__SIMPLEEXP:
			getSimpleexp().clear();
			getSimpleexp().addAll((Collection<? extends SimpleExp>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CorePackage.ASSIGNMENT_VALUE__SIMPLEEXP:
			getSimpleexp().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CorePackage.ASSIGNMENT_VALUE__SIMPLEEXP:
			return simpleexp != null && !simpleexp.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // AssignmentValueImpl
