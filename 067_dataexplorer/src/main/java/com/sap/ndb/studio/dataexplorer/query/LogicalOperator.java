/*
 * Lists the operators a logical filter node applies to its children.
 */
package com.sap.ndb.studio.dataexplorer.query;

public enum LogicalOperator {
	AND,
	OR,
}
