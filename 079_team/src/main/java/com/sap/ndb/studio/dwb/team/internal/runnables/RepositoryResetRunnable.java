/*
 * Resets changes in the selected resources back to a repository version, both on the server and in
 * the local sync database. doRun reads the inactive server files under the selected roots and the
 * locally known changes from the sync database. Inactive changes unknown locally are reverted on
 * the server in one batch. Each locally known change then goes through revertFile: the required
 * version is read from the active scope into a temp file, the file is reverted remotely if it is
 * inactive on the server, any conflict is resolved, the content file is replaced or deleted, its
 * metadata is updated and its activation markers are removed. Entries are updated without saving,
 * so doRun flushes the sync database in its finally block.
 */
package com.sap.ndb.studio.dwb.team.internal.runnables;

import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.internal.util.ResourceIdUtil;
import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryFileImpl;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbUtil;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.syncdb.impl.FileUtil;
import com.sap.ndb.studio.dwb.team.syncdb.impl.SyncEntry;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.osgi.util.NLS;

public class RepositoryResetRunnable extends RepositoryRunnable {
	/**
	 * Bit set tested in revertFile through hasFlag and also passed unchanged to readFileContents
	 * and revertFiles.
	 */
	private final int flags;

	public RepositoryResetRunnable(RepositoryClientResourceSet<?> repositoryResources, int flags) {
		super(Messages.RepositoryResetJob_ResetChanges_XTIT, repositoryResources);
		this.flags = flags;
	}

	@Override
	protected IStatus doRun(IProgressMonitor monitor) {
		MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.dwb.team", 0, name, null); //$NON-NLS-1$
		
		// Client in the default scope, used for reverting; revertFile creates a separate
		// active-scope client for reading content.
		IRepositoryClient repositoryClient = createRepositoryClient(getWorkspaceLocation());
		ISyncDb syncDb = getSyncDb();
		
		monitor.beginTask(name, 10000);

		try {			
			Set<RepositoryFileId> inactiveRemoteFiles = collectInactiveRemoteFiles(new SubProgressMonitor(monitor, 500)); // 5%
			Set<RepositoryFileId> locallyKnownChanges = collectLocallyKnownChanges();
			// Example: inactive on the server {A, B}, locally known {B, C}; only A is
			// batch-reverted here, B is reverted per file with revertRemotely true, and C with
			// false.
			Set<RepositoryFileId> onlyInactiveChanges = new HashSet<RepositoryFileId>(inactiveRemoteFiles);
			onlyInactiveChanges.removeAll(locallyKnownChanges); // inactive changes which are not known to the local workspace
			if (!onlyInactiveChanges.isEmpty()) {
				monitor.subTask(Messages.RepositoryResetRunnable_DeletingInactiveChanges_XSEL);
				repositoryClient.revertFiles(onlyInactiveChanges, 0, new SubProgressMonitor(monitor, 1));
			}
			
			// The +1 prevents division by zero on an empty set; for example, 4 changes give 10000
			// / 5 = 2000 ticks per file.
			int FILE_TICKS = 10000 / (locallyKnownChanges.size() + 1);
			for (RepositoryFileId fileId : locallyKnownChanges) {
				// revertFile turns every failure except cancellation into a status, so one failing
				// file does not stop the loop.
				multiStatus.add(revertFile(repositoryClient, multiStatus,
						syncDb.getSyncEntry(fileId), inactiveRemoteFiles.contains(fileId),
						new SubProgressMonitor(monitor, FILE_TICKS)));
			}
		}catch (CoreException e) {
			// A CoreException here comes from collecting inactive files or the batch revert, and
			// it skips the per-file loop entirely.
			multiStatus.add(e.getStatus());
		} finally {
			// Flush the syncdb because revertFile() updated the entries without save=true.
			syncDb.flush();
			monitor.done();
		}
		return multiStatus;
	
	}

	private Set<RepositoryFileId> collectLocallyKnownChanges() {
		// No progress monitor is passed; the state filter is the union of every local-modification
		// state and every inactive state, including conflicts.
		Set<ISyncEntry> syncEntries = getSyncEntries(getRepositoryResources(), 
				null,
				SyncState.among(SyncState.ANY_LOCAL_MODIFICATION_INCLUDING_CONFLICT, SyncState.ANY_INACTIVE_INCLUDING_CONFLICT));
		return HanaTeamProviderUtil.toRepositoryFileIds(syncEntries);
	}

	/**
	 * Reads the server files below the root resources with read option 129 and returns only their
	 * ids; it creates its own client for this.
	 */
	private Set<RepositoryFileId> collectInactiveRemoteFiles(IProgressMonitor monitor) throws CoreException {
		Set<? extends RepositoryResourceId> rootResources = ResourceIdUtil.filterRootResources(getRepositoryResources());
		IRepositoryClient repositoryClient = createRepositoryClient(getWorkspaceLocation());
		Set<IRepositoryFile> inactiveServerFiles = repositoryClient.readFiles(rootResources, 
				129, monitor);
		return ResourceIdUtil.toRepositoryFileIds(inactiveServerFiles);
	}

	private IStatus revertFile(IRepositoryClient repositoryClient, MultiStatus multiStatus, ISyncEntry syncEntry, boolean revertRemotely, IProgressMonitor monitor) {
		RepositoryFileId fileId = syncEntry.getFileId();
		// The 300 ticks split into 100 for reading, 100 for the remote revert (or a worked call)
		// and 100 for deleting the content file when no version exists.
		monitor.beginTask(NLS.bind(Messages.RepositoryResetRunnable_ResettingFile_XSEL, fileId), 300);
		try {
			// First check if file is allowed to be reset at all
			IVersionInfo versionInfo = syncEntry.getVersionInfo();
			int baseVersionNumber = SyncDbUtil.getBaseVersionNumber(versionInfo);
			// With flag 65536 set, entries whose base version is 0 are left untouched and reported
			// as OK.
			if (hasFlag(flags, 65536) && baseVersionNumber == 0) {
				return Status.OK_STATUS;
			}
	
			// We are going to fetch the new contents of the file from the repository.
			// If the reset-to-active flag is set, then we will fetch the active version of the file.
			// Otherwise, we will fetch the version whose number is contained in entry.getVersionInfo()
			boolean resetToActive = hasFlag(flags, 16384);
			int requiredVersionNumber;
			if (resetToActive) {
				requiredVersionNumber = -1;
			} else {
				requiredVersionNumber = baseVersionNumber;
			}
	
			// get the file from the active repository
			// If there is no such file version, the local file is deleted.
			IRepositoryClient activeClient = createRepositoryClient(getWorkspaceLocation().getDestination(), RepositoryScope.ACTIVE_SCOPE);
			File tempContentFile = null;
			IDataRecord activeMetadata = null;
			try {
				// Content is first written to a temp file, so the sync entry's content file is
				// only replaced once the read has succeeded.
				tempContentFile = File.createTempFile("forReset", "temp"); //$NON-NLS-1$ //$NON-NLS-2$
				IRepositoryFile activeFile = activeClient.readFileContents(
						fileId, requiredVersionNumber, tempContentFile, flags, new SubProgressMonitor(monitor, 100));
				if (activeFile != null) {
					// Fetched metadata is kept only when resetting to active or when the entry's
					// version is inactive; in other cases the entry's own raw version info is
					// reapplied below.
					boolean needMetadata = resetToActive || versionInfo instanceof IInactiveVersionInfo;
					if (needMetadata) {
						// keep the metadata of the fetched file for the sync entry
						activeMetadata = ((RepositoryFileImpl) activeFile).getDataRecord();
					}
				} else {
					// A null result means no such version exists; dropping the temp file makes the
					// later steps delete the local content and clear the metadata.
					tempContentFile.delete();
					tempContentFile = null;
				}
			} catch (CoreException e) {
				// After a tolerated error code the method carries on as if the file did not exist;
				// any other code is rethrown and ends up as an ERROR status.
				tempContentFile.delete();
				tempContentFile = null;
				// only "file not found" errors are tolerated
				int errorCode = e.getStatus().getCode();
				if (errorCode != 40111 &&
					errorCode != 40112) {
					throw e;
				}
			}
		
			// Revert file remotely.
			if (revertRemotely) {
				// Only files found among the inactive server files are reverted remotely; the
				// others just consume the same 100 ticks.
				repositoryClient.revertFiles(Collections.singleton(fileId), flags, new SubProgressMonitor(monitor, 100));
			} else {
				monitor.worked(100);
			}
			
			if (syncEntry.getState().isAnyConflict()) {
				// A conflict is marked resolved before the content is replaced, so the entry no
				// longer reports a conflict state.
				syncEntry.markConflictAsResolved(false);
			}

			File contentFile = ((SyncEntry) syncEntry).getContentFile();
			// Either the fetched version takes the place of the content file, or the content file
			// is deleted because no version was found.
			if (tempContentFile != null) {
				FileUtil.moveFile(tempContentFile, contentFile, false);
			} else {
				FileUtil.delete(contentFile, new SubProgressMonitor(monitor, 100));
			}
			
			// Three cases: with no content the metadata is cleared, with fetched metadata that is
			// applied, and otherwise the entry's existing raw version info is reapplied.
			if (tempContentFile == null) {
				// Content file not present.
				syncEntry.updateMetadata(null, false);
			} else if (activeMetadata != null) {
				// Metadata of active file has been fetched during the read call.
				syncEntry.updateMetadata(activeMetadata, false);
			} else {
				syncEntry.updateMetadata(syncEntry.getVersionInfoRaw(), false);
			}
			
	        // remove activation problem markers
			ISyncDb syncDb = syncEntry.getSyncDb();
	        // Only mapped resources that still exist have their activation markers removed, at
	        // depth zero, so child resources keep theirs.
	        Set<IResource> mappedResources = HanaTeamProviderUtil.findMappedResources(fileId, new Path(syncDb.getWorkspaceRoot().getAbsolutePath()));
	        for (IResource resource: mappedResources) {
	        	if (resource.exists()) {
	        		resource.deleteMarkers("com.sap.ndb.studio.dwb.team.model.activateproblemmarker", true, IResource.DEPTH_ZERO); //$NON-NLS-1$
	        	}
	        }
			
			return DwbTeamPlugin.getStatusUtil().getStatus(IStatus.OK, NLS.bind(Messages.RepositoryResetRunnable_SuccessfullyReset_XSEL, fileId));

		} catch (OperationCanceledException e) {
			// Cancellation is rethrown so it escapes the doRun loop instead of becoming a per-file
			// error; doRun's finally still flushes the sync database.
			throw e;
		} catch (Exception e) {
			// Any other exception, including an IOException from creating the temp file, becomes
			// an ERROR status for this file only.
			return DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.RepositoryResetRunnable_ResetFailedException_XSEL, fileId, e.getLocalizedMessage()), e);
		} finally {
			monitor.done();
		}
	}
}
