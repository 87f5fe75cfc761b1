package com.sap.ndb.studio.dwb.team.syncdb.impl;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;

import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Notified by a sync db when resource metadata changes, either for one resource or for a batch.
 */
public interface ISyncDbListener {
    
    /**
     * Called when a metadata of one resource has changed.
     * 
     * @param syncDb the sync db where the metadata changed
     * @param fileId the resource id
     * @param dirty 
     */
    public abstract void metadataChanged(ISyncDb syncDb, RepositoryFileId fileId, boolean dirty);

    /**
     * Called when the metadata of some resources has changed.
     * 
     * @param syncDb the sync db where the metadata changed
     * @param changedFileIds the resource ids
     * @param dirty 
     * @param monitor 
     */
    public abstract void metadataChanged(ISyncDb syncDb, Set<RepositoryFileId> changedFileIds, boolean dirty, IProgressMonitor monitor);

}
