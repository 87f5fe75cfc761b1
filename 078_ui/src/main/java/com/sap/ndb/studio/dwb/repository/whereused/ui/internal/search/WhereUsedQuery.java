/*
 * Adapts a where-used request to the Eclipse search framework as an ISearchQuery. run creates a
 * new FindWhereUsedObjectsJob, clears the search result, runs the job in the calling thread and
 * turns each returned file into a match. getLabel and WhereUsedSearchResult read the query object,
 * destination and scope kept here to build their texts.
 */
package com.sap.ndb.studio.dwb.repository.whereused.ui.internal.search;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryQueryObject;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.whereused.util.AdapterUtil;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.osgi.util.NLS;
import org.eclipse.search.ui.ISearchQuery;

// Runs the where-used job in the background as part of the search engine.

public class WhereUsedQuery implements ISearchQuery {
	
	/**
	 * Where-Used search result associated with this query
	 */
	private WhereUsedSearchResult searchResult;
	/**
	 * Replaced on every run, so results from an earlier run never leak into a new one.
	 */
	FindWhereUsedObjectsJob findWhereUsedObjectsJob;

    private IRepositoryQueryObject serviceQueryObject;
	private IDestination destination;
	private RepositoryScope repositoryScope;

    public WhereUsedQuery(IRepositoryQueryObject query, IDestination destination, RepositoryScope repositoryScope) {
        this.serviceQueryObject = query;
        this.destination = destination;
        this.repositoryScope = repositoryScope;
    }
    
	@Override
	public IStatus run(IProgressMonitor monitor) throws OperationCanceledException {
		IStatus status = null;
        // The job must exist before executeWhereUsedJob runs, because that method reads this
        // field.
        createBackendRequestJob();
		searchResult = getSearchResult();
        // Because canRerun is true the same result object is reused across runs, so old matches
        // are removed before new ones are added.
        searchResult.removeAll();
        status  = executeWhereUsedJob(monitor);
		
        // Matches are added only when the job holds a list; its status is returned either way.
        if (findWhereUsedObjectsJob.getRequestResult() != null) {
        	for (IRepositoryFile file : findWhereUsedObjectsJob.getRequestResult()) {
        		searchResult.addEntry(file);
            }
        }
        return status;
    }

	IStatus executeWhereUsedJob(IProgressMonitor monitor) {
		// The job is run directly rather than scheduled, so it blocks this search job's thread
		// until the backend replies.
		return findWhereUsedObjectsJob.run(monitor);
	}

	void createBackendRequestJob() {
		findWhereUsedObjectsJob = new FindWhereUsedObjectsJob(Messages.WhereUsedQuery_fileName_xmsg, serviceQueryObject, destination, repositoryScope);
	}
	
	@Override
	public String getLabel() {
		ISAPSystem sapSystem = getSapSystem();
		// Without an ISAPSystem adapter for the destination the label is empty.
		if (sapSystem == null) {
			return "";
		}
		String systemName = sapSystem.getSystemName();

		// workspace part of the scope's string form
		String workspace = repositoryScope.toString().subSequence(10, repositoryScope.toString().length() - 1).toString();

		// The header takes five arguments in order: package, object name, suffix, workspace text
		// and system name.
		return NLS.bind(Messages.WhereUsedQuery_dialogHeader_xhed,
                new Object [] {
                    serviceQueryObject.getPackageName(),
                    serviceQueryObject.getObjectName(),
                    serviceQueryObject.getSuffix(),
					workspace,
					systemName
                });
	}

	@Override
	public boolean canRerun() {
		return true;
	}

	@Override
	public boolean canRunInBackground() {
		return true;
	}

	@Override
	public WhereUsedSearchResult getSearchResult() {
		if (searchResult == null) {
			searchResult = new WhereUsedSearchResult(this);
		}
		return searchResult;
	}
	
	public IDestination getDestination() {
		return destination;
	}

	public RepositoryScope getRepositoryScope() {
		return repositoryScope;
	}
	
	IRepositoryQueryObject getServiceQueryObject () {
		return serviceQueryObject;
	}

	
	/**
	 * This constructor leaves every field null.
	 */
	WhereUsedQuery() {	
	}
	
	protected ISAPSystem getSapSystem() {
		return (ISAPSystem) AdapterUtil.getAdapter(destination, ISAPSystem.class);
	}

}
