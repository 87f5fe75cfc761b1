/*
 * Represents a monitored HANA connection with its host, port, user and client, and gathers the
 * RemoteConnection objects opened under it. The list starts empty here and grows as each
 * RemoteConnection constructor appends itself. Source id, source name, user name and details come
 * back as empty strings, and the statement count is summed from the children.
 */
package com.sap.ndb.studio.federation.services.api.cnx;

import java.util.ArrayList;
import java.util.List;

public class HanaConnection extends Connection {

	private String hanaHost;
	private int hanaPort;
	private String hanaUser;

	private String client;

	private List<RemoteConnection> remoteConnections;

	public HanaConnection(String connectionId, String hanaHost, int hanaPort, String hanaUser, String client, String startTime) {
		this.setConnectionId(connectionId);
		this.hanaHost = hanaHost;
		this.hanaPort = hanaPort;
		this.hanaUser = hanaUser;
		this.setStartTime(startTime);
		this.client = client;

		this.remoteConnections = new ArrayList<RemoteConnection>();
	}

	@Override
	public String getClient() {
		return client;
	}

	@Override
	public String getSourceId() {
		return VALUE_EMPTY;
	}

	@Override
	public String getSourceName() {
		return VALUE_EMPTY;
	}

	@Override
	public String getUserName() {
		return VALUE_EMPTY;
	}

	public String getHanaHost() {
		return hanaHost;
	}

	public int getHanaPort() {
		return hanaPort;
	}

	public String getHanaUser() {
		return hanaUser;
	}

	/**
	 * Returns the live list, not a copy; RemoteConnection relies on this to register itself.
	 */
	public List<RemoteConnection> getRemoteConnections() {
		return remoteConnections;
	}

	@Override
	public String getConnectionNbStatements() {

		int ret = 0;

		// Sum of the statement counts of all remote connections; unparsable counts add nothing
		for (RemoteConnection remote : remoteConnections) {
			String connectionNbStatements = remote.getConnectionNbStatements();
			int value = 0;
			try {
				// Integer.valueOf throws NumberFormatException for null or non-numeric text; for
				// example, counts "3", null and "x" give "3". A very large total can overflow int
				// without any error.
				value = Integer.valueOf(connectionNbStatements);
			} catch (RuntimeException e) {
				value = 0;
			}

			ret += value;
		}
		return String.valueOf(ret);
	}

	@Override
	public String getConnectionDetails() {
		return VALUE_EMPTY;
	}

}
