/*
 * Resource exception for a failed conversion from a legacy model to a view model. Besides the
 * usual message or cause, it can carry a status message with the details.
 */
package com.sap.ndb.studio.sdk.resource.base.exception;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

/**
 * Exception for failures converting a legacy model to a view model.
 */
public class LegacyToViewModelException extends ResourceException {

	private static final long serialVersionUID = -5896176457501891919L;
	
	private IStatusMessage statusMessage;
	
	public LegacyToViewModelException() {
		super();
	}
	
	public LegacyToViewModelException(Throwable cause) {
		super(cause);
	}
	
	public LegacyToViewModelException(String message) {
		super(message);
	}
	
	/**
	 * Only the status message is set here; no message or cause is passed to the superclass.
	 */
	public LegacyToViewModelException(IStatusMessage statusMessage) {
		this.statusMessage = statusMessage;
	}

	public IStatusMessage getStatusMessage() {
		return statusMessage;
	}

	public void setStatusMessage(IStatusMessage statusMessage) {
		this.statusMessage = statusMessage;
	}

}
