/*
 * Checked exception type with only the default constructor and no state of its own.
 */
package com.sap.ndb.studio.bi.errorhandling.exception;

/**
 * Wrong URL Exception
 * 
 */

public class InvalidURLException extends Exception {

	private static final long serialVersionUID = -4226959458670333888L;

}
