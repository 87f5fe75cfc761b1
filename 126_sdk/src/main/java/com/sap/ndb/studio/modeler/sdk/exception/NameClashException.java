package com.sap.ndb.studio.modeler.sdk.exception;

import com.sap.ndb.studio.modeler.sdk.i18n.Messages;

/**
 * This class represents NameClash Exception API
 */
public class NameClashException extends Exception {

	private static final long serialVersionUID = -1012636644994392407L;

	/**
	 * Uses the localized name-clash text from Messages as the default detail message.
	 */
	public NameClashException() {
		super(Messages.NAME_CLASH_XMSG);
	}

	/**
	 * @param cause
	 */
	public NameClashException(Throwable cause) {
		super(cause);
	}

	/**
	 * @param message
	 */
	public NameClashException(String message) {
		super(message);
	}
	
	

}
