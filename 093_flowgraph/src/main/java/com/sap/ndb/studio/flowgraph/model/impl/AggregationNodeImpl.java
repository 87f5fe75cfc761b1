/*
 * The model object for an aggregation node: a mapping node that also holds a list of aggregation
 * types and two optional strings, expression and aggrExpression. Direct setters store the new
 * value and send a SET notification only when listeners need one. The reflective eGet, eSet,
 * eUnset and eIsSet methods pick the matching accessor by the FlowgraphPackage feature ID and pass
 * any other ID to MappingNodeImpl. The aggregation type list is not built until first requested,
 * so the field can stay null until then.
 */
package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.AggregationNode;
import com.sap.ndb.studio.flowgraph.model.AggregationType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>Aggregation Node</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.AggregationNodeImpl#getAggregationTypes <em>Aggregation Types</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.AggregationNodeImpl#getExpression <em>Expression</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.AggregationNodeImpl#getAggrExpression <em>Aggr Expression</em>}</li>
 * </ul>
 */
public class AggregationNodeImpl extends MappingNodeImpl implements AggregationNode {
	/**
	 * The cached value of the '{@link #getAggregationTypes() <em>Aggregation Types</em>}' attribute list.
	 * @see #getAggregationTypes()
	 */
	protected EList<AggregationType> aggregationTypes;

	/**
	 * The default value of the '{@link #getExpression() <em>Expression</em>}' attribute.
	 * @see #getExpression()
	 */
	protected static final String EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExpression() <em>Expression</em>}' attribute.
	 * @see #getExpression()
	 */
	protected String expression = EXPRESSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getAggrExpression() <em>Aggr Expression</em>}' attribute.
	 * @see #getAggrExpression()
	 */
	protected static final String AGGR_EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAggrExpression() <em>Aggr Expression</em>}' attribute.
	 * @see #getAggrExpression()
	 */
	protected String aggrExpression = AGGR_EXPRESSION_EDEFAULT;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected AggregationNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective code uses this metaclass to map the AGGREGATION_NODE__* feature IDs back to
		// this class.
		return FlowgraphPackage.Literals.AGGREGATION_NODE;
	}

	public EList<AggregationType> getAggregationTypes() {
		// The list is built on first request, and eIsSet reads the field directly, so a list that
		// was never requested counts as unset and is not allocated just to be checked.
		if (aggregationTypes == null) {
			// Because the list is given this owner and its feature ID, each add or remove on it
			// sends its own notification for the aggregation types feature.
			aggregationTypes = new EDataTypeEList<AggregationType>(AggregationType.class, this, FlowgraphPackage.AGGREGATION_NODE__AGGREGATION_TYPES);
		}
		return aggregationTypes;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String newExpression) {
		String oldExpression = expression;
		expression = newExpression;
		// No equality check is made, so a notification goes out even when the new value equals the
		// old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.AGGREGATION_NODE__EXPRESSION, oldExpression, expression));
	}

	public String getAggrExpression() {
		return aggrExpression;
	}

	public void setAggrExpression(String newAggrExpression) {
		String oldAggrExpression = aggrExpression;
		aggrExpression = newAggrExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.AGGREGATION_NODE__AGGR_EXPRESSION, oldAggrExpression, aggrExpression));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// All three features here are plain attributes, so resolve and coreType only matter for
		// inherited features handled by the superclass.
		switch (featureID) {
			case FlowgraphPackage.AGGREGATION_NODE__AGGREGATION_TYPES:
				return getAggregationTypes();
			case FlowgraphPackage.AGGREGATION_NODE__EXPRESSION:
				return getExpression();
			case FlowgraphPackage.AGGREGATION_NODE__AGGR_EXPRESSION:
				return getAggrExpression();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowgraphPackage.AGGREGATION_NODE__AGGREGATION_TYPES:
				// The contents are replaced, not merged: clear first, then add all. newValue must
				// be a Collection of AggregationType, or the unchecked cast fails with a
				// ClassCastException when the elements are used.
				getAggregationTypes().clear();
				getAggregationTypes().addAll((Collection<? extends AggregationType>)newValue);
				return;
			case FlowgraphPackage.AGGREGATION_NODE__EXPRESSION:
				setExpression((String)newValue);
				return;
			case FlowgraphPackage.AGGREGATION_NODE__AGGR_EXPRESSION:
				setAggrExpression((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.AGGREGATION_NODE__AGGREGATION_TYPES:
				// Unsetting only empties the list and keeps the list object.
				getAggregationTypes().clear();
				return;
			case FlowgraphPackage.AGGREGATION_NODE__EXPRESSION:
				setExpression(EXPRESSION_EDEFAULT);
				return;
			case FlowgraphPackage.AGGREGATION_NODE__AGGR_EXPRESSION:
				setAggrExpression(AGGR_EXPRESSION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.AGGREGATION_NODE__AGGREGATION_TYPES:
				// A null list and an empty list both count as unset, so a list emptied by eUnset
				// reads as unset again.
				return aggregationTypes != null && !aggregationTypes.isEmpty();
			case FlowgraphPackage.AGGREGATION_NODE__EXPRESSION:
				// Both string defaults are null, so this reduces to expression != null, and an
				// empty string counts as set.
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
			case FlowgraphPackage.AGGREGATION_NODE__AGGR_EXPRESSION:
				return AGGR_EXPRESSION_EDEFAULT == null ? aggrExpression != null : !AGGR_EXPRESSION_EDEFAULT.equals(aggrExpression);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, because its attribute values have not been
		// loaded.
		if (eIsProxy()) return super.toString();

		// If the list was never requested, it prints as null. For example, a node with only
		// expression "x" set gives "... (aggregationTypes: null, expression: x, aggrExpression:
		// null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (aggregationTypes: ");
		result.append(aggregationTypes);
		result.append(", expression: ");
		result.append(expression);
		result.append(", aggrExpression: ");
		result.append(aggrExpression);
		result.append(')');
		return result.toString();
	}
} //AggregationNodeImpl
