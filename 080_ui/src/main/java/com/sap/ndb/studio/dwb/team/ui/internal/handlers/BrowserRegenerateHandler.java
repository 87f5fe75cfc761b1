/*
 * Works out which repository resources selected in a repository browser tree should be
 * regenerated, and enables the command only when at least one is found. preDoExecute validates the
 * selection, computes the set, stores it in repositoryResourcesToRegenerate and cancels when it is
 * empty. getRepositoryResourcesToRegenerate ignores its argument and returns that stored field, so
 * it relies on preDoExecute having run first. postDoExecute refreshes the browser with the same
 * set. The set holds every selected package plus the selected files that count as active, whether
 * or not they have a sync entry.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryActivateRunnable;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryRegenerateRunnable;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryRunnable;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.util.RepositoryBrowserUtil;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class BrowserRegenerateHandler extends RepositoryRegenerateHandler {

	/**
	 * Set in preDoExecute and read back through getRepositoryResourcesToRegenerate; it stays null
	 * until preDoExecute gets past validation.
	 */
	protected Set<RepositoryResourceId> repositoryResourcesToRegenerate;

	@Override
	protected boolean requiresClientLocation() {
		return true;
	}

	@Override
	protected IStatus preDoExecute() throws ExecutionException {

		// Check selection
		IStatus validateSelection = validateSelection();
		if (!validateSelection.isOK()) {
			return validateSelection;
		}

		Set<RepositoryBrowserResourceNode> selectedBrowserResourceNodes = getBrowserResourceNodesFromSelection(selection);
		// Stored in the field so that later calls to getRepositoryResourcesToRegenerate, including
		// the one in postDoExecute, see exactly this set.
		repositoryResourcesToRegenerate = getBrowserResourcesToRegenerate(selectedBrowserResourceNodes);
		if (repositoryResourcesToRegenerate.isEmpty()) {
			return cancel(Messages.RepositoryHandler_NoActiveResourcesToRegenerate_XSEL);
		}

		return Status.OK_STATUS;
	}

	@Override
	protected IStatus postDoExecute() throws ExecutionException {

		// The argument is ignored by the override below, so the refresh covers the set stored in
		// preDoExecute.
		refreshRepositoryBrowser(getRepositoryResourcesToRegenerate(selectedRepositoryResources));

		return Status.OK_STATUS;
	}

	@Override
	protected void doSetEnabled(Object evaluationContext, RepositoryResourceSet<?> repositoryResources) {
		Set<RepositoryBrowserResourceNode> selectedBrowserResourceNodes = getBrowserResourceNodesFromContext(evaluationContext);
		// Recomputed from the evaluation context on every enablement check, using a local that
		// shadows the field, so the enabled state never depends on an earlier execution.
		Set<RepositoryResourceId> repositoryResourcesToRegenerate = getBrowserResourcesToRegenerate(selectedBrowserResourceNodes);
		if (!repositoryResourcesToRegenerate.isEmpty()) {
			setBaseEnabled(true);
		} else {
			setBaseEnabled(false);
		}
	}

	@Override
	protected Set<? extends RepositoryResourceId> getRepositoryResourcesToRegenerate(RepositoryResourceSet<?> selectedRepositoryResources) {
		return repositoryResourcesToRegenerate;
	}

	/**
	 * Converts the nodes to a resource set and returns an empty set when that conversion gives
	 * null. Packages are always kept, and a file is kept when getActiveFileIds reports it or when
	 * it is remote only and isActive accepts it. For example, a package P and a file F that
	 * filterRemoteOnlyFileIds reports and isActive accepts give {P, F}.
	 */
	protected Set<RepositoryResourceId> getBrowserResourcesToRegenerate(Set<RepositoryBrowserResourceNode> resourceNodes) {

		RepositoryResourceSet<?> repositoryResources = RepositoryBrowserUtil.toRepositoryResources(resourceNodes);
		if (repositoryResources == null) {
			return Collections.emptySet();
		}

		IRepositoryWorkspaceLocation workspaceLocation = repositoryResources.getWorkspaceLocation();

		// Include all packages
		Set<RepositoryPackageId> packageIds = repositoryResources.getPackageIds();
		// Starts empty so that a selection with only packages contributes no file ids.
		Set<RepositoryFileId> activeFileIds = new HashSet<RepositoryFileId>();

		// Include active files without sync entry (remote only)
		Set<RepositoryFileId> activeBrowserFileIds = new HashSet<RepositoryFileId>();

		Set<RepositoryFileId> fileIds = repositoryResources.getFileIds();
		// The runnable queries run only when files are selected.
		if (!fileIds.isEmpty()) {
			RepositoryResourceSet<RepositoryFileId> repositoryFileResources = RepositoryRunnable.createRepositoryResources(workspaceLocation, fileIds);

			// Include active files with sync entry
			activeFileIds = RepositoryActivateRunnable.getActiveFileIds(repositoryFileResources);
			
			// Include active files without sync entry (remote only)
			Set<RepositoryFileId> notSynchedFileIds = RepositoryRegenerateRunnable.filterRemoteOnlyFileIds(repositoryFileResources);
			Set<RepositoryBrowserFileNode> fileNodes = RepositoryBrowserUtil.filterFileNodes(resourceNodes);
			for (RepositoryBrowserFileNode fileNode : fileNodes) {
				IRepositoryFile file = fileNode.getFile();
				RepositoryFileId fileId = file.getId();
				// Remote-only files have no sync entry for getActiveFileIds to read, so their
				// active state is taken from the browser's file model instead.
				if (notSynchedFileIds.contains(fileId) && RepositoryActivateRunnable.isActive(file)) {
					activeBrowserFileIds.add(fileId);
				}
			}
		}

		// The HashSet keeps a file found by both checks only once.
		Set<RepositoryResourceId> result = new HashSet<RepositoryResourceId>();
		result.addAll(activeFileIds);
		result.addAll(activeBrowserFileIds);
		result.addAll(packageIds);

		return result;
	}
}
