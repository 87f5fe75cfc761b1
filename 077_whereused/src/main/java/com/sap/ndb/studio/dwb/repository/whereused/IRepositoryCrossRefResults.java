/*
 * Exposes the repository files that a cross-reference query found.
 */
package com.sap.ndb.studio.dwb.repository.whereused;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;

import java.util.List;

public interface IRepositoryCrossRefResults {
	public List<IRepositoryFile> getEntries();
}
