package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Reply to a browse request: the ID for further pages, the status and the nodes.
 */
public class MDSBrowseResponse implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String ID;
	private Status status;
	private MDSBrowseResponseBrowse browse;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MDSBrowseResponse() {
	}

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public MDSBrowseResponseBrowse getBrowse() {
		return browse;
	}

	public void setBrowse(MDSBrowseResponseBrowse browse) {
		this.browse = browse;
	}
}
