/*
 * The contract for a remote data source: its name, adapter, location, agent, credential type and
 * connection string, plus a JDBC Connection from getConnection that is released by passing it to
 * disconnect.
 */
package com.sap.ndb.studio.federation.model.catalog;

import java.sql.Connection;

public interface IRemoteSource {

	String getSourceName();

	String getConnectionInfo();

	String getAdapterName();

	String getLocation();
	
	String getAgentName();
	
	String getCredentialType();

	void setConnectionInfo(String connectionInfo);

	void setAdapterName(String adapterName);

	void setName(String name);
	
	void setLocation(String location);
	
	void setAgentName(String agentName);
	
	void setCredentialType(String credentialType);

	Connection getConnection();
	
	void disconnect(Connection conn);
	
	boolean isRelational();
}
