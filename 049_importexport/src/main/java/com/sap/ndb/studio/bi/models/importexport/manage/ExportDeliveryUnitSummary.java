/*
 * Pairs a status type and message, handled by StatusMessage, with a summary map kept as passed.
 */
package com.sap.ndb.studio.bi.models.importexport.manage;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;

import java.util.Map;

public class ExportDeliveryUnitSummary extends StatusMessage {
	
	private Map<String, Object> summaryMap;

	public ExportDeliveryUnitSummary(IStatusMessage.StatusType messageType, String message, Map<String,Object> summaryMap) {
		super(messageType, message);
		this.summaryMap = summaryMap;
	}
	
	/**
	 * Returns the constructor's map itself, not a copy, so it is null if null was passed.
	 */
	public Map<String,Object> getSummaryMap() {
		return summaryMap;
	}
	

	
}
