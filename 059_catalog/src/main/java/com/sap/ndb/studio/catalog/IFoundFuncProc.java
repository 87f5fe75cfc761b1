package com.sap.ndb.studio.catalog;

import org.eclipse.swt.graphics.Image;

/**
 * A function or procedure found by a name search of the catalog, as used for code completion.
 */
public interface IFoundFuncProc {

	/**
	 * @return the text shown in a list, e.g. "P (S)" for procedure P in schema S
	 */
	public String getDisplayString();

	/**
	 * @return the schema of the function or procedure
	 */
	public String getSchemaName();

	/**
	 * @return the name of the function or procedure
	 */
	public String getTableName();

	/**
	 * @return the names of its columns separated by ',', or null when there are none
	 */
	public String getColumnNames();

	/**
	 * @return "FUNCTION" or "PROCEDURE"
	 */
	public String getType();

	/**
	 * @return the quoted name to insert, e.g. "S"."P"
	 */
	public String getReplacementString();

	/**
	 * @return the icon of the function or procedure, or null
	 */
	public Image getImage();
}
