/*
 * Returns a query's schema name text unchanged through one shared instance, created on the first
 * getInstance call and returned again on every later call.
 */
package com.sap.ndb.planviz.plantrace.extractor;

import com.sap.ndb.planviz.filter.IStringExtractor;
import com.sap.ndb.planviz.plantrace.proto.PlanTraceMetaProtos.PlanTraceQuery;

public class SchemaExtractor implements IStringExtractor<PlanTraceQuery> {

	private static SchemaExtractor instance = null;

	private SchemaExtractor() {
	}

	@Override
	public String extract(PlanTraceQuery target) {
		return target.getSchema();
	}

	public static SchemaExtractor getInstance() {
		if (instance == null) {
			instance = new SchemaExtractor();
		}
		return instance;
	}
}
