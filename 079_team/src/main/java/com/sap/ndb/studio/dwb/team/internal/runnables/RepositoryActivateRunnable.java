/*
 * Activates a set of repository files through a repository client, turns the outcome into a
 * status, and then brings the local sync database in line with what the backend reports as active
 * or inactive. doRun spends 80 of 81 progress ticks on activateFiles and replaces the activation
 * problem markers from the check results. In its finally block it hands the last tick to
 * updateSyncDb whenever results were obtained. For each file, updateSyncDb picks by activation
 * state whether to take the active file's metadata, mark the entry deleted, leave it alone, or
 * collect it as a conflict. Collected conflicts are read from the active scope into temporary
 * files by updateSyncDbConflictingFiles. Static helpers read active or inactive versions through
 * ReadFilesBackendJob, which filters readFiles results by version type.
 */
package com.sap.ndb.studio.dwb.team.internal.runnables;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.IRepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.OperationCanceledNotificationException;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorFactory;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.cts.IChangeInfo;
import com.sap.ndb.studio.dwb.repository.internal.util.ResourceIdUtil;
import com.sap.ndb.studio.dwb.repository.model.repository.ActivationState;
import com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults;
import com.sap.ndb.studio.dwb.repository.model.repository.IHistoricalVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.HistoricalVersionInfoImpl;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryResourceImpl;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.ActivationResultsStatus;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbUtil;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.syncdb.impl.SyncDbNotification;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.destination.BackendRequestJob;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.team.core.TeamException;

public class RepositoryActivateRunnable extends RepositoryRunnable
{
	/**
	 * Passed unchanged to activateFiles together with the change info.
	 */
	private final int flags;
	private final IChangeInfo changeInfo;
	/**
	 * Set only when activateFiles returns; while it is null, the finally block in doRun skips the
	 * sync database update.
	 */
	private IActivationResults activationResults;
	/**
	 * Filled at the start of doRun and later read by getAffectedFiles, so that method reflects the
	 * ids of the last run.
	 */
	private HashSet<RepositoryFileId> fileIdsToActivate;
	
	public RepositoryActivateRunnable(String name,
		RepositoryClientResourceSet<RepositoryFileId> repositoryResources,
		int flags, IChangeInfo changeInfo)
	{
		super(name, repositoryResources);
		this.flags = flags;
		this.changeInfo = changeInfo;
	}
	
	@Override
	protected IStatus doRun(IProgressMonitor monitor)
	{
		IRepositoryWorkspaceLocation workspaceLocation = getWorkspaceLocation();
		IRepositoryClient repositoryClient = createRepositoryClient(workspaceLocation);
		MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.dwb.team", 0, name, null); //$NON-NLS-1$
		// The HashSet collapses duplicate ids, and this one set is used both for activation and
		// for the sync update.
		fileIdsToActivate = new HashSet<RepositoryFileId>(getRepositoryResources().getFileIds());
		// With nothing to activate, OK is returned before any progress task starts and before any
		// marker is touched.
		if (fileIdsToActivate.isEmpty())
		{
			return Status.OK_STATUS;
		}
		// 81 ticks in all: 80 go to the backend activation and 1 to the local sync database
		// update.
		monitor.beginTask(name, 81);
		try
		{
			try
			{
				activationResults = repositoryClient.activateFiles(
					fileIdsToActivate, changeInfo, flags, new SubProgressMonitor(monitor, 80));
			}
			catch (OperationCanceledNotificationException ocne)
			{
				// On a cancel notification, the cause is wrapped in a MultiStatus with a CANCEL
				// child and the same exception is rethrown; the finally block below still runs
				// before it propagates.
				MultiStatus oStatus = new MultiStatus("com.sap.ndb.studio.dwb.team", 0, //$NON-NLS-1$
						Messages.RepositoryActivateRunnable_UserInteractionAfterCancelActivationRequired_xmsg,
						ocne.getCause());
				oStatus.add(DwbTeamPlugin.getStatusUtil().getStatus(IStatus.CANCEL,
						Messages.RepositoryActivateRunnable_UserInteractionAfterCancelActivationRequiredDetails_xmsg));
				ocne.setStatus(oStatus);
				throw ocne;
			}
			multiStatus.add(new ActivationResultsStatus(activationResults));
			// Old activation problem markers are removed first, so markers from an earlier
			// activation do not survive next to the new check results.
			deleteMarkers(workspaceLocation, "com.sap.ndb.studio.dwb.team.model.activateproblemmarker"); //$NON-NLS-1$
			updateCheckResultsMarker(activationResults.getCheckResults(), workspaceLocation,
				"com.sap.ndb.studio.dwb.team.model.activateproblemmarker"); //$NON-NLS-1$
		}
		catch (CoreException e)
		{
			// Reached when activation or marker handling fails; the finally block still runs, and
			// because multiStatus is the returned object, a sync update status it adds still shows
			// up in the result.
			multiStatus.add(e.getStatus());
			return multiStatus;
		}
		finally
		{
			try
			{
				if (activationResults != null)
				{
					IStatus status = updateSyncDb(fileIdsToActivate, activationResults, new SubProgressMonitor(monitor, 1));
					// Only ERROR and WARNING results of the sync update are reported; OK, INFO and
					// CANCEL are dropped.
					if (status.getSeverity() == IStatus.ERROR || status.getSeverity() == IStatus.WARNING)
					{
						multiStatus.add(status);
					}
				}
			}
			catch (CoreException e)
			{
				// updateSyncDb's TeamException is a CoreException in Eclipse, so both of its
				// declared failures end up here as a child status.
				multiStatus.add(e.getStatus());
			}
			monitor.done();
		}
		return multiStatus;
	}
	
	public IActivationResults getActivationResults()
	{
		return activationResults;
	}
	
	public RepositoryResourceSet<RepositoryFileId> getAffectedFiles()
	{
		// A new set is built on each call from the current workspace location and the ids of the
		// last doRun.
		return new RepositoryResourceSet<RepositoryFileId>(getWorkspaceLocation(), fileIdsToActivate);
	}
	
	private static Set<ISyncEntry> getActiveSyncEntries(RepositoryResourceSet<?> repositoryResources)
	{
		return getSyncEntries(repositoryResources, null, SyncState.ANY_ACTIVE);
	}
	
	private static Set<ISyncEntry> getInactiveSyncEntries(RepositoryResourceSet<?> repositoryResources)
	{
		return getSyncEntries(repositoryResources, null, SyncState.ANY_INACTIVE_WITHOUT_CONFLICT);
	}
	
	/**
	 * Converts the sync entries in any active state into repository file ids.
	 */
	public static Set<RepositoryFileId> getActiveFileIds(RepositoryResourceSet<?> repositoryResources)
	{
		return HanaTeamProviderUtil.toRepositoryFileIds(getActiveSyncEntries(repositoryResources));
	}
	
	/**
	 * Same as getActiveFileIds, but for entries that are inactive and have no conflict.
	 */
	public static Set<RepositoryFileId> getInactiveFileIds(RepositoryResourceSet<?> repositoryResources)
	{
		return HanaTeamProviderUtil.toRepositoryFileIds(getInactiveSyncEntries(repositoryResources));
	}
	
	/**
	 * Runs the read job synchronously and keeps only inactive versions; an empty input returns an
	 * immutable empty set without a backend call. ERROR becomes a CoreException, CANCEL an
	 * OperationCanceledException, and any other severity returns the job's result.
	 */
	public static Set<IRepositoryFile> fetchInactiveRepositoryFiles(RepositoryResourceSet<?> repositoryResources,
			IProgressMonitor monitor) throws CoreException, OperationCanceledException
	{
		if (repositoryResources.isEmpty())
		{
			return Collections.emptySet();
		}
		ReadFilesBackendJob readFilesJob = new ReadFilesBackendJob(Messages.RepositoryActivateRunnable_UpdateLocalMetadata_XSEL,
				repositoryResources, repositoryResources.getWorkspaceLocation(), VersionType.INACTIVE);
		IStatus status = readFilesJob.run(monitor);
		switch (status.getSeverity())
		{
			case IStatus.ERROR:
				throw new CoreException(status);
			case IStatus.CANCEL:
				throw new OperationCanceledException();
			default:
				return readFilesJob.getRequestResult();
		}
	}
	
	/**
	 * Mirror of fetchInactiveRepositoryFiles that keeps only active versions, with the same
	 * empty-input and severity handling.
	 */
	public static Set<IRepositoryFile> fetchActiveRepositoryFiles(RepositoryResourceSet<?> repositoryResources,
			IProgressMonitor monitor) throws CoreException, OperationCanceledException
	{
		if (repositoryResources.isEmpty())
		{
			return Collections.emptySet();
		}
		ReadFilesBackendJob readFilesJob = new ReadFilesBackendJob(Messages.RepositoryActivateRunnable_UpdateLocalMetadata_XSEL,
				repositoryResources, repositoryResources.getWorkspaceLocation(), VersionType.ACTIVE);
		IStatus status = readFilesJob.run(monitor);
		switch (status.getSeverity())
		{
			case IStatus.ERROR:
				throw new CoreException(status);
			case IStatus.CANCEL:
				throw new OperationCanceledException();
			default:
				return readFilesJob.getRequestResult();
		}
	}
	
	/**
	 * Updates one sync entry per activated file id and returns OK unless conflicts were collected;
	 * in that case the status of the conflict handling is returned.
	 */
	private IStatus updateSyncDb(Set<RepositoryFileId> fileIdsToActivate, IActivationResults activationResults,
			IProgressMonitor monitor) throws CoreException, TeamException
	{
		monitor.beginTask(Messages.RepositoryActivateRunnable_UpdateLocalMetadata_XSEL, 100);
		// Without a client location there is no sync database to update, so the task is closed and
		// OK returned.
		if (!hasClientLocation())
		{
			monitor.done();
			return Status.OK_STATUS;
		}
		ISyncDb syncDb = getSyncDb();
		try
		{
			HashMap<ISyncEntry, IRepositoryFile> conflictingFilesMap = new HashMap<ISyncEntry, IRepositoryFile>();
			IStatus status = Status.OK_STATUS;
			for (RepositoryFileId fileId : fileIdsToActivate)
			{
				ISyncEntry syncEntry = syncDb.getSyncEntry(fileId);
				// The metadata-changed notification is sent for every id, including ids skipped
				// just below because they do not exist locally.
				SyncDbNotification.notifyMetadataChanged(syncDb, fileId, true);
				if (syncEntry.getState() == SyncState.NOT_EXISTING)
				{
					continue;
				}
				IRepositoryFile activeFile = findFile(fileId, activationResults.getActiveFiles());
				IRepositoryFile inactiveFile = findFile(fileId, activationResults.getInactiveFiles());
				// On full success the active file's metadata is taken over; if the backend
				// returned no active file, updateMetadata(null) marks the entry as deleted.
				if (activationResults.getActivationState() == ActivationState.OK)
				{
					if (activeFile != null)
					{
						// A version mismatch is only logged as a warning; the active metadata is
						// still taken over.
						if (syncEntry.getVersionInfo() != null && activeFile.getVersionInfo().getVersionNumber()
								!= syncEntry.getVersionInfo().getVersionNumber())
						{
							IStatus current = DwbTeamPlugin.getStatusUtil().getStatus(IStatus.WARNING, 
								"Activation succeeded but the active version number is wrong, local version number " //$NON-NLS-1$
									+ syncEntry.getVersionInfo().getVersionNumber() + ", active file version number " //$NON-NLS-1$
									+ activeFile.getVersionInfo().getVersionNumber());
							DwbTeamPlugin.getLogger().log(current);
						}
						IDataRecord metadata = ((RepositoryResourceImpl)activeFile).getDataRecord();
						syncEntry.updateMetadata(metadata, false);
					}
					else
					{
						syncEntry.updateMetadata(null, false);
					}
				}
				else if (activationResults.getActivationState() == ActivationState.ERROR)
				{
					// With ERROR, an active version that differs from the local base version is
					// recorded as a conflict; an active file whose version matches, or an entry
					// without version info, is left unchanged.
					if (activeFile != null && syncEntry.getVersionInfo() != null && activeFile.getVersionInfo().getVersionNumber()
							!= SyncDbUtil.getBaseVersionNumber(syncEntry.getVersionInfo()))
					{
						// conflict: remember the entry for later reading of the base version and the active file
						conflictingFilesMap.put(syncEntry, activeFile);
					}
					else if (activeFile == null)
					{
						// Both versions gone and the entry already INACTIVE_DELETED means the
						// deletion went through, so the entry is marked deleted. Otherwise a local
						// version above 1 with no active file is stored as a conflict with a null
						// active file, while version 1 or no version info leaves the entry
						// unchanged.
						if (inactiveFile == null && syncEntry.getState() == SyncState.INACTIVE_DELETED)
						{
							// the inactive file is deleted AND the active file is deleted, and we locally
							// do not know it yet: Update metadata to deleted
							syncEntry.updateMetadata(null, false);
							continue;
						}
						else if (syncEntry.getVersionInfo() != null && syncEntry.getVersionInfo().getVersionNumber() > 1)
						{
							// no active version returned although the local entry has an earlier version:
							// mark the resource as conflicting
							conflictingFilesMap.put(syncEntry, activeFile);
						}
					}
				}
				else if (activationResults.getActivationState() == ActivationState.PARTIALLY_ACTIVATED)
				{
					// an inactive version remains: leave the entry unchanged
					if (inactiveFile != null)
					{
						// PARTIALLY_ACTIVATED: this file still has an inactive version, so the
						// local entry keeps its state.
						continue;
					}
					else if (activationResults.getCheckResults() != null && activationResults.getCheckResults().
							containsEntry(fileId, 40112))
					// check result 40112 for this file: leave the entry unchanged
					{
						continue;
					}
					else if (activeFile != null)
					{
						// The versions must match exactly for the metadata to be taken over; any
						// mismatch is logged as an error and the entry goes to conflict handling
						// with the active file.
						if (activeFile.getVersionInfo().getVersionNumber() == syncEntry.getVersionInfo().getVersionNumber())
						{
							IDataRecord metadata = ((RepositoryResourceImpl)activeFile).getDataRecord();
							syncEntry.updateMetadata(metadata, false);
						}
						else
						{	
							IStatus current = DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR,
								"Activation succeeded but the active version number is wrong, local version number " //$NON-NLS-1$
									+ syncEntry.getVersionInfo().getVersionNumber() + ", active file version number " //$NON-NLS-1$
									+ activeFile.getVersionInfo().getVersionNumber());
							DwbTeamPlugin.getLogger().log(current);
							conflictingFilesMap.put(syncEntry, activeFile);						
						}
					}
					else
					{
						if (activationResults.getCheckResults() != null && activationResults.getCheckResults().
								containsEntry(fileId, 40112))
						// check result 40112 for this file: leave the entry unchanged
						{
							continue;
						}
						// No active file, no inactive file and no check result 40112 means the
						// file is gone, so the entry is marked deleted.
						syncEntry.updateMetadata(null, false);
					}
				}
				else
				{
					// Any other activation state aborts the update; the finally block still
					// flushes the entries changed so far.
					throw new IllegalStateException("Illegal activation state returned"); //$NON-NLS-1$
				}
			}
			// Conflicts are resolved only after every id has been handled, and they get all 100
			// ticks of this monitor.
			if (!conflictingFilesMap.isEmpty())
			{
				status = updateSyncDbConflictingFiles(conflictingFilesMap, new SubProgressMonitor(monitor, 100));
			}
			return status;
		}
		finally
		{
			// Flushing in finally keeps entry updates made before an exception, including the
			// IllegalStateException above.
			syncDb.flush();
			monitor.done();
		}
	}
	
	/**
	 * Linear search by id equality; returns null when the id is absent, and callers read null as
	 * "no such version returned".
	 */
	private static IRepositoryFile findFile(RepositoryFileId fileId, List<IRepositoryFile> repositoryFiles)
	{
		for (IRepositoryFile repositoryFile : repositoryFiles)
		{
			if (fileId.equals(repositoryFile.getId()))
			{
				return repositoryFile;
			}
		}
		return null;
	}
	
	private IStatus updateSyncDbConflictingFiles(HashMap<ISyncEntry, IRepositoryFile> conflictingFilesMap, IProgressMonitor monitor)
	{
		// Two ticks per conflict: one for reading the active content and one for the base content.
		// When the active file is null, the history read takes the place of the active read.
		final int TICKS = conflictingFilesMap.size() * 2;
		monitor.beginTask(Messages.RepositoryActivateRunnable_UpdateLocalConflicts_XSEL, TICKS);
		try
		{
			// Always reads from the active scope, whatever scope the workspace location uses.
			IRepositoryClient activeClient = createRepositoryClient(getWorkspaceLocation().getDestination(), RepositoryScope.ACTIVE_SCOPE);
			MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.dwb.team", 0, Messages.RepositoryActivateRunnable_HandleConflicts_XSEL, null); //$NON-NLS-1$
			for (Map.Entry<ISyncEntry, IRepositoryFile> entry : conflictingFilesMap.entrySet())
			{
				ISyncEntry syncEntry = entry.getKey();
				IRepositoryFile activeFile = entry.getValue();
				File activeTempFile = null;
				File baseTempFile = null;
				try
				{
					long currentTimeMillis = System.currentTimeMillis();
					baseTempFile = File.createTempFile("base" + currentTimeMillis, "." + syncEntry.getFileId().getSuffix()); //$NON-NLS-1$ //$NON-NLS-2$
					if (activeFile != null)
					{
						activeTempFile = File.createTempFile("active" + currentTimeMillis, "." + activeFile.getId().getSuffix()); //$NON-NLS-1$ //$NON-NLS-2$
						// A null result means the active file was not found; an internal error is
						// recorded and this entry is skipped without calling setConflict.
						IRepositoryFile readActiveFile = activeClient.readFileContents(activeFile.getId(), -1, activeTempFile, 0,
								new SubProgressMonitor(monitor, 1));
						if (readActiveFile == null)
						{
							IStatus internalErrorStatus = DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR, "Active file " + //$NON-NLS-1$
								activeFile.getId() + " does not exist in repository"); //$NON-NLS-1$
							multiStatus.add(DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_INTERNAL_ERROR_XMSG,
								new CoreException(internalErrorStatus)));
							activeTempFile.delete();
							continue;
						}
					}
					IVersionInfo versionInfo = syncEntry.getVersionInfo();
					if (versionInfo == null)
					{
						IStatus status = DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR,
							"Conflict handling: SyncDB entry " + syncEntry + " does not have a versionInfo, assuming version number 0 "); //$NON-NLS-1$ //$NON-NLS-2$
						DwbTeamPlugin.getLogger().log(status);
					}
					// The base is the version just before the local one, so local version 4 reads
					// base version 3; without version info, version 1 is read.
					int baseFileVersionNumber = versionInfo != null ? versionInfo.getVersionNumber() - 1 : 1;
					IRepositoryFile baseFile = activeClient.readFileContents(syncEntry.getFileId(),
						baseFileVersionNumber, baseTempFile, 0, new SubProgressMonitor(monitor, 1));
					// When no base version exists, null is passed to setConflict instead of a
					// file.
					if (baseFile == null)
					{
						baseTempFile.delete();
						baseTempFile = null;
					}
					IDataRecord metadataAndCaption = null;
					// For an active deletion, the metadata comes from the latest historical
					// version, stored under the key "metadata" in a fresh record. If there is
					// none, an error is added but setConflict is still called with a record that
					// lacks metadata.
					if (activeFile == null)
					{
						List<IVersionInfo> versionHistory = activeClient.readFileHistory(
							syncEntry.getFileId(), 0, new SubProgressMonitor(monitor, 1));
						metadataAndCaption = RepositoryExecutorFactory.getInstance().createDataRecord();
						IHistoricalVersionInfo historicalVersionInfo = ResourceIdUtil.getLatestHistoricalVersion(versionHistory);
						if (historicalVersionInfo != null)
						{
							IDataRecord metadata = ((HistoricalVersionInfoImpl)historicalVersionInfo).getDataRecord();
							metadataAndCaption.setData("metadata", metadata); //$NON-NLS-1$
						}
						else
						{
							DwbTeamPlugin.getLogger().log("Conflict handling: No historical version found for active deletion " + syncEntry); //$NON-NLS-1$
							multiStatus.add(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team", Messages.ERR_INTERNAL_ERROR_XMSG)); //$NON-NLS-1$
						}
					}
					else
					{
						metadataAndCaption = ((RepositoryResourceImpl)activeFile).getDataRecord();
					}
					// Both temporary files are deleted in the finally block right after this call,
					// so their contents are only available during it.
					syncEntry.setConflict(metadataAndCaption, baseTempFile, activeTempFile, false);
				}
				catch (CoreException e)
				{
					// Failures are collected per entry, and the loop goes on with the next
					// conflict.
					multiStatus.add(e.getStatus());
				}
				catch (IOException e)
				{
					multiStatus.add(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team", e.getMessage(), e)); //$NON-NLS-1$
				}
				finally
				{
					if (activeTempFile != null)
					{
						activeTempFile.delete();
					}
					if (baseTempFile != null)
					{
						baseTempFile.delete();
					}
				}
			}
			return multiStatus;
		}
		finally
		{
			monitor.done();
		}
	}
	
	/**
	 * Requires non-null version info; true only when its type is INACTIVE.
	 */
	public static boolean isInactive(IRepositoryFile repositoryFile)
	{
		if (repositoryFile.getVersionInfo().getType() == VersionType.INACTIVE)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Requires non-null version info; true only when its type is ACTIVE.
	 */
	public static boolean isActive(IRepositoryFile repositoryFile)
	{
		if (repositoryFile.getVersionInfo().getType() == VersionType.ACTIVE)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Backend request job that reads the given resource ids in one readFiles call and keeps only
	 * those of the requested version type as the request result.
	 */
	public static class ReadFilesBackendJob extends BackendRequestJob<Set<IRepositoryFile>>
	{
		private final VersionType versionType;
		private final IRepositoryWorkspaceLocation workspaceLocation;
		private final Collection<? extends RepositoryResourceId> resourceIds;
		
		public ReadFilesBackendJob(String name,
			Collection<? extends RepositoryResourceId> resourceIds,
			IRepositoryWorkspaceLocation workspaceLocation,
			VersionType versionType)
		{
			// The backend destination is taken from the workspace location.
			super(name, workspaceLocation.getDestination());
			this.resourceIds = resourceIds;
			this.workspaceLocation = workspaceLocation;
			this.versionType = versionType;
		}
		
		@Override
		public IStatus doRunRequest(IDestination destination, IProgressMonitor monitor)
		{
			Set<IRepositoryFile> result = new HashSet<IRepositoryFile>();
			// The client uses the workspace location's scope; the version type only filters the
			// returned files afterwards.
			IRepositoryClient repositoryClient = createClient(destination, workspaceLocation.getRepositoryScope());
			try
			{
				// The request result is set only on success; on a CoreException its status is
				// returned and no result is set.
				Set<IRepositoryFile> repositoryFiles = repositoryClient.readFiles(resourceIds, 1, monitor);
				for (IRepositoryFile repositoryFile : repositoryFiles)
				{
					if (versionType == VersionType.INACTIVE && isInactive(repositoryFile))
					{
						result.add(repositoryFile);
					}
					else if (versionType == VersionType.ACTIVE && isActive(repositoryFile))
					{
						result.add(repositoryFile);
					}
				}
				setRequestResult(result);
			}
			catch (CoreException e)
			{
				return e.getStatus();
			}
			return Status.OK_STATUS;
		}
		
		IRepositoryClient createClient(IDestination destination, RepositoryScope repositoryScope)
		{
			// The client factory is looked up as a service on each call, so every job run gets a
			// new client for the given destination and scope.
			IRepositoryClientFactory repositoryClientFactory = ToolsServiceFactory.getInstance().
					getService(IRepositoryClientFactory.class);
			return repositoryClientFactory.createRepositoryClient(destination, repositoryScope);
		}
	}
}
