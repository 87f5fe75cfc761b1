/*
 * Contract for the query that returns the objects referencing a given object, reporting failures
 * as CoreException.
 */
package com.sap.ndb.studio.dwb.repository.whereused;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public interface IRepositoryWhereUsedService {

	public IRepositoryCrossRefResults getReferencingObjects(IRepositoryQueryObject object, IProgressMonitor monitor) throws CoreException;

}
