package com.sap.ndb.studio.dwb.tools.core.internal.resources;

import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

/**
 * A service which manages the synchronization of Eclipse workspace file
 * resources with those of the Repository. The service functions as a central
 * connection point to Eclipse, and manages multiple underlying synchronization
 * providers, which each manage a set of Eclipse projects.
 * 
 */
public interface IFileSynchronizationService {

	/**
	 * Returns the provider that manages the projects bound to the given repository workspace
	 * location.
	 */
	public IFileSynchronizationProvider getFileSynchronizationProvider(
			IRepositoryWorkspaceLocation repositoryWorkspaceLocation);
}
