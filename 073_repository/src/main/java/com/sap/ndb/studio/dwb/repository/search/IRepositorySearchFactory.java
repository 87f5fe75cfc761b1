/*
 * Creates search services tied to a repository scope, and the file or package queries those
 * services run.
 */
package com.sap.ndb.studio.dwb.repository.search;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;

import java.sql.Connection;

public interface IRepositorySearchFactory {

	@Deprecated
	IRepositorySearchService createSearchService(Connection connection, RepositoryScope scope);
	/**
	 * Takes a destination rather than a raw JDBC connection, unlike the deprecated overload above.
	 */
	IRepositorySearchService createSearchService(IDestination repositoryDestination, RepositoryScope scope);
	IRepositoryFileQuery createFileQuery(String searchString, String... suffixes);
	IRepositoryPackageQuery createPackageQuery(String searchString);
	
}
