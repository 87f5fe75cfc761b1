package com.sap.ndb.studio.dwb.repository.internal.search;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.search.IRepositorySearchFileResults;

/**
 * This class implements a list of file search results.
 *
 * @see IRepositorySearchFileResults
 */
public class RepositorySearchFileResults
		extends RepositorySearchResults<IRepositoryFile>
		implements IRepositorySearchFileResults {

	/**
	 * Either the repository's reported total or the full record count. It can exceed the number of
	 * entries when only a page is returned.
	 */
	private int totalSize;

	@Override
	public int getTotalSize() {
		return totalSize;
	}

	void setTotalSize(int size) {
		totalSize = size;
	}

}
