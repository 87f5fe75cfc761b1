/*
 * Fetches the change tracking objects that match a filter from the server and hands the resulting
 * list to a response handler. The factory creates this job with the shared refresh scheduling
 * rule, so it does not run at the same time as other jobs holding that rule. Its doAction queries
 * through the client inherited from the base job.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.jobs;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChangeFilter;
import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingStatus;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeResponseHandler;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;

import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * This class is used to obtain change tracking objects (tasks and transport requests) from server.
 */
public class RepositoryChangeRefreshJob extends AbstractRepositoryChangeJob {

	public static final String JobName = Messages.RepositoryChangeRefreshJob_Name_XMSG;

	/**
	 * Passed unchanged to findChanges on every run, so the job always repeats the same query.
	 */
	private final IRepositoryChangeFilter changeFilter;
	private final RepositoryChangeResponseHandler responseHandler;

	public RepositoryChangeRefreshJob(IRepositoryChangeFilter changeFilter, 
			                          RepositoryChangeResponseHandler responseHandler, IDestination destination) {
		super(JobName,destination);
		this.responseHandler = responseHandler;
		this.changeFilter = changeFilter;
	}

	@SuppressWarnings("restriction")
	@Override
	protected IStatus doAction(IProgressMonitor monitor) throws CoreException {
		// Without a client no query can be made, so the job returns CANCEL_STATUS rather than an
		// error and the handler is never called.
		if (client != null)
		{
		List<IRepositoryChange> changeList = client.findChanges(changeFilter,monitor);
		// If findChanges throws a CoreException, the exception leaves doAction before this line,
		// so refreshTree runs only with a list the server actually returned.
		responseHandler.refreshTree(changeList);
		return ChangeTrackingStatus.OK_STATUS;
		}
		return ChangeTrackingStatus.CANCEL_STATUS;
	}
}
