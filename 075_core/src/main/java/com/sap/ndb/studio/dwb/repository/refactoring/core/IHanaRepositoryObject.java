package com.sap.ndb.studio.dwb.repository.refactoring.core;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;

/**
 * 	A model object associated with name, id, type and qualified name
 * 	The qualified name of the object might be the name of the associated file
 */

public interface IHanaRepositoryObject {

	/**
	 * Identifies the object in the repository. For refactored objects it may be stale.
	 */
	RepositoryResourceId getRepoResourceId();

}
