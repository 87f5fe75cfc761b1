/*
 * Creates the where-used UI service and the query objects that describe what to search for. Each
 * create method builds a new instance, and the query-object variants map one-to-one onto the
 * constructors of RepositoryWhereUsedQueryObject.
 */
package com.sap.ndb.studio.dwb.repository.whereused.ui.internal.impl;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryQueryObject;
import com.sap.ndb.studio.dwb.repository.whereused.ReferenceType;
import com.sap.ndb.studio.dwb.repository.whereused.ui.IRepositoryWhereUsedUIFactory;
import com.sap.ndb.studio.dwb.repository.whereused.ui.IRepositoryWhereUsedUIService;

import org.eclipse.core.runtime.Assert;

public class RepositoryWhereUsedUIFactory implements IRepositoryWhereUsedUIFactory {
	
	public RepositoryWhereUsedUIFactory() {
	}
	
	@Override
	public IRepositoryWhereUsedUIService createWhereUsedUIService(IDestination destination, RepositoryScope repositoryScope) {
		// Destination and scope are passed through unchecked, and the service keeps them for every
		// query it later builds.
		return new RepositoryWhereUsedUIService(destination, repositoryScope);
	}

	@Override
	public IRepositoryQueryObject createRepositoryWhereUsedObject(RepositoryFileId fileId) {
		// This check repeats the one in the constructor, so a null id fails here before any query
		// object exists.
		Assert.isNotNull(fileId);
		return new RepositoryWhereUsedQueryObject(fileId);
	}
	
	@Override
	public IRepositoryQueryObject createRepositoryWhereUsedObject(String packageName, String objectName, String objectSuffix) {
		Assert.isNotNull(packageName);
		Assert.isNotNull(objectName);
		Assert.isNotNull(objectSuffix);
		return new RepositoryWhereUsedQueryObject(packageName, objectName, objectSuffix);
	}

	@Override
	public IRepositoryQueryObject createRepositoryWhereUsedObject(String packageName, String objectName, String objectSuffix, ReferenceType[] referenceType) {
		// For this variant and the next, null checks happen only in the constructor, which also
		// rejects a null type array.
		return new RepositoryWhereUsedQueryObject(packageName, objectName, objectSuffix, referenceType);
	}
	
	@Override
	public IRepositoryQueryObject createRepositoryWhereUsedObject(RepositoryFileId fileId, ReferenceType[] referenceType) {
		return new RepositoryWhereUsedQueryObject(fileId, referenceType);
	}

}
