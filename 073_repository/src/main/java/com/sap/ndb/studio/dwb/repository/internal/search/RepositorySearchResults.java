/*
 * Collects search hits of one resource type in the order they are added. The search service
 * appends hits with add, and callers read them through getEntries.
 */
package com.sap.ndb.studio.dwb.repository.internal.search;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryResource;
import com.sap.ndb.studio.dwb.repository.search.IRepositorySearchResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class implements a list of search results from the repository.
 *
 * @see IRepositorySearchResults
 */
public class RepositorySearchResults<T extends IRepositoryResource>
		implements IRepositorySearchResults<T> {

	private final List<T> entries = new ArrayList<T>();

	@Override
	public List<T> getEntries() {
		// The returned view shows later adds but rejects changes made through it.
		return Collections.unmodifiableList(entries);
	}
	
	public void add(T entry) {
		entries.add(entry);
	}

}
