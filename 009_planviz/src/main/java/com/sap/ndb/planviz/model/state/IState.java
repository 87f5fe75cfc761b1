/*
 * A change applied to an ActivePlan by calling run with that plan.
 */
package com.sap.ndb.planviz.model.state;

import com.sap.ndb.planviz.model.ActivePlan;

public interface IState {
	public void run(ActivePlan activePlan);
}
