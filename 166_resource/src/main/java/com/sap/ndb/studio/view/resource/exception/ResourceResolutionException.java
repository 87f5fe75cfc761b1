/*
 * Checked exception with empty, message-only and cause-only constructors, so callers can report
 * either a text or an underlying failure.
 */
package com.sap.ndb.studio.view.resource.exception;

public class ResourceResolutionException extends Exception {
	
	private static final long serialVersionUID = 749267524404247364L;
	
	public ResourceResolutionException() {
		
	}
	
	public ResourceResolutionException(String message) {
		super(message);
	}
	
	public ResourceResolutionException(Throwable throwable) {
		super(throwable);
	}

}
