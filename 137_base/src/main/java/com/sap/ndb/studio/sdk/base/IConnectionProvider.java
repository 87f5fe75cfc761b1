package com.sap.ndb.studio.sdk.base;

import java.sql.Connection;
import java.util.Locale;

/**
 * Interface for connection to SAP HANA database.
 */
public interface IConnectionProvider {

	/**
	 * Returns connection to database.
	 * 
	 * @return connection to database
	 */
	public Connection getConnection();

	/**
	 * Returns locale of the connection.
	 * 
	 * @return locale of the connection
	 */
	public Locale getLocale();

	/**
	 * Disconnects connection and frees the resources.
	 */
	public void disconnect();

	/**
	 * Returns user which is used for connection.
	 * 
	 * @return user which is used for connection
	 */
	public String getUser();

	/**
	 * Returns the path description of work space the connection is established to. The string has a dotted format.
	 * 
	 * @return workspace path
	 */
	public String getWorkspace();
}
