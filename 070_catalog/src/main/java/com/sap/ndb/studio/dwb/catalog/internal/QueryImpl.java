/*
 * Keeps the search string in a plain field, unvalidated, and null until first set.
 */
package com.sap.ndb.studio.dwb.catalog.internal;

import com.sap.ndb.studio.dwb.catalog.IQuery;

public class QueryImpl implements IQuery
{

	private String searchString;

	@Override
	public String getSearchString()
	{
		return searchString;
	}

	@Override
	public void setSearchString(String searchString)
	{
		this.searchString = searchString;
	}

}
