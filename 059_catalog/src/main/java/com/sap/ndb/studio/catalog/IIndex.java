package com.sap.ndb.studio.catalog;

/**
 * An index of the catalog, defined on a table.
 */
public interface IIndex extends ICatalogObject {

	/**
	 * @return the name of the table the index is defined on
	 */
	public String getTableName();

	/**
	 * @param tableName
	 *            the name of the table the index is defined on
	 */
	public void setTableName(String tableName);

	/**
	 * @param withTable
	 *            true to add the table name to the index name
	 * @return the name of the index, with or without its table
	 */
	public String getName(boolean withTable);

	/**
	 * @param indexType
	 *            the type of the index, e.g. "BTREE" or "FULLTEXT"
	 */
	public void setType(String indexType);

	/**
	 * @return the type of the index
	 */
	public String getType();
}
