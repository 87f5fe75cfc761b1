/*
 * Removes one changer from a change on the server. The factory's comments describe a changer as a
 * task. The factory creates this job with the shared refresh rule, so it waits for any other job
 * that holds that rule.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.jobs;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingStatus;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * This class is used for removing tasks.
 */
public class RepositoryChangeRemoveChangerJob extends AbstractRepositoryChangeJob {

	public static final String JobName = Messages.RepositoryChangeRemoveChangerJob_Name_XMSG;

	private final String changeId;
	private final String changerId;

	public RepositoryChangeRemoveChangerJob(String changeId, String changerId,IDestination destination) {
		super(JobName,destination);
		this.changeId = changeId;
		this.changerId = changerId;
	}

	@Override
	protected IStatus doAction(IProgressMonitor monitor) throws CoreException {
		// Both IDs go to the client unchanged, and a CoreException from the server call skips the
		// OK_STATUS return.
		client.removeChanger(changeId,changerId,monitor);
		return ChangeTrackingStatus.OK_STATUS;
	}
}
