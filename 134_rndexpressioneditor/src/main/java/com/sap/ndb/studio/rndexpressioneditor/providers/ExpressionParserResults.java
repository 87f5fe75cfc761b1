/*
 * Holds a message and an exception that describe the outcome of validating an expression. An empty
 * message with no exception counts as success.
 */
package com.sap.ndb.studio.rndexpressioneditor.providers;

/**
 * Generic container class to store data passed by expression parser service to
 * the validation helper method
 */

public class ExpressionParserResults
{
	private String message = "";
	private Exception exception = null;

	public ExpressionParserResults()
	{

	}

	public ExpressionParserResults(String message, Exception exception)
	{
		this.message = message;
		this.exception = exception;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	public void setException(Exception exception)
	{
		this.exception = exception;
	}

	public void setMessageAndException(String message, Exception exception)
	{
		this.message = message;
		this.exception = exception;
	}

	public String getExceptionMessage()
	{
		String exceptionMessage = "";
		// Returns an empty string, not null, when no exception is set.
		if(exception != null)
		exceptionMessage = exception.getLocalizedMessage();
		return exceptionMessage;
	}

	public Exception getException()
	{
		return exception;
	}

	public String getMessage()
	{
		return message;
	}

	public boolean isOK()
	{
		// True only when the message is exactly "" and there is no exception. A null message or
		// any non-empty text counts as not OK.
		if (message != null && message.equals("") && exception == null)
			return true;
		return false;
	}

}
