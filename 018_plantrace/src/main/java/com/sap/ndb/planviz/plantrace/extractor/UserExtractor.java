/*
 * Returns a query's user name text unchanged through one shared instance, created on the first
 * getInstance call and returned again on every later call.
 */
package com.sap.ndb.planviz.plantrace.extractor;

import com.sap.ndb.planviz.filter.IStringExtractor;
import com.sap.ndb.planviz.plantrace.proto.PlanTraceMetaProtos.PlanTraceQuery;

public class UserExtractor implements IStringExtractor<PlanTraceQuery> {

	private static UserExtractor instance = null;

	private UserExtractor() {
	}

	@Override
	public String extract(PlanTraceQuery target) {
		return target.getUser();
	}

	public static UserExtractor getInstance() {
		if (instance == null) {
			instance = new UserExtractor();
		}
		return instance;
	}
}
