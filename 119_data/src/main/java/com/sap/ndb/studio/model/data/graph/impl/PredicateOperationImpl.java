/*
 * Holds a predicate: an owned, ordered list of Argument objects and a PredicateOperator comparison
 * that defaults to EQUAL. The typed accessors keep the operator and its separate 'set' flag in
 * step and notify attached adapters. eGet, eSet, eUnset and eIsSet route this class's two feature
 * IDs to those accessors and pass other IDs to OperationImpl. The argument list is created on
 * first access and owned by this object, and eInverseRemove lets an argument moved to another
 * container leave this list.
 */
package com.sap.ndb.studio.model.data.graph.impl;

import com.sap.ndb.studio.model.data.graph.Argument;
import com.sap.ndb.studio.model.data.graph.GraphPackage;
import com.sap.ndb.studio.model.data.graph.PredicateOperation;
import com.sap.ndb.studio.model.data.graph.PredicateOperator;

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
 * An implementation of the model object '<em><b>Predicate Operation</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.graph.impl.PredicateOperationImpl#getArguments <em>Arguments</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.graph.impl.PredicateOperationImpl#getOperator <em>Operator</em>}</li>
 * </ul>
 */
public class PredicateOperationImpl extends OperationImpl implements PredicateOperation {
	/**
	 * The cached value of the '{@link #getArguments() <em>Arguments</em>}' containment reference list.
	 *
	 * @see #getArguments()
	 */
	protected EList<Argument> arguments;

	/**
	 * The default value of the '{@link #getOperator() <em>Operator</em>}' attribute.
	 *
	 * @see #getOperator()
	 */
	protected static final PredicateOperator OPERATOR_EDEFAULT = PredicateOperator.EQUAL;

	/**
	 * The cached value of the '{@link #getOperator() <em>Operator</em>}' attribute.
	 *
	 * @see #getOperator()
	 */
	protected PredicateOperator operator = OPERATOR_EDEFAULT;

	/**
	 * This is true if the Operator attribute has been set.
	 */
	protected boolean operatorESet;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected PredicateOperationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GraphPackage.Literals.PREDICATE_OPERATION;
	}

	@Override
	public EList<Argument> getArguments() {
		if (arguments == null) {
			// Built on first access; being a containment list, adding an argument makes this
			// predicate its container and detaches it from any former one.
			arguments = new EObjectContainmentEList<Argument>(Argument.class, this, GraphPackage.PREDICATE_OPERATION__ARGUMENTS);
		}
		return arguments;
	}

	@Override
	public PredicateOperator getOperator() {
		return operator;
	}

	@Override
	public void setOperator(PredicateOperator newOperator) {
		PredicateOperator oldOperator = operator;
		// Null falls back to EQUAL while the flag still turns true, so setOperator(null) is not
		// the same as unsetOperator(): only the latter makes isSetOperator() false.
		operator = newOperator == null ? OPERATOR_EDEFAULT : newOperator;
		boolean oldOperatorESet = operatorESet;
		operatorESet = true;
		if (eNotificationRequired()) {
			// The closing boolean tells listeners the set state changed; it is true only when the
			// operator was unset before this call.
			eNotify(new ENotificationImpl(this, Notification.SET, GraphPackage.PREDICATE_OPERATION__OPERATOR, oldOperator, operator, !oldOperatorESet));
		}
	}

	@Override
	public void unsetOperator() {
		PredicateOperator oldOperator = operator;
		boolean oldOperatorESet = operatorESet;
		operator = OPERATOR_EDEFAULT;
		operatorESet = false;
		if (eNotificationRequired()) {
			// The old set state is passed, so unsetting an operator that was never set sends an
			// UNSET that reports no change of set state.
			eNotify(new ENotificationImpl(this, Notification.UNSET, GraphPackage.PREDICATE_OPERATION__OPERATOR, oldOperator, OPERATOR_EDEFAULT, oldOperatorESet));
		}
	}

	@Override
	public boolean isSetOperator() {
		return operatorESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case GraphPackage.PREDICATE_OPERATION__ARGUMENTS:
				// Used when an argument is being moved to another container; it drops the argument
				// from this list without a further inverse update.
				return ((InternalEList<?>)getArguments()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case GraphPackage.PREDICATE_OPERATION__ARGUMENTS:
				return getArguments();
			case GraphPackage.PREDICATE_OPERATION__OPERATOR:
				return getOperator();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case GraphPackage.PREDICATE_OPERATION__ARGUMENTS:
				getArguments().clear();
				// The new value is taken as a collection of Argument objects; the existing
				// arguments are cleared first, then the new ones are added in their order.
				getArguments().addAll((Collection<? extends Argument>)newValue);
				return;
			case GraphPackage.PREDICATE_OPERATION__OPERATOR:
				setOperator((PredicateOperator)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case GraphPackage.PREDICATE_OPERATION__ARGUMENTS:
				// Unsetting empties the list but keeps the list object.
				getArguments().clear();
				return;
			case GraphPackage.PREDICATE_OPERATION__OPERATOR:
				unsetOperator();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case GraphPackage.PREDICATE_OPERATION__ARGUMENTS:
				// Checks the field directly so that the query never creates the list; null and
				// empty both mean unset.
				return arguments != null && !arguments.isEmpty();
			case GraphPackage.PREDICATE_OPERATION__OPERATOR:
				return isSetOperator();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (operator: ");
		// Uses the flag, so a fresh object prints '(operator: <unset>)', and after
		// setOperator(LESS_THAN) it prints '(operator: LESS_THAN)', the literal that
		// PredicateOperator.toString returns.
		if (operatorESet) result.append(operator); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //PredicateOperationImpl
