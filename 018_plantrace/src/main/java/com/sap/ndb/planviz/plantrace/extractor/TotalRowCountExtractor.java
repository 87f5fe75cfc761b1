/*
 * Exposes a query's total row count as an Integer via one lazily created shared instance.
 */
package com.sap.ndb.planviz.plantrace.extractor;

import com.sap.ndb.planviz.filter.IExtractor;
import com.sap.ndb.planviz.plantrace.proto.PlanTraceMetaProtos.PlanTraceQuery;

public class TotalRowCountExtractor implements IExtractor<PlanTraceQuery, Integer> {

	private static TotalRowCountExtractor instance = null;

	private TotalRowCountExtractor() {
	}

	@Override
	public Integer extract(PlanTraceQuery target) {
		// The count is returned as stored, with no scaling or formatting.
		return target.getTotalRowCount();
	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static TotalRowCountExtractor getInstance() {
		if (instance == null) {
			instance = new TotalRowCountExtractor();
		}
		return instance;
	}
}
