package com.sap.ndb.studio.catalog;

/**
 * A catalog folder of table-like objects (tables, views, column views, synonyms, table types).
 */
public interface ITables extends ICatalogFolder {

	/**
	 * Creates a table object in this folder that is not yet in the database, named after its type
	 * (new table, new view, new synonym).
	 * 
	 * @param tableType
	 *            the type of the new object, e.g. "TABLE", "VIEW" or "SYNONYM"
	 * @return the new table object
	 */
	public ITableNDB createTable(String tableType);

	/**
	 * Returns the properties of this folder (the number of objects, with and without filter),
	 * read anew from the database.
	 * 
	 * @return the properties, an IPropertySource
	 */
	public Object getProperties();
}
