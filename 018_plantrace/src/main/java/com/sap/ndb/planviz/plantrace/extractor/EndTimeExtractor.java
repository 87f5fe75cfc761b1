/*
 * Exposes a query's end time as a Double via one lazily created shared instance.
 */
package com.sap.ndb.planviz.plantrace.extractor;

import com.sap.ndb.planviz.filter.IExtractor;
import com.sap.ndb.planviz.plantrace.proto.PlanTraceMetaProtos.PlanTraceQuery;

public class EndTimeExtractor implements IExtractor<PlanTraceQuery, Double> {

	private static EndTimeExtractor instance = null;

	private EndTimeExtractor() {
	}

	@Override
	public Double extract(PlanTraceQuery target) {
		// The raw stored value is only widened, e.g. 1500000 becomes 1500000.0; no unit conversion
		// happens here.
		return (double) target.getEndTime();
	}

	public static EndTimeExtractor getInstance() {
		if (instance == null) {
			instance = new EndTimeExtractor();
		}
		return instance;
	}
}
