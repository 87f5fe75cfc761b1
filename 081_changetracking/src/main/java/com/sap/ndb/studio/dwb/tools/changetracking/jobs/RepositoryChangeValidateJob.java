/*
 * Validates one changer (task) of a change on the server and sends a comment with the request.
 * doAction passes all three stored values to the inherited client. A CoreException from that call
 * is thrown on out of doAction, and OK_STATUS is returned only after the call succeeds.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.jobs;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingStatus;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * This class is used to set the status of a certain task from open to validated.
 */
public class RepositoryChangeValidateJob extends AbstractRepositoryChangeJob {

	public static final String JobName = Messages.RepositoryChangeValidateJob_Name_XMSG;

	private final String changerId;
	private final String changeId;
	private final String comment;

	/**
	 * The change ID comes before the changer ID here, the same order the factory uses and the same
	 * order used in the validateChanger call.
	 */
	public RepositoryChangeValidateJob(String changeId, String changerId, String comment,IDestination destination) {
		super(JobName,destination);
		this.changerId = changerId;
		this.changeId = changeId;
		this.comment = comment;
	}

	@Override
	protected IStatus doAction(IProgressMonitor monitor) throws CoreException {
		client.validateChanger(changeId,changerId,comment,monitor);
		return ChangeTrackingStatus.OK_STATUS;
	}

}
