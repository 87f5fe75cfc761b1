/*
 * Default factory that forwards each call to the matching service or query-object constructor. The
 * services take scope first and destination second, the reverse of the factory's parameter order.
 * Query objects built without a reference-type array filter on XRT_DEFAULT only.
 */
package com.sap.ndb.studio.dwb.repository.whereused.internal.impl;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryCrossRefFactory;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryQueryObject;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryWhereUsedService;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryWhereUsingService;
import com.sap.ndb.studio.dwb.repository.whereused.ReferenceType;

public final class RepositoryCrossRefFactory implements IRepositoryCrossRefFactory {

	public IRepositoryWhereUsedService createWhereUsedService(
			IDestination destination, RepositoryScope repositoryScope) {
		// Each call returns a new service, so every service holds its own connection and executor
		// fields.
		return new RepositoryWhereUsedService(repositoryScope, destination);
	}

	public IRepositoryQueryObject createRepositoryCrossRefObject(
			String packageName, String objectName, String objectSuffix) {
		return new RepositoryQueryObject(packageName, objectName, objectSuffix);
	}

	public IRepositoryQueryObject createRepositoryCrossRefObject(
			RepositoryFileId repositoryFileId) {
		// The constructor splits the file id into package, base name and suffix.
		return new RepositoryQueryObject(repositoryFileId);
	}
	
	public IRepositoryQueryObject createRepositoryCrossRefObject(
			String packageName, String objectName, String objectSuffix,ReferenceType[] refType) {
		// The array is stored as given; a null array fails the constructor's assertion.
		return new RepositoryQueryObject(packageName, objectName, objectSuffix,refType);
	}

	public IRepositoryQueryObject createRepositoryCrossRefObject(
			RepositoryFileId repositoryFileId,ReferenceType[] refType) {
		return new RepositoryQueryObject(repositoryFileId,refType);
	}

	public IRepositoryWhereUsingService createWhereUsingService(
			IDestination destination, RepositoryScope repositoryScope) {
		return new RepositoryWhereUsingService(repositoryScope, destination);
	}

}
