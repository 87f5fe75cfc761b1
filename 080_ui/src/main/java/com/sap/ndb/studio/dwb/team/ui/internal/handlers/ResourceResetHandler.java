package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.syncdb.Collect;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.Set;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Resets locally modified or inactive files of the selection, including conflicting ones, after
 * the user confirms.
 */
public class ResourceResetHandler extends RepositoryResetHandler {

	@Override
	protected boolean requiresClientLocation() {
		return true;
	}
	
	@Override
	protected IStatus preDoExecute() throws ExecutionException {

		// This runs before validation, so the reset type is set even when the selection turns out
		// to be invalid.
		setResetType();

		IStatus validateSelection = validateSelection();
		if (!validateSelection.isOK()) {

			return validateSelection;
		}

		// save dirty editors of the selection
		if (!saveDirtyEditors(selectedRepositoryResources, false)) {
			// no resources have been saved or saving has been cancelled by the
			// user
			return cancel(Messages.RepositoryHandler_SaveEditorsFailed_XSEL);
		}

		// Computed after saving, so it reflects the saved editor contents. Both null and empty
		// results cancel without showing the dialog.
		Set<RepositoryFileId> fileIds = getRepositoryFilesToReset(selectedRepositoryResources);
		if (fileIds == null || fileIds.isEmpty()) {
			// No popup, cancel directly
			return cancel(Messages.RepositoryHandler_NoChangesToReset_XSEL);
		} else {
			// If entries are to be reset, show the popup, but only
			// such files that are really reset
			repositoryResourcesToReset = new RepositoryClientResourceSet(
					(IRepositoryWorkspaceClientLocation) selectedRepositoryResources.getWorkspaceLocation(),
					fileIds);

			// The dialog lists only repositoryResourcesToReset, which is the files that are
			// actually reset rather than the whole selection.
			boolean userConfirmed = openConfirmationDialog();
			if (!userConfirmed) {
				// Declining cancels with no message.
				return cancel(null);
			}
		}

		return Status.OK_STATUS;
	}


	@Override
	protected void doSetEnabled(Object evaluationContext, RepositoryResourceSet<?> repositoryResources) {
		if (!repositoryResources.getPackageIds().isEmpty()) {
			// at least one package as selected - nothing to compute -> just set
			// base enablement
			setBaseEnabled(true);
			return;
		}

		// Dirty files enable the command directly. Unlike commit, conflicting and ignored files
		// are not filtered out first.
		Set<IFile> dirtyFiles = findDirtyFiles(repositoryResources);
		if (!dirtyFiles.isEmpty()) {
			// there are dirty files to reset
			setBaseEnabled(true);
			return;
		}

		// check if there are still files to reset

		Set<RepositoryFileId> repositoryFilesToReset = getRepositoryFilesToReset(repositoryResources);
		if (!repositoryFilesToReset.isEmpty()) {
			// there are files that can be reset
			setBaseEnabled(true);
			return;
		}

		setBaseEnabled(false);

	}

	/**
	 * Collects entries that are locally modified or inactive, in both cases including conflicts.
	 * Ignored entries are not removed here.
	 */
	protected Set<RepositoryFileId> getRepositoryFilesToReset(RepositoryResourceSet<?> repositoryResources) {
		// get the modified files
		IRepositoryWorkspaceLocation workspaceLocation = repositoryResources.getWorkspaceLocation();
		ISyncDb syncDb = SyncDbManager.getSyncDb((IRepositoryWorkspaceClientLocation) workspaceLocation);
		Set<ISyncEntry> syncEntries = (Set<ISyncEntry>) syncDb.accept(repositoryResources,
				new Collect(SyncState.among(SyncState.ANY_LOCAL_MODIFICATION_INCLUDING_CONFLICT,
						SyncState.ANY_INACTIVE_INCLUDING_CONFLICT)));
		Set<RepositoryFileId> fileIds = HanaTeamProviderUtil.toRepositoryFileIds(syncEntries);
		return fileIds;
	}
}
