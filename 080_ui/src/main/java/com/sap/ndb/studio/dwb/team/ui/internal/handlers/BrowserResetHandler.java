/*
 * Resets resources selected in the repository browser: packages, files whose sync entries are
 * inactive or locally modified (conflicts included), and files the browser shows with an inactive
 * version. preDoExecute sets the reset type, validates the selection, saves dirty editors of
 * non-conflicting files, collects the resources into repositoryResourcesToReset and asks for
 * confirmation; a failure or an empty result at any step cancels. doSetEnabled runs its checks in
 * order and returns at the first one that enables, falling back to a sync database query in
 * hasFilesToReset.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryRunnable;
import com.sap.ndb.studio.dwb.team.syncdb.AtLeastOne;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.util.RepositoryBrowserUtil;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class BrowserResetHandler extends RepositoryResetHandler {

	@Override
	protected IStatus preDoExecute() throws ExecutionException {

		// Check selection
		setResetType();
		IStatus validateSelection = validateSelection();
		if (!validateSelection.isOK()) {
			return validateSelection;
		}

		// Check for dirty editors
		Set<RepositoryFileId> dirtyFiles = getDirtyFilesToReset(selectedRepositoryResources);

		// The dirty file ids are wrapped in a resource set at the handler's workspace location, so
		// saveDirtyEditors can handle them together.
		RepositoryResourceSet<?> dirtyRepositoryResources = RepositoryRunnable.createRepositoryResources(getRepositoryWorkspaceLocation(), dirtyFiles);

		// A false result cancels the whole command before any resources are collected or
		// confirmed.
		boolean saveDirtyEditors = saveDirtyEditors(dirtyRepositoryResources, true);
		if (!saveDirtyEditors) {
			// User canceled or unrecoverable error occurred
			return cancel(Messages.RepositoryHandler_SaveEditorsFailed_XSEL);
		}

		Set<RepositoryBrowserResourceNode> selectedBrowserResourceNodes = getBrowserResourceNodesFromSelection(selection);
		// Built from the browser nodes in the selection rather than from
		// selectedRepositoryResources, so inactive versions shown in the browser are taken into
		// account.
		Set<RepositoryResourceId> browserResourcesToReset = getBrowserResourcesToReset(selectedBrowserResourceNodes);

		if (browserResourcesToReset.isEmpty()) {
			// Selection does not contain any repository resources that needs to be reset
			return cancel(Messages.RepositoryHandler_NoChangesToReset_XSEL);
		}

		// Reset packages and files
		repositoryResourcesToReset = RepositoryRunnable.createRepositoryResources(getRepositoryWorkspaceLocation(), browserResourcesToReset);

		// Ask user for confirmation
		boolean userConfirmed = openConfirmationDialog();
		if (!userConfirmed) {
			// No message is passed for a declined confirmation.
			return cancel(null);
		}

		return Status.OK_STATUS;
	}

	/**
	 * Each check that finds something to reset enables the command and returns at once. For
	 * example, selecting a single file with an inactive version enables the command at the version
	 * loop, without reaching hasFilesToReset.
	 */
	@Override
	public void doSetEnabled(Object evaluationContext, RepositoryResourceSet<?> repositoryResources) {

		// Enable if packages are selected
		if (!repositoryResources.getPackageIds().isEmpty()) {
			setBaseEnabled(true);
			return;
		}

		// Check for dirty editors (for any resource type)
		Set<RepositoryFileId> dirtyFilesToCheck = getDirtyFilesToReset(repositoryResources);
		if (!dirtyFilesToCheck.isEmpty()) {
			setBaseEnabled(true);
			return;
		}

		Set<RepositoryBrowserResourceNode> selectedBrowserResourceNodes = getBrowserResourceNodesFromContext(evaluationContext);

		Set<RepositoryBrowserResourceNode> resourceNodes = selectedBrowserResourceNodes;

		// Enable for selected package nodes
		Set<RepositoryBrowserPackageNode> packageNodes = RepositoryBrowserUtil.filterPackageNodes(resourceNodes);
		if (!packageNodes.isEmpty()) {
			setBaseEnabled(true);
			return;
		}

		// Enable for inactive files
		Set<RepositoryBrowserFileNode> fileNodes = RepositoryBrowserUtil.filterFileNodes(resourceNodes);
		for (RepositoryBrowserFileNode repositoryBrowserFileNode : fileNodes) {
			IRepositoryFile file = repositoryBrowserFileNode.getFile();
			IVersionInfo versionInfo = file.getVersionInfo();
			if (versionInfo instanceof IInactiveVersionInfo) {
				setBaseEnabled(true);
				return;
			}
		}

		boolean hasFilesToReset = hasFilesToReset(repositoryResources);
		// Reached only when no earlier check matched, so the sync database result alone decides.
		setBaseEnabled(hasFilesToReset);
	}

	/**
	 * Asks the sync database of the set's workspace location whether at least one entry is
	 * inactive or has a local change. The location must be an IRepositoryWorkspaceClientLocation
	 * for the cast to succeed.
	 */
	protected boolean hasFilesToReset(RepositoryResourceSet<?> repositoryResources) {

		IRepositoryWorkspaceLocation workspaceLocation = repositoryResources.getWorkspaceLocation();
		ISyncDb syncDb = SyncDbManager.getSyncDb((IRepositoryWorkspaceClientLocation)workspaceLocation);
		
		Boolean matched = (Boolean)syncDb.accept(repositoryResources, new AtLeastOne() {
			@Override
			protected boolean matches(ISyncEntry syncEntry) {
				SyncState state = syncEntry.getState();
				// An entry matches when it is inactive or locally changed; only entries with
				// neither state are skipped.
				if (!state.isAnyInactive() && !state.isAnyLocalChange()) {
					// Not interested in the resource
					return false;
				}
				return true;
			}
		});

		return matched;
	}

	/**
	 * Joins three sources into one HashSet, so a file that has an inactive sync entry and is also
	 * shown with an inactive version appears once.
	 */
	private Set<RepositoryResourceId> getBrowserResourcesToReset(Set<RepositoryBrowserResourceNode> resourceNodes) {

		Set<RepositoryResourceId> result = new HashSet<RepositoryResourceId>();

		// Include selected packages
		Set<RepositoryBrowserPackageNode> packageNodes = RepositoryBrowserUtil.filterPackageNodes(resourceNodes);
		if (!packageNodes.isEmpty()) {
			RepositoryResourceSet<RepositoryResourceId> packages = RepositoryBrowserUtil.toRepositoryResources(packageNodes);
			Set<RepositoryPackageId> packageIds = packages.getPackageIds();
			result.addAll(packageIds);
		}

		// Include files with inactive or locally modified sync entries
		RepositoryResourceSet<RepositoryResourceId> repositoryResources = RepositoryBrowserUtil.toRepositoryResources(resourceNodes);
		// Keeps only sync entries that are inactive or locally modified, conflicts included, and
		// then converts them to file ids.
		Set<ISyncEntry> syncEntries = RepositoryRunnable.getSyncEntries(
				repositoryResources,
				null,
				SyncState.among(
				// Check for anything to reset
						SyncState.ANY_INACTIVE_INCLUDING_CONFLICT,
						SyncState.ANY_LOCAL_MODIFICATION_INCLUDING_CONFLICT));
		result.addAll(HanaTeamProviderUtil.toRepositoryFileIds(syncEntries));

		// Include selected inactive files
		Set<RepositoryBrowserFileNode> fileNodes = RepositoryBrowserUtil.filterFileNodes(resourceNodes);
		for (RepositoryBrowserFileNode repositoryBrowserFileNode : fileNodes) {
			IRepositoryFile file = repositoryBrowserFileNode.getFile();
			
			IVersionInfo versionInfo = file.getVersionInfo();
			// Adds files whose browser version info is inactive, even when no sync entry matched
			// above.
			if (versionInfo instanceof IInactiveVersionInfo) {
				result.add(file.getId());
			}
		}

		return result;
	}

	/**
	 * Finds dirty editors among the resources, turns them into file ids and drops the files
	 * removeConflictingFiles removes, so conflicting files are neither saved nor counted for
	 * enablement.
	 */
	private Set<RepositoryFileId> getDirtyFilesToReset(RepositoryResourceSet<?> repositoryResources) {
		Set<IFile> dirtyFiles = findDirtyFiles(repositoryResources);
		Set<RepositoryFileId> dirtyFileIds = HanaTeamProviderUtil.toRepositoryFileIds(dirtyFiles);
		RepositoryResourceSet<RepositoryFileId> repositoryFilesToRevert = RepositoryRunnable.createRepositoryResources(repositoryResources.getWorkspaceLocation(), dirtyFileIds);
		repositoryFilesToRevert = removeConflictingFiles(repositoryFilesToRevert);
		return repositoryFilesToRevert.getFileIds();
	}

}
