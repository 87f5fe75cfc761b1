/*
 * Base search query holding a search string plus case-sensitivity and metadata-reading flags,
 * shared by file and package queries.
 */
package com.sap.ndb.studio.dwb.repository.search;

public interface IRepositoryQuery {

	// modifiers
	IRepositoryQuery setSearchString(String searchString);
	IRepositoryQuery setCaseSensitive(boolean caseSensitive);
	IRepositoryQuery setReadMetadata(boolean readMetadata);

	// getters
	String getSearchString();
	boolean isCaseSensitive();
	boolean isReadMetadata();
	
}
