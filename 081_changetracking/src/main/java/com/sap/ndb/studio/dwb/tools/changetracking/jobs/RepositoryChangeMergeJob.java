package com.sap.ndb.studio.dwb.tools.changetracking.jobs;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingStatus;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * This class is used for merging two changes.
 */
public class RepositoryChangeMergeJob extends AbstractRepositoryChangeJob {

	public static final String JobName = Messages.RepositoryChangeMergeJob_Name_XMSG;

	private final String sourceChangeId;
	private final String targetChangeId;

	/**
	 * This method will create a merge job object.
	 * @param sourceChangeId - this change will be merged to target change
	 * @param targetChangeId - change to merge into
	 * @param destiantion - connection destination
	 */
	public RepositoryChangeMergeJob(String sourceChangeId, String targetChangeId,IDestination destiantion) {
		// Both ids are stored as given, with no check for null or for source equal to target.
		super(JobName,destiantion);
		this.sourceChangeId = sourceChangeId;
		this.targetChangeId = targetChangeId;
	}

	@Override
	protected IStatus doAction(IProgressMonitor monitor) throws CoreException {
		 // Requires client to be set before doAction. OK is returned only if mergeChanges returns
		 // normally.
		 client.mergeChanges(sourceChangeId,targetChangeId,monitor);
		return ChangeTrackingStatus.OK_STATUS;
	}
}
