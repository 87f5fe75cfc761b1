package com.sap.ndb.studio.aflconnector.aflmodel;

import org.eclipse.emf.common.util.EList;

/**
 *
 * <code>Function</code> represents a generic function element.
 * 
 */
public interface Function extends AFLEObject {
	/**
	 * Returns a list of tables associated with function, next to the separate input and output
	 * table lists.
	 */
	EList<Table> getTables();

	/**
	 * 
	 * Returns a list of input tables associated with function.
	 * 
	 * @return collection of input tables
	 */
	EList<Table> getInputTables();

	/**
	 * 
	 * Returns a list of output tables associated with function.
	 * 
	 * @return collection of output tables
	 */
	EList<Table> getOutputTables();

	/**
	 * Returns whether the function element is expanded.
	 */
	boolean isExpanded();

	/**
	 * Sets whether the function element is expanded.
	 */
	void setExpanded(boolean value);

	/**
	 * 
	 * Returns the legacy name of the function.
	 * 
	 * @return legacy name
	 */
	String getLegacyName();

	/**
	 * 
	 * Set the legacy name of the function.
	 * 
	 * @param value
	 */
	void setLegacyName(String value);

	/**
	 * 
	 * Returns the AFL formatted name of function.
	 * 
	 * @return function's name
	 */
	String getAflName();

	/**
	 * Sets the AFL formatted name of function, as returned by getAflName().
	 */
	void setAflName(String value);

	/**
	 * 
	 * Returns the function's procedure name.
	 * 
	 * @return procedure name
	 */
	String getAflProcedureName();

	/**
	 * 
	 * Set the function's procedure name.
	 * 
	 * @param value
	 */
	void setAflProcedureName(String value);

	/**
	 * 
	 * Returns the {@link AFLCategory} a function belongs to.
	 * 
	 * @return function's category
	 */
	AFLCategory getAflCategory();

	/**
	 * 
	 * Set the {@link AFLCategory} a function should belong to.
	 * 
	 * @param value
	 */
	void setAflCategory(AFLCategory value);
}
