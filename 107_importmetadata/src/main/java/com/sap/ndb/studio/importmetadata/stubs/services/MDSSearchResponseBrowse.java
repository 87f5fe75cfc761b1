package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Nodes found by a search.
 */
public class MDSSearchResponseBrowse implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private MetadataBrowseNode[] metadataBrowseNode;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MDSSearchResponseBrowse() {
	}

	public MetadataBrowseNode[] getMetadataBrowseNode() {
		return metadataBrowseNode;
	}

	public void setMetadataBrowseNode(MetadataBrowseNode[] metadataBrowseNode) {
		this.metadataBrowseNode = metadataBrowseNode;
	}
}
