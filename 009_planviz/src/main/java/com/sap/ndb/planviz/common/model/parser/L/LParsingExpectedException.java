/*
 * Reports a missing token; "{" yields the message "{ is expected."
 */
package com.sap.ndb.planviz.common.model.parser.L;

public class LParsingExpectedException extends LParsingException {

	private static final long serialVersionUID = 1L;

	public LParsingExpectedException(String string) {
		super(string + " is expected.");
	}

}
