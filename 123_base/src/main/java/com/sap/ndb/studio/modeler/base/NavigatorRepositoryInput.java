/*
 * Supplies repository access for one system URI: a JDBC connection opened on first use and
 * reopened once closed, the user name parsed from the URI, and the locale from the system's
 * connection properties. Errors are logged rather than thrown, so callers can get a null
 * connection, an empty user name, or the JVM default locale.
 */
package com.sap.ndb.studio.modeler.base;

import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;

import java.net.URI;
import java.sql.Connection;
import java.util.Locale;

public class NavigatorRepositoryInput implements IRepositoryInput {

	private URI systemURI;

	public NavigatorRepositoryInput(URI systemURI) {

		this.systemURI = systemURI;
	}

	private Connection connection = null;

	@Override
	public Connection getConnection() {

		try {
			// If opening fails, the previous null or closed connection is returned unchanged.
			if (connection == null || connection.isClosed()) {
				this.connection = ConnectionUtil.getJDBCConnection(this.systemURI);
			}
		} catch (Exception e1) {
			ModelerBaseActivator.getLogger().log(e1.getMessage(), e1);
		}
		return this.connection;
	}

	@Override
	public URI getSystemUri() {
		return this.systemURI;
	}

	@Override
	public String getUser() {

		try {
			return URIToolKit.getUserName(getSystemUri());
		} catch (InvalidURIException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		return "";
	}

	@Override
	public Locale getLocale() {
		Locale locale = Locale.getDefault();
		try {
			IJDBCConnectionProps props = ConnectionUtil
					.getConnectionProperties(URIToolKit
							.getSystemNameFromURI(getSystemUri()));
			if (null != props) {
				locale = props.getLocale();
			}
		} catch (Exception e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		return locale;
	}
}
