/*
 * Common result holder: a list of entries typed to a repository resource subtype.
 */
package com.sap.ndb.studio.dwb.repository.search;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryResource;

import java.util.List;

public interface IRepositorySearchResults<T extends IRepositoryResource> {

	List<T> getEntries();
	
}
