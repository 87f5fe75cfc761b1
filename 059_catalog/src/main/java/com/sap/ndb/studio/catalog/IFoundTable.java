package com.sap.ndb.studio.catalog;

import org.eclipse.swt.graphics.Image;

/**
 * A table-like object found by a name or column search of the catalog, as used for code
 * completion and the table search.
 */
public interface IFoundTable {

	/**
	 * @return the text shown in a list, e.g. "T (S)" for table T in schema S
	 */
	public String getDisplayString();

	/**
	 * @return the schema of the object
	 */
	public String getSchemaName();

	/**
	 * @return the name of the object
	 */
	public String getTableName();

	/**
	 * @return the comment of the object, or null
	 */
	public String getComment();

	/**
	 * @return the names of the matching columns separated by ',', or null when there are none
	 */
	public String getColumnNames();

	/**
	 * @return the type of the object, e.g. "TABLE", "VIEW" or "SYNONYM"
	 */
	public String getTableType();

	/**
	 * @return the quoted name to insert, e.g. "S"."T"
	 */
	public String getReplacementString();

	/**
	 * @return the icon of the object, or null for an unknown type
	 */
	public Image getImage();

	/**
	 * @return true if the object is a column table
	 */
	public boolean isColumnTable();

	/**
	 * @return the HANA type of the object (e.g. EXTENDED or VIRTUAL), or null
	 */
	public String getHanaType();

	/**
	 * @return true if the object is a virtual table
	 */
	public boolean isVirtualTable();

	/**
	 * @return true if the object is an extended table
	 */
	public boolean isExtendedTable();
}
