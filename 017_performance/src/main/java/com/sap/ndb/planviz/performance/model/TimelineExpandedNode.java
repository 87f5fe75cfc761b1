/*
 * Expanded timeline node: a container operator at a given nesting level, tied to its envelope
 * operator, whose times, request ID and connection ID all come from its PerfAnalysisData record.
 */
package com.sap.ndb.planviz.performance.model;

import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.performance.PerfAnalysisData;
import com.sap.ndb.planviz.model.source.ContainerSource;
import com.sap.ndb.planviz.performance.prop.DataPropertySource;

import org.eclipse.ui.views.properties.IPropertySource;

public class TimelineExpandedNode extends ContainerOperator implements
		ITimelineNode {
	private PerfAnalysisData data;

	public TimelineExpandedNode(ContainerSource container,
			EnvelopeOperator envelopeOperator, PerfAnalysisData data, int level) {
		super(container, envelopeOperator, null, level);
		this.data = data;
	}

	public PerfAnalysisData getData() {
		return this.data;
	}

	public long getOriginalStartTime() {
		return this.data.getStartTime();
	}

	public long getOriginalEndTime() {
		return this.data.getEndTime();
	}

	/**
	 * The ID is the record's SQL_REQUEST_ID column; the connection ID below uses CONNECTION_ID the
	 * same way.
	 */
	public String getRequestId() {
		return this.data.getString("SQL_REQUEST_ID");
	}

	public String getConnId() {
		return this.data.getString("CONNECTION_ID");
	}

	/**
	 * Each IPropertySource request builds a fresh DataPropertySource over the record; every other
	 * adapter type gets null.
	 */
	public Object getAdapter(Class adapter) {
		if (adapter == IPropertySource.class) {
			return new DataPropertySource(this.data);
		}
		return null;
	}
}
