/*
 * Asks the service to start the system by filling the "StartSystem" body with options, an optional
 * prioritylevel and waittimeout, in that order. The reply is not inspected, so success means only
 * that no fault came back.
 */
package com.sap.ndb.studio.sapcontrol.operations;

import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.enums.START_STOP_OPTION;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

public class StartSystemOperation extends SAPControlOperation {

	private static final String OPERATION = "StartSystem";
	/**
	 * Selects what to start; its value() text becomes the options element.
	 */
	private START_STOP_OPTION option;
	/**
	 * Used only when option is SAP_CONTROL_PRIORITY_LEVEL.
	 */
	private String priority;
	private int waitTimeout;
	
	public StartSystemOperation(SAPControl control, START_STOP_OPTION option, String priority, int waitTimeout) {
		super(control, OPERATION);
		this.option = option;
		this.priority = priority;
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

		SOAPElement elementWaitTimeout = bodyElement.addChildElement("waittimeout");
		// The timeout is sent as decimal text, e.g. 300 becomes "300".
		elementWaitTimeout.setTextContent(Integer.toString(this.waitTimeout));
		
	}

	/**
	 * Nothing is read from the StartSystemResponse element.
	 */
	@Override
	protected void analyzeResult(SOAPElement operationResult) {
		;
	}

}
