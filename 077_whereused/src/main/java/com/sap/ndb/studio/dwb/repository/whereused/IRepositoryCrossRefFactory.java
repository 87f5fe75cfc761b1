/*
 * Declares the entry point for cross-reference lookups. It builds the where-used and where-using
 * services, each bound to a destination and a repository scope. It also builds query objects that
 * name a repository object either by package, name and suffix or by file id, optionally with
 * reference types to filter on.
 */
package com.sap.ndb.studio.dwb.repository.whereused;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;

public interface IRepositoryCrossRefFactory {
	
	public IRepositoryWhereUsedService createWhereUsedService(IDestination destination, RepositoryScope repositoryScope);
	public IRepositoryWhereUsingService createWhereUsingService(IDestination destination, RepositoryScope repositoryScope);

	public IRepositoryQueryObject createRepositoryCrossRefObject(String packageName, String objectName, String objectSuffix);
	public IRepositoryQueryObject createRepositoryCrossRefObject(String packageName, String objectName, String objectSuffix,ReferenceType[] refType);
	public IRepositoryQueryObject createRepositoryCrossRefObject(RepositoryFileId repositoryFileId);
	public IRepositoryQueryObject createRepositoryCrossRefObject(RepositoryFileId repositoryFileId,ReferenceType[] refType);

}
