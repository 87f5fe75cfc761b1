package com.sap.ndb.studio.debugger.common.crossfire;

import java.util.Map;

/**
 * The debugger's answer to a request: the command and sequence of the request, whether it
 * succeeded, whether the script is running, an optional message and the body.
 */
public class CFResponsePacket extends CFPacket {

	public static final String RESPONSE = "response"; //$NON-NLS-1$

	public CFResponsePacket(Map<String, Object> json) {
		super(json);
	}

	public String getCommand() {
		return (String) toJSON().get(CFRequestPacket.COMMAND);
	}

	/**
	 * @return the sequence of the request answered ("request_seq" or "requestSeq"), or -1
	 */
	public int getRequestSequence() {
		Object seq = toJSON().containsKey("request_seq") ? toJSON().get("request_seq") : toJSON().get("requestSeq"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return intValue(seq);
	}

	public boolean isSuccess() {
		return Boolean.TRUE.equals(toJSON().get("success")); //$NON-NLS-1$
	}

	public boolean isRunning() {
		return Boolean.TRUE.equals(toJSON().get("running")); //$NON-NLS-1$
	}

	/**
	 * @return the message of the response, or of its status object; null when there is none
	 */
	@SuppressWarnings("unchecked")
	public String getMessage() {
		Object message = toJSON().get("message"); //$NON-NLS-1$
		if (message == null && toJSON().get("status") instanceof Map<?, ?>) { //$NON-NLS-1$
			message = ((Map<String, Object>) toJSON().get("status")).get("message"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return message == null ? null : message.toString();
	}
}
