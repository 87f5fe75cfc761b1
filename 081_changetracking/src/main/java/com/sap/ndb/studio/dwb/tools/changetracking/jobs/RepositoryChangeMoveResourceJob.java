package com.sap.ndb.studio.dwb.tools.changetracking.jobs;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingStatus;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;

import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * This class is used for moving objects from one change to other.
 */
public class RepositoryChangeMoveResourceJob extends AbstractRepositoryChangeJob {

	public static final String JobName = Messages.RepositoryChangeMoveResourceJob_Name_XMSG;

	private final List<RepositoryResourceId> movedObjects;
	private final String sourceChangeId;
	private final String targetChangeId;

	/**
	 * method to obtain an instance of the RepositoryChangeMoveResourceJob class.
	 * @param movedObjects - list of objects to be moved between the specified changes
	 * @param sourceChangeId - change to move objects from
	 * @param targetChangeId - change to move objects to
	 * @param destination 
	 */
	public RepositoryChangeMoveResourceJob(List<RepositoryResourceId> movedObjects, String sourceChangeId,String targetChangeId,IDestination destination) {
		super(JobName,destination);
		// The caller's list is stored by reference, so the caller must not change it before the
		// job runs; any change would alter what gets moved.
		this.movedObjects = movedObjects;
		this.sourceChangeId = sourceChangeId;
		this.targetChangeId = targetChangeId;
	}

	@Override
	protected IStatus doAction(IProgressMonitor monitor) throws CoreException {
		// Requires a non-null client, since it is used without a check. OK_STATUS is returned only
		// after moveObjectsToOtherChange returns normally.
		client.moveObjectsToOtherChange(movedObjects,sourceChangeId,targetChangeId,monitor);
		return ChangeTrackingStatus.OK_STATUS;
	}
}
