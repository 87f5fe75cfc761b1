/*
 * Represents a package in a repository workspace. It adds no state to the base class; it only
 * narrows getResourceId to RepositoryPackageId. Equality and hashing come from the base, so
 * matching id and workspace location are enough for two package locations to be equal.
 */
package com.sap.ndb.studio.dwb.tools.core.internal.resources;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryPackageLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

/**
 * A repository location for a package in an individual repository
 * workspace.
 *
 */
public final class RepositoryPackageLocation extends RepositoryResourceLocation
		implements IRepositoryPackageLocation {

	public RepositoryPackageLocation(
			IRepositoryWorkspaceLocation workspaceLocation,
			RepositoryPackageId repositoryPackageId) {
		super(workspaceLocation, repositoryPackageId);
	}

	@Override
	public RepositoryPackageId getResourceId() {
		return (RepositoryPackageId) super.getResourceId();
	}
}
