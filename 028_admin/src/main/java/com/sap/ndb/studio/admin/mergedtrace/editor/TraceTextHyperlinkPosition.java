/*
 * Document position that ties a text range to the trace line item shown there, so a hyperlink at
 * that range can find its line item.
 */
package com.sap.ndb.studio.admin.mergedtrace.editor;

import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceLineItem;

import org.eclipse.jface.text.Position;

public class TraceTextHyperlinkPosition extends Position {

	/**
	 * Position category under which these positions are added to and looked up in the document.
	 */
	public static final String TRACE_TEXT_HYPERLINK_BLOCK = "TRACE_TEXT_HYPERLINK_BLOCK"; //$NON-NLS-1$

	private MergedTraceLineItem lineItem;

	public TraceTextHyperlinkPosition(int offset, int length, MergedTraceLineItem traceLineItem) {
		super(offset, length);
		lineItem = traceLineItem;
	}

	public MergedTraceLineItem getTraceLineItem() {
		return lineItem;
	}
}
