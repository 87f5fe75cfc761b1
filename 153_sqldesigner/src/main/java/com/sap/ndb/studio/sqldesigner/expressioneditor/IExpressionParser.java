package com.sap.ndb.studio.sqldesigner.expressioneditor;

/**
 * Implementations turn the raw expression text into an ExpressionParserResults.
 */
public interface IExpressionParser {
	/**
	 * This function will parse the expression and fill the parser results.
	 */
	public ExpressionParserResults parseExpression(String text);
}
