package com.sap.ndb.planviz.calcview.model.state;

import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;

/**
 * Calculation State interface.
 */
public interface ICalcState {
	/**
	 * Run a state.
	 * 
	 * @param activeScenario
	 *            activeScenario
	 */
	void run(ActiveCalcScenario activeScenario);
}
