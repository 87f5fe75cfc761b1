/*
 * Base for monitored connection entries: holds the status, id and start time shared by
 * HanaConnection and RemoteConnection, and derives isConnected from the status text. The id setter
 * is protected, and both subclasses set it in their constructors.
 */
package com.sap.ndb.studio.federation.services.api.cnx;

public abstract class Connection implements IConnection {

	public static final String VALUE_STATUS_CONNECTED = "CONNECTED"; //$NON-NLS-1$
	public static final String VALUE_STATUS_DISCONNECTED = "DISCONNECED"; //$NON-NLS-1$

	protected static final String VALUE_EMPTY = "";

	private String connectionStatus;
	private String connectionId;
	private String startTime;

	@Override
	public String getConnectionStatus() {
		return connectionStatus;
	}

	public void setConnectionStatus(String connectionStatus) {
		this.connectionStatus = connectionStatus;
	}

	public boolean isConnected() {
		// A null status, or any status other than the connected value, counts as not connected.
		if (this.connectionStatus != null && this.connectionStatus.equals(VALUE_STATUS_CONNECTED))
			return true;

		return false;
	}

	public String getConnectionId() {
		return connectionId;
	}

	protected void setConnectionId(String connectionId) {
		this.connectionId = connectionId;
	}

	@Override
	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

}
