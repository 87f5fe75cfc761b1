/*
 * Holds the outcome of an expression check as a message and an optional exception. isOK treats
 * only an exactly empty message with no exception as success, so any other message, a success text
 * included, counts as not OK.
 */
package com.sap.ndb.studio.view.ui.expressioneditor;

public class ExpressionParserResults
{
	private String message = ""; //$NON-NLS-1$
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

	/**
	 * Returns an empty string when no exception is held.
	 */
	public String getExceptionMessage()
	{
		String exceptionMessage = ""; //$NON-NLS-1$

		if (this.exception != null)
		{
			exceptionMessage = this.exception.getLocalizedMessage();
		}
		return exceptionMessage;
	}

	public Exception getException()
	{
		return this.exception;
	}

	public String getMessage()
	{
		return this.message;
	}

	public boolean isOK()
	{
		// A null message also gives false.
		if (this.message != null && this.message.equals("") && this.exception == null) //$NON-NLS-1$
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
}
