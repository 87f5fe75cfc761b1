/*
 * Returns a query's SQL statement text unchanged through one shared instance, created on the first
 * getInstance call and returned again on every later call.
 */
package com.sap.ndb.planviz.plantrace.extractor;

import com.sap.ndb.planviz.filter.IStringExtractor;
import com.sap.ndb.planviz.plantrace.proto.PlanTraceMetaProtos.PlanTraceQuery;

public class SqlExtractor implements IStringExtractor<PlanTraceQuery> {

	private static SqlExtractor instance = null;

	private SqlExtractor() {
	}

	@Override
	public String extract(PlanTraceQuery target) {
		return target.getSql();
	}

	public static SqlExtractor getInstance() {
		if (instance == null) {
			instance = new SqlExtractor();
		}
		return instance;
	}
}
