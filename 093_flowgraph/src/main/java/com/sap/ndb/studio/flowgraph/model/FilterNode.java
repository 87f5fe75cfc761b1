package com.sap.ndb.studio.flowgraph.model;

/**
 * Model object for a filter node, which restricts the cardinality of the output.
 * 
 */
public interface FilterNode extends MappingNode {

	/**
	 * Returns the value of the '<em><b>Expression</b></em>' attribute.
	 * @return the expression of the node
	 */
	String getExpression();
	
	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.FilterNode#getExpression <em>Expression</em>}' attribute.
	 * @param value the new value of the '<em>Expression</em>' attribute.
	 */
	void setExpression(String value);

	/**
	 * Returns the value of the '<em><b>Output Distinct Rows</b></em>' attribute.
	 * @return the distinct behavior of the node
	 */
	boolean isOutputDistinctRows();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.FilterNode#isOutputDistinctRows <em>Output Distinct Rows</em>}' attribute.
	 * @param value the new value of the '<em>Output Distinct Rows</em>' attribute.
	 */
	void setOutputDistinctRows(boolean value);

} // FilterNode
