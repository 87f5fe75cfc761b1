package com.sap.ndb.studio.dwb.team.ui.internal.listeners;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.util.Pair;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.internal.util.ResourceIdUtil;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.WorkspaceCreationHelper;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.LoggingErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.preferences.DwbPreferences;
import com.sap.ndb.studio.dwb.team.sync.HanaThreeWaySubscriber;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.decorators.HanaResourceDecorator;
import com.sap.ndb.studio.dwb.team.ui.jobs.JobFactoryUi;
import com.sap.ndb.studio.dwb.team.ui.views.RepositoryBrowserView;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IMarkerDelta;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.IPreferencesService;
import org.eclipse.core.runtime.preferences.IScopeContext;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.team.core.RepositoryProvider;
import org.eclipse.team.core.TeamException;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Listens on resource change events of projects shared to HANA. Commits local changes
 * in auto commit mode, otherwise updates the decorators and refreshes the repository
 * browser.
 * 
 */
//CHECKSTYLE OFF: too long
public class RepositoryResourceChangeListener implements IResourceChangeListener {

    /*
     * The visitation result is returned from the method #visitDelta(). It indicates
     * how the visitor will continue processing
     */
    protected static enum VisitationResult {

        /** Visit not further. */
        ABORT,

        /** Continue visitation but not check for a change */
        CONTINUE,

        /** Continue visitation and check the resource for a local change */
        INSPECT;
    }

    /**
     * 
     * Resource delta visitor which collects information about all files which changed local
     * content, so that those changes can be committed or the decorators can be
     * updated. It also collects added or deleted resources and resources with failed
     * commits.
     * 
     */
    final class RepositoryFileDeltaVisitor implements IResourceDeltaVisitor {

        /**
         * Each value pairs the repository ids with a local change to commit (first) with every
         * visited resource, used for decorator updates (second). The initial capacity is 1 because
         * one client location per event is the usual case.
         */
        final Map<IRepositoryWorkspaceClientLocation, Pair<RepositoryClientResourceSet<RepositoryResourceId>, Set<IResource>>> changes = new HashMap<IRepositoryWorkspaceClientLocation, Pair<RepositoryClientResourceSet<RepositoryResourceId>, Set<IResource>>>(
                1);

        /**
         * Map of entries to resources which are candidates for delete and putInWorkspace
         * operations
         */
        private final Map<IRepositoryWorkspaceClientLocation, RepositoryClientResourceSet<RepositoryResourceId>> addedOrDeletedResourceIds = new HashMap<IRepositoryWorkspaceClientLocation, RepositoryClientResourceSet<RepositoryResourceId>>();

        /**
         * Ids of resources that received a new commit problem marker, grouped by client location.
         */
        private final Map<IRepositoryWorkspaceClientLocation, RepositoryClientResourceSet<RepositoryResourceId>> failedCommitResourceIds = new HashMap<IRepositoryWorkspaceClientLocation, RepositoryClientResourceSet<RepositoryResourceId>>();

        /**
         * Cache, since determining that via #getWorkspaceClientLocation is too expensive.
         */
        private final Map<IProject, IRepositoryWorkspaceClientLocation> projectToClientLocation = new HashMap<IProject, IRepositoryWorkspaceClientLocation>();

        /**
         * Returns all changed resource ids
         * 
         * @return all changed resource ids
         */
        public Map<IRepositoryWorkspaceClientLocation, Pair<RepositoryClientResourceSet<RepositoryResourceId>, Set<IResource>>> getChanges() {
            return changes;
        }

        /**
         * Returns a collection of all addressed resource package ids.
         * 
         * @return collection of package ids
         */
        public Collection<RepositoryClientResourceSet<?>> getAddedOrDeletedResourceIds() {
            // The list is new, but it holds the same set objects that the visitor keeps filling.
            return new ArrayList<RepositoryClientResourceSet<?>>(addedOrDeletedResourceIds.values());
        }

        public Collection<RepositoryClientResourceSet<?>> getFailedCommitResourceIds() {
            return new ArrayList<RepositoryClientResourceSet<?>>(failedCommitResourceIds.values());
        }

        /**
         * Looks for the corresponding client of the resource and stores it in a map for a
         * performance reason. For every resource inside of a project the client location
         * is always the same.
         * 
         * @param resource
         *            a resource
         * @return the client location
         */
        private IRepositoryWorkspaceClientLocation getClientLocation(IResource resource) {
            IProject project = resource.getProject();

            // containsKey is used instead of a null check because projects without a client
            // location are cached as null. A plain get would repeat the expensive lookup for every
            // resource of such a project.
            if (projectToClientLocation.containsKey(project)) {
                return projectToClientLocation.get(project);
            }
            // else probe for client for resource
            IRepositoryWorkspaceClientLocation clientLocation = HanaTeamProviderUtil.getWorkspaceClientLocation(resource);
            projectToClientLocation.put(project, clientLocation);
            return clientLocation;
        }

        /**
         * Visits the resource and adds the resource to the corresponding changed and
         * clients resource map.
         * 
         */
        public boolean visit(IResourceDelta delta) throws CoreException {

            // ABORT prunes the whole subtree. CONTINUE still records the resource as changed but
            // skips the sync state check.
            VisitationResult state = visitDelta(delta);

            if (state == VisitationResult.ABORT) {
                return false;
            }

            IResource resource = delta.getResource();

            if (resource instanceof IWorkspace || resource instanceof IWorkspaceRoot) {
                return true;
            }

            // Check if resource belongs to any client, if yes, add it to the
            // list
            // within the suitable client
            IRepositoryWorkspaceClientLocation workspaceClientLocation = getClientLocation(resource);

            if (workspaceClientLocation == null) {
                // this project is not shared to HANA.
                return true;
            }

            // An entry is created for every visited resource of a shared project, so
            // getAddedOrDeletedResourceIds can return empty sets.
            RepositoryClientResourceSet<RepositoryResourceId> packageIds = addedOrDeletedResourceIds.get(workspaceClientLocation);
            if (packageIds == null) {
                packageIds = new RepositoryClientResourceSet<RepositoryResourceId>(workspaceClientLocation);
                addedOrDeletedResourceIds.put(workspaceClientLocation, packageIds);
            }

            // folder added
            if (resource instanceof IFolder && IResourceDelta.ADDED == delta.getKind()) {
                RepositoryResourceId resourceId = HanaTeamProviderUtil.toRepositoryResourceId(resource);
                packageIds.add(resourceId);
            }

            // resource deleted
            if (IResourceDelta.REMOVED == delta.getKind()) {
                if (resource instanceof IFolder) {
                    RepositoryResourceId resourceId = HanaTeamProviderUtil.toRepositoryResourceId(resource);
                    packageIds.add(resourceId);
                }
                else if (resource instanceof IFile) {
                    RepositoryFileId resourceId = HanaTeamProviderUtil.toResourceId((IFile) resource);
                    // A deleted file contributes its parent package, not the file itself, so the
                    // tree refresh starts at the package that lost the file.
                    packageIds.add(resourceId.getPackageId());
                }
            }

            Pair<RepositoryClientResourceSet<RepositoryResourceId>, Set<IResource>> pair = changes.get(workspaceClientLocation);
            if (pair == null) {
                pair = new Pair<RepositoryClientResourceSet<RepositoryResourceId>, Set<IResource>>(new RepositoryClientResourceSet<RepositoryResourceId>(
                        workspaceClientLocation), new HashSet<IResource>());
                changes.put(workspaceClientLocation, pair);
            }
            // Every visited resource of a shared project is recorded here, including folders and
            // unchanged files that only got CONTINUE. Their decorators are refreshed as well.
            pair.getSecond().add(resource);

            if (state == VisitationResult.INSPECT) {
                RepositoryResourceId repositoryResourceId = HanaTeamProviderUtil.toRepositoryResourceId(resource);

                ISyncEntry syncEntry = HanaThreeWaySubscriber.getSyncEntry(resource);
                // Returning here also skips the marker check below, so a commit marker on a
                // resource without a sync entry is not recorded.
                if (syncEntry == null) {
                    // no sync information available for the resource
                    return true;
                }

                SyncState syncState = syncEntry.getState();
                if (syncState.isAnyLocalChange()) {
                    pair.getFirst().add(repositoryResourceId);
                }
            }

            // The whole flag word is compared, not a bit. Only deltas whose sole change is markers
            // are examined; a content change combined with a marker change is not.
            if (IResourceDelta.MARKERS == delta.getFlags()) {
                // marker changed. It might be a commit marker
                RepositoryClientResourceSet<RepositoryResourceId> commitFailedIds = failedCommitResourceIds.get(workspaceClientLocation);
                if (commitFailedIds == null) {
                    commitFailedIds = new RepositoryClientResourceSet<RepositoryResourceId>(workspaceClientLocation);
                    failedCommitResourceIds.put(workspaceClientLocation, commitFailedIds);
                }

                for (IMarkerDelta markerDelta : delta.getMarkerDeltas()) {
                    // Only newly added commit problem markers count. Removed or changed markers
                    // are ignored.
                    if (markerDelta.isSubtypeOf("com.sap.ndb.studio.dwb.tools.core.marker.commit.problemmarker") && //NON-NLS-1$
                            markerDelta.getKind() == IResourceDelta.ADDED) {
                        RepositoryResourceId resourceId = HanaTeamProviderUtil.toRepositoryResourceId(resource);
                        commitFailedIds.add(resourceId);
                    }
                }
            }
            return true;
        }

        /**
         * Visits the resource of a delta and determines how the processing
         * will go on.
         * 
         * @param delta
         *            the delta to visit
         * @return the visitation result
         */
        protected VisitationResult visitDelta(IResourceDelta delta) throws CoreException {

            IResource resource = delta.getResource();

            // early filter
            if (resource == null || resource instanceof IWorkspaceRoot || resource instanceof IWorkspace) {
                return VisitationResult.CONTINUE;
            }

            // Filter if the resource is a non-shared project
            if (resource instanceof IProject) {
                IProject project = (IProject) resource;

                if (!isShared(project)) {
                    return VisitationResult.ABORT;

                }
                else if (delta.getKind() == IResourceDelta.ADDED) {
                    // added project: unmap it if its client location no longer exists
                    boolean consistent = ensureProjectConsistency((IProject) resource);
                    if (consistent) {
                        return VisitationResult.ABORT;
                    }
                }
                return VisitationResult.CONTINUE;
            }

            // projects which are not HANA or not shared to a backend
            IProject project = resource.getProject();
            if (!isShared(project)) {
                return VisitationResult.ABORT;
            }

            // filter sub folders of ignored root folder.
            if (resource instanceof IFolder) {
                if (HanaTeamProviderUtil.isIgnoredResource(resource, false)) {
                    return VisitationResult.ABORT;
                }

                return VisitationResult.CONTINUE;
            }

            // An ignored file still gets CONTINUE, so it is recorded as changed and decorated but
            // never committed.
            try {

                if (HanaTeamProviderUtil.isIgnoredResource(resource, false)) {
                    return VisitationResult.CONTINUE;
                }
            }
            catch (SyncDbLockedException e) {
                return VisitationResult.ABORT;
            }

            int flags = delta.getFlags();
            // A file is inspected when its content changed or it was added or removed. A delta
            // carrying only markers, moves or other flags is not inspected.
            if ((flags & IResourceDelta.CONTENT) == 0 && delta.getKind() != IResourceDelta.REMOVED
                    && delta.getKind() != IResourceDelta.ADDED) {

                // no content change, not added and not deleted
                return VisitationResult.CONTINUE;
            }

            return VisitationResult.INSPECT;
        }
    }

    // non-shared projects about to be deleted whose resources are to be removed from
    // their client once the deletion is done.
    private final Map<IProject, RepositoryClientResourceSet<?>> projectRemovalCandidates = new HashMap<IProject, RepositoryClientResourceSet<?>>();

    /**
     * The flag is kept per thread, so suppressing events on one thread never hides events
     * delivered on another thread. Each thread starts with false.
     */
    protected final ThreadLocal<Boolean> ignoreEvents = new ThreadLocal<Boolean>() {
        protected Boolean initialValue() {
            return false;
        }
    };

    /**
     * Executes the given runnable without handling resource change events (change, delete
     * and add).
     * 
     * @param runnable
     *            the runnable
     * 
     */
    public void executeWithoutResourceChangeProcessing(Runnable runnable) {
        // Nesting is not counted. An inner call resets the flag to false when it returns, even
        // while an outer call is still running.
        ignoreEvents.set(true);
        try {
            runnable.run();
        }
        finally {
            // The flag is cleared in finally, so an exception thrown by the runnable does not
            // leave this thread ignoring events.
            ignoreEvents.set(false);
        }
    }

    @Override
    public void resourceChanged(IResourceChangeEvent event) {
        // Only this thread's flag is consulted. It is set by
        // executeWithoutResourceChangeProcessing.
        if (ignoreEvents.get() == true) {
            return;
        }

        // discard all HANA resource change attempts if the destination is not ok
        {
            // Eclipse fills the event resource only for pre-events such as PRE_DELETE, PRE_CLOSE
            // and PRE_REFRESH. A POST_CHANGE event carries a delta and no resource, so this
            // destination check never filters it.
            IResource eventResource = event.getResource();

            if (eventResource != null) {
                IProject project = eventResource.getProject();
                IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);

                // if it is a hana project
                if (hanaProject != null) {
                    IDestination destination = hanaProject.getDestination();

                    // and destination is not ok.
                    if (destination != null && !destination.getState().isOk()) {
                        // update is not processing
                        return;
                    }
                }
            }
        }

        // This must run before the early returns below. For a PRE_DELETE event the delta is null
        // and processing stops at the null-delta check, so the removal candidate has to be
        // recorded here first.
        removeDeletedProjectFromClient(event);
        // A true result means the last added project seen in the delta was just scheduled for
        // unmapping. The whole event is then dropped, including commits for other projects in the
        // same delta.
        if (unmapCopiedProject(event)) {
            // ignore all changes of a duplicated client
            return;
        }

        unmapProjectIfDeleted(event);

        // Pre-events have no delta, so nothing below can run for them.
        if (event.getDelta() == null) {
            return;
        }

        try {
            commitChangesAndRefreshDecorators(event);
        }
        catch (CoreException e) {
            handleException(e);
        }
    }

    /**
     * Checks added projects for team information left over from a copied project and
     * unmaps them if their client location no longer exists.
     * 
     * @param event
     *            the resource event to examine
     * @return <code>true</code> if the last examined added project was unmapped
     */
    protected boolean unmapCopiedProject(IResourceChangeEvent event) {
        // The array lets the anonymous visitor write the result. Every added project overwrites
        // it, so only the last one visited decides the return value.
        final boolean[] result = new boolean[1];

        try {
            if (event.getDelta() != null) {
                event.getDelta().accept(new IResourceDeltaVisitor() {

                    public boolean visit(IResourceDelta delta) throws CoreException {
                        if (delta.getResource() instanceof IProject && delta.getKind() == IResourceDelta.ADDED) {
                            IProject project = (IProject) delta.getResource();
                            result[0] = ensureProjectConsistency(project);
                        }

                        return true;
                    }
                });
            }
        }
        catch (CoreException e) {
            handleException(e);
            return false;
        }

        return result[0];
    }

    /*
     * Before deletion of a non-shared project which still has a client location, the
     * project is remembered. After the deletion its resources are removed from the
     * client in background.
     */
    protected void removeDeletedProjectFromClient(final IResourceChangeEvent event) {

        // The PRE_DELETE branch only records a candidate. The removal itself waits for the
        // POST_CHANGE that follows the deletion, when the delta shows the project.
        if (event.getType() == IResourceChangeEvent.PRE_DELETE) {
            // Pre delete recognised

            IResource deltaResource = event.getResource();
            if (!(deltaResource instanceof IProject)) {
                return;
            }

            IProject project = (IProject) deltaResource;


            // Only non-shared projects that still resolve to a client location are remembered.
            // Shared projects are unmapped by unmapProjectIfDeleted instead.
            if (!isShared(project)) {
                // This is a non-shared project
                // Find client which might be related with it (by name
                // and location).

                IRepositoryWorkspaceClientLocation workspaceClientLocation = HanaTeamProviderUtil.getWorkspaceClientLocation(project);

                if (workspaceClientLocation == null) {
                    // this project is not shared to HANA. So simply return
                    return;
                }

                RepositoryPackageId packageId = HanaTeamProviderUtil.toPackageId(project);
                RepositoryClientResourceSet<RepositoryResourceId> repositoryResources = new RepositoryClientResourceSet<RepositoryResourceId>(
                        workspaceClientLocation);
                repositoryResources.add(packageId);
                // One candidate is kept per project. A second PRE_DELETE for the same project
                // replaces the earlier set.
                projectRemovalCandidates.put(project, repositoryResources);
            }
        }
        else if (event.getType() == IResourceChangeEvent.POST_CHANGE && event.getDelta() != null) {

            try {
                event.getDelta().accept(new IResourceDeltaVisitor() {

                    @Override
                    public boolean visit(IResourceDelta delta) throws CoreException {
                        IResource deltaResource = delta.getResource();

                        if (deltaResource instanceof IProject) {

                            RepositoryClientResourceSet<?> repositoryResources = projectRemovalCandidates.get(deltaResource);

                            if (repositoryResources != null) {
                                // The candidate is removed before the job is scheduled, so a later
                                // POST_CHANGE cannot schedule the removal a second time.
                                projectRemovalCandidates.remove(deltaResource);
                                removeProjectFromClientInBackground(repositoryResources);
                            }

                            // We already examined this data. Not visiting sub
                            // trees
                            return false;
                        }
                        return true;
                    }
                });
            }
            catch (CoreException e) {
                handleException(e);
            }
        }
    }

    /**
     * Removes the given resources from the client in a background job, unless a folder
     * of one of the packages still exists in the local file system.
     * 
     * @param repositoryResources
     *            the resources to remove from the client
     */
    protected void removeProjectFromClientInBackground(final RepositoryClientResourceSet<?> repositoryResources) {

        // Check if in local FS there is still a folder of a package. If yes
        // nothing is removed
        IRepositoryWorkspaceClientLocation workspaceLocation = repositoryResources.getWorkspaceLocation();
        IPath rootPath = workspaceLocation.getRootPath();

        Set<RepositoryPackageId> packageIds = repositoryResources.getPackageIds();

        // If any package folder still exists on disk under the client root, the whole removal is
        // skipped, not only that package.
        for (RepositoryPackageId repositoryPackageId : packageIds) {
            IPath path = rootPath.append(repositoryPackageId.toPath());

            File file = new File(path.toOSString());
            if (file.exists()) {
                return;
            }
        }

        // The value is passed unchanged to the remove-from-client job as its flags and is not
        // interpreted anywhere in this class.
        int flags = 1536;

        Job removeJob = JobFactory.getInstance().createRemoveFromClientJob(repositoryResources, flags,
                new LoggingErrorStatusHandler());
        // Marks the job as user-initiated, so the workbench reports its progress to the user.
        removeJob.setUser(true);

        removeJob.schedule();
    }

    protected void unmapProjectIfDeleted(IResourceChangeEvent event) {

        // search for deleted project
        if (event.getResource() instanceof IProject && event.getType() == IResourceChangeEvent.PRE_DELETE) {

            IProject deletedProject = (IProject) event.getResource();
            runUnmapJob(deletedProject);
        }
    }

    /**
     * Get the "Enable Auto Commit" value.
     * 
     * @return boolean
     */
    protected boolean getAutoCommitPreference() {
        IPreferencesService prefService = Platform.getPreferencesService();
        // The instance scope is searched before the default scope. If neither holds the key, auto
        // commit is off.
        boolean doAutoCommit = prefService.getBoolean("com.sap.ndb.studio.dwb.team", //NON-NLS-1$
                DwbPreferences.PREF_ENABLE_AUTO_COMMIT,
                false,
                new IScopeContext[] { InstanceScope.INSTANCE, DefaultScope.INSTANCE });
        return doAutoCommit;
    }

    /**
     * Commits all packages which has locally changes and active auto commit mode. Refresh
     * tree in GUI.
     * 
     * @param event
     *            the event to examine
     */
    protected void commitChangesAndRefreshDecorators(IResourceChangeEvent event) throws CoreException {

        // The preference is read once per event, so all client locations in one event use the same
        // mode.
        boolean doAutoCommit = getAutoCommitPreference();

        RepositoryFileDeltaVisitor visitor = new RepositoryFileDeltaVisitor();

        event.getDelta().accept(visitor);

        // Failed commits
        final Collection<RepositoryClientResourceSet<?>> failedCommitResourceIds = visitor.getFailedCommitResourceIds();
        // Tree refresh for failed commits happens in both modes and before any commit job is
        // scheduled.
        refreshTree(failedCommitResourceIds);

        // Commit changes
        Map<IRepositoryWorkspaceClientLocation, Pair<RepositoryClientResourceSet<RepositoryResourceId>, Set<IResource>>> changes = visitor.getChanges();
        for (Pair<RepositoryClientResourceSet<RepositoryResourceId>, Set<IResource>> pair : changes.values()) {
            // first are the hana resources, like [sys]/test
            RepositoryClientResourceSet<?> repositoryResources = pair.getFirst();
            // second are the eclipse resources, like [proj]/pack
            final Set<IResource> changedResources = pair.getSecond();

            // auto commit mode?
            if (doAutoCommit && !repositoryResources.isEmpty()) {

                IRepositoryWorkspaceClientLocation workspaceLocation = repositoryResources.getWorkspaceLocation();
                // When no workspace location can be determined, the commit still goes ahead.
                if (workspaceLocation != null && !workspaceLocation.getDestination().getState().isOk()) {
                    // destination is not ok, so dont do anything
                    continue;
                }

                IErrorStatusHandler statusHandler = new LoggingErrorStatusHandler();

                if (!repositoryResources.isEmpty()) {
                    Job commitJob = JobFactory.getInstance().createCommitJob(repositoryResources, statusHandler);

                    commitJob.addJobChangeListener(new JobChangeAdapter() {

                        // Decorators are updated when the job finishes, whatever its result, so
                        // they reflect the state after the commit attempt.
                        public void done(IJobChangeEvent event) {
                            HanaResourceDecorator.updateResourceDecorators(changedResources, false, false);
                        }
                    });
                    commitJob.schedule();
                }
            }
            else {
                // This branch also handles auto commit mode when nothing has a local change.
                if (changedResources.size() > 0) {
                    // no commit, so only update the decorators of the changed
                    // resources and refresh the tree
                    HanaResourceDecorator.updateResourceDecorators(changedResources, false, false);

                    // The added or deleted sets of every client location are refreshed, and this
                    // happens once for each client location in the loop.
                    final Collection<RepositoryClientResourceSet<?>> addedResources = visitor.getAddedOrDeletedResourceIds();
                    refreshTree(addedResources);
                }
            }
        }
    }

    protected void refreshTree(final Collection<RepositoryClientResourceSet<?>> addedPackageResources) {
        // refresh only if local resources are shown

        IEclipsePreferences node = InstanceScope.INSTANCE.getNode("com.sap.ndb.studio.dwb.team"); //NON-NLS-1$
        // Only the instance scope is read here, with true as the fallback.
        boolean showLocalResources = node.getBoolean(DwbPreferences.PREF_SHOW_LOCAL_RESOURCES, true);

        if (showLocalResources) {

            // refresh only where the structure changed. So if resources added or
            // deleted
            for (RepositoryClientResourceSet<?> repositoryResources : addedPackageResources) {

                IRepositoryWorkspaceClientLocation workspaceLocation = repositoryResources.getWorkspaceLocation();

                // Refresh starts from parent packages. For example, ids a.b.c and a.b.d both
                // become a.b, and filterRootResources then drops any package that lies under
                // another one in the set.
                Set<RepositoryResourceId> parentResources = new HashSet<RepositoryResourceId>();
                Iterator<?> iterator = repositoryResources.iterator();
                while (iterator.hasNext()) {
                    RepositoryResourceId repositoryResourceId = (RepositoryResourceId) iterator.next();
                    parentResources.add(ResourceIdUtil.getParentPackage(repositoryResourceId));
                }

                final Set<RepositoryResourceId> rootResources = ResourceIdUtil
                        .filterRootResources(parentResources);

                // run Refresh later in GUI thread
                JobFactoryUi.asyncExec(this.getClass().getSimpleName(), new Runnable() {

                    @Override
                    public void run() {
                        // The runnable runs later on the UI thread, when the platform may be
                        // shutting down or no window may be active.
                        if (!Platform.isRunning() || PlatformUI.getWorkbench().getActiveWorkbenchWindow() == null) {
                            return;
                        }

                        RepositoryBrowserView v = getRepositoryBrowserView();
                        if (v != null && v.getTreeViewer() != null) {
                            // search selected package before refresh. Refresh
                            // reset the selection
                            // and select package after refresh again
                            ISelection selection = v.getTreeViewer().getSelection();
                            // The refresh clears the selection. A single selected package is
                            // re-shown afterwards only if it is the parent package of one of the
                            // refreshed resources.
                            RepositoryResourceId packageIdToSelect = null;

                            // search if selected package falls into refresh package
                            // range
                            if (selection instanceof IStructuredSelection) {
                                IStructuredSelection structuredSelection = (IStructuredSelection) selection;
                                if (structuredSelection.size() == 1) {
                                    Object element = structuredSelection.getFirstElement();

                                    if (element instanceof RepositoryBrowserPackageNode) {
                                        RepositoryPackageId selectedPackageId = ((RepositoryBrowserPackageNode) element).getPackage().getId();

                                        Iterator<?> iterator = repositoryResources.iterator();
                                        while (iterator.hasNext()) {
                                            RepositoryResourceId resourceId = (RepositoryResourceId) iterator.next();

                                            RepositoryPackageId parentPackageId = ResourceIdUtil.getParentPackage(resourceId);
                                            if (selectedPackageId.equals(parentPackageId)) {
                                                packageIdToSelect = parentPackageId;
                                                break;
                                            }
                                        }

                                    }
                                }
                            }

                            v.refreshTree(workspaceLocation, rootResources, null /*
                                                                                   * no
                                                                                   * selection
                                                                                   */);

                            if (packageIdToSelect != null) {
                                v.show(workspaceLocation, packageIdToSelect);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns the {@link RepositoryBrowserView} of the active workbench page.
     * 
     * @return the repository browser view or <code>null</code> if there's none
     */
    protected RepositoryBrowserView getRepositoryBrowserView() {

        IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
        if (activeWorkbenchWindow != null) {
            // findView returns null when the view is not open on the active page.
            RepositoryBrowserView v = (RepositoryBrowserView) activeWorkbenchWindow.getActivePage().findView(
                    "com.sap.ndb.studio.dwb.team.ui.views.repositorybrowser"); //NON-NLS-1$
            return v;

        }
        return null;
    }

    /**
     * Subtrees of non-shared projects are skipped. The result is true as soon as any added delta
     * is found, whether it is the project itself or a resource inside a shared project.
     */
    protected boolean isAddedEvent(IResourceChangeEvent event) {

        final boolean[] result = new boolean[1];
        try {
            event.getDelta().accept(new IResourceDeltaVisitor() {

                public boolean visit(IResourceDelta delta) throws CoreException {
                    if (delta.getResource() instanceof IProject) {
                        IProject project = (IProject) delta.getResource();
                        boolean shared = HanaTeamProviderUtil.isShared(project);
                        if (shared == false) {
                            return false;
                        }
                    }

                    if (delta.getKind() == IResourceDelta.ADDED) {
                        result[0] = true;
                        return false;
                    }
                    return true;
                }
            });
        }
        catch (CoreException e) {
            DwbTeamUiPlugin.getLogger().log(e.getStatus());
        }

        return result[0];
    }

    private void handleException(final Exception e) {
        // Errors are only logged inside a multi-status. Nothing is shown to the user.
        final MultiStatus errors = (MultiStatus) DwbTeamPlugin.getStatusUtil().getMultiStatus(NLS.bind(
                Messages.ERR_INTERNAL_ERROR_XMSG, Messages.ERR_INTERNAL_ERROR_XMSG));
        IStatus status = DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
        errors.merge(status);

        DwbTeamPlugin.getLogger().log(errors);
    }

    protected void runUnmapJob(final IProject project) {
        Job unmapJob = new Job(Messages.DwbResourceChangeListener_UnsharingProject_xmsg) {

            @Override
            public boolean belongsTo(Object family) {
                // Puts the job into the team job family, so callers can find, wait for or cancel
                // it through the job manager.
                return "com.sap.ndb.studio.dwb.team.jobs".equals(family); //NON-NLS-1$
            }

            @Override
            protected IStatus run(IProgressMonitor monitor) {
                // Sharing is checked again when the job runs, since the project may have been
                // unmapped after the job was scheduled.
                if (isShared(project)) {
                    try {
                        RepositoryProvider.unmap(project);
                    }
                    catch (TeamException e) {
                        return new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team", e.getLocalizedMessage(), e); //NON-NLS-1$
                    }
                }
                return Status.OK_STATUS;
            }
        };
        // The workspace root rule makes the unmap wait for, and exclude, any other workspace
        // operation that holds a conflicting rule.
        unmapJob.setRule(project.getWorkspace().getRoot());
        unmapJob.schedule();
    }

    protected boolean isShared(IProject project) {
        return HanaTeamProviderUtil.isShared(project);
    }

    /**
     * Returns true only when a shared project has no client location. In that case an unmap job
     * has been scheduled.
     */
    protected boolean ensureProjectConsistency(IProject project) throws CoreException {
        boolean reunmap = false;
        if (isShared(project) == true) {
            IRepositoryWorkspaceClientLocation workspace = HanaTeamProviderUtil.getWorkspaceClientLocation(project);
            if (workspace == null) {
                // shared project without an existing client location
                runUnmapJob(project);
                reunmap = true;
            }
        }

        return reunmap;
    }

    protected WorkspaceCreationHelper getWorkspaceCreationHelper() {
        // A new helper is returned on every call.
        return new WorkspaceCreationHelper();
    }
}
//CHECKSTYLE ON
