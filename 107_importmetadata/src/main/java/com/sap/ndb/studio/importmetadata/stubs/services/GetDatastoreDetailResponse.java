package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Parameters of one datastore.
 */
public class GetDatastoreDetailResponse implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private GetDatastoreDetailResponseParam[] param;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public GetDatastoreDetailResponse() {
	}

	public GetDatastoreDetailResponseParam[] getParam() {
		return param;
	}

	public void setParam(GetDatastoreDetailResponseParam[] param) {
		this.param = param;
	}
}
