/*
 * Builds the request for the metadata suggestion endpoint: a GET on the fixed path with the
 * operation name "getMetadataSuggestion". Each setter copies one value into a single suggestion
 * descriptor. The constructor stores that descriptor in the inherited descriptor field, so the
 * base class holds the same object the setters fill. The director sets these values and then calls
 * getProduct to get the finished request.
 */
package com.sap.ndb.studio.service.common.metadata.api.impl;

import com.sap.ndb.studio.http.client.IHttpConstants;
import com.sap.ndb.studio.service.common.core.ServiceCommonOrionRequestBuilder;
import com.sap.ndb.studio.service.common.interfaces.metadata.MetadataScope;

import java.util.List;

public class MetadataSuggestionRequestBuilder extends ServiceCommonOrionRequestBuilder {
	
	private SerializerMetadataSuggestionRequestDescriptor metadataSuggestionRequestDescriptor;
	
	public MetadataSuggestionRequestBuilder() {
		super(IHttpConstants.HTTP_GET, "/sap/hana/xs/dt/base/metadata", "getMetadataSuggestion"); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Both fields refer to one object, so the setters below change the descriptor the base
		// class holds. The typed field reaches the suggestion-specific setters without a cast.
		descriptor = metadataSuggestionRequestDescriptor = new SerializerMetadataSuggestionRequestDescriptor();
	}

	public void setIsCaseInsensitiveSearchRequired(Boolean isCaseInsensitiveSearchRequired) {
		metadataSuggestionRequestDescriptor.setIsCaseInsensitiveSearchRequired(isCaseInsensitiveSearchRequired);
	}

	public void setIsSynonymSearchRequired(Boolean isSynonymSearchRequired) {
		metadataSuggestionRequestDescriptor.setIsSynonymSearchRequired(isSynonymSearchRequired);
	}

	/**
	 * The descriptor setter takes an int, so the Integer is unboxed here. A null argument throws
	 * NullPointerException.
	 */
	public void setMaxResultsNumber(Integer maxResultsNumber) {
		metadataSuggestionRequestDescriptor.setMaxResultsNumber(maxResultsNumber);
	}

	public void setMetadataNamePart(String metadataNamePart) {
		metadataSuggestionRequestDescriptor.setMetadataNamePart(metadataNamePart);
	}

	public void setMetadataScope(List<MetadataScope> metadataScope) {
		metadataSuggestionRequestDescriptor.setMetadataScope(metadataScope);
	}

	public void setMetadataScopeExclude(List<MetadataScope> metadataScopeExclude) {
		metadataSuggestionRequestDescriptor.setMetadataScopeExclude(metadataScopeExclude);
	}

	public void setMetadataSortMode(List<String> metadataSortMode) {
		metadataSuggestionRequestDescriptor.setMetadataSortMode(metadataSortMode);
	}

	public void setMetadataStringSearchMode(String metadataStringSearchMode) {
		metadataSuggestionRequestDescriptor.setMetadataStringSearchMode(metadataStringSearchMode);
	}

	public void setWorkspaceName(String workspaceName) {
		metadataSuggestionRequestDescriptor.setWorkspaceName(workspaceName);
	}

	/**
	 * The primitive parameter means the descriptor's Boolean field is never null once this has
	 * been called.
	 */
	public void setFullNameSearchRequired(boolean fullNameSearchRequired) {
		metadataSuggestionRequestDescriptor.setFullNameSearchRequired(fullNameSearchRequired);
		
	}
	
}
