package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * The datastores of a repository.
 */
public class GetListOfDatastoresResponse implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private GetListOfDatastoresResponseDatastore[] datastore;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public GetListOfDatastoresResponse() {
	}

	public GetListOfDatastoresResponseDatastore[] getDatastore() {
		return datastore;
	}

	public void setDatastore(GetListOfDatastoresResponseDatastore[] datastore) {
		this.datastore = datastore;
	}

	public GetListOfDatastoresResponseDatastore getDatastore(int i) {
		return this.datastore[i];
	}

}
