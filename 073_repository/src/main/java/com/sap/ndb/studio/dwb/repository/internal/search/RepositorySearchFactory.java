/*
 * Hands out search services and file or package queries for the repository. The factory itself is
 * created lazily and shared through a synchronized getter, while each create method builds a new
 * object, so callers never share a service or a query.
 */
package com.sap.ndb.studio.dwb.repository.internal.search;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.search.IRepositoryFileQuery;
import com.sap.ndb.studio.dwb.repository.search.IRepositoryPackageQuery;
import com.sap.ndb.studio.dwb.repository.search.IRepositorySearchFactory;
import com.sap.ndb.studio.dwb.repository.search.IRepositorySearchService;

import java.sql.Connection;

/**
 * This class implements the interface {@link IRepositorySearchFactory}.
 */
public final class RepositorySearchFactory implements IRepositorySearchFactory {

	private static IRepositorySearchFactory instance;

	/**
	 * Gets the instance of this factory.
	 * 
	 * @return The factory.
	 */
	static synchronized IRepositorySearchFactory getInstance() {
		// The class lock makes the null check and the assignment atomic, so concurrent first calls
		// create only one instance.
		if (instance == null) {
			instance = new RepositorySearchFactory();
		}
		return instance;
	}

	/**
	 * Constructor
	 * 
	 * Use {@link #getInstance()} to create an object of this class.
	 */
	@Deprecated
	public RepositorySearchFactory() {
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	@Deprecated
	public IRepositorySearchService createSearchService(Connection connection, RepositoryScope repositoryScope) {
		return new RepositorySearchService(connection, repositoryScope);
	}

	@Override
	public IRepositorySearchService createSearchService(IDestination destination,
			RepositoryScope repositoryScope) {
		// A service built from a destination borrows a pooled connection for each search and
		// releases it when that search ends.
		return new RepositorySearchService(destination, repositoryScope);
	}

	@Override
	public IRepositoryFileQuery createFileQuery(String searchString, String... suffixes) {
		return new RepositoryFileQuery(searchString, suffixes);
	}

	@Override
	public IRepositoryPackageQuery createPackageQuery(String searchString) {
		return new RepositoryPackageQuery(searchString);
	}
}
