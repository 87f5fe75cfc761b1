/*
 * Adds a changer to an existing change through the job's change-tracking service, reporting
 * success once the service call returns without throwing.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.jobs;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingStatus;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public class RepositoryChangeAddChangerJob extends AbstractRepositoryChangeJob
{
	public static final String JobName = Messages.RepositoryChangeAddChangerJob_Name_XMSG;
	
	private final String changeId;
	/**
	 * Public, unlike changeId, so code holding the job can read which changer it adds.
	 */
	public final String changerId;
	
	public RepositoryChangeAddChangerJob(String changeId, String changerId, IDestination destination)
	{
		super(JobName, destination);
		this.changeId = changeId;
		this.changerId = changerId;
	}

	@Override
	protected IStatus doAction(IProgressMonitor monitor) throws CoreException
	{
		// A CoreException thrown here propagates to run, which turns its status into the job's
		// result.
		this.client.addChanger(changeId, changerId, monitor);		
		return ChangeTrackingStatus.OK_STATUS;
	}
}
