/*
 * Builds catalog services for a given JDBC connection through one shared factory, keeping the
 * implementation class internal.
 */
package com.sap.ndb.studio.dwb.catalog;

import com.sap.ndb.studio.dwb.catalog.internal.CatalogServiceImpl;

import java.sql.Connection;

public class CatalogServiceFactory
{

	public final static CatalogServiceFactory INSTANCE = new CatalogServiceFactory();

	public ICatalogService createCatalogService(Connection connection)
	{
		return new CatalogServiceImpl(connection);
	}

}
