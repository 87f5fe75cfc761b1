package com.sap.ndb.studio.dwb.team;

/**
 * Singleton provider for the {@link IDwbErrorHandler}
 */
public enum DwbErrorHandlerProvider {

	/** Singleton instance */
	INSTANCE;

	private IDwbErrorHandler errorHandler;
	
	/**
	 * Gets the {@link IDwbErrorHandler}.
	 * 
	 * @return the dwb error handler
	 */
	public IDwbErrorHandler getDwbErrorHandler() {
		// Returns null until setDwbErrorHandler has been called, so callers must handle a missing
		// handler.
		return this.errorHandler;
	}
	
	/**
	 * Sets the new {@link IDwbErrorHandler}.
	 * 
	 * @param newErrorHandler
	 *            the new error handler, must not be null
	 */
	public void setDwbErrorHandler(IDwbErrorHandler newErrorHandler) {
		
		// A null argument is rejected and the handler set before stays in place.
		if(newErrorHandler != null) {
			this.errorHandler = newErrorHandler;
		} else {
			throw new NullPointerException();
		}
		
	}
	
}
