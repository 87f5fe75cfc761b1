/*
 * Repository input for one system and locale, derived from an object URI, which opens its JDBC
 * connection on demand.
 */
package com.sap.ndb.studio.view.ui.actions;

import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.view.ui.resource.ConnectionUtil;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Locale;

public class LanguageRepositoryInput implements IRepositoryInput {

	private URI systemURI;
	private Connection conn;
	private Locale locale = null;

	public LanguageRepositoryInput(URI objectURI, Locale locale) {
		super();
		try {
			this.systemURI = URIToolKit.getSystemURI(objectURI);
			// If the system URI cannot be derived, the exception is swallowed and the locale is
			// never assigned, so both stay null.
			this.locale = locale;
		} catch (InvalidURIException e) {
			
		}
	}

	@Override
	public Connection getConnection() {
		try {
			// Opens a connection when none exists or the cached one is closed; any failure is
			// swallowed, and the current connection, possibly null, is returned.
			if (this.conn == null || this.conn.isClosed()) {
				try {
					this.conn = ConnectionUtil.getJDBCConnection(systemURI);
				} catch (Exception e) {
					
				}
			}
		} catch (SQLException e) {
			
		}

		return conn;
	}

	public URI getSystemUri() {
		return systemURI;
	}

	@Override
	public String getUser() {
		try {
			return URIToolKit.getUserName(systemURI);
		} catch (InvalidURIException e) {
			return null;
		}
	}
	
	public Locale getLocale() {
		return this.locale;
	}
	
}
