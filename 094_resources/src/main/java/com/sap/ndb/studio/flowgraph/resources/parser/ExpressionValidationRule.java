package com.sap.ndb.studio.flowgraph.resources.parser;

/**
 * Interface for checking the validity of an SQL expression AST
 */
public interface ExpressionValidationRule {

	/**
	 * Checks the validity of an SQL expression
	 * @param ex
	 * the expression to check
	 * @param ctx
	 * the context for looking up identifiers
	 * @return
	 * true if the expression is valid per business rules
	 */
	public boolean isValid(SQLExpressionAST ex, ExpressionParserContext ctx);
}
