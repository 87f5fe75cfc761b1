/*
 * Runs a repository commit for the selected files. preDoExecute first checks the selection and
 * saves the open dirty editors whose files would be committed. It then computes the locally
 * changed, non-ignored file ids and stores them in repositoryFilesToCommit. getJobToExecute turns
 * that stored set into a commit job, so it expects preDoExecute to have filled the field first.
 * doSetEnabled tries the cheap checks first: selected packages, then dirty editors. Only if both
 * fail does it scan the sync DB.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryCommitRunnable;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryRunnable;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.syncdb.AtLeastOne;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.statushandlers.UserNotificationErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;

import java.util.Collections;
import java.util.Set;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.IWorkbenchPart;

public class ResourceCommitHandler extends RepositoryHandler {

	/**
	 * Written by preDoExecute and read by getJobToExecute; it stays null until preDoExecute gets
	 * past validation and saving.
	 */
	private Set<RepositoryFileId> repositoryFilesToCommit;

	@Override
	protected boolean requiresClientLocation() {
		// The casts to IRepositoryWorkspaceClientLocation in this class rely on the workspace
		// location being a client location.
		return true;
	}

	@Override
	protected IStatus preDoExecute() throws ExecutionException {
		IStatus validateSelection = validateSelection();
		if (!validateSelection.isOK()) {
			return validateSelection;
		}

		// save dirty editors of the files to commit
		Set<RepositoryFileId> dirtyFiles = getDirtyFilesToCommit(selectedRepositoryResources);
		// Only dirty files that survive the conflict and ignore filtering in getDirtyFilesToCommit
		// are saved, so the editor of a conflicting dirty file stays unsaved.
		RepositoryClientResourceSet<RepositoryFileId> dirtyRepositoryResources = new RepositoryClientResourceSet(
				(IRepositoryWorkspaceClientLocation) getRepositoryWorkspaceLocation(), dirtyFiles);
		if (!saveDirtyEditors(dirtyRepositoryResources, false)) {
			// not resources have been saved or saving has been cancelled by the
			// user
			return cancel(Messages.RepositoryHandler_SaveEditorsFailed_XSEL);
		}

		// This runs after the save step, so files saved just above are looked up in their saved
		// state.
		repositoryFilesToCommit = getRepositoryFilesToCommit(selectedRepositoryResources);
		// When nothing is left to commit, the command is cancelled with a message and no job is
		// created.
		if (repositoryFilesToCommit.isEmpty()) {
			return cancel(Messages.RepositoryHandler_NoLocalChangesToCommit_XSEL);
		}

		return Status.OK_STATUS;
	}

	@Override
	protected Job getJobToExecute() {
		RepositoryClientResourceSet<RepositoryFileId> repositoryResources = new RepositoryClientResourceSet(
				(IRepositoryWorkspaceClientLocation) getRepositoryWorkspaceLocation(), repositoryFilesToCommit);
		// Errors from the commit job go to the handler from getStatusHandler, so an override of
		// that method changes how they are reported.
		return JobFactory.getInstance().createCommitJob(repositoryResources, getStatusHandler(activePart));
	}

	@Override
	protected void doSetEnabled(Object evaluationContext, RepositoryResourceSet<?> repositoryResources) {
		// Any selected package enables the command without looking at individual files.
		if (!repositoryResources.getPackageIds().isEmpty()) {
			// at least one package as selected - nothing to compute -> just set
			// base enablement
			setBaseEnabled(true);
			return;
		}

		Set<RepositoryFileId> dirtyFilesToCommit = getDirtyFilesToCommit(repositoryResources);
		if (!dirtyFilesToCommit.isEmpty()) {
			// there are dirty files to commit -> just set base enablement
			setBaseEnabled(true);
			return;
		}

		// check if there are still files to commit
		boolean hasFilesToCommit = hasFilesToCommit(repositoryResources);
		setBaseEnabled(hasFilesToCommit);
	}

	/*
	 * Provide the IErrorStatusHandler used by the commit job.
	 * 
	 * Subclasses may provide customized behaviours
	 */
	public IErrorStatusHandler getStatusHandler(IWorkbenchPart activePart) {
		return new UserNotificationErrorStatusHandler(activePart);
	}

	/**
	 * An AtLeastOne visitor is run over the sync entries of the given resources. An entry matches
	 * when its state reports any local change and HanaTeamProviderUtil does not mark it as
	 * ignored. The result of accept is cast to boolean.
	 */
	protected boolean hasFilesToCommit(RepositoryResourceSet<?> repositoryResources) {

		final IRepositoryWorkspaceClientLocation workspaceLocation = (IRepositoryWorkspaceClientLocation) repositoryResources
				.getWorkspaceLocation();
		ISyncDb syncDb = SyncDbManager.getSyncDb(workspaceLocation);
		AtLeastOne aloVisitor = new AtLeastOne() {
			@Override
			protected boolean matches(ISyncEntry syncEntry) {
				SyncState state = syncEntry.getState();
				if (state.isAnyLocalChange()) {
					// check if entry is ignored
					if (!HanaTeamProviderUtil.isIgnoredSyncEntry(syncEntry, workspaceLocation, true)) {
						return true;
					}
				}
				return false;
			}
		};
		boolean matched = (boolean) syncDb.accept(repositoryResources, aloVisitor);
		return matched;
	}

	/**
	 * Locally changed ids are wrapped in a resource set with the same workspace location so that
	 * ignored ids can be removed, then unwrapped again. Conflicting files are not removed here,
	 * unlike in getDirtyFilesToCommit.
	 */
	protected Set<RepositoryFileId> getRepositoryFilesToCommit(RepositoryResourceSet<?> repositoryResources) {
		Set<RepositoryFileId> locallyChangedFileIds = RepositoryCommitRunnable.getLocallyChangedFileIds(
				repositoryResources);
		RepositoryResourceSet<?> repositoryResourcesToCommit = new RepositoryResourceSet(
				repositoryResources.getWorkspaceLocation(), locallyChangedFileIds);
		repositoryResourcesToCommit = HanaTeamProviderUtil.removeIgnoredResourceIds(repositoryResourcesToCommit);
		return (Set<RepositoryFileId>) repositoryResourcesToCommit.getFileIds();
	}

	/**
	 * Maps files with dirty editors to repository ids, then drops conflicting and then ignored
	 * ids. For example, three dirty files of which one conflicts and one is ignored yield one id.
	 * With no dirty files it returns the shared empty set from Collections.
	 */
	protected Set<RepositoryFileId> getDirtyFilesToCommit(RepositoryResourceSet<?> repositoryResources) {
		Set<IFile> dirtyFiles = findDirtyFiles(repositoryResources);
		if (!dirtyFiles.isEmpty()) {
			// there are dirty files to commit
			Set<RepositoryFileId> dirtyFileIds = HanaTeamProviderUtil.toRepositoryFileIds(dirtyFiles);
			RepositoryResourceSet<RepositoryFileId> repositoryFilesToCommit = RepositoryRunnable
					.createRepositoryResources(repositoryResources.getWorkspaceLocation(), dirtyFileIds);
			repositoryFilesToCommit = removeConflictingFiles(repositoryFilesToCommit);
			repositoryFilesToCommit = HanaTeamProviderUtil.removeIgnoredResourceIds(repositoryFilesToCommit);
			return (Set<RepositoryFileId>) repositoryFilesToCommit.getFileIds();
		}
		return Collections.emptySet();
	}

}
