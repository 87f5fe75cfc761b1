/*
 * Holds the settings of a metadata existence request: the synonym and case-insensitive flags, the
 * workspace name and a list of metadata entries. It has setters only, and nothing in the class
 * reads its fields.
 */
package com.sap.ndb.studio.service.common.metadata.api.impl;

import com.sap.ndb.studio.service.common.interfaces.metadata.Metadata;

import java.util.List;

public class SerializerMetadataExistenceRequestDescriptor {
	
	private Boolean isSynonymSearchRequired;
	private Boolean isCaseInsensitiveSearchRequired;
	private String workspaceName;
	private List<Metadata> metadata;
	
	public void setIsSynonymSearchRequired(Boolean isSynonymSearchRequired) {
		this.isSynonymSearchRequired = isSynonymSearchRequired;
	}
	public void setIsCaseInsensitiveSearchRequired(Boolean isCaseInsensitiveSearchRequired) {
		this.isCaseInsensitiveSearchRequired = isCaseInsensitiveSearchRequired;
	}
	public void setWorkspaceName(String workspaceName) {
		this.workspaceName = workspaceName;
	}
	/**
	 * The list is stored by reference, so later changes to the caller's list also appear here.
	 */
	public void setMetadata(List<Metadata> metadata) {
		this.metadata = metadata;
	}
}
