/*
 * Holds what a resource manager needs to reach a system: a connection provider of one of two
 * kinds, the system URI, locale and client. Locale and repository input are filled in lazily on
 * first request and then kept. The workspace name given to the repository input is the user name
 * taken from the system URI.
 */
package com.sap.ndb.studio.sdk.resource.base.core;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.sdk.base.IConnectionProvider;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.resource.base.services.RepositoryInput;

import java.net.URI;
import java.util.Locale;

public abstract class AbstractResourceManagerInput implements
		IResourceManagerInput {
	
	private IConnectionProvider connectionProvider;
	private IDBConnectionProvider dbConnectionProvider;
	private URI systemURI;
	private Locale locale;
	private String client;
	private IRepositoryInput repoInput;

	/**
	 * Sets only the generic connection provider; getDBConnectionProvider then returns null, and
	 * getLocale never looks up a locale.
	 */
	public AbstractResourceManagerInput(IConnectionProvider connectionProvider,
			URI systemURI, Locale locale, String client) {
		this.connectionProvider = connectionProvider;
		this.systemURI = systemURI;
		this.locale = locale;
		this.client = client;	
	}
	
	/**
	 * Sets only the database connection provider, which also lets getLocale fill in a missing
	 * locale.
	 */
	public AbstractResourceManagerInput(IDBConnectionProvider dbConnectionProvider,
			URI systemURI, Locale locale, String client) {
		this.dbConnectionProvider = dbConnectionProvider;
		this.systemURI = systemURI;
		this.locale = locale;
		this.client = client;
		
	}

	@Override
	public IConnectionProvider getConnectionProvider() {
		return connectionProvider;
	}
	
	@Override
	public IDBConnectionProvider getDBConnectionProvider() {
		return dbConnectionProvider;
	}

	@Override
	public URI getSystemURI() {
		return systemURI;
	}

	/**
	 * With no locale given, it is loaded once from the JDBC properties of the provider's current
	 * system and cached; if there is no current system it stays null and is looked up again on the
	 * next call.
	 */
	@Override
	public Locale getLocale() {
		ISAPSystem sapSys = null;
		IJDBCConnectionProps props = null;
		if (locale == null && dbConnectionProvider != null) {
			sapSys = dbConnectionProvider.getCurrentSystem();
			if (sapSys != null) {
				props = (IJDBCConnectionProps) sapSys.getAdapter(IJDBCConnectionProps.class);
				props.load();
				locale = props.getLocale();
			}
			
		}
		
		return locale;
	}

	@Override
	public String getClient() {
		return client;
	}

	/**
	 * Built once on first call and then reused, with the user name from the system URI as its
	 * workspace.
	 */
	@Override
	public IRepositoryInput getRepositoryInput() {
		if (repoInput == null)
			repoInput = new RepositoryInput(this, getWorkspace());
		return repoInput;
	}

	/**
	 * An invalid system URI gives a null user, and so a null workspace.
	 */
	private String getUser() {
		try {
			return URIToolKit.getUserName(systemURI);
		} catch (InvalidURIException e) {
			return null;
		}		
	}
	
	private String getWorkspace() {
		return getUser();
	}

}
