/*
 * Pairs a display name with an IPlanValueCollector; collect simply hands the given PlanInfo to
 * that collector's getKPI.
 */
package com.sap.ndb.hampton.kpis;

import com.sap.ndb.hampton.planviz.PlanInfo;

public class PlanKPI {
	private final String name;
	private final IPlanValueCollector collector;
	public PlanKPI(String name, IPlanValueCollector collector) {
		this.name = name;
		this.collector = collector;
	}
	public String getName() {
		return name;
	}
	public ValueHolder collect(PlanInfo planInfo){
		return collector.getKPI(planInfo);
	}

}
