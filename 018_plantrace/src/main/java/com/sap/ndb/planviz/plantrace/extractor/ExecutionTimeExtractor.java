/*
 * Exposes a query's execution time as a Double scaled down by 1000, via one lazily created shared
 * instance.
 */
package com.sap.ndb.planviz.plantrace.extractor;

import com.sap.ndb.planviz.filter.IExtractor;
import com.sap.ndb.planviz.plantrace.proto.PlanTraceMetaProtos.PlanTraceQuery;

public class ExecutionTimeExtractor implements IExtractor<PlanTraceQuery, Double> {

	private static ExecutionTimeExtractor instance = null;

	private ExecutionTimeExtractor() {
	}

	@Override
	public Double extract(PlanTraceQuery target) {
		// Dividing by the double 1000.0 keeps the fraction, so 2500 yields 2.5 rather than 2.
		return (target.getExecutionTime() / 1000.0);
	}

	public static ExecutionTimeExtractor getInstance() {
		if (instance == null) {
			instance = new ExecutionTimeExtractor();
		}
		return instance;
	}
}
