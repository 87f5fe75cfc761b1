package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.ConditionComparator;
import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.core.SimpleRangeExpression;
import com.sap.ndb.rules.core.operations.RecursiveOperation;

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
 * An implementation of the model object '<em><b>Simple Range Expression</b></em>'.
 * <p>
 * A comparison of the condition value with an expression.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.core.impl.SimpleRangeExpressionImpl#getSimpleexp <em>Simpleexp</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.SimpleRangeExpressionImpl#getComparator <em>Comparator</em>}</li>
 * </ul>
 */
public class SimpleRangeExpressionImpl extends RangeExpressionImpl implements SimpleRangeExpression {

	/**
	 * The cached value of the '{@link #getSimpleexp() <em>Simpleexp</em>}' reference list.
	 */
	protected EList<SimpleExp> simpleexp;

	/**
	 * The default value of the '{@link #getComparator() <em>Comparator</em>}' attribute.
	 */
	protected static final ConditionComparator COMPARATOR_EDEFAULT = ConditionComparator.EQUALS;

	/**
	 * The cached value of the '{@link #getComparator() <em>Comparator</em>}' attribute.
	 */
	protected ConditionComparator comparator = COMPARATOR_EDEFAULT;

	/**
	 * Whether the '{@link #getComparator() <em>Comparator</em>}' attribute has been set.
	 */
	protected boolean comparatorESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected SimpleRangeExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.SIMPLE_RANGE_EXPRESSION;
	}

	@Override
	public EList<SimpleExp> getSimpleexp() {
		if (simpleexp == null) {
			simpleexp = new EObjectContainmentEList<SimpleExp>(SimpleExp.class, this, CorePackage.SIMPLE_RANGE_EXPRESSION__SIMPLEEXP);
		}
		return simpleexp;
	}

	@Override
	public ConditionComparator getComparator() {
		return comparator;
	}

	@Override
	public void setComparator(ConditionComparator newComparator) {
		ConditionComparator oldComparator = comparator;
		comparator = newComparator == null ? COMPARATOR_EDEFAULT : newComparator;
		boolean oldComparatorESet = comparatorESet;
		comparatorESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.SIMPLE_RANGE_EXPRESSION__COMPARATOR, oldComparator, comparator, !oldComparatorESet));
		}
	}

	@Override
	public void unsetComparator() {
		ConditionComparator oldComparator = comparator;
		boolean oldComparatorESet = comparatorESet;
		comparator = COMPARATOR_EDEFAULT;
		comparatorESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CorePackage.SIMPLE_RANGE_EXPRESSION__COMPARATOR, oldComparator, COMPARATOR_EDEFAULT, oldComparatorESet));
		}
	}

	@Override
	public boolean isSetComparator() {
		return comparatorESet;
	}

	/**
	 * The comparator followed by the operands, e.g. "Between 1 10".
	 *
	 * @return the readable text
	 */
	@Override
	public String toReadableString() {
		StringBuilder sb = new StringBuilder(getComparator().getLiteral());
		for (SimpleExp exp : getSimpleexp()) {
			sb.append(' ').append(exp.toReadableString());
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
		recursiveOperation.operateOnSRE(this);
		for (SimpleExp child : getSimpleexp()) {
			child.doRecursive(recursiveOperation);
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case CorePackage.SIMPLE_RANGE_EXPRESSION__SIMPLEEXP:
			return ((InternalEList<?>) getSimpleexp()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CorePackage.SIMPLE_RANGE_EXPRESSION__SIMPLEEXP:
			return getSimpleexp();
		case CorePackage.SIMPLE_RANGE_EXPRESSION__COMPARATOR:
			return getComparator();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CorePackage.SIMPLE_RANGE_EXPRESSION__SIMPLEEXP:
			getSimpleexp().clear();
			getSimpleexp().addAll((Collection<? extends SimpleExp>) newValue);
			return;
		case CorePackage.SIMPLE_RANGE_EXPRESSION__COMPARATOR:
			setComparator((ConditionComparator) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CorePackage.SIMPLE_RANGE_EXPRESSION__SIMPLEEXP:
			getSimpleexp().clear();
			return;
		case CorePackage.SIMPLE_RANGE_EXPRESSION__COMPARATOR:
			unsetComparator();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CorePackage.SIMPLE_RANGE_EXPRESSION__SIMPLEEXP:
			return simpleexp != null && !simpleexp.isEmpty();
		case CorePackage.SIMPLE_RANGE_EXPRESSION__COMPARATOR:
			return isSetComparator();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (comparator: "); //$NON-NLS-1$
		if (comparatorESet) {
			result.append(comparator);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // SimpleRangeExpressionImpl
