package com.sap.ndb.studio.service.common.interfaces.metadata.search;

import java.util.List;

/**
 * Result of a metadata search operation implemented by an {@link IMetadataSearch} service.
 */
public class MetadataSearchResult {

	/**
	 * Flag whether the search result is partial, i.e. the search was aborted before all objects could be found.
	 */
	protected Boolean isPartialResult;

	/**
	 * List of metadata result objects that fulfilled the search specification.
	 */
	protected List<MetadataSearchResultElement> metadata;

	/**
	 * Determine whether the result is partial, i.e. the search was aborted before all objects could be found.
	 * 
	 * @return {@code true} when the result is partial, {@code false} when all matching objects were found
	 */
	public Boolean isPartialResult() {
		// Returns the boxed flag, which is null until setPartialResult is called; unboxing it
		// directly in a condition then throws NullPointerException.
		return isPartialResult;
	}

	/**
	 * Get the list of metadata which were found during the search.
	 * 
	 * @return the list of metadata
	 */
	public List<MetadataSearchResultElement> getMetadata() {
		// Returns the list passed to setMetaData itself, so changes made by the caller show in
		// this result; it is null if never set.
		return metadata;
	}

	/**
	 * Set whether this is a partial result.
	 * 
	 * @param isPartialResult {@code true} when the result is partial, {@code false} when all matching objects were found
	 */
	public void setPartialResult(final Boolean isPartialResult) {
		this.isPartialResult = isPartialResult;
	}

	/**
	 * Set the list of metadata which were found during the search.
	 * 
	 * @param metadataSearchResultList the list of metadata
	 */
	public void setMetaData(final List<MetadataSearchResultElement> metadataSearchResultList) {
		metadata = metadataSearchResultList;
	}

}
