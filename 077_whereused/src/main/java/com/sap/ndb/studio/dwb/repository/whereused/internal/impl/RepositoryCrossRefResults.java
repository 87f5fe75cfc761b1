/*
 * Mutable list of repository files that the query services fill one record at a time and hand back
 * to callers.
 */
package com.sap.ndb.studio.dwb.repository.whereused.internal.impl;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryCrossRefResults;

import java.util.ArrayList;
import java.util.List;

public class RepositoryCrossRefResults implements IRepositoryCrossRefResults {
	
	private final List<IRepositoryFile> entries;
	
	public RepositoryCrossRefResults() {
		this.entries= new ArrayList<IRepositoryFile>();
	}
	
	/**
	 * Returns the live list, so changes made by a caller show in this object.
	 */
	public List<IRepositoryFile> getEntries() {
		return entries;
	}
	
	public void add(IRepositoryFile file) {
		entries.add(file);
	}

}
