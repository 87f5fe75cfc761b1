/*
 * Provides activation in the resource view, driven by the sync database state of the selection and
 * by editors holding unsaved changes. Execution validates the selection first. It then saves dirty
 * editors of selected non-conflicting files and activates the union of locally changed and
 * inactive files. Enablement checks, in order: any selected package, then dirty non-conflicting
 * files, then the sync database. ResourceCheckHandler reuses the static sync database test.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryActivateRunnable;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryCommitRunnable;
import com.sap.ndb.studio.dwb.team.syncdb.AtLeastOne;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;

public class ResourceActivateHandler extends RepositoryActivateHandler {
	
	@Override
	protected boolean saveEditors() {
		// Only editors of selected files that are dirty and not in conflict are saved; editors of
		// conflicting files keep their unsaved content.
		Set<RepositoryFileId> dirtyFiles = getDirtyFilesToActivate(selectedRepositoryResources);
		RepositoryResourceSet<RepositoryFileId> dirtyRepositoryResources =
			new RepositoryResourceSet<RepositoryFileId>(getRepositoryWorkspaceLocation(), dirtyFiles);
		return saveDirtyEditors(dirtyRepositoryResources, false);
	}

	@Override
	protected IStatus preDoExecute() throws ExecutionException {
		// Validation runs before the inherited steps, so an invalid selection returns its own
		// status and super.preDoExecute is never reached.
		IStatus validateSelection = validateSelection(); 
		if (!validateSelection.isOK()){ 
			return validateSelection; 
		}
		return super.preDoExecute();
	}
	
	@Override
	protected void doSetEnabled(Object evaluationContext, RepositoryResourceSet<?> repositoryResources) {
		// Any selected package enables the action at once, without consulting the sync database.
		if (!repositoryResources.getPackageIds().isEmpty()) {
			setBaseEnabled(true);
			return;
		}
		
		RepositoryResourceSet<?> selectedResources = repositoryResources;
		// Unsaved editor content on a non-conflicting selected file also enables the action before
		// the sync database is consulted.
		Set<RepositoryFileId> dirtyFilesToActivate = getDirtyFilesToActivate(selectedResources);
		if (!dirtyFilesToActivate.isEmpty()) {
			setBaseEnabled(true);
			return;
		}
		
		boolean hasFilesToActivate = hasFilesToActivate(repositoryResources);
		setBaseEnabled(hasFilesToActivate);
	}
	
	protected boolean hasFilesToActivate(RepositoryResourceSet<?> repositoryResources) {
		return _hasFilesToActivateOrCheck(repositoryResources);
	}

	// Used as a static method from ResourceCheckHandler
	static boolean _hasFilesToActivateOrCheck(RepositoryResourceSet<?> repositoryResources) {
		IRepositoryWorkspaceLocation workspaceLocation = repositoryResources.getWorkspaceLocation();
		// Only client workspace locations have a sync database here; any other location answers
		// false and so disables the action.
		if (!(workspaceLocation instanceof IRepositoryWorkspaceClientLocation)) {
			return false;
		}
		ISyncDb syncDb = SyncDbManager.getSyncDb((IRepositoryWorkspaceClientLocation)workspaceLocation);
		
		// accept returns Object, hence the Boolean cast; with AtLeastOne the answer is true as
		// soon as one entry matches.
		boolean matchedFiles = (Boolean) syncDb.accept(repositoryResources.getFileIds(),
				new AtLeastOne() {
					@Override
					protected boolean matches(ISyncEntry syncEntry) {
						SyncState state = syncEntry.getState();
						// A file counts when it is inactive or locally changed and in no conflict.
						// For example, a locally changed file that is also in conflict does not
						// count.
						if (!state.isAnyConflict() && (state.isAnyInactive() || state.isAnyLocalChange())) {
							return true;
						} else {
							return false;
						}
					}
		});
		
		boolean matchedPackages = (Boolean) syncDb.accept(repositoryResources.getPackageIds(),
				new AtLeastOne() {
					@Override
					protected boolean matches(ISyncEntry syncEntry) {
						SyncState state = syncEntry.getState();
						// Unlike files, packages are not excluded when they are in conflict.
						if (state.isAnyInactive() || state.isAnyLocalChange()) {
							return true;
						} else {
							return false;
						}
					}
		});
		
		// Files or packages alone are enough; false only when neither set has a matching entry.
		if (!matchedFiles && !matchedPackages) {
			return false;
		} else {
			return true;
		}
	}
	
	@Override
	protected Set<RepositoryFileId> getRepositoryFilesToActivate(RepositoryResourceSet<?> repositoryResources) {
		// The set to activate is all locally changed and inactive files of the selection, not just
		// those saved from dirty editors.
		return getFileIdsToActivate(repositoryResources);
	}

	/**
	 * Get files which are selected and are dirty in an editor, without conflicting files.
	 */
	@SuppressWarnings("unchecked")
	protected Set<RepositoryFileId> getDirtyFilesToActivate(RepositoryResourceSet<?> repositoryResources) {
		Set<IFile> dirtyFiles = findDirtyFiles(repositoryResources);
		Set<RepositoryFileId> dirtyFileIds = HanaTeamProviderUtil.toRepositoryFileIds(dirtyFiles);
		RepositoryResourceSet<RepositoryFileId> repositoryFilesToActivate = new RepositoryResourceSet(
				repositoryResources.getWorkspaceLocation(), dirtyFileIds);
		repositoryFilesToActivate = removeConflictingFiles(repositoryFilesToActivate);
		return repositoryFilesToActivate.getFileIds();
	}
	
	/**
	 * Get files to activate: the locally changed files and the inactive files.
	 */
	public static Set<RepositoryFileId> getFileIdsToActivate(RepositoryResourceSet<?> repositoryResources) {
		// The HashSet keeps a file that is both locally changed and inactive only once.
		Set<RepositoryFileId> result = new HashSet<RepositoryFileId>();
		result.addAll(RepositoryCommitRunnable.getLocallyChangedFileIds(repositoryResources));
		result.addAll(RepositoryActivateRunnable.getInactiveFileIds(repositoryResources));
		return result;
	}
}
