/*
 * Lists the two directions a sort column can order rows in.
 */
package com.sap.ndb.studio.dataexplorer.query;

public enum SortDirection {
	ASCENDING,
	DESCENDING,
}
