package com.sap.ndb.studio.sqlscript.debugger.core.messages;

import com.sap.ndb.studio.sqlscript.debugger.core.messages.elements.Type;

/**
 * A message the debugger server sends back. Besides the common message fields it holds the
 * sequence number of the request it answers and the status the server reports; both stay unset
 * (0 and null) when the message has no "requestSeq" or "status". Events are responses too and
 * change the direction to EVENT.
 */
public class Response extends Message {

	private int requestSequence;
	private Status status;

	/**
	 * Every response carries the RESPONSE direction. Subclasses set the name.
	 */
	public Response() {
		super();
		setDirectionType(Type.RESPONSE);
	}

	/**
	 * @return the sequence number of the request this message answers, 0 when not given
	 */
	public int getRequestSequence() {
		return requestSequence;
	}

	public void setRequestSequence(int requestSequence) {
		this.requestSequence = requestSequence;
	}

	/**
	 * @return the status the server reported, or null when the message carried none
	 */
	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}
}
