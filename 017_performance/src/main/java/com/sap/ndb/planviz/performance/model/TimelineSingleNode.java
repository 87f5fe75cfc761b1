/*
 * Single, non-container timeline node: a general operator over one PerfAnalysisData record. It
 * reads its timing and IDs from that record and carries a hasMoreInfo flag that defaults to false.
 */
package com.sap.ndb.planviz.performance.model;

import com.sap.ndb.planviz.model.operator.GeneralOperator;
import com.sap.ndb.planviz.model.performance.PerfAnalysisData;
import com.sap.ndb.planviz.model.source.ISource;
import com.sap.ndb.planviz.performance.prop.DataPropertySource;

import org.eclipse.ui.views.properties.IPropertySource;

public class TimelineSingleNode extends GeneralOperator implements
		ITimelineNode {
	private boolean hasMoreInfo;
	private PerfAnalysisData data;

	public TimelineSingleNode(ISource container, PerfAnalysisData data) {
		super(container, null);
		this.data = data;
	}

	public void setHasMoreInfo(boolean hasMoreInfo) {
		this.hasMoreInfo = hasMoreInfo;
	}

	public boolean hasMoreInfo() {
		return this.hasMoreInfo;
	}

	public PerfAnalysisData getData() {
		return this.data;
	}

	/**
	 * These are the record's own start and end values, not any position the operator may be drawn
	 * at.
	 */
	public long getOriginalStartTime() {
		return this.data.getStartTime();
	}

	public long getOriginalEndTime() {
		return this.data.getEndTime();
	}

	public String getRequestId() {
		return this.data.getString("SQL_REQUEST_ID");
	}

	public String getConnId() {
		return this.data.getString("CONNECTION_ID");
	}

	/**
	 * Hands the properties view a new DataPropertySource per request; no other adapter is
	 * provided.
	 */
	public Object getAdapter(Class adapter) {
		if (adapter == IPropertySource.class) {
			return new DataPropertySource(this.data);
		}
		return null;
	}
}
