/*
 * Formats a query's end time as date text with the format obtained from TimeUtil, through one
 * lazily created shared instance.
 */
package com.sap.ndb.planviz.plantrace.extractor;

import com.sap.ndb.planviz.filter.IStringExtractor;
import com.sap.ndb.planviz.plantrace.proto.PlanTraceMetaProtos.PlanTraceQuery;
import com.sap.ndb.planviz.util.TimeUtil;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class EndTimeStringExtractor implements IStringExtractor<PlanTraceQuery> {

	private static EndTimeStringExtractor instance = null;

	private EndTimeStringExtractor() {
	}

	@Override
	public String extract(PlanTraceQuery target) {
		// The long division truncates: a stored 1500999 becomes a Date 1500 ms after the epoch, so
		// sub-millisecond digits are dropped before formatting.
		SimpleDateFormat sdf = TimeUtil.getDateFormat();
		// (target.getEndTime() / 1000L): Using micro-second for time stamp. So, divided 1000.
		return sdf.format(new Date(target.getEndTime() / 1000L));
	}

	public static EndTimeStringExtractor getInstance() {
		if (instance == null) {
			instance = new EndTimeStringExtractor();
		}
		return instance;
	}
}
