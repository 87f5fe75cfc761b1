/* Stand-in for the data explorer library: the joins of filters. */
package com.sap.dataexplorer.core.query;

/**
 * How a {@link LogicalOperatorFilterNode} joins its children.
 */
public enum LogicalOperator {
	/** All children must hold. */
	AND,
	/** One child must hold. */
	OR
}
