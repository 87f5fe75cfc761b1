package com.sap.ndb.studio.aflconnector.aflmodel;

import org.eclipse.emf.common.util.EList;

/**
 *
 * <code>Procedure</code> represents procedure element.
 */
public interface Procedure extends AFLEObject {
	/**
	 * 
	 * Returns the schema procedure belongs to.
	 * 
	 * @return schema of procedure
	 */
	String getSchema();

	/**
	 * 
	 * Sets the schema of procedure.
	 * 
	 * @param value
	 */
	void setSchema(String value);

	/**
	 * 
	 * Returns a collection of procedure's child elements.
	 * 
	 * @return collection of procedure elements
	 */
	EList<AFLEObject> getChildren();

	/**
	 * 
	 * Returns a list of all tables associated with procedure.
	 * 
	 * @return list of tables associated with procedure.
	 */
	EList<Table> getTables();

	/**
	 * 
	 * Returns a list of input tables associated with procedure.
	 * 
	 * @return collection of input tables
	 */
	EList<Table> getInputTables();

	/**
	 * 
	 * Returns a list of output tables associated with procedure.
	 * 
	 * @return collection of output tables
	 */
	EList<Table> getOutputTables();

	/**
	 * 
	 * Returns a list of args tables associated with procedure.
	 * 
	 * @return collection of args tables
	 */
	EList<Table> getArgsTables();

	/**
	 * Returns whether the procedure element is expanded.
	 * 
	 * @return element expand state
	 */
	boolean isExpanded();

	/**
	 * Sets whether the procedure element is expanded, as returned by isExpanded().
	 */
	void setExpanded(boolean value);
}
