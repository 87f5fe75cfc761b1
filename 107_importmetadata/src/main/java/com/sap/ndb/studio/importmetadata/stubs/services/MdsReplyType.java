package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Reply carrying metadata objects.
 */
public class MdsReplyType implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private MdsReplyTypeMetadataObjects metadataObjects;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MdsReplyType() {
	}

	public MdsReplyTypeMetadataObjects getMetadataObjects() {
		return metadataObjects;
	}

	public void setMetadataObjects(MdsReplyTypeMetadataObjects metadataObjects) {
		this.metadataObjects = metadataObjects;
	}
}
