package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Connection and unique names of the objects whose metadata is asked for.
 */
public class MDSGetMetadataRequestGetMetadata implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String ID;
	private String[] metadataObject;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MDSGetMetadataRequestGetMetadata() {
	}

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String[] getMetadataObject() {
		return metadataObject;
	}

	public void setMetadataObject(String[] metadataObject) {
		this.metadataObject = metadataObject;
	}
}
