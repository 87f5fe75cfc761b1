/*
 * Looks up, for a collection of repository resources, the change each one is affected by, and
 * keeps the resulting map on the job. Callers read it through getAffectedChanges after the job has
 * run, and that method throws until a lookup has succeeded.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.jobs;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.cts.model.IRepositoryChange;
import com.sap.ndb.studio.dwb.tools.changetracking.ChangeTrackingStatus;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;

import java.util.Collection;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public class RepositoryChangeGetAffectedJob extends AbstractRepositoryChangeJob
{
	public static final String JobName = Messages.RepositoryChangeGetAffectedJob_Name_XMSG;
	protected Map<RepositoryResourceId, IRepositoryChange> affectedChanges;
	/**
	 * Separate from the base class's private status read by getStatus; starts as CANCEL with the
	 * pending message and becomes OK only when doAction completes the lookup.
	 */
	protected IStatus status = new ChangeTrackingStatus(IStatus.CANCEL, Messages.RepositoryChangeGetAffectedJob_StatusPending_XMSG);
	
	private final Collection<RepositoryResourceId> resources;

	public RepositoryChangeGetAffectedJob(Collection<RepositoryResourceId> resources, IDestination destination)
	{
		super(JobName, destination);
		this.resources = resources;
	}

	@Override
	protected IStatus doAction(IProgressMonitor monitor) throws CoreException
	{
		affectedChanges = this.client.getAffectedChanges(resources, monitor);
		status = ChangeTrackingStatus.OK_STATUS;
		return ChangeTrackingStatus.OK_STATUS;
	}
	
	public Map<RepositoryResourceId, IRepositoryChange> getAffectedChanges() throws CoreException
	{
		if (status != null && status.isOK())
		{
			return affectedChanges;
		}
		else
		{
			// Throws with the pending status if the lookup never ran or threw, for example when
			// the job was never scheduled.
			throw new CoreException(status);
		}
	}
}
