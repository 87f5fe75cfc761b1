package com.sap.ndb.studio.importmetadata.connection.mgmt;

/**
 * Provides input to the connectionsTable
 *
 */
public class ConnectionsTableInputProvider {

	public ConnectionsTableInputProvider() {
	}

	/**
	 * Returns null, not an empty array, so callers must check for null.
	 */
	public ConnectionDatastore[] getInput() {
		return null;
	}
}
