package com.sap.ndb.studio.dwb.tools.core.resources;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;

import org.eclipse.core.runtime.Assert;

/**
 * A repository workspace on a destination: the pair of a destination (the HANA system and user)
 * and a repository scope (the active objects or one named repository workspace).
 * <p>
 * Locations are values: two locations of the same class are equal when they have the same
 * destination and the same repository scope, so they can be used as keys in maps.
 * </p>
 */
public class RepositoryWorkspaceLocation implements IRepositoryWorkspaceLocation {

	private final IDestination destination;

	private final RepositoryScope repositoryScope;

	/**
	 * Constructor.
	 * 
	 * @param destination
	 *            the destination, must not be null
	 * @param repositoryScope
	 *            the repository scope, must not be null
	 */
	public RepositoryWorkspaceLocation(IDestination destination, RepositoryScope repositoryScope) {
		Assert.isLegal(destination != null, "Parameter 'destination' must not be null"); //$NON-NLS-1$
		Assert.isLegal(repositoryScope != null, "Parameter 'repositoryScope' must not be null"); //$NON-NLS-1$
		this.destination = destination;
		this.repositoryScope = repositoryScope;
	}

	@Override
	public RepositoryScope getRepositoryScope() {
		return repositoryScope;
	}

	@Override
	public IDestination getDestination() {
		return destination;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + destination.hashCode();
		result = prime * result + repositoryScope.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison keeps equals symmetric with subclasses that add fields (the
		// client location adds its root path).
		if (getClass() != obj.getClass())
			return false;
		RepositoryWorkspaceLocation other = (RepositoryWorkspaceLocation) obj;
		return destination.equals(other.destination) && repositoryScope.equals(other.repositoryScope);
	}

	/**
	 * The scope followed by the destination id, e.g. "Workspace(MYWS)@HDB_USER".
	 */
	@Override
	public String toString() {
		return repositoryScope + "@" + destination.getId(); //$NON-NLS-1$
	}
}
