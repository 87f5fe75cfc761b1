package com.sap.ndb.studio.rndexpressioneditor;

import com.sap.ndb.studio.rndexpressioneditor.providers.ExpressionParserResults;

/**
 * Which can be used to report functionality to report Tokens of a given sentence.
 *
 */
public interface IExpressionParser {

	/**
	 * Parses the given expression.
	 * @param expr
	 * @return
	 */
	public ExpressionParserResults parseExpression(String expr);

	/**
	 * Takes the same expression string as parseExpression but returns a single String.
	 */
	public String getOperandDataTypes(String expr);

}
