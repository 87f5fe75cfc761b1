package com.sap.ndb.studio.dataexplorer.query.impl;

import com.sap.ndb.studio.dataexplorer.query.FilterNode;
import com.sap.ndb.studio.dataexplorer.query.LogicalOperator;
import com.sap.ndb.studio.dataexplorer.query.LogicalOperatorFilterNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a logical operator and a mutable list of child filter nodes, forming the inner nodes of a
 * filter tree.
 */
public class LogicalOperatorFilterNodeImpl implements LogicalOperatorFilterNode {

	/**
	 * The AND initializer is always replaced by the constructor argument, which is stored without
	 * any check.
	 */
	private LogicalOperator logicalOperator = LogicalOperator.AND; 
	private List<FilterNode> children = new ArrayList<FilterNode>();
	
	public LogicalOperatorFilterNodeImpl(LogicalOperator logicalOperator) {
		this.logicalOperator = logicalOperator;
	}

	@Override
	public LogicalOperator getLogicalOperator() {
		return this.logicalOperator;
	}
	
	@Override
	public List<FilterNode> getChildren() {
		// Returns the live list, so children are added by mutating what this method returns.
		return this.children;
	}
	
	public void setLogicalOperator(LogicalOperator logicalOperator) {
		this.logicalOperator = logicalOperator;
	}
	
	
}
