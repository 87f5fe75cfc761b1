/*
 * Keeps ConnectionDatastore objects in an in-memory HashSet. Add and delete return whether the set
 * changed.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

import java.util.HashSet;
import java.util.Set;

public class ConnectionDatastoreManager {

	/**
	 * Duplicates are decided by ConnectionDatastore's equals and hashCode, so an equal object is
	 * not added twice.
	 */
	private Set<ConnectionDatastore> connectionDatastoreSet = new HashSet<ConnectionDatastore>();
	
	public ConnectionDatastoreManager() {

	}

	/**
	 * @param connectionDatastore
	 */
	public boolean addConnectionDatastore(ConnectionDatastore connectionDatastore) {
		return connectionDatastoreSet.add(connectionDatastore);
	}


	/**
	 * @return Set of ConnectionDatastore objects
	 */
	public Set<ConnectionDatastore> getAllConnectionDatastores() {
		// Returns the live set itself, so callers' changes alter this manager's contents.
		return connectionDatastoreSet;
	}

	/**
	 * @param connectionDatastore
	 */
	public boolean deleteConnectionDatastore(ConnectionDatastore connectionDatastore) {
		return connectionDatastoreSet.remove(connectionDatastore);
	}

	/**
	 * Deletes all Connectiondatastore objects
	 */
	public boolean deleteAllConnectionDatastores() {
		return connectionDatastoreSet.removeAll(connectionDatastoreSet);
	}

}
