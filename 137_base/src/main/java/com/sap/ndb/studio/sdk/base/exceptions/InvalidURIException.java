/*
 * Checked exception with a single constructor that takes no message or cause.
 */
package com.sap.ndb.studio.sdk.base.exceptions;

public class InvalidURIException extends Exception 
{

	public InvalidURIException() {
		super();
	}
	
}
