package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.ui.internal.statushandlers.CheckResultStatusHandler;

import java.util.Set;

import org.eclipse.core.runtime.jobs.Job;

/**
 * Base class for version management handlers that are allowed to be executed on files and packages of the repository.
 */
public abstract class RepositoryCheckHandler extends RepositoryHandler {

	public RepositoryCheckHandler() {
		super();
	}

	@Override
	protected Job getJobToExecute() {
		// Subclasses decide which of the selected resources are checked. Wrapping them as a client
		// resource set assumes a client workspace location.
		Set<? extends RepositoryResourceId> repositoryResourcesToCheck = getRepositoryResourcesToCheck(selectedRepositoryResources);
		RepositoryClientResourceSet<?> repositoryResources = new RepositoryClientResourceSet<>(
				(IRepositoryWorkspaceClientLocation) getRepositoryWorkspaceLocation(), repositoryResourcesToCheck);
		// Check results are reported through a handler bound to the active part, not through a
		// retry handler.
		IErrorStatusHandler statusHandler = new CheckResultStatusHandler(activePart);
		return JobFactory.getInstance().createCheckJob(repositoryResources, 0, statusHandler);
	}

	/**
	 * Returns the list of the selected repository resources to check.
	 * 
	 * @param repositoryResources
	 * @return
	 */
	protected abstract Set<? extends RepositoryResourceId> getRepositoryResourcesToCheck(
			RepositoryResourceSet<?> repositoryResources);
}
