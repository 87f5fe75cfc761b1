/*
 * Lists the operators a comparison filter node uses against its value.
 */
package com.sap.ndb.studio.dataexplorer.query;

public enum ComparisonOperator {
	EQUAL,
	NOT_EQUAL,
	GREATER,
	GREATER_OR_EQUAL,
	LOWER,
	LOWER_OR_EQUAL,
	LIKE,
	NOT_LIKE,
}
