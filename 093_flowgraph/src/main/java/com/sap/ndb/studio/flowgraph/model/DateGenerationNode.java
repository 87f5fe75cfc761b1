package com.sap.ndb.studio.flowgraph.model;

/**
 * Model object for a node that generates dates.
 * 
 */
public interface DateGenerationNode extends TransformNode {

	/**
	 * Returns the value of the '<em><b>Start Date</b></em>' attribute.
	 * @return the start date of the node
	 */
	String getStartDate();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.DateGenerationNode#getStartDate <em>Start Date</em>}' attribute.
	 * @param value the new value of the '<em>Start Date</em>' attribute.
	 */
	void setStartDate(String value);

	/**
	 * Returns the value of the '<em><b>End Date</b></em>' attribute.
	 * @return the end date of the node
	 */
	String getEndDate();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.DateGenerationNode#getEndDate <em>End Date</em>}' attribute.
	 * @param value the new value of the '<em>End Date</em>' attribute.
	 */
	void setEndDate(String value);

	/**
	 * Returns the value of the '<em><b>Increment</b></em>' attribute.
	 * @return the increment period
	 */
	DateIncrement getIncrement();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.DateGenerationNode#getIncrement <em>Increment</em>}' attribute.
	 * @param value the new value of the '<em>Increment</em>' attribute.
	 */
	void setIncrement(DateIncrement value);
}
