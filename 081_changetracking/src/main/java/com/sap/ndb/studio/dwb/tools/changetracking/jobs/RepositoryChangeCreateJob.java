/*
 * Creates a new change with the given description through the change-tracking service; any service
 * failure surfaces as a CoreException handled by the base job's run.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.jobs;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingStatus;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public class RepositoryChangeCreateJob extends AbstractRepositoryChangeJob
{
	public static final String JobName = Messages.RepositoryChangeCreateJob_Name_XMSG;
	
	private final String description;

	public RepositoryChangeCreateJob(String description, IDestination destination)
	{
		super(JobName, destination);
		this.description = description;
	}

	@Override
	protected IStatus doAction(IProgressMonitor monitor) throws CoreException
	{
		// The description is passed as given; no check for null or empty text is made here.
		this.client.createChange(description, monitor);
		return ChangeTrackingStatus.OK_STATUS;
	}
}
