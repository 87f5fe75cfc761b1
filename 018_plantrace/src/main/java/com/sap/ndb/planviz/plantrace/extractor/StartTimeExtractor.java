/*
 * Exposes a query's start time as a Double via one lazily created shared instance.
 */
package com.sap.ndb.planviz.plantrace.extractor;

import com.sap.ndb.planviz.filter.IExtractor;
import com.sap.ndb.planviz.plantrace.proto.PlanTraceMetaProtos.PlanTraceQuery;

public class StartTimeExtractor implements IExtractor<PlanTraceQuery, Double> {

	private static StartTimeExtractor instance = null;

	private StartTimeExtractor() {
	}

	@Override
	public Double extract(PlanTraceQuery target) {
		// The raw stored value is only widened, e.g. 1500000 becomes 1500000.0; no unit conversion
		// happens here.
		return (double) target.getStartTime();
	}

	public static StartTimeExtractor getInstance() {
		if (instance == null) {
			instance = new StartTimeExtractor();
		}
		return instance;
	}
}
