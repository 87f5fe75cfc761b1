package com.sap.ndb.studio.dwb.tools.core.resources;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;

/**
 * Location in the local DWB workspace of a file from the HANA repository.
 * <p>
 * Note: A repository file in the local DWB workspace may have multiple locations in the
 * filesystem (e.g. local Eclipse workspace, remote location, temporary location).
 * </p>
 */
public interface IRepositoryFileLocation extends IRepositoryResourceLocation {
	
    /**
     * Narrows the return type, so file locations give a RepositoryFileId without a cast.
     */
    @Override
    public RepositoryFileId getResourceId();
    
    /**
     * Prefer getResourceId, which has the same return type.
     */
    @Deprecated
    public RepositoryFileId getRepositoryFileId();
    
    /**
	 * Returns location on the file's {@link IVersionInfo} in the workspace.
	 * @return The local version information of the file.
	 */
	public IVersionInfo getLocalVersionInfo();
	
	/**
	 * Returns location on the file's synchronization state in the workspace.
	 * @return Information on the synchronization state.
	 */
	public IFileSynchronizationInfo getSynchronizationInfo();
}
