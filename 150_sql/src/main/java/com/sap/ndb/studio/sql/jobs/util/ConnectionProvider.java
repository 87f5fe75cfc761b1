/*
 * Exposes an already-open JDBC connection and its connection properties through
 * IConnectionProvider. The user name comes from the connection's metadata, and the workspace
 * reuses it. The locale comes from the properties, falling back to the JVM default. disconnect
 * leaves the connection open, so closing it stays with whoever created it.
 */
package com.sap.ndb.studio.sql.jobs.util;

import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.sdk.base.IConnectionProvider;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Locale;

public class ConnectionProvider implements IConnectionProvider {

	Connection connection;
	
	private IJDBCConnectionProps props;

	public ConnectionProvider(Connection connection, IJDBCConnectionProps props) {
		this.connection = connection;
		this.props = props;
	}

	@Override
	public Connection getConnection() {
		return this.connection;
	}

	@Override
	public void disconnect() {
		// CUSTOM: do nothing!
	}

	@Override
	public String getUser() {
		if (connection == null) {
			return null;
		}
		try {
			// A metadata failure is printed and reported as a null user.
			return connection.getMetaData().getUserName();
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String getWorkspace() {
		return getUser();
	}


	@Override
	public Locale getLocale() {
		Locale locale = Locale.getDefault();
		try {
			if (props != null) {
				locale = props.getLocale();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return locale;
	}

}
