package com.sap.ndb.studio.expressioneditor;

import com.sap.ndb.studio.expressioneditor.providers.ExpressionParserResults;

/**
 * An Interface describing the standard method
 * defined by An Expression Parser
 */
public interface IExpressionParser {

	/**
	 * Validate the expression enter in Expression Editor
	 * 
	 * @param expression to be validated
	 * @return results of the parser. 
	 * It contains whether the expression is Valid or not, 
	 * error and exception information.
	 */
	public ExpressionParserResults parseExpression(String expression);

    /**
     * <b>Note:</b> If you are using ExpressionEditorFactory.createExpressioneditor(...) method, 
     * then you must override this method to
     * return data types of operands entered in Expression Editor, separated by a <b>comma (,)</b>
     * to be populated in Function and Operator Details Panel
     * If you are not using ExpressionEditorFactory.createExpressioneditor(...) method 
     * then this method is not required
     * @return Capitalize string of operands separated by a <b>comma (,)</b>.
     */
    public String getOperandDataTypes(String expression);
	
}
