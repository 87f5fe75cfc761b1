/*
 * Gives listeners a no-op base: the batch notification forwards each file id to the single-file
 * method, which does nothing, so a subclass that overrides only the single-file form receives
 * every id. The progress monitor is ignored.
 */
package com.sap.ndb.studio.dwb.team.syncdb.impl;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;

import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;

public class SyncDbListenerAdapter implements ISyncDbListener {

	@Override
	public void metadataChanged(ISyncDb syncDb, Set<RepositoryFileId> fileIds,
			boolean remoteStructuralChange, IProgressMonitor optionalMonitor){
		for(RepositoryFileId fileId: fileIds) {
			metadataChanged(syncDb, fileId, remoteStructuralChange);
		}
	}

	@Override
	public void metadataChanged(ISyncDb syncDb, RepositoryFileId fileId,
			boolean remoteStructuralChange) {
		// do nothing

	}

}
