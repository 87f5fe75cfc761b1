/*
 * Sets a changer's comment on one change through the change-tracking service, identified by change
 * ID and changer ID together; connection handling and error reporting come from the base job.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.jobs;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingStatus;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public class RepositoryChangeEditChangerCommentJob extends AbstractRepositoryChangeJob
{
	public static final String JobName = Messages.RepositoryChangeEditChangerCommentJob_Name_XMSG;

	private final String changeId;
	private final String changerId;
	private final String comment;
		
	public RepositoryChangeEditChangerCommentJob(String changeId, String changerId, String comment, IDestination destination)
	{
		super(JobName, destination);
		this.changeId = changeId;
		this.changerId = changerId;
		this.comment = comment;
	}

	@Override
	protected IStatus doAction(IProgressMonitor monitor) throws CoreException
	{
		// All three values are passed on unchanged; a failure throws CoreException, which run
		// turns into the returned status.
		this.client.editChangerComment(changeId, changerId, comment, monitor);		
		return ChangeTrackingStatus.OK_STATUS;
	}
	
	
}
