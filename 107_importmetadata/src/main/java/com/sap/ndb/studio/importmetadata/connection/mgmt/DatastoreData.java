/*
 * Pairs a datastore configuration with a connection result for one connection.
 * CommonConnectionDetailsUI.doSave writes the configuration into it. Both fields stay null until
 * their setters are called.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

import com.sap.ndb.studio.importmetadata.stubs.services.DatastoreConfiguration;

public class DatastoreData implements IDatastoreData {

	private DatastoreConfiguration datastoreConfiguration;
	private IConnectionResult connectionResult;

	public DatastoreData() {
	}

	@Override
	public void setDatastoreConfiguration(DatastoreConfiguration datastoreConfiguration) {
		this.datastoreConfiguration = datastoreConfiguration;
	}

	@Override
	public DatastoreConfiguration getDatastoreConfiguration() {
		return datastoreConfiguration;
	}

	@Override
	public void setConnectionResult(IConnectionResult connectionResult) {
		this.connectionResult = connectionResult;
	}

	@Override
	public IConnectionResult getConnectionResult() {
		return connectionResult;
	}

}
