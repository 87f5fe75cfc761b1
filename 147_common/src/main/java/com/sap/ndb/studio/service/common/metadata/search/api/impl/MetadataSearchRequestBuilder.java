/*
 * Builds the GET request for the metadata search service path, collecting the search options in a
 * SerializerMetadataSearchRequestDescriptor that the base class also holds as its descriptor. Each
 * setter forwards straight to that shared descriptor and changes nothing else.
 */
package com.sap.ndb.studio.service.common.metadata.search.api.impl;

import com.sap.ndb.studio.http.client.IHttpConstants;
import com.sap.ndb.studio.service.common.core.ServiceCommonOrionRequestBuilder;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataContext;

import java.util.List;

public class MetadataSearchRequestBuilder extends ServiceCommonOrionRequestBuilder
{
	private SerializerMetadataSearchRequestDescriptor metadataSearchRequestDescriptor;

	public MetadataSearchRequestBuilder()
	{
		super(IHttpConstants.HTTP_GET, IMeatadataSearchConstants.METADATA_SEARCH_SERVICE_PATH);
		// Both fields point to one descriptor: the base class sees it through descriptor, while
		// this class keeps the concrete type so its setters need no cast.
		this.descriptor = this.metadataSearchRequestDescriptor = new SerializerMetadataSearchRequestDescriptor();
	}

	public void setFullNameSearch(boolean isFullNameSearch)
	{
		this.metadataSearchRequestDescriptor.setFullNameSearch(isFullNameSearch);
	}

	/**
	 * The Boolean wrappers here accept null, unlike setFullNameSearch, whose primitive parameter
	 * cannot be null.
	 */
	public void setSynonymSearch(Boolean isSynonymSearch)
	{
		metadataSearchRequestDescriptor.setSynonymSearch(isSynonymSearch);
	}

	public void setCaseInsensitiveSearch(Boolean isCaseInsensitiveSearch)
	{
		metadataSearchRequestDescriptor.setCaseInsensitiveSearch(isCaseInsensitiveSearch);
	}

	public void setUriExcludeSearch(Boolean isUriExclude)
	{
		metadataSearchRequestDescriptor.setUriExcludeSearch(isUriExclude);
	}

	public void setMetadataStringSearchMode(String metadataStringSearchMode)
	{
		metadataSearchRequestDescriptor.setMetadataStringSearchMode(metadataStringSearchMode);
	}

	public void setMetadataSort(List<String> metadataSort)
	{
		this.metadataSearchRequestDescriptor.setMetadataSort(metadataSort);
	}

	public void setMaxResultsNumber(Integer maxResultsNumber)
	{
		this.metadataSearchRequestDescriptor.setMaxResultsNumber(maxResultsNumber);
	}

	public void setMetadataNamePart(String metadataNamePart)
	{
		this.metadataSearchRequestDescriptor.setMetadataNamePart(metadataNamePart);
	}

	public void setMetadataContext(List<MetadataContext> metadataContext)
	{
		this.metadataSearchRequestDescriptor.setMetadataContext(metadataContext);
	}
}
