/*
 * Renders a query's total row count as decimal text via one lazily created shared instance.
 */
package com.sap.ndb.planviz.plantrace.extractor;

import com.sap.ndb.planviz.filter.IStringExtractor;
import com.sap.ndb.planviz.plantrace.proto.PlanTraceMetaProtos.PlanTraceQuery;

public class TotalRowCountStringExtractor implements IStringExtractor<PlanTraceQuery> {

	private static TotalRowCountStringExtractor instance = null;

	private TotalRowCountStringExtractor() {
	}

	@Override
	public String extract(PlanTraceQuery target) {
		// String.valueOf gives plain digits with a leading minus for negatives, e.g. 42 becomes
		// "42"; nothing is padded or grouped.
		return String.valueOf(target.getTotalRowCount());
	}

	public static TotalRowCountStringExtractor getInstance() {
		if (instance == null) {
			instance = new TotalRowCountStringExtractor();
		}
		return instance;
	}
}
