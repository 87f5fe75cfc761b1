/*
 * Inner filter tree node that combines its child filter nodes with one logical operator.
 */
package com.sap.ndb.studio.dataexplorer.query;

import java.util.List;

public interface LogicalOperatorFilterNode extends FilterNode {
	LogicalOperator getLogicalOperator();
	List<FilterNode> getChildren();
}
