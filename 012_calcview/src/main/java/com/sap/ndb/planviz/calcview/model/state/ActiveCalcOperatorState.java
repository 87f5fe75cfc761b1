/*
 * State that, when run, adds its operator to the given active scenario;
 * CalcOperatorFacade.setActive(operator, true) creates one and passes it to that facade's
 * observers.
 */
package com.sap.ndb.planviz.calcview.model.state;

import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.model.operator.IOperator;

/**
 * Calculation Operator Active State.
 */
public class ActiveCalcOperatorState extends AbstractCalcState {
	/**
	 * Constructor.
	 * 
	 * @param operator
	 *            operator
	 */
	public ActiveCalcOperatorState(IOperator operator) {
		super(operator);
	}

	/** {@inheritDoc} */
	@Override
	public void run(ActiveCalcScenario activeScenario) {
		activeScenario.addOperator(operator);
	}
}
