package com.sap.ndb.studio.flowgraph.model;

import org.eclipse.emf.common.util.EList;

/**
 * Model object for an aggregation node.
 * 
 */
public interface AggregationNode extends MappingNode {
	
	/**
	 * Returns the value of the '<em><b>Aggregation Types</b></em>' attribute list.
	 * The list contents are of type {@link com.sap.ndb.studio.flowgraph.model.AggregationType}.
	 * @return the aggregation types of the node
	 */
	EList<AggregationType> getAggregationTypes();

	/**
	 * Returns the value of the '<em><b>Expression</b></em>' attribute.
	 * @return the expression of the node
	 */
	String getExpression();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.AggregationNode#getExpression <em>Expression</em>}' attribute.
	 * @param value the new value of the '<em>Expression</em>' attribute.
	 */
	void setExpression(String value);

	/**
	 * Returns the value of the '<em><b>Aggr Expression</b></em>' attribute.
	 * @return the aggregate expression of the node
	 */
	String getAggrExpression();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.AggregationNode#getAggrExpression <em>Aggr Expression</em>}' attribute.
	 * @param value the new value of the '<em>Aggr Expression</em>' attribute.
	 */
	void setAggrExpression(String value);

} // AggregationNode
