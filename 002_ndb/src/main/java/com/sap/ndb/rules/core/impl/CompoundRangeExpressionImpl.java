/*
 * Holds an ordered list of range expressions and one range operator that joins them. The children
 * are kept as entries of a feature map, so the typed list and the group share one store. The
 * operator is an unsettable attribute: a flag records whether it was set, apart from its value,
 * and an unset operator falls back to OR. The reflective calls (eGet, eSet, eUnset, eIsSet,
 * eInverseRemove) switch on the feature ID to the typed accessors and pass any other ID to the
 * superclass. Both the readable text and the recursive walk go through the children in list order.
 */
package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.CompoundRangeExpression;
import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.RangeExpression;
import com.sap.ndb.rules.core.RangeOperator;
import com.sap.ndb.rules.core.operations.RecursiveOperation;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap.Entry;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Compound Range Expression</b></em>'.
 * <p>
 * Range expressions joined by a range operator.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.core.impl.CompoundRangeExpressionImpl#getRangeexpressionGroup <em>Rangeexpression Group</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.CompoundRangeExpressionImpl#getRangeexpression <em>Rangeexpression</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.CompoundRangeExpressionImpl#getOperator <em>Operator</em>}</li>
 * </ul>
 */
public class CompoundRangeExpressionImpl extends RangeExpressionImpl implements CompoundRangeExpression {

	/**
	 * The cached value of the '{@link #getRangeexpressionGroup() <em>Rangeexpression Group</em>}' attribute list.
	 */
	protected FeatureMap rangeexpressionGroup;

	/**
	 * The default value of the '{@link #getOperator() <em>Operator</em>}' attribute.
	 */
	protected static final RangeOperator OPERATOR_EDEFAULT = RangeOperator.OR;

	/**
	 * The cached value of the '{@link #getOperator() <em>Operator</em>}' attribute.
	 */
	protected RangeOperator operator = OPERATOR_EDEFAULT;

	/**
	 * Whether the '{@link #getOperator() <em>Operator</em>}' attribute has been set.
	 */
	protected boolean operatorESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected CompoundRangeExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.COMPOUND_RANGE_EXPRESSION;
	}

	@Override
	public FeatureMap getRangeexpressionGroup() {
		if (rangeexpressionGroup == null) {
			// Created on first use, so an object whose children were never touched keeps a null
			// field, which eIsSet relies on to avoid building an empty map.
			rangeexpressionGroup = new BasicFeatureMap(this, CorePackage.COMPOUND_RANGE_EXPRESSION__RANGEEXPRESSION_GROUP);
		}
		return rangeexpressionGroup;
	}

	@Override
	public EList<RangeExpression> getRangeexpression() {
		// This is not a separate list but a live view of the group's entries for the range
		// expression feature, so adding through it adds an entry to the group and the reverse.
		return getRangeexpressionGroup().list(CorePackage.Literals.COMPOUND_RANGE_EXPRESSION__RANGEEXPRESSION);
	}

	@Override
	public RangeOperator getOperator() {
		return operator;
	}

	@Override
	public void setOperator(RangeOperator newOperator) {
		RangeOperator oldOperator = operator;
		// Null is turned into OR, and the attribute still counts as set afterwards.
		operator = newOperator == null ? OPERATOR_EDEFAULT : newOperator;
		boolean oldOperatorESet = operatorESet;
		operatorESet = true;
		if (eNotificationRequired()) {
			// The last argument is true only when this call moves the attribute from unset to set,
			// so listeners can tell a first set from a change of value.
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.COMPOUND_RANGE_EXPRESSION__OPERATOR, oldOperator, operator, !oldOperatorESet));
		}
	}

	@Override
	public void unsetOperator() {
		RangeOperator oldOperator = operator;
		boolean oldOperatorESet = operatorESet;
		// Resets to OR and clears the flag; the notification's last argument is true only if the
		// operator had been set before.
		operator = OPERATOR_EDEFAULT;
		operatorESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CorePackage.COMPOUND_RANGE_EXPRESSION__OPERATOR, oldOperator, OPERATOR_EDEFAULT, oldOperatorESet));
		}
	}

	@Override
	public boolean isSetOperator() {
		return operatorESet;
	}

	/**
	 * The nested range expressions joined with the range operator (AND when none is set).
	 *
	 * @return the readable text
	 */
	@Override
	public String toReadableString() {
		// The choice rests on the flag, not the value: when unset, getOperator would give OR, but
		// the text joins with AND's literal. Example: three children a, b, c give a, joint, b,
		// joint, c, with the literal padded by one space on each side; one child gives just its
		// own text; no children give an empty string.
		String joint = " " + (isSetOperator() ? getOperator().getLiteral() : RangeOperator.AND.getLiteral()) + " "; //$NON-NLS-1$ //$NON-NLS-2$
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < getRangeexpression().size(); i++) {
			if (i > 0) {
				sb.append(joint);
			}
			sb.append(getRangeexpression().get(i).toReadableString());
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
		// Pre-order: the operation sees this node before any child, and children are visited in
		// list order, each recursing into its own contents.
		recursiveOperation.operateOnCompoundRangeExpression(this);
		for (RangeExpression child : getRangeexpression()) {
			child.doRecursive(recursiveOperation);
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case CorePackage.COMPOUND_RANGE_EXPRESSION__RANGEEXPRESSION_GROUP:
			return ((InternalEList<?>) getRangeexpressionGroup()).basicRemove(otherEnd, msgs);
		case CorePackage.COMPOUND_RANGE_EXPRESSION__RANGEEXPRESSION:
			return ((InternalEList<?>) getRangeexpression()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CorePackage.COMPOUND_RANGE_EXPRESSION__RANGEEXPRESSION_GROUP:
			// With coreType true the raw feature map is returned; otherwise the caller gets the
			// wrapper from FeatureMap.Internal.
			if (coreType) {
				return getRangeexpressionGroup();
			}
			return ((FeatureMap.Internal) getRangeexpressionGroup()).getWrapper();
		case CorePackage.COMPOUND_RANGE_EXPRESSION__RANGEEXPRESSION:
			return getRangeexpression();
		case CorePackage.COMPOUND_RANGE_EXPRESSION__OPERATOR:
			return getOperator();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CorePackage.COMPOUND_RANGE_EXPRESSION__RANGEEXPRESSION_GROUP:
			((FeatureMap.Internal) getRangeexpressionGroup()).set(newValue);
			return;
		case CorePackage.COMPOUND_RANGE_EXPRESSION__RANGEEXPRESSION:
			// Clear then addAll, so the new collection replaces the children rather than extending
			// them; the cast is unchecked and is not tested here against the element type.
			getRangeexpression().clear();
			getRangeexpression().addAll((Collection<? extends RangeExpression>) newValue);
			return;
		case CorePackage.COMPOUND_RANGE_EXPRESSION__OPERATOR:
			setOperator((RangeOperator) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CorePackage.COMPOUND_RANGE_EXPRESSION__RANGEEXPRESSION_GROUP:
			// Clearing the group also empties the range expression view, since that view reads the
			// same entries.
			getRangeexpressionGroup().clear();
			return;
		case CorePackage.COMPOUND_RANGE_EXPRESSION__RANGEEXPRESSION:
			getRangeexpression().clear();
			return;
		case CorePackage.COMPOUND_RANGE_EXPRESSION__OPERATOR:
			unsetOperator();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CorePackage.COMPOUND_RANGE_EXPRESSION__RANGEEXPRESSION_GROUP:
			// Reads the field directly so that asking does not create an empty map.
			return rangeexpressionGroup != null && !rangeexpressionGroup.isEmpty();
		case CorePackage.COMPOUND_RANGE_EXPRESSION__RANGEEXPRESSION:
			// Goes through the getter, which creates the group if it is still null.
			return !getRangeexpression().isEmpty();
		case CorePackage.COMPOUND_RANGE_EXPRESSION__OPERATOR:
			return isSetOperator();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (operator: "); //$NON-NLS-1$
		// When the flag is clear this prints <unset> rather than the OR default held in the field.
		if (operatorESet) {
			result.append(operator);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // CompoundRangeExpressionImpl
