/*
 * Checked exception raised when the L text lacks the expected structure.
 */
package com.sap.ndb.planviz.common.model.parser.L;

public class LParsingException extends Exception {

	private static final long serialVersionUID = 1L;

	public LParsingException(String string) {
		super(string);
	}

}
