/*
 * Exposes the schema and table names that identify one filtered table.
 */
package com.sap.ndb.studio.view.ui;

public interface ITableFilter {

	String getSchemaName();

	String getTableName();

}
