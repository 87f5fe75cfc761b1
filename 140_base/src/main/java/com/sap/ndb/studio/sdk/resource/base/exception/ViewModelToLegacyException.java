/*
 * Resource exception for a failed conversion from a view model back to a legacy model, which can
 * also carry a status message with the details.
 */
package com.sap.ndb.studio.sdk.resource.base.exception;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

public class ViewModelToLegacyException extends ResourceException {

	private static final long serialVersionUID = -3977427773264050147L;

	private IStatusMessage statusMessage;
	
	public ViewModelToLegacyException() {
		super();
	}

	public ViewModelToLegacyException(Throwable cause) {
		super(cause);
	}
	
	public ViewModelToLegacyException(String message) {
		super(message);
	}
	
	/**
	 * Sets only the status message; no message or cause is passed to the superclass.
	 */
	public ViewModelToLegacyException(IStatusMessage statusMessage) {
		this.statusMessage = statusMessage;
	}

	public IStatusMessage getStatusMessage() {
		return statusMessage;
	}

	public void setStatusMessage(IStatusMessage statusMessage) {
		this.statusMessage = statusMessage;
	}

}
