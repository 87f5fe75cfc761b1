/*
 * Runs a file or package query, with the overload picked by the query's static type; failures
 * surface as CoreException.
 */
package com.sap.ndb.studio.dwb.repository.search;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public interface IRepositorySearchService {

	IRepositorySearchFileResults search(IRepositoryFileQuery query, IProgressMonitor monitor) throws CoreException;
	IRepositorySearchPackageResults search(IRepositoryPackageQuery query, IProgressMonitor monitor) throws CoreException;
	
}
