package com.sap.ndb.studio.aflconnector.aflmodel;

import org.eclipse.emf.ecore.EObject;

/**
 *
 * <code>Column</code> represents column of table.
 */
public interface Column extends EObject {
	/**
	 * 
	 * Returns the name of column.
	 * 
	 * @return column name
	 */
	String getName();

	/**
	 * 
	 * Sets the name of column.
	 * 
	 * @param value
	 */
	void setName(String value);

	/**
	 * Returns the type of the column as a string.
	 */
	String getType();

	/**
	 * Sets the type of the column.
	 */
	void setType(String value);

	/**
	 * 
	 * Returns the length of the column.
	 * 
	 * @return column's length
	 */
	int getLength();

	/**
	 * Sets the length of the column.
	 */
	void setLength(int value);

	/**
	 * Returns the scale of the column.
	 */
	int getScale();

	/**
	 * Sets the scale of the column.
	 */
	void setScale(int value);
}
