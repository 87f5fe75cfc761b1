package com.sap.ndb.studio.bi.dataprovisioning.datafoundation;

/**
 * The interface represents a dynamic table name filter
 */
public interface ITableFilter {

	/**
	 * Get schema name
	 *
	 * @return schema name
	 */
	String getSchemaName();

	/**
	 * Get table name
	 *
	 * @return table name
	 */
	String getTableName();

}
