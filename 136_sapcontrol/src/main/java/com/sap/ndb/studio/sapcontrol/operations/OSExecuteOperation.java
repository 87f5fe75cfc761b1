/*
 * Runs an operating-system command through the OSExecute operation, using the credentials held by
 * the SAPControl instance. prepareOperation writes the command, async flag, timeout and protocol
 * file into the request. analyzeResult reads EXITCODE and PID into a new OSExecuteResult and then
 * fills that result's lines from the ITEM children of LINES. getResult stays null until a reply
 * has been analyzed.
 */
package com.sap.ndb.studio.sapcontrol.operations;

import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

public class OSExecuteOperation extends SAPControlOperation {

	private static final String OPERATION = "OSExecute";

	private static final String TAG_EXITCODE = "EXITCODE";

	private static final String TAG_PID = "PID";

	private static final String TAG_LINES = "LINES";

	private static final String TAG_ITEM = "ITEM";

	/**
	 * Exit code and PID are kept as the reply's text, and lines holds the output in reply order.
	 */
	public class OSExecuteResult {

		private String exitCode;

		private String pid;

		/**
		 * Written directly by the outer operation's getItems, which replaces this list when a
		 * LINES element is present.
		 */
		private Collection<String> lines;

		public OSExecuteResult(String exitCode, String pid) {
			this.exitCode = exitCode;
			this.pid = pid;
			this.lines = new ArrayList<String>();
		}

		public String getExitCode() {
			return exitCode;
		}

		public String getPid() {
			return pid;
		}

		public Collection<String> getLines() {
			return lines;
		}

	}

	private String command;

	private boolean asynchron;

	private int timeout;

	private String logFile;

	private OSExecuteResult result;

	public OSExecuteOperation(SAPControl control, String command, boolean asynchron, int timeout, String logFile) {
		super(control, OPERATION);
		this.command = command;
		this.asynchron = asynchron;
		this.timeout = timeout;
		this.logFile = logFile;
	}

	public OSExecuteResult getResult() {
		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.sapcontrol.operations.SAPControlOperation#getCredentials()
	 */
	protected SAPControlCredentials getCredentials() {
		// Overrides the base hook so that the request carries the credentials held by the
		// SAPControl instance.
		return control.getCredentials();
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.sapcontrol.operations.SAPControlOperation#prepareOperation(javax.xml.soap.SOAPElement)
	 */
	protected void prepareOperation(SOAPElement root) throws SOAPException {
		SOAPElement elementOptions = root.addChildElement("command");
		elementOptions.setTextContent(command);

		SOAPElement elementAsync = root.addChildElement("async");
		// The boolean is encoded as "1" for asynchronous and "0" otherwise.
		elementAsync.setTextContent(asynchron ? "1" : "0");

		SOAPElement elementTimeout = root.addChildElement("timeout");
		elementTimeout.setTextContent(Integer.toString(timeout));

		SOAPElement elementLogFile = root.addChildElement("protocolfile");
		// A null log file is sent as empty text, so the protocolfile element is always present.
		elementLogFile.setTextContent(logFile == null ? "" : logFile);
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.sapcontrol.operations.SAPControlOperation#analyzeResult(javax.xml.soap.SOAPElement)
	 */
	protected void analyzeResult(SOAPElement root) {
		String exitCode = null;
		String pid = null;
		SOAPElement element = getElement(root, TAG_EXITCODE);
		if (element != null) {
			exitCode = element.getTextContent();
		}
		element = getElement(root, TAG_PID);
		if (element != null) {
			pid = element.getTextContent();
		}

		// The result must exist before getItems runs, because getItems writes into result.lines;
		// swapping the order would throw a NullPointerException.
		this.result = new OSExecuteResult(exitCode, pid);

		element = getElement(root, TAG_LINES);
		if (element != null) {
			getItems(element);
		}

	}

	private void getItems(SOAPElement root) {
		// Replaces the list created by the constructor. When LINES is absent, the constructor's
		// empty list remains.
		result.lines = new ArrayList<String>();
		Iterator<?> i = root.getChildElements();
		while (i.hasNext()) {
			SOAPElement element = (SOAPElement) i.next();
			if (element.getTagName().equalsIgnoreCase(TAG_ITEM)) {
				// Each ITEM's text becomes one output line, in reply order; children with other
				// tags are skipped.
				result.lines.add(element.getTextContent());
			}
		}
	}

}
