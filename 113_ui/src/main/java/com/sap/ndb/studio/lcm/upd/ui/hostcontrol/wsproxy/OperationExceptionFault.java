/*
 * Wraps an OperationException payload in a checked exception, so a web-service fault can be thrown
 * and its details read back through getFaultInfo.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.ws.WebFault;

@WebFault(name = "OperationException", targetNamespace = "urn:SAPHostControl")
public class OperationExceptionFault extends Exception {

	private OperationException faultInfo;

	public OperationExceptionFault(String message, OperationException faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public OperationExceptionFault(String message, OperationException faultInfo,
			Throwable cause) {
		// Keeps the underlying cause in the exception chain alongside the fault payload.
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public OperationException getFaultInfo() {
		return faultInfo;
	}

}
