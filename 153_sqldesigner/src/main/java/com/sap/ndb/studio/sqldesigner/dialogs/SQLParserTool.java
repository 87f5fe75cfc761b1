package com.sap.ndb.studio.sqldesigner.dialogs;

import com.sap.ndb.studio.sqldesigner.model.JoinOperator;

/**
 * A helper class for parser-related operations.
 */
public class SQLParserTool {

	/**
	 * Method that converts a SQL operator to String.
	 * 
	 * @param joinOperator
	 *            The join operator to be converted
	 * @return A String with the operator or = as default
	 */
	public static String joinOperatorText(final JoinOperator joinOperator) {
		// A null operator throws NullPointerException at the switch. Any constant not listed falls
		// back to "=".
		switch (joinOperator) {
		case EQUAL:
			return "=";
		case NOT_EQUAL:
			return "!=";
		case GREATER:
			return ">";
		case GREATER_OR_EQUAL:
			return ">=";
		case LESS:
			return "<";
		case LESS_OR_EQUAL:
			return "<=";
		default:
			return "=";
		}
	}

	/**
	 * Method used to pad an expression with spaces before and after the word.
	 * This is used to separate expressions conforming SQL clauses.
	 * 
	 * @param expression
	 *            The expression to be padded
	 * @return padded expression with spaces before and after
	 */
	public static String pad(final String expression) {
		// For example, "AND" becomes " AND ". Every separator between operands relies on this
		// spacing.
		final StringBuilder stringBuilder = new StringBuilder(100);
		stringBuilder.append(' ');
		stringBuilder.append(expression);
		stringBuilder.append(' ');

		return stringBuilder.toString();
	}
}
