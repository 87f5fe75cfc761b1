/*
 * Forms a base for repository operations that run under a progress monitor. It holds a task name
 * and a resource set, and subclasses put their work in doRun. The final run method begins a
 * 10000-tick task, hands all of it to doRun through a sub-monitor, and always calls done.
 * Subclasses get helpers for repository clients, which come from the tools service factory, and
 * for the sync database, which exists only when the resource set's location is a client workspace
 * location. Static helpers query sync entries by state and build resource sets of the matching
 * type. They also turn activation check results into problem markers, deleting the old markers of
 * a type before the new ones are created.
 */
package com.sap.ndb.studio.dwb.team.internal.runnables;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.util.Pair;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.IRepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.CheckResultSeverity;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.util.MarkerUtil;
import com.sap.ndb.studio.dwb.team.syncdb.Collect;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.syncdb.impl.SyncDbNotification;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.SubProgressMonitor;

public abstract class RepositoryRunnable {

    /**
     * The name serves as the task name and, in subclasses, as the message of their MultiStatus.
     */
    protected final String name;
    private final RepositoryResourceSet<?> repositoryResources;

    public RepositoryRunnable(String name, RepositoryResourceSet<?> repositoryResources) {
        // A null resource set fails here with an Eclipse assertion error, so
        // getRepositoryResources never returns null.
        Assert.isNotNull(repositoryResources);

        this.name = name;
        this.repositoryResources = repositoryResources;
    }

    protected RepositoryResourceSet<?> getRepositoryResources() {
        return repositoryResources;
    }

    public final IStatus run(IProgressMonitor monitor) {
        monitor.beginTask(name, 10000);

        try {
            // Every tick of the outer task goes to the subclass, which splits it into its own
            // units through beginTask.
            return doRun(new SubProgressMonitor(monitor, 10000));
        }
        finally {
            monitor.done();
        }
    }

    protected abstract IStatus doRun(IProgressMonitor monitor);

    protected IRepositoryWorkspaceLocation getWorkspaceLocation() {
        return repositoryResources.getWorkspaceLocation();
    }

    /**
     * A zero flag matches only when flags is also zero; otherwise every bit of the flag must be
     * set. For example, flags 0x03 with flag 0x02 gives 0x02 and returns true. Flags 0x01 with
     * flag 0x02 gives 0 and returns false, and flags 0x01 with flag 0 also returns false.
     */
    public static boolean hasFlag(int flags, int flag) {
        if (flag == 0) {
            if (flags == flag) {
                return true;
            }
        }
        else if ((flags & flag) == flag) {
            return true;
        }

        return false;
    }

    protected IRepositoryClient createRepositoryClient(IRepositoryWorkspaceLocation workspaceLocation) {
        // The factory is looked up from the tools service registry on each call rather than
        // cached, so every call yields a new client.
        IRepositoryClientFactory repositoryClientFactory = (IRepositoryClientFactory) ToolsServiceFactory.getInstance()
                .getService(IRepositoryClientFactory.class);
        return repositoryClientFactory.createRepositoryClient(
                workspaceLocation.getDestination(),
                workspaceLocation.getRepositoryScope());
    }

    protected IRepositoryClient createRepositoryClient(IDestination destination,
            RepositoryScope repositoryScope) {
        IRepositoryClientFactory repositoryClientFactory = (IRepositoryClientFactory) ToolsServiceFactory.getInstance()
                .getService(IRepositoryClientFactory.class);
        return repositoryClientFactory.createRepositoryClient(destination, repositoryScope);
    }

    protected void checkCanceled(IProgressMonitor monitor) {
        if (monitor.isCanceled()) {
            // OperationCanceledException is unchecked, so it travels out through doRun and run
            // without being declared.
            throw new OperationCanceledException();
        }
    }

    protected boolean hasClientLocation() {
        // This type test is the single gate for sync database access; getSyncDb, getSyncEntries
        // and deleteMarkers all depend on the same distinction.
        return getRepositoryResources().getWorkspaceLocation() instanceof IRepositoryWorkspaceClientLocation;
    }

    protected void enforceSyncDbNotification(ISyncDb syncDb,
            Set<? extends RepositoryResourceId> resourceIds) {
        // The set is sized to the input, since each resource id adds at most one file id.
        Set<RepositoryFileId> fileIds = new HashSet<RepositoryFileId>(resourceIds.size());
        boolean structural = false;

        for (RepositoryResourceId resourceId : resourceIds) {
            if (resourceId instanceof RepositoryFileId) {
                fileIds.add((RepositoryFileId) resourceId);
            }
            else if (resourceId instanceof RepositoryPackageId) {
                // A package is represented by a file id named "__dummy__" inside it, and its
                // presence marks the change as structural. For example, {fileA, pkgB} becomes
                // {fileA, pkgB/__dummy__} with structural true. Ids of any other type are skipped.
                fileIds.add(new RepositoryFileId((RepositoryPackageId) resourceId,
                        "__dummy__"));

                structural = true;
            }
        }

        SyncDbNotification.notifyMetadataChanged(syncDb, fileIds, structural);
    }

    protected ISyncDb getSyncDb() {
        if (!hasClientLocation()) {
            // Subclasses must check hasClientLocation first, as the resolve runnable does, or this
            // exception escapes.
            throw new IllegalStateException(
                    "A SyncDB is only available if RepositoryClientResourceSet is given");
        }

        return SyncDbManager.getSyncDb((IRepositoryWorkspaceClientLocation) getWorkspaceLocation());
    }

    protected static Set<RepositoryFileId> toMarkerFileIds(ICheckResults checkResults) {
        Set<RepositoryFileId> markerIds = new HashSet<RepositoryFileId>();

        // Null check results give an empty set, and results for the same file collapse into one
        // id.
        if (checkResults != null) {
            List<ICheckResult> checkResultsEntries = checkResults.getEntries();

            for (ICheckResult checkResult : checkResultsEntries) {
                if (isMarkerRelevant(checkResult)) {
                    markerIds.add(checkResult.getFileId());
                }
            }
        }

        return markerIds;
    }

    protected static boolean isMarkerRelevant(ICheckResult checkResult) {
        CheckResultSeverity severity = checkResult.getSeverity();
        int code = checkResult.getCode();
        RepositoryFileId fileId = checkResult.getFileId();

        // errors and warnings with a file id are relevant, except for check result code 40112
        return fileId != null
                && (severity == CheckResultSeverity.ERROR || severity == CheckResultSeverity.WARNING)
                && code != 40112;
    }

    protected static void updateCheckResultsMarker(ICheckResults checkResults,
            IRepositoryWorkspaceLocation workspaceLocation, String markerType) throws CoreException {

        // Null check results leave all existing markers in place, because the deletion below is
        // skipped as well.
        if (checkResults != null) {
            List<Pair<IResource, Pair<String, Map<String, Object>>>> resources2MarkerAttributes = new ArrayList<Pair<IResource, Pair<String, Map<String, Object>>>>();
            String activationId = checkResults.getActivationId();
            List<ICheckResult> checkResultsEntries = checkResults.getEntries();
            Set<IResource> allMappedResources = new HashSet<IResource>();

            for (ICheckResult checkResult : checkResultsEntries) {
                if (isMarkerRelevant(checkResult)) {
                    RepositoryFileId fileId = checkResult.getFileId();
                    Map<String, Object> markerAttributes = MarkerUtil.getMarkerAttributes(
                            checkResult, activationId);
                    Set<IResource> mappedResources = HanaTeamProviderUtil.findMappedResources(
                            fileId, workspaceLocation);

                    allMappedResources.addAll(mappedResources);

                    // When a file maps to several resources, only the one with the shortest path
                    // gets the marker.
                    IResource resource = HanaTeamProviderUtil.findResourceWithShortestPath(mappedResources);

                    if (resource != null) {
                        Pair<String, Map<String, Object>> typeAttributesPair = new Pair<String, Map<String, Object>>(
                                markerType, markerAttributes);

                        Pair<IResource, Pair<String, Map<String, Object>>> resourceMarkerPair = new Pair<IResource, Pair<String, Map<String, Object>>>(
                                resource, typeAttributesPair);

                        resources2MarkerAttributes.add(resourceMarkerPair);
                    }
                    else {
                        // An unmapped file is only logged, so its marker is lost and the loop goes
                        // on with the rest.
                        DwbTeamPlugin.getLogger().log(
                                "resource not found for file id: " + fileId,
                                new FileNotFoundException(fileId.getFullyQualifiedName()));
                    }
                }
            }

            // Deletion comes after collection and before creation, so the old markers of this type
            // are replaced as a whole. For non-client locations nothing is deleted, and new
            // markers add to the old ones.
            deleteMarkers(workspaceLocation, markerType);

            MarkerUtil.createMarkers(resources2MarkerAttributes);
        }
    }

    protected static void deleteMarkers(IRepositoryWorkspaceLocation workspaceLocation,
            String markerType) throws CoreException {
        // For other location types this method does nothing.
        if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
            IRepositoryWorkspaceClientLocation clientLocation = (IRepositoryWorkspaceClientLocation) workspaceLocation;

            // Markers are cleared in every project found under the client workspace root, not only
            // in the resources the check results touched.
            Set<IProject> projects = HanaTeamProviderUtil.findProjectsInClientWorkspace(clientLocation.getRootPath()
                    .toFile());

            MarkerUtil.deleteMarkers(projects, markerType, IResource.DEPTH_INFINITE);
        }
    }

    public static RepositoryResourceSet<RepositoryFileId> filter(
            RepositoryResourceSet<? extends RepositoryResourceId> repositoryResources,
            SyncState... states) {
        // The raw Iterable cast lets the sync entries go to the file id converter. The result
        // keeps the input's workspace location, so a client set stays a client set.
        Set<RepositoryFileId> repositoryFileIds = HanaTeamProviderUtil.toRepositoryFileIds((Iterable) getSyncEntries(repositoryResources, null, states));

        return createRepositoryResources(repositoryResources.getWorkspaceLocation(),
                repositoryFileIds);
    }

    /**
     * The monitor may be null. Non-client locations return an empty set without looking up a sync
     * database, and the Collect visitor decides which entries match the given states.
     */
    public static Set<ISyncEntry> getSyncEntries(RepositoryResourceSet<?> repositoryResources,
            IProgressMonitor optionalMonitor, SyncState... states) {
        IRepositoryWorkspaceLocation workspaceLocation = repositoryResources.getWorkspaceLocation();

        if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
            ISyncDb syncDb = SyncDbManager.getSyncDb((IRepositoryWorkspaceClientLocation) workspaceLocation);

            Set<ISyncEntry> syncEntries = syncDb.accept(repositoryResources, new Collect(states),
                    optionalMonitor);

            return syncEntries;
        }
        else {
            return Collections.emptySet();
        }
    }

    public static <T extends RepositoryResourceId> RepositoryResourceSet<T> createRepositoryResources(
            IRepositoryWorkspaceLocation workspaceLocation, Collection<T> resourceIds) {
        // The runtime location type decides the set class, and only a client set lets later
        // runnables reach a sync database.
        if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
            return new RepositoryClientResourceSet<T>(
                    (IRepositoryWorkspaceClientLocation) workspaceLocation, resourceIds);
        }
        else {
            return new RepositoryResourceSet<T>(workspaceLocation, resourceIds);
        }
    }

}
