package com.sap.ndb.studio.expressioneditor;

import com.sap.ndb.studio.expressioneditor.i18.Messages;
import com.sap.ndb.studio.expressioneditor.providers.ExpressionParserResults;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * Abstract Expression parser implementation would validate an expression
 * entered in the Expression Editor.
 * 
 * The parser can be plugged into Expression Editor by using the constructor
 * 
 */
public abstract class AbstractExpressionParser implements IExpressionParser {

	private Connection connection;

	// Query to be executed to validate an expression.
	private String proceQuery = "call VALIDATE_EXPRESSION(?, ?, ?)"; //$NON-NLS-1$
	private String BRACE_OPEN = "{"; //$NON-NLS-1$
	private String BRACE_CLOSE = "}"; //$NON-NLS-1$

	/**
	 * Expression Parser constructor
	 */
	public AbstractExpressionParser(Connection conn) {
		connection = conn;
	}

	/**
	 * Parse the expression entered in Expression Editor. The PROCEDURE
	 * "VALIDATE_EXPRESSION()" is called to validate the expression. In case of
	 * an invalid expression, the error message and exception are stored in
	 * the results
	 * 
	 * @param expression
	 *            to be validated
	 * @return results of the parser. It contains result of the parser
	 *         ("valid" or "invalid") and also error message in case of invalid
	 *         expression and the exception arised at the time of parsing
	 */
	@Override
	public ExpressionParserResults parseExpression(String expression) {

		ExpressionParserResults results = new ExpressionParserResults();
		CallableStatement cstmt = null;

		try {
			// Without a connection nothing is run and the results are returned with no message
			// set, as neither valid nor invalid.
			if (connection != null) {
				// The braces turn the call into the JDBC escape form for a stored procedure call,
				// which the driver rewrites into its own syntax.
				cstmt = connection.prepareCall(BRACE_OPEN + proceQuery + BRACE_CLOSE);
				cstmt.setString(1, "CS"); //$NON-NLS-1$
				cstmt.setString(2, expression);
				String dataTypes = getOperandDataTypes(expression);
				// A null from getOperandDataTypes is sent as an empty string, so the third
				// parameter is never bound to SQL NULL.
				if (dataTypes == null) {
					cstmt.setString(3, ""); //$NON-NLS-1$
				} else {
					cstmt.setString(3, dataTypes);
				}
				cstmt.execute();
				// Reached only when prepare and execute both finish without an SQLException. Any
				// failure in those steps lands in the catch and marks the expression invalid.
				results.setMessage(Messages.VALID_EXPRESSION_XTXT);
			}
		} catch (SQLException ex) {
			results.setMessage(Messages.INVALID_EXPRESSION_XMSG);
			results.setMessageAndException(ex.getMessage(), ex);

		}
		return results;
	}

}
