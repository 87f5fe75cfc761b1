package com.sap.ndb.studio.flowgraph.model;

/**
 * Model object for an attribute mapping.
 * 
 */
public interface AttributeMapping extends ModelElement {
	
	/**
	 * Returns the value of the '<em><b>Source</b></em>' reference.
	 * @return the source attribute
	 */
	Attribute getSource();
	
	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.AttributeMapping#getSource <em>Source</em>}' reference.
	 * @param value the new value of the '<em>Source</em>' reference.
	 */
	void setSource(Attribute value);
	
	/**
	 * Returns the value of the '<em><b>Target</b></em>' reference.
	 * @return the target attribute
	 */
	Attribute getTarget();
	
	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.AttributeMapping#getTarget <em>Target</em>}' reference.
	 * @param value the new value of the '<em>Target</em>' reference.
	 */
	void setTarget(Attribute value);

	/**
	 * Returns the value of the '<em><b>Table Mapping</b></em>' reference.
	 * @return the wrapping table mapping
	 */
	TableMapping getTableMapping();
	
	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.AttributeMapping#getTableMapping <em>Table Mapping</em>}' reference.
	 * @param value the new value of the '<em>Table Mapping</em>' reference.
	 */
	void setTableMapping(TableMapping value);
	
}
