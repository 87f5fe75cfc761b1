/*
 * Turns a query object into a search that runs through the Eclipse search framework. The service
 * holds a destination and repository scope. Each call to displayWhereUsedResults builds a fresh
 * WhereUsedQuery from them and hands it to NewSearchUI, which runs it as a background job and
 * shows the outcome in the search view.
 */
package com.sap.ndb.studio.dwb.repository.whereused.ui.internal.impl;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryQueryObject;
import com.sap.ndb.studio.dwb.repository.whereused.ui.IRepositoryWhereUsedUIService;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.search.WhereUsedQuery;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.search.ui.NewSearchUI;

public class RepositoryWhereUsedUIService implements IRepositoryWhereUsedUIService {

	// ----------------------------------------------------------------------------
	// Fields
	// ----------------------------------------------------------------------------
	private final RepositoryScope repositoryScope;
	private final IDestination destination;


	// ----------------------------------------------------------------------------
	// Constructor
	// ----------------------------------------------------------------------------
	public RepositoryWhereUsedUIService(IDestination destination, RepositoryScope repositoryScope) {
		this.destination = destination;
		this.repositoryScope = repositoryScope;
	}

	// ----------------------------------------------------------------------------
	// Methods
	// ----------------------------------------------------------------------------
	@Override
	public IStatus displayWhereUsedResults(IRepositoryQueryObject queryObject, IProgressMonitor monitor) throws CoreException {
		
		// run the where-used query in the background of the search view
		WhereUsedQuery  whereusedQuery = getWhereUsedQuery(queryObject);
		// This call returns without waiting, so the OK status only says the query was submitted;
		// failures of the backend request surface through the status returned by
		// WhereUsedQuery.run.
		NewSearchUI.runQueryInBackground(whereusedQuery);
		return Status.OK_STATUS;
	}

	WhereUsedQuery getWhereUsedQuery(IRepositoryQueryObject queryObject) {
		
		// Every call yields a new query, so two searches never share a search result object.
		return new WhereUsedQuery(queryObject, destination, repositoryScope);
	}
}
