/*
 * Provides the check action in the resource view, mirroring activation but always requiring a
 * client workspace location. preDoExecute validates the selection, saves dirty editors of
 * non-conflicting selected files, and stores the union of locally changed and inactive files in a
 * field. It cancels when that union is empty. getRepositoryResourcesToCheck returns the stored
 * field, so preDoExecute must run first. Enablement uses the same rules and the shared sync
 * database test from ResourceActivateHandler.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryActivateRunnable;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryCommitRunnable;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryRunnable;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class ResourceCheckHandler extends RepositoryCheckHandler {

	/**
	 * Set in preDoExecute and read by getRepositoryResourcesToCheck; it is null until preDoExecute
	 * gets that far.
	 */
	private Set<RepositoryFileId> repositoryFilesToCheck;
	
	@Override
	protected IStatus preDoExecute() throws ExecutionException {
		IStatus validateSelection = validateSelection(); 
		if (!validateSelection.isOK()){ 
			return validateSelection; 
		}
		Set<RepositoryFileId> dirtyFiles = getDirtyFilesToCheck(selectedRepositoryResources);
		RepositoryClientResourceSet<RepositoryFileId> dirtyRepositoryResources =
			new RepositoryClientResourceSet<RepositoryFileId>((IRepositoryWorkspaceClientLocation)getRepositoryWorkspaceLocation(), dirtyFiles);
		// If saving fails, the command is cancelled with a message and nothing is checked.
		if (!saveDirtyEditors(dirtyRepositoryResources, false)) {
			return cancel(Messages.RepositoryHandler_SaveEditorsFailed_XSEL);
		}
		
		// Computed only after the save step, from the selection's locally changed and inactive
		// files.
		repositoryFilesToCheck = getRepositoryFilesToCheck(selectedRepositoryResources);
		// An empty set cancels with a no-changes message instead of running an empty check.
		if (repositoryFilesToCheck.isEmpty()){
			return cancel(Messages.RepositoryHandler_NoChangesToCheck_XSEL);
		}
		return Status.OK_STATUS; 
	}
	
	@Override
	protected Set<? extends RepositoryResourceId> getRepositoryResourcesToCheck(
			RepositoryResourceSet<?> selectedRepositoryResources) {
		// The parameter is ignored; the result is whatever preDoExecute stored.
		return repositoryFilesToCheck;
	}
	
	@Override
	protected void doSetEnabled(Object evaluationContext, RepositoryResourceSet<?> repositoryResources) {
		// A selected package enables the action without further tests, as with activation.
		if (!repositoryResources.getPackageIds().isEmpty()) {
			setBaseEnabled(true);
			return;
		}
		Set<RepositoryFileId> dirtyFilesToCheck = getDirtyFilesToCheck(repositoryResources);
		if (!dirtyFilesToCheck.isEmpty()) {
			setBaseEnabled(true);
			return;
		}
		boolean hasFilesToCheck = hasFilesToCheck(repositoryResources);
		setBaseEnabled(hasFilesToCheck);
	}

	protected boolean hasFilesToCheck(RepositoryResourceSet<?> repositoryResources) {
		// Uses the same rule as activation: a non-conflicting changed or inactive file, or a
		// changed or inactive package.
		return ResourceActivateHandler._hasFilesToActivateOrCheck(repositoryResources);
	}
	
	/**
	 * Get files to mark as checked in HANA.
	 */
	private Set<RepositoryFileId> getRepositoryFilesToCheck(RepositoryResourceSet<?> repositoryResources) {
		Set<RepositoryFileId> result = new HashSet<RepositoryFileId>();
		result.addAll(RepositoryCommitRunnable.getLocallyChangedFileIds(repositoryResources));
		result.addAll(RepositoryActivateRunnable.getInactiveFileIds(repositoryResources));
		return result;
	}
	
	/**
	 * Get files which are selected and are dirty in an editor, without conflicting files.
	 * 
	 * @return Set<RepositoryFileId>
	 */
	@SuppressWarnings("unchecked")
	protected Set<RepositoryFileId> getDirtyFilesToCheck(RepositoryResourceSet<?> repositoryResources) {
		Set<IFile> dirtyFiles = findDirtyFiles(repositoryResources);
		Set<RepositoryFileId> dirtyFileIds = HanaTeamProviderUtil.toRepositoryFileIds(dirtyFiles);
		RepositoryResourceSet<RepositoryFileId> repositoryFilesToCheck = RepositoryRunnable.createRepositoryResources(
				repositoryResources.getWorkspaceLocation(), dirtyFileIds);
		// Conflicting files are dropped, so their editors are neither saved nor counted for
		// enablement.
		repositoryFilesToCheck = removeConflictingFiles(repositoryFilesToCheck);
		return repositoryFilesToCheck.getFileIds();
	}
	
	@Override
	protected boolean requiresClientLocation() {
		return true;
	}
}
