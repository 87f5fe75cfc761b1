/* Stand-in for the data explorer library: the comparisons of filters. */
package com.sap.dataexplorer.core.query;

/**
 * How a {@link ComparisonFilterNode} compares a column with its value or values.
 */
public enum ComparisonOperator {
	/** Equal to the value. */
	EQUAL,
	/** Not equal to the value. */
	NOT_EQUAL,
	/** Lower than the value. */
	LOWER,
	/** Lower than or equal to the value. */
	LOWER_OR_EQUAL,
	/** Greater than the value. */
	GREATER,
	/** Greater than or equal to the value. */
	GREATER_OR_EQUAL,
	/** Matches the pattern, with * for any text and ? for one character. */
	LIKE,
	/** Does not match the pattern. */
	NOT_LIKE,
	/** Equal to one of the values. */
	IN_LIST,
	/** Equal to none of the values. */
	NOT_IN_LIST,
	/** Has no value. */
	IS_NULL,
	/** Has a value. */
	NOT_IS_NULL
}
