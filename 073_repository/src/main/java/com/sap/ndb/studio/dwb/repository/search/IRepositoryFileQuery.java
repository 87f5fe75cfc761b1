/*
 * Query for repository files; it adds bounds, file suffixes and a full-text string to the base
 * query.
 */
package com.sap.ndb.studio.dwb.repository.search;

import java.util.Set;

public interface IRepositoryFileQuery extends IRepositoryQuery {

	// modifiers
	IRepositoryQuery setLowerBound(int lowerBound);
	IRepositoryQuery setUpperBound(int upperBound);
	
	// getters
	int getLowerBound();
	int getUpperBound();
	Set<String> getSuffixes();
	String getFullTextSearchString();
	// modifiers
	void setFullTextSearchString(String fullTextSearchString);

}
