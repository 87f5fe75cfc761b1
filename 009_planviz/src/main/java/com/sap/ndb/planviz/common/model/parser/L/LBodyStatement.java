/*
 * Wraps a nested block that appears as a statement, and renders its tag followed by the block one
 * level deeper.
 */
package com.sap.ndb.planviz.common.model.parser.L;

public class LBodyStatement extends LStatement {

	private final LBody body;

	public LBodyStatement(LBody body) {
		super();
		this.body = body;
	}

	public LBody getBody() {
		return body;
	}

	@Override
	public String toStringAfterIndent(final int indent) {
		return new StringBuilder("[BodyStatement] ")
				.append(getBody().toStringWithIndent(indent + 1))
				.toString();
	}

}
