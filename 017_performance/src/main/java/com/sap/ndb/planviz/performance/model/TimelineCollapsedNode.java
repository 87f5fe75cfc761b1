/*
 * Collapsed timeline node: an envelope operator that carries one PerfAnalysisData record. It reads
 * its times and IDs from that record and shows the record in the properties view. It also keeps an
 * extra hasMoreInfo flag, which is false until set.
 */
package com.sap.ndb.planviz.performance.model;

import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.performance.PerfAnalysisData;
import com.sap.ndb.planviz.model.source.ISource;
import com.sap.ndb.planviz.performance.prop.DataPropertySource;

import org.eclipse.ui.views.properties.IPropertySource;

public class TimelineCollapsedNode extends EnvelopeOperator implements
		ITimelineNode {
	private boolean hasMoreInfo;
	private PerfAnalysisData data;

	public TimelineCollapsedNode(ISource container, PerfAnalysisData data) {
		super(container, null);
		this.data = data;
	}

	public void setHasMoreInfo(boolean hasMoreInfo) {
		this.hasMoreInfo = hasMoreInfo;
	}

	public PerfAnalysisData getData() {
		return this.data;
	}

	public boolean hasMoreInfo() {
		return this.hasMoreInfo;
	}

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
	 * Puts the same collapsed state on the data record first, then on the operator, so the two
	 * never disagree after this call.
	 */
	public void setCollapsed(boolean collapsed) {
		this.data.setCollapsed(collapsed);
		super.setCollapsed(collapsed);
	}

	/**
	 * Only IPropertySource is answered, with a new DataPropertySource over the record on each
	 * call; any other adapter type yields null.
	 */
	public Object getAdapter(Class adapter) {
		if (adapter == IPropertySource.class) {
			return new DataPropertySource(this.data);
		}
		return null;
	}
}
