/*
 * Keeps one source line, or the inner text of a one-line braced block, verbatim, and renders it
 * after a "[Statement]" tag.
 */
package com.sap.ndb.planviz.common.model.parser.L;

public class LStringStatement extends LStatement {

	private final String string;

	public LStringStatement(final String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	@Override
	public String toStringAfterIndent(final int indent) {
		return new StringBuilder("[Statement] ").append(string).toString();
	}

}
