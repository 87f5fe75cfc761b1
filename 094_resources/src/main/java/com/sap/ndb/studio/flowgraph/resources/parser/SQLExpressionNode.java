package com.sap.ndb.studio.flowgraph.resources.parser;

import java.util.List;

// nodes form a expression parse tree
public interface SQLExpressionNode
{
	SQLExpressionNodeType getType();

	String getText();

	ExpressionDataType getDataType();

	/**
	 * Operand subtrees of this node, together forming the parse tree.
	 */
	List<SQLExpressionNode> getChildren();
}
