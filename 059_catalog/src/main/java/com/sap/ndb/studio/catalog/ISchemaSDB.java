package com.sap.ndb.studio.catalog;

/**
 * A schema of the catalog. Its children are the catalog folders of the schema (tables, views,
 * synonyms, indexes, procedures...).
 */
public interface ISchemaSDB extends ICatalogObject {

	/**
	 * Creates a table object in this schema that is not yet in the database, named after its type
	 * (new table, new view, new synonym).
	 * 
	 * @param tableType
	 *            the type of the new object, e.g. "TABLE", "VIEW" or "SYNONYM"
	 * @return the new table object
	 */
	public ITableSDB createTable(String tableType);

	/**
	 * @return the tables folder of this schema, or null when the folders are not built yet
	 */
	public ITables getTableTablesFolder();

	/**
	 * @return the views folder of this schema, or null when the folders are not built yet
	 */
	public ITables getViewTablesFolder();

	/**
	 * @return the synonyms folder of this schema, or null when the folders are not built yet
	 */
	public ITables getSynonymTablesFolder();

	/**
	 * @return the indexes folder of this schema, or null when the folders are not built yet
	 */
	public IIndexes getIndexesFolder();
}
