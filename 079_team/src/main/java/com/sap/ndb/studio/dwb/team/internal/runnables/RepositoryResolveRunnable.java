/*
 * Resolves sync conflicts for the selected repository resources, but only when they sit in a
 * client workspace location; otherwise it returns OK without doing anything. With the remote flag,
 * each conflicting file is reverted on the server and its local content is replaced by the
 * conflict's active version. With the local flag, each file is reverted on the server and the
 * local content is kept. Either way, the conflict is marked resolved. Failures are gathered into
 * one MultiStatus so that one bad entry does not stop the rest. The activation problem markers of
 * the conflicting files are then removed, and the sync database is flushed at the end.
 */
package com.sap.ndb.studio.dwb.team.internal.runnables;

import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.util.MarkerUtil;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.syncdb.impl.FileUtil;
import com.sap.ndb.studio.dwb.team.syncdb.impl.SyncEntry;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Set;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;

public class RepositoryResolveRunnable extends RepositoryRunnable {

    public static final int FLAG_RESOLVE_WITH_LOCAL = 0x01;
    public static final int FLAG_RESOLVE_WITH_REMOTE = 0x02;

    private final int flags;

    public RepositoryResolveRunnable(String name, RepositoryClientResourceSet<?> repositoryResources, int flags) {
        super(name, repositoryResources);

        this.flags = flags;
    }

    @Override
    protected IStatus doRun(IProgressMonitor monitor) {
        // The early return matters because getSyncDb in the finally block throws
        // IllegalStateException without a client location.
        if (!hasClientLocation()) {
            return Status.OK_STATUS;
        }

        // One client serves every entry, and each file is reverted with a flags value of 0.
        IRepositoryClient inactiveClient = createRepositoryClient(getWorkspaceLocation());
        MultiStatus status = new MultiStatus("com.sap.ndb.studio.dwb.team", 0, name, null);
        RepositoryResourceSet<?> repositoryResources = getRepositoryResources();
        // The entries are collected once, before any branch runs, so the marker cleanup below
        // covers the same entries whichever flag is set, or when neither is.
        Set<ISyncEntry> syncEntriesToResolve = getSyncEntriesToResolve(repositoryResources);
        Set<IResource> resources = HanaTeamProviderUtil.findMappedResources(repositoryResources);

        monitor.beginTask(name, 100);

        try {
            // The remote flag is checked first, so flags 0x03 takes the remote path and never
            // reaches the local branch.
            if (hasFlag(flags, FLAG_RESOLVE_WITH_REMOTE)) {
                for (ISyncEntry syncEntryToResolve : syncEntriesToResolve) {
                    RepositoryFileId fileIdToResolve = syncEntryToResolve.getFileId();

                    try {
                        inactiveClient.revertFiles(Arrays.asList(fileIdToResolve), 0, monitor);

                        // The entry must be the SyncEntry implementation to reach its content
                        // file; any other ISyncEntry gives a ClassCastException, which neither
                        // catch clause handles.
                        File fileToResolve = ((SyncEntry) syncEntryToResolve).getContentFile();
                        File conflictActiveFile = syncEntryToResolve.getConflictActiveVersion();

                        if (!FileUtil.isDeletedDummyFile(conflictActiveFile)) {
                            // The local content file is overwritten with the active version's
                            // bytes, so the local edits are dropped.
                            FileUtil.copyFiles(conflictActiveFile, fileToResolve);
                        }
                        // If conflictActiveFile is the dummy file for a deleted active version,
                        // then delete the inactive version.
                        else {
                            FileUtil.delete(fileToResolve, monitor);
                            // Reset the metadata to null.
                            syncEntryToResolve.updateMetadata(null, false);
                        }

                        syncEntryToResolve.markConflictAsResolved(false);
                    }
                    catch (IOException e) {
                        // An IOException from the copy or delete only adds an error for this
                        // entry, and the loop continues with the next one; such an entry is not
                        // marked resolved.
                        status.add(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team",
                                e.getLocalizedMessage()));
                    }
                    catch (CoreException e) {
                        status.add(e.getStatus());
                    }
                }

                try {
                    // This removes markers of this type from every mapped resource of the whole
                    // selection, at infinite depth, and it happens only on the remote path.
                    MarkerUtil.deleteMarkers(resources,
                            "com.sap.ndb.studio.dwb.team.model.activateproblemmarker",
                            IResource.DEPTH_INFINITE);
                }
                catch (CoreException e) {
                    status.add(e.getStatus());
                }
            }
            else if (hasFlag(flags, FLAG_RESOLVE_WITH_LOCAL)) {
                for (ISyncEntry syncEntryToResolve : syncEntriesToResolve) {
                    RepositoryFileId fileIdToResolve = syncEntryToResolve.getFileId();

                    try {
                        // Only the server-side revert is done here; the local content file is left
                        // untouched, so the local edits survive.
                        inactiveClient.revertFiles(Arrays.asList(fileIdToResolve), 0,
                                new SubProgressMonitor(monitor, 99));

                        syncEntryToResolve.markConflictAsResolved(false);
                    }
                    catch (CoreException e) {
                        status.add(e.getStatus());
                    }
                }
            }

            // delete the activation problem markers of the resolved files
            for (ISyncEntry syncEntryToResolve : syncEntriesToResolve) {
                // Each entry's own sync database supplies the workspace root used to map its file
                // id back to workspace resources.
                ISyncDb syncDb = syncEntryToResolve.getSyncDb();

                Set<IResource> mappedResources = HanaTeamProviderUtil.findMappedResources(
                        syncEntryToResolve.getFileId(), new Path(syncDb.getWorkspaceRoot()
                                .getAbsolutePath()));

                for (IResource resource : mappedResources) {
                    // Deleting markers on a resource that does not exist raises a CoreException,
                    // hence the check. Depth 0 limits the deletion to that one resource.
                    if (resource.exists()) {
                        try {
                            resource.deleteMarkers("com.sap.ndb.studio.dwb.team.model.activateproblemmarker", true, 0);
                        }
                        catch (CoreException e) {
                            status.add(e.getStatus());
                        }
                    }
                }
            }

        }
        finally {
            // Flushing in finally saves the updates made to the entries even when an unchecked
            // exception escapes the loop.
            ISyncDb syncDb = getSyncDb();
            syncDb.flush();

            monitor.done();
        }

        return status;
    }

    private static Set<ISyncEntry> getSyncEntriesToResolve(
            RepositoryResourceSet<?> repositoryResources) {
        // The null monitor means the sync database lookup reports no progress. Only entries in a
        // conflict state are returned, and an empty set comes back for non-client locations.
        return getSyncEntries(repositoryResources, null, SyncState.ANY_CONFLICT);
    }

    public static Set<RepositoryFileId> getFileIdsToResolve(
            RepositoryResourceSet<?> selectedRepositoryResources) {

        // The raw Iterable cast lets the set of sync entries go to the converter, so callers can
        // learn which file ids a resolve would touch before running it.
        return HanaTeamProviderUtil.toRepositoryFileIds((Iterable) getSyncEntriesToResolve(selectedRepositoryResources));
    }

}
