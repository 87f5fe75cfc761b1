/*
 * Asks the service to stop the system by filling the "StopSystem" body with options, an optional
 * prioritylevel, softtimeout and waittimeout, in that order. Apart from the extra softtimeout it
 * builds the same body as the start request, and the reply is likewise not inspected.
 */
package com.sap.ndb.studio.sapcontrol.operations;

import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.enums.START_STOP_OPTION;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

public class StopSystemOperation extends SAPControlOperation {

	private static final String OPERATION = "StopSystem";
	/**
	 * Selects what to stop; its value() text becomes the options element.
	 */
	private START_STOP_OPTION option;
	/**
	 * Used only when option is SAP_CONTROL_PRIORITY_LEVEL.
	 */
	private String priority;
	private int softTimeout;
	private int waitTimeout;
	
	public StopSystemOperation(SAPControl control, START_STOP_OPTION option, String priority, int softTimeout, int waitTimeout) {
		super(control, OPERATION);
		this.option = option;
		this.priority = priority;
		this.softTimeout = softTimeout;
		this.waitTimeout = waitTimeout;
	}

	@Override
	protected SAPControlCredentials getCredentials() {
		return control.getCredentials();
	}
	
	@Override
	protected void prepareOperation(SOAPElement bodyElement) throws SOAPException {
		
		SOAPElement elementOptions = bodyElement.addChildElement("options");
		elementOptions.setTextContent(this.option.value());
		
		// With any other option no prioritylevel element is sent and priority is ignored.
		if (this.option == START_STOP_OPTION.SAP_CONTROL_PRIORITY_LEVEL) {
			SOAPElement elementPriorityLevel = bodyElement.addChildElement("prioritylevel"); 
			elementPriorityLevel.setTextContent(this.priority);
		}

		// Both timeouts are always sent as decimal text, e.g. a softTimeout of 60 becomes "60",
		// even when zero or negative.
		SOAPElement elementSoftTimeout = bodyElement.addChildElement("softtimeout");
		elementSoftTimeout.setTextContent(Integer.toString(this.softTimeout));
		
		SOAPElement elementWaitTimeout = bodyElement.addChildElement("waittimeout");
		elementWaitTimeout.setTextContent(Integer.toString(this.waitTimeout));
		
	}
	
	/**
	 * Nothing is read from the StopSystemResponse element.
	 */
	@Override
	protected void analyzeResult(SOAPElement operationResult) {
		;
	}

}
