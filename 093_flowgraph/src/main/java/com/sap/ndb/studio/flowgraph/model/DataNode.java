package com.sap.ndb.studio.flowgraph.model;

/**
 * Model object for a general purpose data source, involved in a flow graph.
 *
 */
public interface DataNode extends Node {

	/**
	 * Returns the value of the '<em><b>Resource URI</b></em>' attribute.
	 * @return the URI of the source resource associated with the node
	 */
	String getResourceURI();
	
	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.DataNode#getResourceURI <em>Resource URI</em>}' attribute.
	 * @param value the new value of the '<em>Resource URI</em>' attribute.
	 */
	void setResourceURI(String value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * @return the type of the data node
	 */
	DataNodeType getType();
	
	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.DataNode#getType <em>Type</em>}' attribute.
	 * @param value the new value of the '<em>Type</em>' attribute.
	 */
	void setType(DataNodeType value);

	/**
	 * Returns the value of the '<em><b>Authoring Schema Name</b></em>' attribute.
	 * @return the name of the source authoring schema
	 */
	String getAuthoringSchemaName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.DataNode#getAuthoringSchemaName <em>Authoring Schema Name</em>}' attribute.
	 * @param value the new value of the '<em>Authoring Schema Name</em>' attribute.
	 */
	void setAuthoringSchemaName(String value);

	/**
	 * Returns the value of the '<em><b>Catalog Object Name</b></em>' attribute.
	 * @return the name of the catalog object associated with the source
	 */
	String getCatalogObjectName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.DataNode#getCatalogObjectName <em>Catalog Object Name</em>}' attribute.
	 * @param value the new value of the '<em>Catalog Object Name</em>' attribute.
	 */
	void setCatalogObjectName(String value);

	/**
	 * Returns the value of the '<em><b>Data Layout</b></em>' attribute.
	 * @return the data layout
	 */
	DataLayout getDataLayout();
	
	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.DataNode#getDataLayout <em>Data Layout</em>}' attribute.
	 * @param value the new value of the '<em>Data Layout</em>' attribute.
	 */
	void setDataLayout(DataLayout value);

	/**
	 * Returns the value of the '<em><b>Truncate Table</b></em>' attribute.
	 * @return the truncate_table flag of the node
	 */
	boolean isTruncateTable();
	
	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.DataNode#isTruncateTable <em>Truncate Table</em>}' attribute.
	 * @param value the new value of the '<em>Truncate Table</em>' attribute.
	 */
	void setTruncateTable(boolean value);

}
