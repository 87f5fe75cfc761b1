package com.sap.ndb.studio.view.ui.expressioneditor;

/**
 * Implementations turn a whole expression string into ExpressionParserResults.
 */
public interface IExpressionParser {

	/**
	 * Parses the given textual representation of an expression.
	 * 
	 * @param expression the expression to parse
	 *
	 * @return the parser results
	 */
	ExpressionParserResults parseExpression(String expression);
}
