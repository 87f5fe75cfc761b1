/*
 * Checked exception that carries only a message string and no cause.
 */
package com.sap.ndb.studio.afl.util;

public class NotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public NotFoundException(String message) {
		super(message);
	}

}
