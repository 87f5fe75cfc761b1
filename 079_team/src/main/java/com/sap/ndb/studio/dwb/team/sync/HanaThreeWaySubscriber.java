/*
 * Keeps the Eclipse Team three-way synchronizer for shared HANA projects in line with each
 * project's sync database (ISyncDb), and reports change kinds from that database's entry states.
 * The constructor registers a listener on sync database metadata changes. The listener groups the
 * changed file ids by package, then updates or flushes base and remote bytes inside one
 * synchronizer run on the workspace root. Sync databases are cached per project location URI in a
 * static map shared by every instance; getSyncDb checks a cached one for consistency and otherwise
 * loads it through SyncDbManager. getSyncInfo builds a SyncInfo whose kind comes from the file's
 * sync entry state rather than from byte comparison alone.
 */
package com.sap.ndb.studio.dwb.team.sync;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.internal.util.ResourceIdUtil;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.provider.HanaTeamProviderType;
import com.sap.ndb.studio.dwb.team.syncdb.AtLeastOne;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDbCallback;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbUtil;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.syncdb.impl.SyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.impl.SyncDbListenerAdapter;
import com.sap.ndb.studio.dwb.team.syncdb.impl.SyncDbNotification;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.internal.util.AdapterUtil;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.team.core.RepositoryProviderType;
import org.eclipse.team.core.Team;
import org.eclipse.team.core.TeamException;
import org.eclipse.team.core.subscribers.SubscriberChangeEvent;
import org.eclipse.team.core.synchronize.SyncInfo;
import org.eclipse.team.core.variants.IResourceVariant;
import org.eclipse.team.core.variants.ThreeWayRemoteTree;
import org.eclipse.team.core.variants.ThreeWaySubscriber;
import org.eclipse.team.core.variants.ThreeWaySynchronizer;

public class HanaThreeWaySubscriber extends ThreeWaySubscriber {

    /**
     * Finds the registered provider type by id and casts its subscriber, so this throws
     * ClassCastException if that type's subscriber is some other class.
     */
    public static HanaThreeWaySubscriber getInstance() {
        RepositoryProviderType type = HanaTeamProviderType.getProviderType("com.sap.ndb.studio.dwb.team.HanaTeamProvider"); //$NON-NLS-1$
        return (HanaThreeWaySubscriber)type.getSubscriber();
    }
    
    /**
     * Cache shared by all instances and static lookups, keyed by project location URI; getSyncDb
     * replaces closed entries and drops entries that fail the consistency check or that the
     * manager no longer supplies.
     */
    protected static Map<URI, ISyncDb> projectLocationUriToSyncDb = new HashMap<URI, ISyncDb>();

    protected HanaThreeWaySubscriber(ThreeWaySynchronizer synchronizer) {
        super(synchronizer);
        SyncDbNotification.addListener(new SyncDbListenerAdapter() {
            @Override
            public void metadataChanged(final ISyncDb syncDb, Set<RepositoryFileId> fileIds, boolean remoteStructuralChange, IProgressMonitor optionalMonitor) {
                // Ticks equal the number of changed files, and each package later gets a child
                // with its own file count, so the children add up to the full total.
                final SubMonitor monitor = SubMonitor.convert(optionalMonitor, fileIds.size());
                monitor.subTask(Messages.HanaThreeWaySubscriber_RefreshingSubscriberModel_XMSG);
                try {
                    // Groups file ids by package; for example, files a/x, a/y and b/z give {a: [x,
                    // y], b: [z]}, so each package is checked and updated once.
                    final Map<RepositoryPackageId, Set<RepositoryFileId>> packageToFile = new HashMap<RepositoryPackageId, Set<RepositoryFileId>>();
                    for (RepositoryFileId fileId : fileIds) {
                        RepositoryPackageId packageId = fileId.getPackageId();
                        Set<RepositoryFileId> files = packageToFile.get(packageId);
                        if (files == null) {
                            files = new HashSet<RepositoryFileId>();
                            packageToFile.put(packageId, files);
                        }
                        files.add(fileId);
                    }
                    final List<RepositoryPackageId> packageIds = new ArrayList<RepositoryPackageId>(packageToFile.keySet());
                    // The sorted order decides which packages are visited before the prefix check
                    // below ends the loop.
                    Collections.sort(packageIds, ResourceIdUtil.RESOURCE_ID_COMPARATOR);
                    try {
                        // All byte updates and flushes run inside a single synchronizer run scoped
                        // to the workspace root, rather than one run per file.
                        getSynchronizer().run(ResourcesPlugin.getWorkspace().getRoot(), new IWorkspaceRunnable() {
                            @Override
                            public void run(IProgressMonitor amonitor) throws CoreException {
                                final Path workspaceRootPath = new Path(syncDb.getWorkspaceRoot().getAbsolutePath());
                                int i=0;
                                IProgressMonitor nullProgressMonitor = new NullProgressMonitor();
                                final Set<RepositoryPackageId> rootPackagesUpdated = new HashSet<RepositoryPackageId>();
                                // The label lets the inner prefix check break out of the whole
                                // package loop, so once a package under a recursively flushed one
                                // is reached, no later package in the list is handled.
                                packages: for (RepositoryPackageId packageId : packageIds) {
                                    // The child is taken even when a null monitor is passed on, so
                                    // the package's ticks are consumed either way.
                                    final SubMonitor updateMonitor = monitor.newChild(packageToFile.get(packageId).size());
                                    for (RepositoryPackageId rootPackageUpdated : rootPackagesUpdated) {
                                        if (rootPackageUpdated.isPrefixOf(packageId)) {
                                            // stop at the first package below a recursively updated one
                                            break packages;
                                        }
                                    }
                                    // Only packages at index 0, 10, 20 and so on get the real
                                    // monitor; with 25 packages, three report subtasks and the
                                    // rest use the null monitor.
                                    boolean wasRecursive = updatePackage(syncDb, (i++ % 10 == 0) ? updateMonitor : nullProgressMonitor, workspaceRootPath, packageToFile, packageId);
                                    if (wasRecursive) {
                                        rootPackagesUpdated.add(packageId);
                                    }
                                }
                            }
                        }, monitor);
                    } catch (TeamException e) {
                        // Synchronizer failures are logged and not passed back to the notifier.
                        DwbTeamPlugin.getLogger().log(e.getStatus());
                    }
                } finally {
                    // Clears the subtask text in every case, including failure, so no stale
                    // package name stays on the monitor.
                    monitor.subTask(""); //$NON-NLS-1$
                    monitor.done();
                }
            }

            // Returns true when the package has no sync entries left, after refreshing and fully
            // flushing every mapped resource; otherwise it updates each changed file of the
            // package and returns false.
            final boolean updatePackage(final ISyncDb syncDb, IProgressMonitor monitor, final Path workspaceRootPath, final Map<RepositoryPackageId, Set<RepositoryFileId>> packageToFile,
                    final RepositoryPackageId packageId) {
                // AtLeastOne with a predicate that always matches only tests whether the sync
                // database still has any entry in this package.
                boolean atLeastOneExists = syncDb.accept(Collections.singleton(packageId), new AtLeastOne() {
                    @Override
                    protected boolean matches(ISyncEntry syncEntry) {
                        return true;
                    }
                });
                if (!atLeastOneExists) {
                    Set<IResource> resources = HanaTeamProviderUtil.findMappedResources(packageId, workspaceRootPath);
                    monitor.subTask(NLS.bind(Messages.HanaThreeWaySubscriber_FlushingSuscriberModel_XMSG, packageId));
                    for (IResource resource : resources) {
                        try {
                            // Refreshes the resource and its descendants from disk before the
                            // flush, so the workspace view matches the file system when sync info
                            // is dropped.
                            resource.refreshLocal(IResource.DEPTH_INFINITE, null);
                            getSynchronizer().flush(resource, IResource.DEPTH_INFINITE);
                        } catch (CoreException e) {
                            DwbTeamPlugin.getLogger().log(e.getStatus());
                        }
                    }

                    // recurse
                    return true;
                }
                monitor.subTask(NLS.bind(Messages.HanaThreeWaySubscriber_UpdatingSubscriberModel_XMSG, packageId));
                for (RepositoryFileId fileId : packageToFile.get(packageId)) {
                    // Only files reported as changed in this package are updated, not every entry
                    // in the package.
                    updateSubscriberModel(syncDb.getSyncEntry(fileId), workspaceRootPath);
                }
                return false;
            }
        });
    }

    /**
     * Uses a new HanaThreeWaySynchronizer for the stored base and remote bytes.
     */
    public HanaThreeWaySubscriber() {
        this(new HanaThreeWaySynchronizer());
    }

    /**
     * Null or empty bytes mean no variant; files map to file variants and containers to folder
     * variants, and any other resource gets null.
     */
    public IResourceVariant getResourceVariant(IResource resource, byte[] bytes) throws TeamException {
        if ((bytes == null) || (bytes.length == 0)) {
            return null;
        }
        IHanaProject hanaProject = (IHanaProject)AdapterUtil.getAdapter(resource.getProject(), IHanaProject.class);

        if (resource instanceof IFile) {
            return new RepositoryFileResourceVariant(bytes, hanaProject);
        } else if (resource instanceof IContainer) {
            return new RepositoryFolderResourceVariant(bytes, hanaProject);
        }
        return null;
    }

    /**
     * Sets the synchronizer's base bytes for a resource from its sync entry or remote variant, or
     * flushes them if the resource is ignored.
     */
    public void syncBaseBytesWithSyncDb(IResource resource) throws TeamException {
        ThreeWaySynchronizer synchronizer = getSynchronizer();
        IContainer parent = resource.getParent();
        // Walks up first, so each parent folder without base bytes gets them before this resource;
        // recursion stops at the project because it is not an IFolder.
        if (parent instanceof IFolder) {
            byte[] parentBaseBytes = synchronizer.getBaseBytes(parent);
            if (parentBaseBytes == null) {
                syncBaseBytesWithSyncDb(parent);
            }
        }
        byte[] baseBytes = null;
        IResourceVariant remoteVariant = getRemoteTree().getResourceVariant(resource);
        // Ignored means a team ignore hint, or derived on the resource or any ancestor; for files,
        // the sync entry's ignored flag is added later.
        boolean isIgnored = Team.isIgnoredHint(resource) || resource.isDerived(IResource.CHECK_ANCESTORS);
        if (resource instanceof IFile) {
            ISyncEntry syncEntry = getSyncEntry(resource);
            // Files with no sync entry, or with base version 0, leave the synchronizer untouched.
            if (syncEntry == null) {
                return;
            } else {
                int baseVersionNumber = SyncDbUtil.getBaseVersionNumber(syncEntry.getVersionInfo());
                if (baseVersionNumber == 0) {
                    // new file
                    return;
                } else {
                    IHanaProject hanaProject = (IHanaProject)AdapterUtil.getAdapter(resource.getProject(), IHanaProject.class);
                    // Base bytes for a file are built from its file id and base version number,
                    // not from the remote variant.
                    baseBytes = new RepositoryFileResourceVariant(syncEntry.getFileId(), baseVersionNumber, hanaProject).asBytes();
                    isIgnored |= syncEntry.isIgnored();
                }
            }
        } else if (resource instanceof IContainer) {
            // Folders take their base bytes from the remote variant and are skipped when there is
            // none.
            if (remoteVariant == null) {
                return;
            } else {
                baseBytes = remoteVariant.asBytes();
            }
        } else {
            return;
        }
        if (!isIgnored) {
            // Remote bytes are read before setBaseBytes and written back afterwards, so the remote
            // state recorded before this call is kept once the base changes.
            byte[] formerRemoteBytes;
            if (remoteVariant != null) {
                formerRemoteBytes = remoteVariant.asBytes();
            } else {
                formerRemoteBytes = null;
            }
            synchronizer.setBaseBytes(resource, baseBytes);
            if (remoteVariant != null) {
                if (formerRemoteBytes != null) {
                    synchronizer.setRemoteBytes(resource, formerRemoteBytes);
                } else {
                    // Reached when a remote variant exists but gives null bytes, in which case
                    // remote bytes are removed.
                    synchronizer.removeRemoteBytes(resource);
                }
            }
        } else {
            // Ignored resources lose all sync info, including that of every descendant.
            synchronizer.flush(resource, IResource.DEPTH_INFINITE);
        }
    }

    /**
     * Remote state comes from HanaThreeWayRemoteTree, which refreshes against this subscriber.
     */
    @Override
    protected ThreeWayRemoteTree createRemoteTree() {
        return new HanaThreeWayRemoteTree(this);
    }

    public String getName() {
        return Messages.HanaThreeWaySubscriber_SubscriberName_XTIT;
    }

    /**
     * Roots are open or closed workspace projects that are shared with the HANA provider and adapt
     * to IHanaProject; shared projects without that adapter are logged with their nature ids and
     * left out.
     */
    @Override
    public IProject[] roots() {
        List<IResource> hanaProjects = new ArrayList<IResource>();
        for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
            if (HanaTeamProviderUtil.isShared(project)) {
                boolean hasHanaNature = AdapterUtil.getAdapter(project, IHanaProject.class) != null;
                if (hasHanaNature) {
                    hanaProjects.add(project);
                } else {
                    List<String> natureIds;
                    try {
                        natureIds = Arrays.asList(project.getDescription().getNatureIds());
                    } catch (CoreException e) {
                        // If the project description can't be read, the error message is logged in
                        // place of the nature ids.
                        natureIds = Arrays.asList("n/a (" + e.getMessage() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }
                    DwbTeamPlugin.getLogger().log("Project is shared with HANA but doesn't have HANA nature: " + project + " Natures: " + natureIds);
                }
            }
        }
        return hanaProjects.toArray(new IProject[hanaProjects.size()]);
    }

    /**
     * An entry whose content file is missing on disk counts as deleted.
     */
    protected boolean isDeletion(ISyncEntry syncEntry) {
        File contentFile = syncEntry.getContentFile();
        boolean isDeleted = !contentFile.exists();
        return isDeleted;
    }

    /**
     * The anonymous SyncInfo replaces the kind for files with a sync entry; files without one keep
     * the kind from the byte comparison, and containers are always IN_SYNC.
     */
    protected SyncInfo getSyncInfo(IResource local, IResourceVariant base, IResourceVariant remote) throws TeamException {
        SyncInfo info = new SyncInfo(local, base, remote, getResourceComparator()) {
            @Override
            public int getKind() {
                int kind = super.getKind();
                IResource local = getLocal();
                if (local instanceof IFile) {
                    try {
                        ISyncEntry syncEntry = _getSyncEntry(local);
                        if (syncEntry != null) {
                            SyncState syncState = syncEntry.getState();
                            switch (syncState) {
                            case LOCAL_ONLY:
                                // For example, LOCALLY_MODIFIED with base version 0 gives OUTGOING
                                // | ADDITION, and with base version 5 gives OUTGOING | CHANGE.
                                kind = SyncInfo.OUTGOING | SyncInfo.ADDITION;
                                break;
                            case LOCALLY_MODIFIED:
                            case INACTIVE:
                                kind = SyncInfo.OUTGOING;
                                if (SyncDbUtil.getBaseVersionNumber(syncEntry.getVersionInfo()) == 0) {
                                    kind |= SyncInfo.ADDITION;
                                } else {
                                    kind |= SyncInfo.CHANGE;
                                }
                                break;
                            // A conflict with base version 0 is addition/addition; otherwise a
                            // missing content file makes it a deletion conflict, and anything else
                            // a change conflict.
                            case LOCAL_CONFLICT:
                            case INACTIVE_CONFLICT:
                                kind = SyncInfo.CONFLICTING;
                                if (SyncDbUtil.getBaseVersionNumber(syncEntry.getVersionInfo()) == 0) {
                                    kind |= SyncInfo.ADDITION; // addition/addition conflict
                                } else {
                                    if (isDeletion(syncEntry)) {
                                        kind |= SyncInfo.DELETION; // deletion/change conflict
                                    } else {
                                        kind |= SyncInfo.CHANGE; // change/change conflict
                                    }
                                }
                                break;
                            case LOCALLY_DELETED:
                            case INACTIVE_DELETED:
                                kind = SyncInfo.OUTGOING | SyncInfo.DELETION;
                                break;
                            // Every other state, such as a synced entry, is shown as no change.
                            default:
                                kind = SyncInfo.IN_SYNC;
                            }
                        }
                    } catch (SyncDbInconsistentException e) {
                        // An inconsistent or locked sync database shows the file as IN_SYNC
                        // instead of failing the view.
                        kind = SyncInfo.IN_SYNC;
                    } catch (SyncDbLockedException e) {
                        // do not propagate
                        kind = SyncInfo.IN_SYNC;
                    }
                } else {
                    kind = SyncInfo.IN_SYNC;
                }
                return kind;
            }

        };
        try {
            // init computes the kind through getKind; any failure is logged, and the info is still
            // returned.
            info.init();
        } catch (Exception e) {
            // do not propagate
            DwbTeamPlugin.getLogger().log("Failed to calculate SyncInfo kind on resource " + local, e);
        }
        return info;
    }

    /**
     * Returns null for null or non-file resources, projects without a sync database, and files
     * that can't be mapped to a repository id; getSyncDb may still throw
     * SyncDbInconsistentException.
     */
    public static ISyncEntry getSyncEntry(IResource resource) {
        if (resource == null) {
            return null;
        }
        if (!(resource instanceof IFile)) {
            return null;
        }
        // No callback is passed, so loading a missing database here gets none.
        ISyncDb syncDb = getSyncDb(resource.getProject(), null);
        if (syncDb == null) {
            return null;
        }
        RepositoryFileId resourceId;
        try {
            resourceId = HanaTeamProviderUtil.toResourceId((IFile)resource);
        } catch (IllegalStateException e) {
            return null;
        }
        ISyncEntry syncEntry = syncDb.getSyncEntry(resourceId);
        return syncEntry;
    }

    /**
     * Instance hook used by getKind; it delegates to the static lookup.
     */
    protected ISyncEntry _getSyncEntry(IResource resource) {
        return getSyncEntry(resource);
    }

    /**
     * A null id is rejected; the database comes straight from the manager through the workspace
     * location, bypassing the per-project cache.
     */
    public static ISyncEntry getSyncEntry(RepositoryFileId resourceId, IRepositoryWorkspaceClientLocation workspaceLocation) {
        if (resourceId == null) {
            throw new IllegalArgumentException("resourceId is null");
        }
        ISyncDb syncDb = getSyncDb(workspaceLocation);
        if (syncDb == null) {
            return null;
        }
        ISyncEntry syncEntry = syncDb.getSyncEntry(resourceId);
        return syncEntry;
    }

    /**
     * Not cached; each call asks SyncDbManager for the database under the location's root path.
     */
    public static ISyncDb getSyncDb(IRepositoryWorkspaceClientLocation workspaceLocation) {
        return getSyncDbFromSyncDbManager(workspaceLocation.getRootPath().toFile(), null);
    }

    /**
     * Returns null instead of throwing when the file can't be mapped to a repository id.
     */
    public static RepositoryFileId toFileId(IFile file) {
        try {
            return HanaTeamProviderUtil.toResourceId(file);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    /**
     * Returns null for null resources, inaccessible projects and unshared projects; otherwise it
     * returns the cached or freshly loaded database.
     */
    public static ISyncDb getSyncDb(IResource resource, ISyncDbCallback optionalCallback) {
        if (resource == null) {
            return null;
        }
        IProject project = resource.getProject();
        if (project == null || !project.isAccessible()) {
            // 'not open' also covers non-existent ones.
            return null;
        }

        if (!HanaTeamProviderUtil.isShared(project)) {
            return null;
        }

        // got shared HANA project
        URI locationURI = project.getLocationURI();
        ISyncDb syncDb = projectLocationUriToSyncDb.get(locationURI);
        // A cached, open database is checked before use; if the check fails it is evicted and the
        // exception is rethrown, so the next call reloads it from the manager.
        if (syncDb != null && !((SyncDb)syncDb).isClosed()) {
            try {
                ((SyncDb)syncDb).checkConsistency();
            } catch (SyncDbInconsistentException e) {
                projectLocationUriToSyncDb.remove(locationURI);
                throw e;
            }
        } else {
            // Reached for an uncached or closed database; the optional callback only matters on
            // this path.
            syncDb = getSyncDbFromSyncDbManager(project, optionalCallback);
            if (syncDb != null) {
                projectLocationUriToSyncDb.put(locationURI, syncDb);
            } else {
                projectLocationUriToSyncDb.remove(locationURI);
            }
        }
        return syncDb;
    }

    /**
     * A resource is not supervised if the superclass says so, if it or an ancestor is derived, or
     * if its sync entry is ignored; sync database errors leave it supervised.
     */
    @Override
    public boolean isSupervised(IResource resource) throws TeamException {
        boolean supervised = super.isSupervised(resource);
        if (!supervised) {
            return false;
        }
        if (resource.isDerived(IResource.CHECK_ANCESTORS)) {
            return false;
        }
        try {
            ISyncEntry syncEntry = getSyncEntry(resource);
            if (syncEntry != null && syncEntry.isIgnored()) {
                return false;
            }
        } catch (SyncDbInconsistentException e) {
            // do not propagate
        } catch (SyncDbLockedException e) {
            // do not propagate
        }
        return true;
    }

    /**
     * Returns null when the project has no workspace client location.
     */
    private static ISyncDb getSyncDbFromSyncDbManager(IProject project, ISyncDbCallback optionalCallback) {
        IRepositoryWorkspaceClientLocation clientLocation = HanaTeamProviderUtil.getWorkspaceClientLocation(project);
        if (clientLocation != null) {
            IPath rootPath = clientLocation.getRootPath();
            return getSyncDbFromSyncDbManager(rootPath.toFile(), optionalCallback);
        }
        return null;
    }

    /**
     * Null roots give null; otherwise SyncDbManager decides which database to return.
     */
    private static ISyncDb getSyncDbFromSyncDbManager(File workspaceRoot, ISyncDbCallback optionalCallback) {
        if (workspaceRoot == null) {
            return null;
        }
        return SyncDbManager.getSyncDb(workspaceRoot, optionalCallback);
    }

    /**
     * An empty array returns OK without refreshing or firing events.
     */
    public IStatus sparseRefresh(IResource[] resources, int depth, IProgressMonitor optionalMonitor) throws TeamException {
        Assert.isNotNull(resources);
        if (resources.length == 0) {
            return Status.OK_STATUS;
        }
        SubMonitor monitor = SubMonitor.convert(optionalMonitor, 100);
        try {
            Set<IResource> allChanges = new HashSet<IResource>();
            // Three quarters of the 100 ticks go to the remote tree refresh; only resources it
            // reports as changed are announced.
            IResource[] remoteChanges = getRemoteTree().refresh(resources, depth, monitor.newChild(75));
            allChanges.addAll(Arrays.asList(remoteChanges));

            IResource[] changedResources = allChanges.toArray(new IResource[allChanges.size()]);
            // Listeners get one sync-changed delta per changed resource; cancellation returns
            // CANCEL_STATUS instead of throwing.
            fireTeamResourceChange(SubscriberChangeEvent.asSyncChangedDeltas(this, changedResources));
            return Status.OK_STATUS;
        } catch (OperationCanceledException e) {
            return Status.CANCEL_STATUS;
        } finally {
            monitor.done();
        }
    }

    /**
     * Flushes only this resource's own sync info (depth zero), leaving children intact; failures
     * are logged.
     */
    public void flushBaseBytes(IResource resource) {
        try {
            getSynchronizer().flush(resource, IResource.DEPTH_ZERO);
        } catch (TeamException e) {
            DwbTeamPlugin.getLogger().log(e.getStatus());
        }
    }

    /**
     * Applies one sync entry to every workspace resource mapped to its file id: NOT_EXISTING
     * flushes, INACTIVE_DELETED only refreshes, and any other state resyncs base bytes.
     */
    final void updateSubscriberModel(ISyncEntry syncEntry, IPath workspaceRootPath) {
        Set<IResource> mappedResources = HanaTeamProviderUtil.findMappedResources(syncEntry.getFileId(), workspaceRootPath);
        SyncState state = syncEntry.getState();
        boolean flush = (state == SyncState.NOT_EXISTING);
        for (IResource resource : mappedResources) {
            try {
                // Refreshes the single resource from disk first, so later checks such as derived
                // flags and parents see current workspace state.
                resource.refreshLocal(IResource.DEPTH_ZERO, null);
                if (!flush) {
                    if (state != SyncState.INACTIVE_DELETED) {
                        syncBaseBytesWithSyncDb(resource);
                    }
                } else {
                    flushBaseBytes(resource);
                }
            } catch (CoreException e) {
                // TeamException is a CoreException, so both refresh and synchronizer failures are
                // logged here and the loop continues with the next resource.
                DwbTeamPlugin.getLogger().log(e.getStatus());
            }
        }
    }

}
