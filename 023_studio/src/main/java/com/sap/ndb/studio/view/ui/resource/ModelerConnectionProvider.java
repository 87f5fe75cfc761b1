package com.sap.ndb.studio.view.ui.resource;

import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.sdk.base.IConnectionProvider;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IDBConnectionProvider;
import com.sap.ndb.studio.view.resource.util.MultiDBConnectionProvider;
import com.sap.ndb.studio.view.ui.ViewUIActivator;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Locale;

/**
 * Connection provider for IResourceManagerInput. The ModelerConnectionProvider
 * will provide the user, workspace and JDBC Connection specific for a system.
 */
public class ModelerConnectionProvider implements IConnectionProvider {

	private URI systemURI;
	private Connection conn;
	private IDBConnectionProvider dbConnProvider;

	public ModelerConnectionProvider(URI sysURI) {
		systemURI = sysURI;
	}

	/**
	 * Return the JDBC connection from the DBConnectionProvider. While returning
	 * it checks it's validity
	 */
	public Connection getConnection() {
		try {
			// Reconnects when there is no connection or it is closed. If isClosed throws, the
			// outer catch logs it and the current value is returned unchanged.
			if ((conn == null) || conn.isClosed()) {
				try {
					conn = getDBConnectionProvider().getConnection();
				} catch (Exception e) {
					// A failure is logged, and conn keeps its previous value, which may be null or
					// closed.
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}
			}
		} catch (SQLException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		return conn;
	}

	/**
	 * This method will return the Locale extracted from the connection
	 * properties for each system
	 */
	public Locale getLocale() {
		// The JVM default locale is kept when no properties exist for the system or the lookup
		// throws.
		Locale lang = Locale.getDefault();
		IJDBCConnectionProps con;
		try {
			con = ConnectionUtil.getConnectionProperties(URIToolKit
					.getSystemNameFromURI(systemURI));
			if (con != null)
				lang = con.getLocale();
		} catch (InvalidURIException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		return lang;

	}

	/**
	 * Invoked when the connection is no more needed. This method will close the
	 * JDBC connection and will clean up the DB connection provider.
	 */
	public void disconnect() {
		if (conn != null)
			try {
				conn.close();
			} catch (SQLException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}
		// Release and dispose run even when no connection was open. getDBConnectionProvider
		// creates a provider here if none existed yet.
		getDBConnectionProvider().release();
		getDBConnectionProvider().dispose();
	}

	/**
	 * This method will return the current user for the running system
	 */
	public String getUser() {
		try {
			return URIToolKit.getUserName(systemURI);
		} catch (InvalidURIException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * This method will return the current workspace, correlated to the current
	 * user for the running system
	 */
	public String getWorkspace() {
		// The workspace is the same value as the user name.
		return getUser();
	}

	/**
	 * Return the DB connection provider for the current system.
	 */
	private IDBConnectionProvider getDBConnectionProvider() {
		// Created lazily on first use; each instance then reuses one provider for its systemURI.
		if (dbConnProvider == null)
			dbConnProvider = new MultiDBConnectionProvider(systemURI);
		return dbConnProvider;
	}

}
