/*
 * Holds a compound operation: an owned, ordered list of child operations and a CompoundOperator
 * that defaults to AND. The typed accessors keep the operator value and its separate 'set' flag in
 * step and send change notifications to attached adapters. The reflective eGet, eSet, eUnset and
 * eIsSet methods route this class's two feature IDs to those accessors and pass any other ID to
 * OperationImpl. The child list is created on first access and owns its members, and
 * eInverseRemove is the path by which a child moved to another container leaves it.
 */
package com.sap.ndb.studio.model.data.graph.impl;

import com.sap.ndb.studio.model.data.graph.CompoundOperation;
import com.sap.ndb.studio.model.data.graph.CompoundOperator;
import com.sap.ndb.studio.model.data.graph.GraphPackage;
import com.sap.ndb.studio.model.data.graph.Operation;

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
 * An implementation of the model object '<em><b>Compound Operation</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.graph.impl.CompoundOperationImpl#getOperations <em>Operations</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.graph.impl.CompoundOperationImpl#getOperator <em>Operator</em>}</li>
 * </ul>
 */
public class CompoundOperationImpl extends OperationImpl implements CompoundOperation {
	/**
	 * The cached value of the '{@link #getOperations() <em>Operations</em>}' containment reference list.
	 *
	 * @see #getOperations()
	 */
	protected EList<Operation> operations;

	/**
	 * The default value of the '{@link #getOperator() <em>Operator</em>}' attribute.
	 *
	 * @see #getOperator()
	 */
	protected static final CompoundOperator OPERATOR_EDEFAULT = CompoundOperator.AND;

	/**
	 * The cached value of the '{@link #getOperator() <em>Operator</em>}' attribute.
	 *
	 * @see #getOperator()
	 */
	protected CompoundOperator operator = OPERATOR_EDEFAULT;

	/**
	 * This is true if the Operator attribute has been set.
	 */
	protected boolean operatorESet;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected CompoundOperationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GraphPackage.Literals.COMPOUND_OPERATION;
	}

	@Override
	public EList<Operation> getOperations() {
		if (operations == null) {
			// Created lazily on the first call; as a containment list, adding an operation makes
			// this object its container and takes it out of any previous container.
			operations = new EObjectContainmentEList<Operation>(Operation.class, this, GraphPackage.COMPOUND_OPERATION__OPERATIONS);
		}
		return operations;
	}

	@Override
	public CompoundOperator getOperator() {
		return operator;
	}

	@Override
	public void setOperator(CompoundOperator newOperator) {
		CompoundOperator oldOperator = operator;
		// A null argument stores AND rather than null, yet the flag below still becomes true, so
		// setOperator(null) leaves isSetOperator() true while unsetOperator() makes it false.
		operator = newOperator == null ? OPERATOR_EDEFAULT : newOperator;
		boolean oldOperatorESet = operatorESet;
		operatorESet = true;
		if (eNotificationRequired()) {
			// The last argument marks whether the set state changed: it is true only on the first
			// set after creation or after an unset.
			eNotify(new ENotificationImpl(this, Notification.SET, GraphPackage.COMPOUND_OPERATION__OPERATOR, oldOperator, operator, !oldOperatorESet));
		}
	}

	@Override
	public void unsetOperator() {
		CompoundOperator oldOperator = operator;
		boolean oldOperatorESet = operatorESet;
		operator = OPERATOR_EDEFAULT;
		operatorESet = false;
		if (eNotificationRequired()) {
			// Here the flag passed is the old set state, so unsetting an operator that was already
			// unset reports no change of set state.
			eNotify(new ENotificationImpl(this, Notification.UNSET, GraphPackage.COMPOUND_OPERATION__OPERATOR, oldOperator, OPERATOR_EDEFAULT, oldOperatorESet));
		}
	}

	@Override
	public boolean isSetOperator() {
		return operatorESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case GraphPackage.COMPOUND_OPERATION__OPERATIONS:
				// Reached when a child operation is being moved to another container; it takes the
				// child out of this list without triggering a second inverse update.
				return ((InternalEList<?>)getOperations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case GraphPackage.COMPOUND_OPERATION__OPERATIONS:
				return getOperations();
			case GraphPackage.COMPOUND_OPERATION__OPERATOR:
				return getOperator();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case GraphPackage.COMPOUND_OPERATION__OPERATIONS:
				// Replaces the whole list: the old children are cleared first, then the given
				// collection is added in its own order.
				getOperations().clear();
				getOperations().addAll((Collection<? extends Operation>)newValue);
				return;
			case GraphPackage.COMPOUND_OPERATION__OPERATOR:
				setOperator((CompoundOperator)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case GraphPackage.COMPOUND_OPERATION__OPERATIONS:
				// Unsetting the list means emptying it; the list object itself stays in place.
				getOperations().clear();
				return;
			case GraphPackage.COMPOUND_OPERATION__OPERATOR:
				unsetOperator();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case GraphPackage.COMPOUND_OPERATION__OPERATIONS:
				// Reads the field rather than getOperations(), so asking does not create the list;
				// a null or empty list both count as unset.
				return operations != null && !operations.isEmpty();
			case GraphPackage.COMPOUND_OPERATION__OPERATOR:
				return isSetOperator();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (operator: ");
		// Prints the flag state, not the stored value: a fresh object gives '(operator: <unset>)'
		// even though getOperator() returns AND.
		if (operatorESet) result.append(operator); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //CompoundOperationImpl
