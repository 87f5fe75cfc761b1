/*
 * Builds a change-tracking service bound to the given JDBC connection and repository scope.
 */
package com.sap.ndb.studio.dwb.repository.cts;

import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;

import java.sql.Connection;

public interface IRepositoryChangeTrackingFactory
{

   IRepositoryChangeTrackingService createChangeTrackingService(Connection connection, RepositoryScope scope);
}
