/*
 * Base for repository locations: a resource id paired with the workspace location (destination
 * plus scope) that holds it. The scope and destination getters read through the workspace
 * location, so they need it to be non-null. hashCode and equals, by contrast, accept null fields.
 * Subclasses add typed getters and, in the file case, extra fields that join equality.
 */
package com.sap.ndb.studio.dwb.tools.core.internal.resources;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

/**
 * A repository resource location identifies Repository resources in an
 * individual repository workspace.
 *
 */
public abstract class RepositoryResourceLocation implements IRepositoryResourceLocation {

	protected final IRepositoryWorkspaceLocation workspaceLocation;

	protected final RepositoryResourceId repositoryResourceId;

	public RepositoryResourceLocation(IRepositoryWorkspaceLocation workspaceLocation,
			RepositoryResourceId repositoryResourceId) {
		this.repositoryResourceId = repositoryResourceId;
		this.workspaceLocation = workspaceLocation;
	}

	/**
	 * Delegates to the workspace location, so this throws NullPointerException when the location
	 * was built with a null workspace location.
	 */
	@Override
	public RepositoryScope getRepositoryScope() {
		return workspaceLocation.getRepositoryScope();
	}

	@Override
	public IDestination getDestination() {
		return workspaceLocation.getDestination();
	}

	@Override
	public IRepositoryWorkspaceLocation getWorkspaceLocation() {
		return workspaceLocation;
	}
	@Override
	public RepositoryResourceId getResourceId() {
		return repositoryResourceId;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null field adds 0. With both fields null the result is 31 * (31 * 1 + 0) + 0 = 961.
		result = prime * result + ((repositoryResourceId == null) ? 0 : repositoryResourceId.hashCode());
		result = prime * result + ((workspaceLocation == null) ? 0 : workspaceLocation.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof. A file location and a package location therefore
		// never compare equal, even when their id and workspace location match.
		if (getClass() != obj.getClass())
			return false;
		RepositoryResourceLocation other = (RepositoryResourceLocation) obj;
		if (repositoryResourceId == null) {
			if (other.repositoryResourceId != null)
				return false;
		} else if (!repositoryResourceId.equals(other.repositoryResourceId))
			return false;
		if (workspaceLocation == null) {
			if (other.workspaceLocation != null)
				return false;
		} else if (!workspaceLocation.equals(other.workspaceLocation))
			return false;
		return true;
	}
}
