package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Nodes of a browse reply; partial is true while more pages follow.
 */
public class MDSBrowseResponseBrowse implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private Boolean partial;
	private MetadataBrowseNode[] metadataBrowseNode;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MDSBrowseResponseBrowse() {
	}

	public Boolean getPartial() {
		return partial;
	}

	public void setPartial(Boolean partial) {
		this.partial = partial;
	}

	public MetadataBrowseNode[] getMetadataBrowseNode() {
		return metadataBrowseNode;
	}

	public void setMetadataBrowseNode(MetadataBrowseNode[] metadataBrowseNode) {
		this.metadataBrowseNode = metadataBrowseNode;
	}
}
