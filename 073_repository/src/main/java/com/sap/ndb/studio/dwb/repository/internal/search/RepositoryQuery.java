package com.sap.ndb.studio.dwb.repository.internal.search;

import com.sap.ndb.studio.dwb.repository.search.IRepositoryQuery;

import org.eclipse.core.runtime.Assert;

/**
 * Abstract base class for queries to the repository. 
 *
 */
public abstract class RepositoryQuery implements IRepositoryQuery {

	private String searchString;
	/**
	 * Both flags default to false, so matching is case-insensitive and the "metadata" and
	 * "version" fields are dropped from file results.
	 */
	private boolean caseSensitive = false;
	private boolean readMetadata = false;
	
	public RepositoryQuery() {
		// default constructor
	}

	/**
	 * Constructor
	 * 
	 * @param searchString the search string to be used for search of files in any package <code>':'</code>. 
	 * 			   <code>'?'</code> can represent any character. <code>'*'</code> can represent any string.
	 */
	public RepositoryQuery(String searchString) {
		// Unlike setSearchString, this constructor accepts null.
		this.searchString = searchString;
	}

	/**
	 * Get the search string to be used for search of files in the repository.
	 * @return The search string.
	 */
	@Override
	public String getSearchString() {
		return searchString;
	}
	
	@Override
	public IRepositoryQuery setSearchString(String searchString) {
		// Assert.isLegal throws IllegalArgumentException for a null string.
		Assert.isLegal(searchString != null, "Search string must not be null");
		this.searchString = searchString;
		return this;
	}

	@Override
	public boolean isCaseSensitive() {
		return caseSensitive;
	}

	@Override
	public IRepositoryQuery setCaseSensitive(boolean value) {
		caseSensitive = value;
		return this;
	}

	@Override
	public IRepositoryQuery setReadMetadata(boolean value) {
		readMetadata = value;
		return this;
	}

	@Override
	public boolean isReadMetadata() {
		return readMetadata;
	}
		
}
