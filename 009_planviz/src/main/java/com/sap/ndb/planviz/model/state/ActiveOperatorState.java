/*
 * A state whose run adds its stored operator to the given ActivePlan. InactiveOperatorState does
 * the reverse.
 */
package com.sap.ndb.planviz.model.state;

import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.IOperator;

public class ActiveOperatorState extends AbstractState implements IActiveState {
	public ActiveOperatorState(IOperator operator) {
		super(operator);
	}

	@Override
	public void run(ActivePlan activePlan) {
		activePlan.addOperator(operator);
	}
}
