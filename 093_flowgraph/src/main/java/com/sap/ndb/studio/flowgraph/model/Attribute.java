package com.sap.ndb.studio.flowgraph.model;

/**
 * Model object for an attribute of a table type.
 * 
 */
public interface Attribute extends TypedElement {		

	/**
	 * Returns the value of the '<em><b>Table Type</b></em>' reference.
	 * @return the table type to which the attribute belongs
	 */
	TableType getTableType();
	
	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.Attribute#getTableType <em>Table Type</em>}' reference.
	 * @param value the new value of the '<em>Table Type</em>' reference.
	 */
	void setTableType(TableType value);
	
	/**
	 * Returns the value of the '<em><b>Mapped Name</b></em>' attribute.
	 * @return the name the attribute is mapped to
	 */
	String getMappedName();
	
	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.Attribute#getMappedName <em>Mapped Name</em>}' attribute.
	 * @param value the new value of the '<em>Mapped Name</em>' attribute.
	 */
	void setMappedName(String value);
	
	/**
	 * Returns the value of the '<em><b>Expression</b></em>' attribute.
	 * @return the expression of the attribute
	 */
	String getExpression();
	
	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.Attribute#getExpression <em>Expression</em>}' attribute.
	 * @param value the new value of the '<em>Expression</em>' attribute.
	 */
	void setExpression(String value);
}
