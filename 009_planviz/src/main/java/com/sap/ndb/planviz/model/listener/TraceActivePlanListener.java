/*
 * Callback that receives a TraceActivePlan to act on.
 */
package com.sap.ndb.planviz.model.listener;

import com.sap.ndb.planviz.model.TraceActivePlan;

public interface TraceActivePlanListener {
	public void updateTraceActivePlan(TraceActivePlan traceActivePlan);
}
