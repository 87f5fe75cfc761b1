package com.sap.ndb.studio.importmetadata.connection.mgmt;

/**
 * A connection of the connections table: the datastore configuration it stands for and the result
 * of its last check, as held by {@link DatastoreData}.
 */
public class ConnectionDatastore extends DatastoreData {

	public ConnectionDatastore() {
	}
}
