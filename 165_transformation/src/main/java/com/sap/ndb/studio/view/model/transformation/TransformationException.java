package com.sap.ndb.studio.view.model.transformation;

import com.sap.ndb.studio.view.model.transformation.internal.M2MLogManager;

/**
 * @brief Generic exception when a transformation unexpected error occurs 
 */
public class TransformationException extends Exception {

	private static final long serialVersionUID = 2168101893237257700L;

	/**
	 * Constructor
	 */
	public TransformationException() {
	}

	/**
	 * Constructor
	 * 
	 * @param message
	 *            The error message
	 */
	public TransformationException(final String message) {
		super(message);
		logErrorMessage(message);
	}

	/**
	 * Constructor
	 * 
	 * @param cause
	 *            The cause throwable
	 */
	public TransformationException(final Throwable cause) {
		super(cause);
		// The cause must be non-null, because its message is read for logging.
		logErrorMessage(cause.getMessage());
	}

	/**
	 * Constructor
	 * 
	 * @param message
	 *            The error message
	 * @param cause
	 *            The cause throwable
	 */
	public TransformationException(final String message, final Throwable cause) {
		super(message, cause);
		logErrorMessage(message);
	}
	
	/**
	 * Every constructor except the no-argument one logs at severe level while the exception is
	 * built, even if it is caught later. Null or empty messages are not logged.
	 */
	private void logErrorMessage(String message){
		if(message != null && !message.isEmpty()){
			M2MLogManager.getLogger().severe(message);
		}
	}
}
