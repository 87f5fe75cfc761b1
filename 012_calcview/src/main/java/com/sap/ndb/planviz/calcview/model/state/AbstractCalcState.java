package com.sap.ndb.planviz.calcview.model.state;

import com.sap.ndb.planviz.model.operator.IOperator;

/**
 * Abstract Calculation Operator/Relationship State.
 */
public abstract class AbstractCalcState implements ICalcState {
	/**
	 * Calculation Operator.
	 */
	protected IOperator operator;

	/**
	 * Constructor.
	 * 
	 * @param operator
	 *            operator
	 */
	public AbstractCalcState(IOperator operator) {
		// Subclasses pass this operator to the active scenario in run().
		this.operator = operator;
	}
}
