/*
 * Releases a single change on the server, identified by its change ID, by having doAction call
 * releaseChange on the inherited client.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.jobs;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingStatus;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * This class is used for releasing change tracking objects on the server.
 */
public class RepositoryChangeReleaseJob extends AbstractRepositoryChangeJob {

	public static final String JobName = Messages.RepositoryChangeReleaseJob_Name_XMSG;

	private final String changeId;

	public RepositoryChangeReleaseJob(String changeId,IDestination destination) {
		super(JobName,destination);
		this.changeId = changeId;
	}

	@Override
	protected IStatus doAction(IProgressMonitor monitor) throws CoreException {
		// A CoreException from the server call leaves doAction, so OK_STATUS is returned only
		// after the release call has completed.
		client.releaseChange(changeId,monitor);
		return ChangeTrackingStatus.OK_STATUS;
	}
}
