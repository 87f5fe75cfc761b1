/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.exim): a failed import. */
package com.sap.brms.rom.edit.exim;

/**
 * Thrown when a sheet can not be imported into a decision table.
 */
public class DTImportException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message what went wrong
	 */
	public DTImportException(String message) {
		super(message);
	}

	/**
	 * @param message what went wrong
	 * @param cause the exception behind this one
	 */
	public DTImportException(String message, Throwable cause) {
		super(message, cause);
	}
}
