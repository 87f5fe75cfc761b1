/*
 * Renders a plan trace query's ABAP varchar mode as upper-case text via one lazily created shared
 * instance.
 */
package com.sap.ndb.planviz.plantrace.extractor;

import com.sap.ndb.planviz.filter.IStringExtractor;
import com.sap.ndb.planviz.plantrace.proto.PlanTraceMetaProtos.PlanTraceQuery;

public class AbapVarcharModeExtractor implements IStringExtractor<PlanTraceQuery> {

	private static AbapVarcharModeExtractor instance = null;

	private AbapVarcharModeExtractor() {
	}

	@Override
	public String extract(PlanTraceQuery target) {
		// String.valueOf renders the field whatever its type, then upper-casing turns, for
		// example, a rendered "true" into "TRUE".
		return String.valueOf(target.getAbapVarcharMode()).toUpperCase();
	}

	public static AbapVarcharModeExtractor getInstance() {
		if (instance == null) {
			instance = new AbapVarcharModeExtractor();
		}
		return instance;
	}
}
