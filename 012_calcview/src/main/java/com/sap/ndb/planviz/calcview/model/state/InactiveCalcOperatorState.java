/*
 * State that, when run, removes its operator from the given active scenario;
 * CalcOperatorFacade.setActive(operator, false) creates one and passes it to that facade's
 * observers.
 */
package com.sap.ndb.planviz.calcview.model.state;

import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.model.operator.IOperator;

/**
 * Calculation Operator Inactive State.
 */
public class InactiveCalcOperatorState extends AbstractCalcState {
	/**
	 * Constructor.
	 * 
	 * @param operator
	 *            operator
	 */
	public InactiveCalcOperatorState(IOperator operator) {
		super(operator);
	}

	/** {@inheritDoc} */
	@Override
	public void run(ActiveCalcScenario activeScenario) {
		activeScenario.removeOperator(this.operator);
	}

}
