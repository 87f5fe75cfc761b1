package com.sap.ndb.studio.sqldesigner.expressioneditor;

/**
 * The Expression Parser Results, containing a message and/or an exception.
 */
public class ExpressionParserResults {

	/**
	 * Might contain the message if needed.
	 */
	private String message = "";
	/**
	 * Might contain an exception in case of error.
	 */
	private Exception exception = null;
	
	/**
	 * Empty constructor.
	 */
	public ExpressionParserResults() {
		super();
	}

	/**
	 * Constructor taking a message and an exception.
	 * 
	 * @param message The message to store.
	 * @param exception The exception to store
	 */
	public ExpressionParserResults(String message, Exception exception) {
		super();
		// A message given here, even without an exception, makes isOK return false unless it is
		// exactly "".
		this.message = message;
		this.exception = exception;
	}
	
	/**
	 * Set the message.
	 * 
	 * @param message The message to store.
	 */
	public void setMessage( String message ){
		this.message = message;
	}

	/**
	 * Set the exception to store.
	 * 
	 * @param exception The exception to store.
	 */
	public void setException( Exception exception ){
		this.exception = exception;
	}
	
	/**
	 * Set the message and the exception to store.
	 * 
	 * @param message The message to store.
	 * @param exception The exception to store.
	 */
	public void setMessageAndException( String message, Exception exception ){
		this.message = message;
		this.exception = exception;
	}

	/**
	 * Get the message of the stored exception.
	 * 
	 * @return The message of the stored exception.
	 */
	public String getExceptionMessage(){
		String message = "";
		if( exception != null ){
			// Yields "" when no exception is stored; getLocalizedMessage itself may return null.
			message = exception.getLocalizedMessage();
		}
		return message;
	}

	/**
	 * Get the stored exception.
	 * 
	 * @return The stored exception.
	 */
	public Exception getException(){
		return exception;
	}

	/**
	 * Get the stored message.
	 * 
	 * @return The stored message.
	 */
	public String getMessage(){
		return message;
	}
	
	/**
	 * Is it OK or is there an error (empty message and null exception)?
	 * 
	 * @return true, if there is no error associated.
	 */
	public boolean isOK(){
		// Only an exactly empty message and no exception count as OK, so a null message or one
		// holding a single space is an error. The empty constructor yields OK.
		return ((message != null) && (message.equals("")) && (exception == null));
	}
}
