/*
 * Renders a query's execution time, scaled down by 1000, as decimal text via one lazily created
 * shared instance.
 */
package com.sap.ndb.planviz.plantrace.extractor;

import com.sap.ndb.planviz.filter.IStringExtractor;
import com.sap.ndb.planviz.plantrace.proto.PlanTraceMetaProtos.PlanTraceQuery;

public class ExecutionTimeStringExtractor implements IStringExtractor<PlanTraceQuery> {

	private static ExecutionTimeStringExtractor instance = null;

	private ExecutionTimeStringExtractor() {
	}

	@Override
	public String extract(PlanTraceQuery target) {
		// Double.toString keeps a fractional digit: 3000 gives "3.0" and 2500 gives "2.5".
		return Double.toString(target.getExecutionTime() / 1000.0);
	}

	public static ExecutionTimeStringExtractor getInstance() {
		if (instance == null) {
			instance = new ExecutionTimeStringExtractor();
		}
		return instance;
	}
}
