/*
 * Regenerates only those selected files whose sync state is ACTIVE. preDoExecute collects the
 * active file ids into repositoryFilesToRegenerate and cancels when there are none.
 * getRepositoryResourcesToRegenerate ignores its argument and returns that stored set, so it
 * depends on preDoExecute having run first. The command is enabled when a package is selected or
 * when at least one sync entry of the selection is ACTIVE.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryActivateRunnable;
import com.sap.ndb.studio.dwb.team.syncdb.AtLeastOne;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class ResourceRegenerateHandler extends RepositoryRegenerateHandler {

	/**
	 * Filled by preDoExecute and returned unchanged by getRepositoryResourcesToRegenerate.
	 */
	private Set<RepositoryFileId> repositoryFilesToRegenerate;

	@Override
	protected IStatus preDoExecute() throws ExecutionException {
		IStatus validateSelection = validateSelection();
		if (!validateSelection.isOK()) {
			return validateSelection;
		}

		// If the selection holds no active files, the command is cancelled with a message instead
		// of starting a regeneration.
		repositoryFilesToRegenerate = getRepositoryFilesToRegenerate(selectedRepositoryResources);
		if (repositoryFilesToRegenerate.isEmpty()) {
			return cancel(Messages.RepositoryHandler_NoActiveResourcesToRegenerate_XSEL);
		} else {
			return Status.OK_STATUS;
		}
	}

	@Override
	protected Set<? extends RepositoryResourceId> getRepositoryResourcesToRegenerate(
			RepositoryResourceSet<?> selectedRepositoryResources) {
		// The parameter is not used. The result is null if preDoExecute has not assigned the field
		// yet.
		return repositoryFilesToRegenerate;
	}

	@Override
	protected void doSetEnabled(Object evaluationContext, RepositoryResourceSet<?> repositoryResources) {
		// if the selection contains packages or active files, the "Regenerate"
		// menu item will be enabled
		boolean hasFilesToRegenerate = hasFilesToRegenerate(repositoryResources);
		setBaseEnabled(hasFilesToRegenerate);
	}

	protected boolean hasFilesToRegenerate(RepositoryResourceSet<?> repositoryResources) {
		// A selected package enables the command without a sync DB lookup.
		if (!repositoryResources.getPackageIds().isEmpty()) {
			// at least one package as selected - nothing to compute
			return true;
		}

		IRepositoryWorkspaceLocation workspaceLocation = repositoryResources.getWorkspaceLocation();
		ISyncDb syncDb = SyncDbManager.getSyncDb((IRepositoryWorkspaceClientLocation) workspaceLocation);
		AtLeastOne aloVisitor = new AtLeastOne() {
			@Override
			protected boolean matches(ISyncEntry syncEntry) {
				// Only the exact ACTIVE state matches; any other state, including those with local
				// changes, does not.
				if (syncEntry.getState() == SyncState.ACTIVE) {
					return true;
				}
				return false;
			}
		};

		boolean matched = (boolean) syncDb.accept(repositoryResources, aloVisitor);
		return matched;
	}

	private Set<RepositoryFileId> getRepositoryFilesToRegenerate(RepositoryResourceSet<?> repositoryResources) {
		// The active ids are copied into a new HashSet, so the stored set is separate from the
		// collection the runnable returns.
		Set<RepositoryFileId> result = new HashSet();
		result.addAll(RepositoryActivateRunnable.getActiveFileIds(repositoryResources));
		return result;
	}

	@Override
	protected boolean requiresClientLocation() {
		// The cast to IRepositoryWorkspaceClientLocation in hasFilesToRegenerate relies on a
		// client location.
		return true;
	}

}
