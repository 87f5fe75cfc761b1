/*
 * Fetches from the backend the repository files that reference a given object and stores them as
 * the job's request result. doRunRequest first creates the cross-reference service for the
 * destination it receives, then asks it for referencing objects and copies the entries into a new
 * list. WhereUsedQuery builds one job per search run and reads the list back through
 * getRequestResult.
 */
package com.sap.ndb.studio.dwb.repository.whereused.ui.internal.search;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryCrossRefFactory;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryCrossRefResults;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryQueryObject;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryWhereUsedService;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.WhereUsedUIActivator;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.core.destination.BackendRequestJob;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.PlatformUI;

public class FindWhereUsedObjectsJob extends BackendRequestJob<List<IRepositoryFile>> {

    // ----------------------------------------------------------------------------
    // Fields
    // ----------------------------------------------------------------------------
	protected IRepositoryWhereUsedService service;
	private final RepositoryScope repositoryScope;
	private final IRepositoryQueryObject query ;
	
    // ----------------------------------------------------------------------------
    // Constructor
    // ----------------------------------------------------------------------------
    public FindWhereUsedObjectsJob(String name, IRepositoryQueryObject query, IDestination destination, RepositoryScope repositoryScope) {
        super(name, destination);
        this.query = query;
        this.repositoryScope = repositoryScope;
    }

    // ----------------------------------------------------------------------------
    // Methods
    // ----------------------------------------------------------------------------
	public IStatus doRunRequest(final IDestination destination, IProgressMonitor monitor) {
        try {
        	createService(destination);
        	List<IRepositoryFile> results = new ArrayList<IRepositoryFile>();
        	monitor.setTaskName(Messages.FindWhereUsedObjectsJob_dialogInfo_xmsg);
        	
        	// XREF service: get referencing objects
        	IRepositoryCrossRefResults referencingObjects = service.getReferencingObjects(query, monitor);
			
        	// Copy to results array:
        	for (IRepositoryFile file : referencingObjects.getEntries()) {
        		// Copying into a list the job owns separates the result from the results object
        		// the service returned.
        		results.add(file);
        	}
        	// The result is set only on success; after a CoreException this method stores none.
        	setRequestResult(results);
        }
        catch(CoreException e) {
            // A failure is logged and its own status is returned instead of OK, so the caller sees
            // the backend error.
            WhereUsedUIActivator.getLogger().log(e.getLocalizedMessage(), e, IStatus.ERROR);
            return e.getStatus();
        }
        return Status.OK_STATUS;
	}
	

	protected void createService(IDestination destination) {
    	// The factory is looked up as a workbench service on every run, and the new service is
    	// bound to the given destination and the job's scope.
    	IRepositoryCrossRefFactory factory = PlatformUI.getWorkbench().getService(IRepositoryCrossRefFactory.class);
		service = factory.createWhereUsedService(destination, repositoryScope);
	}

}
