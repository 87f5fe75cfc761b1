/*
 * Contract for the where-using query, which returns the repository files found for the given
 * object and reports failures as CoreException.
 */
package com.sap.ndb.studio.dwb.repository.whereused;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public interface IRepositoryWhereUsingService {
	public IRepositoryCrossRefResults getWhereUsingReferencingObjects(IRepositoryQueryObject object, IProgressMonitor monitor) throws CoreException;
}
