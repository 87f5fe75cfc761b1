/*
 * Supplies what a resource manager is built from: connection providers, system URI, locale, client
 * and repository input; AbstractResourceManagerInput implements it.
 */
package com.sap.ndb.studio.sdk.resource.base.core;

import com.sap.ndb.studio.sdk.base.IConnectionProvider;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;

import java.net.URI;
import java.util.Locale;

public interface IResourceManagerInput {
	
	public IConnectionProvider getConnectionProvider();
	
	public IDBConnectionProvider getDBConnectionProvider();
	
	public URI getSystemURI();
	
	public Locale getLocale();
	
	public String getClient();
	
	public IRepositoryInput getRepositoryInput();
	
	
}
