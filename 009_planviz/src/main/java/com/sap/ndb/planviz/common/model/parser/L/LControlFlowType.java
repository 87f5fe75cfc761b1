/*
 * Lists the control-flow kinds with the keyword used for matching and printing, and whether a
 * parenthesized condition follows; only ELSE has none.
 */
package com.sap.ndb.planviz.common.model.parser.L;

public enum LControlFlowType {

	/**
	 * ELSE_IF must stay before ELSE because the parser takes the first keyword that prefixes the
	 * line.
	 */
	IF("if"), ELSE_IF("else if"), ELSE("else", false), WHILE("while"), UNKNOWN("?");

	private final boolean condition;
	private final String keyword;

	private LControlFlowType(final String text) {
		this(text, true);
	}

	private LControlFlowType(final String keyword, final boolean condition) {
		this.keyword = keyword;
		this.condition = condition;
	}

	public boolean hasCondition() {
		return condition;
	}

	@Override
	public String toString() {
		return keyword;
	}

	public boolean isIfGroup() {
		return this == IF || this == ELSE_IF || this == ELSE;
	}

}
