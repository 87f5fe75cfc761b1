/*
 * Holds one remote-source connection entry: source id and name, user, encryption, details,
 * statement count and memory size, all as strings set after construction. The constructor links it
 * to its parent HanaConnection and appends it to the parent's list, so creating it is enough to
 * register it, and the parent's summed statement count then includes it.
 */
package com.sap.ndb.studio.federation.services.api.cnx;

/**
 * A connection to a remote source, registered with its owning HANA connection.
 */
public class RemoteConnection extends Connection {

	private HanaConnection hanaConnection;

	private String sourceId;
	private String sourceName;
	private String userName;
	private String connectionEncryption;
	private String connectionDetails;
	private String connectionNbStatements;
	private String connectionMemorySize;

	public RemoteConnection(String connectionId, HanaConnection hanaConnection) {
		this.setConnectionId(connectionId);
		this.hanaConnection = hanaConnection;
		// hanaConnection must not be null, since it is dereferenced here. The object is added
		// before any setter runs, so the parent holds it with null fields until they are filled,
		// and a repeated id adds a second entry.
		hanaConnection.getRemoteConnections().add(this);
	}

	@Override
	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	@Override
	public String getSourceName() {
		return sourceName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	@Override
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getConnectionEncryption() {
		return connectionEncryption;
	}

	public void setConnectionEncryption(String connectionEncryption) {
		this.connectionEncryption = connectionEncryption;
	}

	@Override
	public String getConnectionDetails() {
		return connectionDetails;
	}

	public void setConnectionDetails(String connectionDetails) {
		this.connectionDetails = connectionDetails;
	}

	@Override
	public String getConnectionNbStatements() {
		return connectionNbStatements;
	}

	public void setConnectionNbStatements(String connectionNbStatements) {
		this.connectionNbStatements = connectionNbStatements;
	}

	public String getConnectionMemorySize() {
		return connectionMemorySize;
	}

	public void setConnectionMemorySize(String connectionMemorySize) {
		this.connectionMemorySize = connectionMemorySize;
	}

	public HanaConnection getHanaConnection() {
		return hanaConnection;
	}

	/**
	 * The client is held only on the parent; use getHanaConnection().getClient() for it.
	 */
	@Override
	public String getClient() {
		return VALUE_EMPTY;
	}

}
