/*
 * Deletes the change with the given ID as a background job. The base class opens the connection
 * and service, and a CoreException from deletion becomes the job's status.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.jobs;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingStatus;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public class RepositoryChangeDeleteJob extends AbstractRepositoryChangeJob
{
	public static final String JobName = Messages.RepositoryChangeDeleteJob_Name_XMSG;
	
	private final String changeId;

	public RepositoryChangeDeleteJob(String changeId, IDestination destination)
	{
		super(JobName, destination);
		this.changeId = changeId;		
	}

	@Override
	protected IStatus doAction(IProgressMonitor monitor) throws CoreException
	{
		// Runs only after run has set client; success is signalled solely by the absence of an
		// exception.
		this.client.deleteChange(changeId, monitor);
		return ChangeTrackingStatus.OK_STATUS;
	}
}
