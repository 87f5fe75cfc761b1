/*
 * Records a script line that the line-to-operator map links to an operator id, keeping the
 * statement text and its one-based line number.
 */
package com.sap.ndb.planviz.common.model.parser.L;

public class LLinkStatement extends LStatement {

	private final String statement;
	private final String operatorId;
	private final int lineNum;

	public LLinkStatement(String statement, String operatorId, int lineNum) {
		super();
		this.statement = statement;
		this.operatorId = operatorId;
		this.lineNum = lineNum;
	}

	public String getStatement() {
		return statement;
	}

	public String getOperatorId() {
		return operatorId;
	}

	public int getLineNum() {
		return lineNum;
	}

	@Override
	public String toStringAfterIndent(final int indent) {
		return new StringBuilder("[Link] (").append(lineNum).append(":").append(operatorId).append(") - ").append(statement).toString();
	}

}
