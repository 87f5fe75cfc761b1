/*
 * Collects the parts of one host-control log message from key/value response entries and then
 * reports it. add stores each recognised field, isComplete tells whether a text has arrived, and
 * log or getException turn the fields into a log entry or an exception using the same message
 * resource. The severity decides the log level.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol;

import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.util.HostcontrolLogger;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy.ResponseMessage;

import java.text.MessageFormat;
import java.util.Arrays;

import org.eclipse.core.runtime.Status;

class SAPHostControlResponseMessage {

	private static final String LOG_MSG = "LogMsg/";
	private static final String TIME_STAMP = LOG_MSG + "TimeStamp";
	private static final String SEVERITY = LOG_MSG + "Severity";
	private static final String SOURCE = LOG_MSG + "Source";
	private static final String TEXT = LOG_MSG + "Text";

	private String timeStamp = null;
	private String sev = null;
	private String source = null;
	private String text = null;

	public SAPHostControlResponseMessage() {
		super();
	}

	/**
	 * Accumulates for a specific request all response messages which belong to
	 * it
	 */
	public void add(ResponseMessage msg) {
		// Keys are matched exactly against the "LogMsg/" paths. Unknown keys are ignored, and a
		// repeated key overwrites the earlier value. Each value is cast to String, so a non-string
		// value throws ClassCastException.
		if (TIME_STAMP.equals(msg.getMMessageKey().getValue())) {
			timeStamp = (String) msg.getMMessageValue().getValue();
		} else if (SEVERITY.equals(msg.getMMessageKey().getValue())) {
			sev = (String) msg.getMMessageValue().getValue();
		} else if (SOURCE.equals(msg.getMMessageKey().getValue())) {
			source = (String) msg.getMMessageValue().getValue();
		} else if (TEXT.equals(msg.getMMessageKey().getValue())) {
			text = (String) msg.getMMessageValue().getValue();
		}
	}

	/**
	 * The text attribute must be set, the others are optional
	 * 
	 */
	public boolean isComplete() {
		if (text != null) {
			return true;
		} else {
			return false;
		}

	}

	public boolean hasErrorSeverity() {
		// The comparison ignores case, so "ERROR" and "error" both count. A null severity counts
		// as non-error.
		if (sev != null && sev.equalsIgnoreCase("Error")) {
			return true;
		} else {
			return false;
		}
	}

	public String toString() {
		StringBuffer b = new StringBuffer();

		if (timeStamp != null) {
			b.append(timeStamp + " ");
		}
		if (sev != null) {
			b.append(sev + " ");
		}
		if (source != null) {
			b.append(source + " ");
		}
		if (text != null) {
			b.append(text);
		}

		return b.toString();
	}

	/**
	 * The four fields reach the format as one argument, rendered by Arrays.toString like "[ts,
	 * Error, src, text]", with absent fields shown as "null".
	 */
	public void log(@SuppressWarnings("rawtypes") Class c) {
		Object[] args = getMsgParams();
		if (hasErrorSeverity()) {
			HostcontrolLogger.log(Status.ERROR, MessageFormat.format(
					Resources.CONTROL_RESPONSE, Arrays.toString(args)));
		} else {
			HostcontrolLogger.log(Status.INFO, MessageFormat.format(
					Resources.CONTROL_RESPONSE, Arrays.toString(args)));
		}
	}

	public Exception getException() {
		String message = MessageFormat.format(Resources.CONTROL_RESPONSE,
				getMsgParams());
		return new SAPHostControlException(message);
	}

	/**
	 * The array order maps to placeholders {0} timestamp, {1} severity, {2} source and {3} text in
	 * the resource that getException formats.
	 */
	private Object[] getMsgParams() {
		String[] args = new String[4];

		args[0] = timeStamp;
		args[1] = sev;
		args[2] = source;
		args[3] = text;

		return args;
	}
}
