/*
 * Returns a query's statement hash as text through one lazily created shared instance.
 */
package com.sap.ndb.planviz.plantrace.extractor;

import com.sap.ndb.planviz.filter.IStringExtractor;
import com.sap.ndb.planviz.plantrace.proto.PlanTraceMetaProtos.PlanTraceQuery;

public class StmtHashExtractor implements IStringExtractor<PlanTraceQuery> {

	private static StmtHashExtractor instance = null;

	private StmtHashExtractor() {
	}

	@Override
	public String extract(PlanTraceQuery target) {
		// A null hash is mapped to the empty string, so callers always receive a non-null value.
		return target.getStmtHash() == null ? "" : target.getStmtHash();
	}

	public static StmtHashExtractor getInstance() {
		if (instance == null) {
			instance = new StmtHashExtractor();
		}
		return instance;
	}
}
