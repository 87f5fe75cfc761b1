/* Stand-in for the data explorer library: a node of the filter tree of a query. */
package com.sap.dataexplorer.core.query;

/**
 * A node of the filter tree of a {@link Query}: either a {@link ComparisonFilterNode} or a
 * {@link LogicalOperatorFilterNode} that joins other nodes.
 */
public interface FilterNode {
}
