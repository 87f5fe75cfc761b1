/*
 * Holds every option of a metadata suggestion request, filled in by
 * MetadataSuggestionRequestBuilder. It has only setters. Any field never set keeps its null
 * default, because even the flags and the count are wrapper types.
 */
package com.sap.ndb.studio.service.common.metadata.api.impl;

import com.sap.ndb.studio.service.common.interfaces.metadata.MetadataScope;

import java.util.List;

public class SerializerMetadataSuggestionRequestDescriptor {
	
	private String metadataNamePart;
	private List<MetadataScope> metadataScope;
	/**
	 * The director never sets this field. It stays null unless the builder's exclude setter is
	 * called.
	 */
	private List<MetadataScope> metadataScopeExclude;
	private Boolean isCaseInsensitiveSearchRequired;
	private Boolean isSynonymSearchRequired;
	private String metadataStringSearchMode;
	private List<String> metadataSortMode;
	/**
	 * Stored as an Integer but set through an int parameter. Once the setter runs, it holds a
	 * value and cannot be null.
	 */
	private Integer maxResultsNumber;
	private String workspaceName;
	/**
	 * The setter for this field is named setFullNameSearchRequired, without the "is" prefix the
	 * field has.
	 */
	private Boolean isFullNameSearchRequired;
	
	public void setMetadataNamePart(String metadataNamePart) {
		this.metadataNamePart = metadataNamePart;
	}
	public void setMetadataScope(List<MetadataScope> metadataScope) {
		this.metadataScope = metadataScope;
	}
	public void setMetadataScopeExclude(List<MetadataScope> metadataScopeExclude) {
		this.metadataScopeExclude = metadataScopeExclude;
	}
	public void setIsCaseInsensitiveSearchRequired(Boolean isCaseInsensitiveSearchRequired) {
		this.isCaseInsensitiveSearchRequired = isCaseInsensitiveSearchRequired;
	}
	public void setIsSynonymSearchRequired(Boolean isSynonymSearchRequired) {
		this.isSynonymSearchRequired = isSynonymSearchRequired;
	}
	public void setMetadataStringSearchMode(String metadataStringSearchMode) {
		this.metadataStringSearchMode = metadataStringSearchMode;
	}
	public void setMetadataSortMode(List<String> metadataSortMode) {
		this.metadataSortMode = metadataSortMode;
	}
	/**
	 * Autoboxes the int into the Integer field.
	 */
	public void setMaxResultsNumber(int maxResultsNumber) {
		this.maxResultsNumber = maxResultsNumber;
	}
	public void setWorkspaceName(String workspaceName) {
		this.workspaceName = workspaceName;
	}
	public void setFullNameSearchRequired(boolean fullNameSearchRequired) {
		this.isFullNameSearchRequired = fullNameSearchRequired;
		
	}
}
