/*
 * Creates query objects via one shared instance; each starts with a null search string.
 */
package com.sap.ndb.studio.dwb.catalog;

import com.sap.ndb.studio.dwb.catalog.internal.QueryImpl;

public class QueryFactory
{

	public final static QueryFactory INSTANCE = new QueryFactory();

	public IQuery createQuery()
	{
		return new QueryImpl();
	}

}
