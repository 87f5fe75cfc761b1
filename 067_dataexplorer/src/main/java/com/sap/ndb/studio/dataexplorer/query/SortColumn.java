/*
 * Names a column and the direction a query sorts it in.
 */
package com.sap.ndb.studio.dataexplorer.query;

public interface SortColumn {
	String getColumnName();
	SortDirection getSortDirection();
}
