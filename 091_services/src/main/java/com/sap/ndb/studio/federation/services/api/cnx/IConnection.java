package com.sap.ndb.studio.federation.services.api.cnx;

public interface IConnection {

	/**
	 * Returns the status of connection (connected / disconnected etc)
	 * @return the status of this connection
	 */
	public String getConnectionStatus();

	public String getClient();

	public String getSourceId();

	public String getSourceName();

	public String getUserName();

	public String getStartTime();

	/**
	 * Counts and times are exposed as strings, so callers parse them themselves. HanaConnection
	 * sums the counts this way.
	 */
	public String getConnectionNbStatements();

	public String getConnectionDetails();
}
