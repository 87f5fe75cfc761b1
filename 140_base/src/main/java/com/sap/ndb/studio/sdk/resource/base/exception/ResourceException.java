/*
 * Base exception for resource-level failures, extending the information-model exception with
 * empty, cause-only and message-only constructors.
 */
package com.sap.ndb.studio.sdk.resource.base.exception;

import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;

public class ResourceException extends InformationModelException {

	private static final long serialVersionUID = 1L;

	public ResourceException() {		
	}

	public ResourceException(Throwable cause) {
		super(cause);
	}
	
	public ResourceException(String message) {
		super(message);
	}


}
