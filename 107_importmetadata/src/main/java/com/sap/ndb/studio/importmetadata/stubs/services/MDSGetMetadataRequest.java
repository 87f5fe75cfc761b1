package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Asks for the metadata of objects.
 */
public class MDSGetMetadataRequest implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private MDSGetMetadataRequestGetMetadata getMetadata;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MDSGetMetadataRequest() {
	}

	public MDSGetMetadataRequest(MDSGetMetadataRequestGetMetadata getMetadata) {
		this.getMetadata = getMetadata;
	}

	public MDSGetMetadataRequestGetMetadata getGetMetadata() {
		return getMetadata;
	}

	public void setGetMetadata(MDSGetMetadataRequestGetMetadata getMetadata) {
		this.getMetadata = getMetadata;
	}
}
