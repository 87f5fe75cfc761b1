package com.sap.ndb.studio.expressioneditor.providers;

/**
 * Holds the results of parsing a formula: a message and
 * the exception that occurred, if any.
 *
 */
public class ExpressionParserResults {
	private String message = "";
	private Exception exception = null;
	
	public ExpressionParserResults(){
		
	}
	public ExpressionParserResults(final String message, final Exception exception) {
		this.message = message;
		this.exception = exception;
	}
	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}
	/**
	 * @param exception the exception to set
	 */
	public void setException(Exception exception) {
		this.exception = exception;
	}
	public void setMessageAndException(String message, Exception exception) {
		this.message = message;
		this.exception = exception;
	}
	/**
	 * Returns the exception message on the occured exception during parsing.
	 * Incase if no exception got arised returns a empty string.
	 * @return the exception message
	 */
	public String getExceptionMessage() {
		// Returns an empty string when there is no exception. If an exception is set, this can
		// still be null, because Throwable.getLocalizedMessage may return null.
		String exceptionMessage = "";
		if(null != exception) {
			exceptionMessage = exception.getLocalizedMessage();
		}
		return exceptionMessage;
	}
	/**
	 * @return the exception
	 */
	public Exception getException() {
		return exception;
	}
	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}
	/**
	 * OK only when the message is exactly empty (not null) and no exception is set. A non-empty
	 * message on its own makes the result not OK.
	 */
	public boolean isOK() {
		if(null != message && message.equals("") && null == exception) {
			return true;
		}
			return false;
	}
}
