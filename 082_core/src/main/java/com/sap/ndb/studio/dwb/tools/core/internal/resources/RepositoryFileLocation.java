/*
 * Represents one file in a repository workspace, together with its local version info and
 * synchronization info. The resource id and workspace location are kept by the base class. This
 * class narrows the id to RepositoryFileId and adds the two extra values to hashing and equality.
 * Two file locations are equal only when the base fields and both extra values match.
 */
package com.sap.ndb.studio.dwb.tools.core.internal.resources;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.tools.core.resources.IFileSynchronizationInfo;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

/**
 * A repository location for an individual file, which includes several
 * additional file metadata attributes important for file synchronization.
 *
 */
public final class RepositoryFileLocation extends RepositoryResourceLocation
		implements IRepositoryFileLocation {

	/**
	 * May be null; the path resolver in this package builds locations with null sync info. Hashing
	 * and equality treat two nulls as equal.
	 */
	private final IFileSynchronizationInfo syncInfo;

	/** The local version info. */
	private final IVersionInfo versionInfo;

	public RepositoryFileLocation(
			IRepositoryWorkspaceLocation workspaceLocation,
			RepositoryFileId repositoryFileId, IVersionInfo localVersionInfo,
			IFileSynchronizationInfo syncInfo) {

		// The base stores the id as RepositoryResourceId, so the cast in getResourceId cannot
		// fail: this constructor accepts only a RepositoryFileId.
		super(workspaceLocation, repositoryFileId);
		this.syncInfo = syncInfo;
		this.versionInfo = localVersionInfo;
	}

	@Override
	public RepositoryFileId getRepositoryFileId() {
		return getResourceId();
	}

	@Override
	public RepositoryFileId getResourceId() {
		return (RepositoryFileId) super.getResourceId();
	}

	@Override
	public IFileSynchronizationInfo getSynchronizationInfo() {
		return syncInfo;
	}

	@Override
	public IVersionInfo getLocalVersionInfo() {
		return versionInfo;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// The base hash is the seed. A null field adds 0, so the hash is still defined when sync
		// or version info is absent.
		result = prime * result + ((syncInfo == null) ? 0 : syncInfo.hashCode());
		result = prime * result + ((versionInfo == null) ? 0 : versionInfo.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// super.equals already returns false for null and for a different class, so obj is
		// non-null when the cast is reached.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		RepositoryFileLocation other = (RepositoryFileLocation) obj;
		if (syncInfo == null) {
			if (other.syncInfo != null)
				return false;
		} else if (!syncInfo.equals(other.syncInfo))
			return false;
		if (versionInfo == null) {
			if (other.versionInfo != null)
				return false;
		} else if (!versionInfo.equals(other.versionInfo))
			return false;
		return true;
	}
}
