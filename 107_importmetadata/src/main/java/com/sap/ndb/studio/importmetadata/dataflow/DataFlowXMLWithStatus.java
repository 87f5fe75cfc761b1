package com.sap.ndb.studio.importmetadata.dataflow;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

/**
 * This Class is designed to provide the status and XML content for a particular dataFLow
 */

public class DataFlowXMLWithStatus {

	private IStatusMessage statusMessage;
	private String XML;
	private String dataFlowName;

	public IStatusMessage getStatusMessage() {
		return statusMessage;
	}

	public void setStatusMessage(IStatusMessage statusMessage) {
		this.statusMessage = statusMessage;
	}

	public String getXML() {
		return XML;
	}

	public void setXML(String xML) {
		XML = xML;
	}

	/**
	 * Returns the raw XML, so printing the object prints the document; it is null until setXML is
	 * called.
	 */
	@Override
	public String toString() {
		return XML;
	}

	public String getDataFlowName() {
		return dataFlowName;
	}

	public void setDataFlowName(String dataFlowName) {
		this.dataFlowName = dataFlowName;
	}
}
