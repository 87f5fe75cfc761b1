/*
 * Adapts a resource manager input to the repository input interface. It passes through the input's
 * system URI and locale, and adds the user name given at construction.
 */
package com.sap.ndb.studio.sdk.resource.base.services;

import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManagerInput;

import java.net.URI;
import java.sql.Connection;
import java.util.Locale;

public class RepositoryInput implements IRepositoryInput {
	private IResourceManagerInput resMgrInput;
	private String user;

	public RepositoryInput(IResourceManagerInput resourceManagerInput,
			String user) {
		resMgrInput = resourceManagerInput;
		this.user = user;
	}

	@Override
	public Connection getConnection() {
		Connection conn = null;

		try {
			// Prefers the database connection provider when it exists and yields a non-null
			// connection, calling its getConnection a second time to return it; otherwise it falls
			// back to the general connection provider.
			if (resMgrInput.getDBConnectionProvider() != null
					&& resMgrInput.getDBConnectionProvider().getConnection() != null) {
				conn = resMgrInput.getDBConnectionProvider().getConnection();
			} else {
				conn = resMgrInput.getConnectionProvider().getConnection();
			}

			// Any exception, including one from a null connection provider, is swallowed, so
			// callers get null.
			return conn;
		} catch (Exception e) {
			// no connection available
		}

		return null;
	}

	@Override
	public URI getSystemUri() {

		return resMgrInput.getSystemURI();
	}

	@Override
	public String getUser() {

		return user;
	}

	@Override
	public Locale getLocale() {

		return resMgrInput.getLocale();
	}

}
