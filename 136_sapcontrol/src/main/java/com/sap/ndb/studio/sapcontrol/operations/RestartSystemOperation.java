/*
 * Requests a system restart through RestartSystem, passing the credentials held by the SAPControl
 * instance. prepareOperation writes the option value, a priority level only for the
 * SAP_CONTROL_PRIORITY_LEVEL option, and both timeouts as decimal text. analyzeResult does
 * nothing, so the operation produces no result data.
 */
package com.sap.ndb.studio.sapcontrol.operations;

import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.enums.START_STOP_OPTION;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

public class RestartSystemOperation extends SAPControlOperation {

	private static final String OPERATION = "RestartSystem";

	/**
	 * Must be non-null, because prepareOperation calls option.value().
	 */
	private START_STOP_OPTION option;

	/**
	 * Read only when option is SAP_CONTROL_PRIORITY_LEVEL; otherwise it is not sent.
	 */
	private String priority;

	private int softTimeout;

	private int waitTimeout;

	public RestartSystemOperation(SAPControl control, START_STOP_OPTION option, String priority, int softTimeout,
			int waitTimeout) {
		super(control, OPERATION);

		this.option = option;
		this.priority = priority;
		this.softTimeout = softTimeout;
		this.waitTimeout = waitTimeout;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.sapcontrol.operations.SAPControlOperation#getCredentials()
	 */
	protected SAPControlCredentials getCredentials() {
		return control.getCredentials();
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.sapcontrol.operations.SAPControlOperation#prepareOperation(javax.xml.soap.SOAPElement)
	 */
	protected void prepareOperation(SOAPElement root) throws SOAPException {
		// options
		SOAPElement elementOptions = root.addChildElement("options");
		elementOptions.setTextContent(option.value());

		// For any other option, no prioritylevel element is written, even if a priority was given.
		if (option == START_STOP_OPTION.SAP_CONTROL_PRIORITY_LEVEL) {
			SOAPElement elementPriorityLevel = root.addChildElement("prioritylevel");
			elementPriorityLevel.setTextContent(priority);
		}

		SOAPElement elementSoftTimeout = root.addChildElement("softtimeout");
		// Timeouts are written with Integer.toString, so 300 becomes "300"; this code does no
		// range check.
		elementSoftTimeout.setTextContent(Integer.toString(softTimeout));

		SOAPElement elementWaitTimeout = root.addChildElement("waittimeout");
		elementWaitTimeout.setTextContent(Integer.toString(waitTimeout));
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.sapcontrol.operations.SAPControlOperation#analyzeResult(javax.xml.soap.SOAPElement)
	 */
	protected void analyzeResult(SOAPElement root) {
	}

}
