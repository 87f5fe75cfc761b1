/*
 * Contract for deriving one ValueHolder from a whole PlanInfo rather than from a single operator.
 */
package com.sap.ndb.hampton.kpis;

import com.sap.ndb.hampton.planviz.PlanInfo;

public interface IPlanValueCollector {
	
	public ValueHolder getKPI(PlanInfo planInfo);

}
