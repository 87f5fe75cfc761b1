package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Where an application datastore is reached: application server, client and system number.
 */
public class SAPECCConnection implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String serverName;
	private String clientNumber;
	private String systemNumber;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public SAPECCConnection() {
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getClientNumber() {
		return clientNumber;
	}

	public void setClientNumber(String clientNumber) {
		this.clientNumber = clientNumber;
	}

	public String getSystemNumber() {
		return systemNumber;
	}

	public void setSystemNumber(String systemNumber) {
		this.systemNumber = systemNumber;
	}
}
