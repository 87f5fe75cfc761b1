/*
 * Has only a no-argument constructor and no state.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

public class DatastoreConnectionManager {

	public DatastoreConnectionManager() {
	}

}
