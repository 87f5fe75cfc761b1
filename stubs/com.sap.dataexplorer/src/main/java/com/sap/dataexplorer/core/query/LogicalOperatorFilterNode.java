/* Stand-in for the data explorer library: a join of filters in a query. */
package com.sap.dataexplorer.core.query;

import java.util.List;

/**
 * Joins the filter nodes below it with AND or OR.
 */
public interface LogicalOperatorFilterNode extends FilterNode {

	/**
	 * @return how the children are joined
	 */
	LogicalOperator getLogicalOperator();

	/**
	 * @return the joined nodes
	 */
	List<FilterNode> getChildren();
}
