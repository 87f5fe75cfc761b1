/*
 * Checked exception whose only constructor wraps another throwable as its cause.
 */
package com.sap.ndb.studio.authorization;

public class AuthorizationException extends Exception
{
	private static final long serialVersionUID = 1L;

	public AuthorizationException(Throwable cause)
	{
		super(cause);
	}

}
