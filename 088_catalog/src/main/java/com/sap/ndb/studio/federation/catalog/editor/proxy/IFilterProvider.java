package com.sap.ndb.studio.federation.catalog.editor.proxy;

/**
 * Source of the filter applied to table names.
 */
public interface IFilterProvider {
	/**
	 * @return the filter for the tables names
	 */
	String getTablesFilter();
}
