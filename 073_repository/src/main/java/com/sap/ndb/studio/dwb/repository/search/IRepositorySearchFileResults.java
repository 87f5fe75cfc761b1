/*
 * File search results; adds a total size beside the returned entry list.
 */
package com.sap.ndb.studio.dwb.repository.search;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;

public interface IRepositorySearchFileResults extends IRepositorySearchResults<IRepositoryFile> {

	int getTotalSize();
	
}
