/*
 * Holds the search string of a query passed to a catalog search.
 */
package com.sap.ndb.studio.dwb.catalog;

public interface IQuery
{

	public String getSearchString();

	public void setSearchString(String searchString);

}
