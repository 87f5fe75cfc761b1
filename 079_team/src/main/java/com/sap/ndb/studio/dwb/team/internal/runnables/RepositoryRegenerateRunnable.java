/*
 * Regenerates server-side files in the active repository scope for the selected packages and
 * files, and turns failed checks into problem markers. doRun first gathers the file ids through
 * getFilesToRegenerate. If there are none, it returns OK. Otherwise it clears the old activation
 * markers, asks the client to regenerate the files, and either returns OK or writes the check
 * results as markers and returns them as a status. The chosen ids and the activation results are
 * kept in fields, so getAffectedFiles and getActivationResults only report real data after doRun
 * has run.
 */
package com.sap.ndb.studio.dwb.team.internal.runnables;

import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.OperationCanceledNotificationException;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.internal.util.ResourceIdUtil;
import com.sap.ndb.studio.dwb.repository.model.repository.ActivationState;
import com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.CheckResultsStatus;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;

public class RepositoryRegenerateRunnable extends RepositoryRunnable {
	/**
	 * Null until doRun has collected ids; afterwards it holds the ids targeted by the latest run,
	 * even when that set was empty.
	 */
	private Set<RepositoryFileId> fileIdsToRegenerate;
	/**
	 * Assigned only when regenerateFiles is actually called, so an early return on an empty id set
	 * leaves it null or at the previous run's value.
	 */
	private IActivationResults activationResults;
	
	public RepositoryRegenerateRunnable(String name, RepositoryClientResourceSet<?> repositoryResources) {
		super(name, repositoryResources);
	}

	@Override
	protected IStatus doRun(IProgressMonitor monitor) {
		IRepositoryWorkspaceLocation workspaceLocation = getWorkspaceLocation();
		// The client is bound to the active scope, so regeneration works on active server
		// versions.
		IRepositoryClient repositoryClient = createRepositoryClient(workspaceLocation.getDestination(), RepositoryScope.ACTIVE_SCOPE);

		try {
			fileIdsToRegenerate = getFilesToRegenerate(getRepositoryResources(), monitor);
			// Returning here skips the marker deletion, so existing activation problem markers
			// stay untouched when nothing is regenerated.
			if (fileIdsToRegenerate.isEmpty()) {
				return Status.OK_STATUS;
			}

			// Old activation markers are cleared before regenerating, so the markers left
			// afterwards come only from this run's check results.
			deleteMarkers(workspaceLocation, "com.sap.ndb.studio.dwb.team.model.activateproblemmarker"); //$NON-NLS-1$

			activationResults = repositoryClient.regenerateFiles(fileIdsToRegenerate, monitor);

			// A non-OK activation state is the only path that writes markers, and it is the only
			// path that returns a CheckResultsStatus instead of OK.
			if (activationResults.getActivationState() == ActivationState.OK) {
				return Status.OK_STATUS;
			}
			updateCheckResultsMarker(activationResults.getCheckResults(), workspaceLocation,
					"com.sap.ndb.studio.dwb.team.model.activateproblemmarker"); //$NON-NLS-1$
			return new CheckResultsStatus(activationResults.getCheckResults());

		} catch (CoreException e) {
			// Core failures from collecting ids or regenerating are reported as the returned
			// status rather than thrown.
			return e.getStatus();
		} catch (OperationCanceledNotificationException e) {
			// propagate the cancellation itself
			throw e.getCause();
		} finally {
			// Runs on every exit path, including the early returns and the rethrown cancellation.
			monitor.done();
		}
	}

	public RepositoryResourceSet<RepositoryFileId> getAffectedFiles() {
		return new RepositoryResourceSet<RepositoryFileId>(getWorkspaceLocation(), fileIdsToRegenerate);
	}
	
	public IActivationResults getActivationResults() {
		return activationResults;
	}

	/**
	 * Collects the ids of all files to regenerate:
	 * <br/> 
	 * - all active files fetched from the server for the given packages
	 * <br/>
	 * - all active files among the given file ids
	 * <br/>
	 * - all given file ids which exist only remotely
	 */
	private Set<RepositoryFileId> getFilesToRegenerate(RepositoryResourceSet<?> repositoryResources,IProgressMonitor monitor) throws CoreException, OperationCanceledException {
		IRepositoryWorkspaceLocation workspaceLocation = repositoryResources.getWorkspaceLocation();
		Set<RepositoryFileId> fetchedActiveFileIds= new HashSet<>();
		Set<RepositoryPackageId> packageIds = repositoryResources.getPackageIds();
		// The server is only queried for package contents when packages were selected; otherwise
		// the set stays empty.
		if(!packageIds.isEmpty()){
			RepositoryResourceSet<RepositoryPackageId> repositoryPackageResources = new RepositoryResourceSet<>(workspaceLocation, packageIds);
			Set<IRepositoryFile> fetchedActiveRepositoryFiles = RepositoryActivateRunnable.fetchActiveRepositoryFiles(repositoryPackageResources, monitor);
			fetchedActiveFileIds = ResourceIdUtil.toRepositoryFileIds(fetchedActiveRepositoryFiles);
		}
		Set<RepositoryFileId> activeFileIds= new HashSet<>();
		Set<RepositoryFileId> notSynchedFileIds = new HashSet<>();
		Set<RepositoryFileId> fileIds = repositoryResources.getFileIds();
		if(!fileIds.isEmpty()){
			RepositoryResourceSet<RepositoryFileId> repositoryFileIds = new RepositoryResourceSet<>(workspaceLocation, fileIds);
			// Both lookups use the same resource set built from the selected file ids; one keeps
			// the active ids, the other keeps the remote-only ids.
			activeFileIds= RepositoryActivateRunnable.getActiveFileIds(repositoryFileIds);
			notSynchedFileIds = filterRemoteOnlyFileIds(repositoryFileIds);
		}
		// The HashSet union removes duplicates; for example, an id that is both among the given
		// files and inside a selected package appears once.
		Set<RepositoryFileId> result = new HashSet<RepositoryFileId>();
		result.addAll(activeFileIds);
		result.addAll(notSynchedFileIds);
		result.addAll(fetchedActiveFileIds);
		return result;
	}

	/**
	 * Remote-only means the sync state is NOT_EXISTING, i.e. the file is known to the sync
	 * database but not present in the client.
	 */
	public static Set<RepositoryFileId> filterRemoteOnlyFileIds(RepositoryResourceSet<?> repositoryResources) {
		return filter(repositoryResources, SyncState.NOT_EXISTING);
	}

	
}
