/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit): the exception of the rule editor API. */
package com.sap.brms.rom.edit;

/**
 * Thrown when an entry of the rule object model cannot be read or changed as asked.
 */
public class RuleEditorException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message what went wrong
	 */
	public RuleEditorException(String message) {
		super(message);
	}

	/**
	 * @param cause the exception behind this one
	 * @param message what went wrong
	 */
	public RuleEditorException(Throwable cause, String message) {
		super(message, cause);
	}
}
