/*
 * Builds a change tracking service for a JDBC connection and a repository scope, and each call
 * returns a new RepositoryChangeTrackingService instance.
 */
package com.sap.ndb.studio.dwb.repository.internal.cts;

import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.cts.IRepositoryChangeTrackingFactory;
import com.sap.ndb.studio.dwb.repository.cts.IRepositoryChangeTrackingService;

import java.sql.Connection;

/**
 * Factory creating {@link IRepositoryChangeTrackingService} instances.
 */
public final class RepositoryChangeTrackingFactory implements IRepositoryChangeTrackingFactory {

    @Override
    public IRepositoryChangeTrackingService createChangeTrackingService(Connection connection, RepositoryScope repositoryScope) {
        // Both arguments are passed on without any check here.
        return new RepositoryChangeTrackingService(connection, repositoryScope);
    }

}
