/*
 * Result of checkMetadataExistence: a list of MetadataExistenceElement entries, stored and
 * returned by reference.
 */
package com.sap.ndb.studio.service.common.interfaces.metadata;

import java.util.List;

public class MetadataExistence {
	private List<MetadataExistenceElement> metadata;

	public List<MetadataExistenceElement> getMetadata() {
		return metadata;
	}

	public void setMetadata(List<MetadataExistenceElement> metadata) {
		this.metadata = metadata;
	}
}
