package com.sap.ndb.studio.catalog;

/**
 * A trigger of the catalog, built on a table.
 */
public interface ITrigger extends ICatalogObject {

	/**
	 * @return the schema of the table the trigger is built on
	 */
	public String getTableSchema();

	/**
	 * @return the name of the table the trigger is built on
	 */
	public String getTableName();
}
