package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Connection, object and operation of a browse request.
 */
public class MDSBrowseRequestBrowse implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String ID;
	private String requestInfo;
	private MDSBrowseRequestBrowseOperation operation;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MDSBrowseRequestBrowse() {
	}

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getRequestInfo() {
		return requestInfo;
	}

	public void setRequestInfo(String requestInfo) {
		this.requestInfo = requestInfo;
	}

	public MDSBrowseRequestBrowseOperation getOperation() {
		return operation;
	}

	public void setOperation(MDSBrowseRequestBrowseOperation operation) {
		this.operation = operation;
	}
}
