/* Stand-in for the data explorer library: the error of a data provider or query executor. */
package com.sap.dataexplorer.core.dataprovider;

/**
 * Reports that a data provider could not describe its source or run a query. Besides the message
 * it carries optional details, for example the SQL that failed. The data explorer shows the
 * message and the details; it does not write the error to the log when the details are
 * {@link #DONT_LOG_ERROR}, which providers use for a cancellation by the user.
 */
public class DataProviderException extends Exception {

	/** Details that mark an error the data explorer shows but does not log. */
	public static final String DONT_LOG_ERROR = "DONT_LOG_ERROR"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	private final String details;

	/**
	 * @param message the message
	 */
	public DataProviderException(String message) {
		this(message, null, null);
	}

	/**
	 * @param message the message
	 * @param details further details, or null
	 */
	public DataProviderException(String message, String details) {
		this(message, details, null);
	}

	/**
	 * @param message the message
	 * @param details further details, or null
	 * @param cause the cause, or null
	 */
	public DataProviderException(String message, String details, Throwable cause) {
		super(message, cause);
		this.details = details;
	}

	/**
	 * @return the details, or null
	 */
	public String getDetails() {
		return details;
	}
}
