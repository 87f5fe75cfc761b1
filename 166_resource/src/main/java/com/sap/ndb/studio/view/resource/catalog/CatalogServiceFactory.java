/*
 * Hands out catalog services through the shared INSTANCE, building a new CatalogServiceImpl on
 * each call from either a ready JDBC connection or a provider that supplies connections.
 */
package com.sap.ndb.studio.view.resource.catalog;

import com.sap.ndb.studio.sdk.resource.base.core.IDBConnectionProvider;
import com.sap.ndb.studio.view.resource.ICatalogService;

import java.sql.Connection;

public class CatalogServiceFactory {

	public final static CatalogServiceFactory INSTANCE = new CatalogServiceFactory();

	public ICatalogService createCatalogService(final Connection connection) {
		return new CatalogServiceImpl(connection);
	}
	
	public ICatalogService createCatalogService(final IDBConnectionProvider connectionProvider) {
		return new CatalogServiceImpl(connectionProvider);
	}
}
