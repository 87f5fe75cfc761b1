package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.cts.IChangeInfo;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.providers.ActivePartShellProvider;

import java.util.Set;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Base class for version management handlers that are allowed to be executed on files and packages of the repository.
 */
public abstract class RepositoryActivateHandler extends RepositoryHandler {
	/**
	 * Filled in by preDoExecute and read by getJobToExecute, so preDoExecute must run first on the
	 * same instance.
	 */
	protected Set<RepositoryFileId> repositoryFilesToActivate;
	/**
	 * Result of the check run in preDoExecute. Its status decides whether activation goes on, and
	 * it is handed to the job and to the retry error handler.
	 */
	protected IChangeInfo changeInfo;

	/**
	 * Returns the repository files of the given resource set that are to be activated
	 * 
	 * @param repositoryResources
	 * @return
	 */
	protected abstract Set<RepositoryFileId> getRepositoryFilesToActivate(RepositoryResourceSet<?> repositoryResources);

	/**
	 * Save the editors before activation
	 * 
	 * @return false if the all files could not be saved
	 */
	protected abstract boolean saveEditors();

	/**
	 * By default every repository handler requires a client location.
	 * 
	 * Derived classes may overwrite this method to change the default.
	 * 
	 * @return Returns true if the operation must be executed on the modeled (client) system; otherwise false.
	 */
	@Override
	protected boolean requiresClientLocation() {
		return true;
	}

	// ________________________________________ overridden
	// methods________________________________________

	@Override
	protected IStatus preDoExecute() throws ExecutionException {
		// check ALL editors - it makes no sense to filter by affected repository file
		if (!saveEditors()) {
			// Editors are saved before the selection is read. Any failed save cancels the
			// activation.
			return cancel(Messages.RepositoryHandler_SaveEditorsFailed_XSEL);
		}

		selectedRepositoryResources = getRepositoryResourcesFromSelection(selection, activePart);
		repositoryFilesToActivate = getRepositoryFilesToActivate(selectedRepositoryResources);
		// Null or empty means there is nothing to activate, so the run is cancelled instead of
		// starting an empty job.
		if (repositoryFilesToActivate == null || repositoryFilesToActivate.isEmpty()) {
			return cancel(Messages.RepositoryHandler_NoChangesToActivate_XSEL);
		}

		// The check covers only the files chosen for activation, not the whole selection.
		RepositoryResourceSet<RepositoryFileId> repositoryResources = new RepositoryResourceSet<RepositoryFileId>(
				getRepositoryWorkspaceLocation(), repositoryFilesToActivate);
		changeInfo = getChangeInfo(repositoryResources);
		// The check's status is returned unchanged as the pre-execution status.
		return changeInfo.getStatus();
	}

	@Override
	protected Job getJobToExecute() {
		// The cast assumes a client location, which requiresClientLocation demands by returning
		// true.
		RepositoryClientResourceSet<RepositoryFileId> repositoryResources = new RepositoryClientResourceSet<>(
				(IRepositoryWorkspaceClientLocation) getRepositoryWorkspaceLocation(), repositoryFilesToActivate);
		IErrorStatusHandler statusHandler = getStatusHandler(activePart, changeInfo, repositoryResources);
		return JobFactory.getInstance().createActivateJob(repositoryResources, 0, changeInfo, statusHandler);
	}

	// ________________________________________ overridable
	// methods________________________________________

	/**
	 * Returns the error handler used while executing the job. The error handler is used to inform the API user about
	 * errors and warnings returned from the repository server.
	 * 
	 * @param activePart
	 *          The currently active part
	 * @param changeInfo
	 *          Change info with the results from check operation
	 * @param repositoryResources
	 *          The selected resources
	 * @return The error status handler
	 */
	public IErrorStatusHandler getStatusHandler(final IWorkbenchPart activePart, final IChangeInfo changeInfo,
			RepositoryClientResourceSet<RepositoryFileId> repositoryResources) {
		// Activation errors go to a retry handler built from the same change info and resources,
		// using the active part's shell.
		return Handler.Util.getRetryActivateErrorHandler(new ActivePartShellProvider(activePart), changeInfo,
				repositoryResources);
	}
}
