package com.sap.ndb.studio.admin.model;

/**
 * A column of a statement
 */
public interface Column {
	/**
	 * Gets the name of this column
	 * 
	 * @return name the name of this column
	 */
	public String getName();

	/**
	 * Gets the field associated with this column
	 * 
	 * @return field the field associated with this column
	 */
	public String getField();
}
