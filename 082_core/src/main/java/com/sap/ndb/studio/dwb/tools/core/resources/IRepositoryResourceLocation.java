package com.sap.ndb.studio.dwb.tools.core.resources;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;

/**
 * Location in the local DWB workspace of an object from the HANA repository.
 * <p>
 * Note: A HANA repository object in the local DWB workspace may have multiple locations in the
 * filesystem (e.g. local Eclipse workspace, remote location, temporary location).
 * </p>
 */
public interface IRepositoryResourceLocation {

	/**
	 * Returns the repository scope in which the resource is located.
	 * @return The repository scope.
	 */
	public RepositoryScope getRepositoryScope();

	/**
	 * Returns the destination related to this resource.
	 * @return The destination.
	 */
	public IDestination getDestination();

	/**
	 * Returns the workspace which is related to the resource location.
	 * @return The workspace location.
	 */
	public IRepositoryWorkspaceLocation getWorkspaceLocation();
    
	/**
	 * Returns the ID of the underlying resource in the local DWB workspace.
	 * @return The resource ID.
	 */    
	public RepositoryResourceId getResourceId();
}
