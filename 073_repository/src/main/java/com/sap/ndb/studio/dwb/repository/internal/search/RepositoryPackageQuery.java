package com.sap.ndb.studio.dwb.repository.internal.search;

import com.sap.ndb.studio.dwb.repository.search.IRepositoryPackageQuery;

/**
 * This class implements the query which is used to search
 * for packages in the repository
 */
public final class RepositoryPackageQuery extends RepositoryQuery implements IRepositoryPackageQuery {

	/**
	 * The search string stays null until it is set. Search sends it unchanged as the package
	 * value.
	 */
	public RepositoryPackageQuery() {
		// default constructor
	}

	/**
	 * Constructor
	 * 
	 * @param searchString the search string to be used for search of files in any package <code>':'</code>. 
	 * 			   <code>'?'</code> can represent any character. <code>'*'</code> can represent any string.
	 */
	public RepositoryPackageQuery(String searchString) {
		super(searchString);
	}

	@Override
	public IRepositoryPackageQuery setSearchString(String searchString) {
		// The cast holds because the base setter returns this, which is always this class.
		return (IRepositoryPackageQuery) super.setSearchString(searchString);
	}

	@Override
	public IRepositoryPackageQuery setCaseSensitive(boolean value) {
		return (IRepositoryPackageQuery) super.setCaseSensitive(value);
	}

	@Override
	public IRepositoryPackageQuery setReadMetadata(boolean value) {
		return (IRepositoryPackageQuery) super.setReadMetadata(value);
	}

}
