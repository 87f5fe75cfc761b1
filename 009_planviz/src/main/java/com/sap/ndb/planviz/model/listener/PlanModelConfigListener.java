/*
 * Callback given the event source and the PlanModelConfig that changed.
 */
package com.sap.ndb.planviz.model.listener;

import com.sap.ndb.planviz.model.plan.PlanModelConfig;

public interface PlanModelConfigListener {
	public void configChanged(Object source, PlanModelConfig planModelConfig);
}
