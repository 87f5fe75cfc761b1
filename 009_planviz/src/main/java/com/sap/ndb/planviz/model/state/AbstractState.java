/*
 * Holds the single operator that a subclass state adds to or removes from an ActivePlan in run.
 */
package com.sap.ndb.planviz.model.state;

import com.sap.ndb.planviz.model.operator.IOperator;

public abstract class AbstractState implements IState {
	protected IOperator operator;

	public AbstractState(IOperator operator) {
		this.operator = operator;
	}
}
