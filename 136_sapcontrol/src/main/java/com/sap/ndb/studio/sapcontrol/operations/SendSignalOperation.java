/*
 * Asks the service to send a signal to one process by filling the "SendSignal" body with a pid and
 * a signal element, in that order, and ignoring the reply.
 */
package com.sap.ndb.studio.sapcontrol.operations;

import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

public class SendSignalOperation extends SAPControlOperation {

	private static final String OPERATION = "SendSignal";
	private static final String PID = "pid";
	private static final String SIGNAL = "signal";
	
	/**
	 * Only TERM exists; its name() is sent verbatim, so the request carries the text "TERM".
	 */
	public enum Signal {
		TERM
	}
	
	private String processID;
	private Signal signal;

	public SendSignalOperation(SAPControl control, String processID, Signal signal) {
		super(control, OPERATION);
		this.processID = processID;
		this.signal = signal;
	}

	/**
	 * Returns the same credentials the base class would use.
	 */
	@Override
	protected SAPControlCredentials getCredentials() {
		return control.getCredentials();
	}
	
	@Override
	protected void prepareOperation(SOAPElement bodyElement) throws SOAPException {

		// Add the parameter elements to the body.
		SOAPElement elementProcessID = bodyElement.addChildElement(PID);
		// The process ID is sent exactly as the caller passed it, without checks.
		elementProcessID.setTextContent(this.processID);
		
		SOAPElement elementSignal = bodyElement.addChildElement(SIGNAL);
		elementSignal.setTextContent(this.signal.name());

	}
	
}
