/*
 * Callback contract whose single method receives an ActivePlan to react to.
 */
package com.sap.ndb.planviz.model.listener;

import com.sap.ndb.planviz.model.ActivePlan;

public interface ActivePlanModelChangeListener {

  public void update(ActivePlan activePlan);

}
