package com.sap.ndb.studio.aflconnector.aflmodel;

/**
 *
 * <code>PALFunction</code> represents a function element that additionally has an
 * args table.
 */
public interface PALFunction extends Function {
	/**
	 * Returns the args table of the function.
	 */
	Table getArgsTable();

	/**
	 * Sets the args table of the function.
	 */
	void setArgsTable(Table value);
}
