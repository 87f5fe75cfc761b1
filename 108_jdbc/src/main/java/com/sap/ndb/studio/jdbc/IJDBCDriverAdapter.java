/*
 * Describes one JDBC driver: its id, name, jar path, driver class, and how it builds a connect
 * URL.
 */
package com.sap.ndb.studio.jdbc;

public interface IJDBCDriverAdapter {

	public String getId();
	public void setId(String value);
	public String getName();
	public String getDriverPath();
	public String getDriverClassName();
	public String getConnectURL(IJDBCConnectionProps props);
	
}
