package com.sap.ndb.studio.sdk.base.proposals;

import java.util.Set;

/**
 * A master table returned by ProposalsManager.proposeTables. Descriptions are filled in only for
 * its connected tables.
 */
public interface ITableInfo {
	/**
	 * Gets the table name
	 * 
	 * @return Name of the table
	 */
	String getTableName();

	/**
	 * Gets the table description
	 * 
	 * @return Description of the table
	 */
	String getTableDescription();

	/**
	 * Checks whether the table has any connected tables
	 * 
	 * @return true if it has connected tables
	 */
	boolean hasConnectedTables();

	/**
	 * Gets the collections of all connected tables for this concrete table
	 * @return the collections of all connected tables.
	 */
	Set<IConnectedTableInfo> getConnectedTables();

}
