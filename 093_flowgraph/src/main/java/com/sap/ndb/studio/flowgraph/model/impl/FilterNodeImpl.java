package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.FilterNode;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Filter Node</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.FilterNodeImpl#getExpression <em>Expression</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.FilterNodeImpl#isOutputDistinctRows <em>Output Distinct Rows</em>}</li>
 * </ul>
 * </p>
 */
public class FilterNodeImpl extends MappingNodeImpl implements FilterNode {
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
	 * The default value of the '{@link #isOutputDistinctRows() <em>Output Distinct Rows</em>}' attribute.
	 * @see #isOutputDistinctRows()
	 */
	protected static final boolean OUTPUT_DISTINCT_ROWS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isOutputDistinctRows() <em>Output Distinct Rows</em>}' attribute.
	 * @see #isOutputDistinctRows()
	 */
	protected boolean outputDistinctRows = OUTPUT_DISTINCT_ROWS_EDEFAULT;

	/**
	 * Protected, so only subclasses and classes in this package can construct it. The expression
	 * starts null and distinct output starts off.
	 */
	protected FilterNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowgraphPackage.Literals.FILTER_NODE;
	}

	@Override
	public String getExpression() {
		return expression;
	}

	@Override
	public void setExpression(String newExpression) {
		String oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldExpression, expression));
	}

	@Override
	public boolean isOutputDistinctRows() {
		return outputDistinctRows;
	}

	@Override
	public void setOutputDistinctRows(boolean newOutputDistinctRows) {
		boolean oldOutputDistinctRows = outputDistinctRows;
		outputDistinctRows = newOutputDistinctRows;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldOutputDistinctRows, outputDistinctRows));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// IDs 7 and 8 must match those used in the setter notifications. Other IDs go to
			// MappingNodeImpl.
			case 7:
				return getExpression();
			case 8:
				// The primitive is boxed to Boolean for the reflective API.
				return isOutputDistinctRows();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 7:
				setExpression((String)newValue);
				return;
			case 8:
				// Unboxing requires newValue to be a non-null Boolean. A null value throws
				// NullPointerException before the field changes.
				setOutputDistinctRows((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 7:
				setExpression(EXPRESSION_EDEFAULT);
				return;
			case 8:
				setOutputDistinctRows(OUTPUT_DISTINCT_ROWS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 7:
				// With a null default, "set" means non-null, so an empty expression still counts
				// as set.
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
			case 8:
				// Only true counts as set, so eUnset(8) and setOutputDistinctRows(false) leave the
				// same state.
				return outputDistinctRows != OUTPUT_DISTINCT_ROWS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		return super.toString();
	}

} //FilterNodeImpl
