/*
 * A state whose run removes its stored operator from the given ActivePlan, undoing
 * ActiveOperatorState.
 */
package com.sap.ndb.planviz.model.state;

import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.IOperator;

public class InactiveOperatorState extends AbstractState implements IActiveState {
	public InactiveOperatorState(IOperator operator) {
		super(operator);
	}

	@Override
	public void run(ActivePlan activePlan) {
		activePlan.removeOperator(operator);
	}
}
