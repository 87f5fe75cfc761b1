package com.sap.ndb.studio.view.ui.resource;

import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Locale;

/**
 * Input holder for the Repository - specific for the view part. It provides
 * connection, user and locale for running system.
 */
public class ModelerRepositoryInput implements IRepositoryInput {

	private URI systemURI;
	private Connection conn;

	public ModelerRepositoryInput(URI objectURI) {
		try {
			// On an invalid URI, systemURI stays null and the failure is not reported.
			systemURI = URIToolKit.getSystemURI(objectURI);
		} catch (InvalidURIException e) {
		}
	}

	/**
	 * The connection is returned via ConnectionUtil class. While returning it
	 * checks it's validity
	 */
	@Override
	public Connection getConnection() {
		try {
			// Reconnects when there is no connection or it is closed. All failures are swallowed
			// without logging, and conn keeps its previous value.
			if ((conn == null) || conn.isClosed()) {
				try {
					conn = ConnectionUtil.getJDBCConnection(systemURI);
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

	/**
	 * Return the current running system user
	 */
	@Override
	public String getUser() {
		try {
			return URIToolKit.getUserName(systemURI);
		} catch (InvalidURIException e) {
			return null;
		}
	}

	/**
	 * Return the Locale extracted from the connection properties for each
	 * running system
	 */
	public Locale getLocale() {
		Locale langu = Locale.getDefault();
		IJDBCConnectionProps con;
		try {
			con = ConnectionUtil.getConnectionProperties(URIToolKit
					.getSystemNameFromURI(getSystemUri()));
			// There is no null check here. A missing system throws NullPointerException, which the
			// Exception handler catches, so the default locale is kept.
			langu = con.getLocale();
		} catch (InvalidURIException e) {
		} catch (Exception e) {
		}
		return langu;
	}

}
