package com.sap.ndb.studio.dwb.team;

import com.sap.ndb.studio.datamodel.IBaseSystem;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.IRepositoryWorkspaceClientLocationManager;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.SystemProjectUtil;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryCheckoutRunnable;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryCommitRunnable;
import com.sap.ndb.studio.dwb.team.sync.HanaThreeWaySubscriber;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.syncdb.impl.FileUtil;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.destination.BackendRequestJob;
import com.sap.ndb.studio.dwb.tools.core.internal.project.HanaProjectService;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProjectService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.team.core.RepositoryProvider;

/**
 * Functionality for creating a repository workspace and the belonging client workspace.
 */
public class WorkspaceCreationHelper {

    /** Preference key for the default workspace root folder. */
    private static final String ROOT_PATH_PREF = IRepositoryWorkspaceLocation.class.getName()
        + ".rootPathPref";

    /** Name for the default root folder for all workspaces. */
    static final String HANA_WORK_DIRECTORY = "hana_work";

    /** Prefix for the default workspace name. */
    static final String DEFAULT_WORKSPACE_NAME_PREFIX = "workspace";

    /**
     * Removes the client workspace. The data in the system remains untouched. The projects of the
     * workspace are deleted, the workspace is removed from the
     * {@link IRepositoryWorkspaceClientLocationManager} and the synchronization DB is closed.
     * 
     * @param workspaceClientLocation the client workspace to remove; not null.
     * @param monitor that indicates the progress as well as the cancellation.
     * @throws IOException if the workspace can not be removed from the registry.
     * @throws CoreException if workspace, repository or synchronization operation fails.
     */
    public static void removeWorkspace(
        IRepositoryWorkspaceClientLocation workspaceClientLocation, IProgressMonitor monitor)
        throws IOException, CoreException {
        // Two ticks: one for deleting the projects, one for saving the manager.
        monitor.beginTask(Messages.WorkspaceCreationHelper_removingWorkspace_xmsg, 2);
        try {
            // delete projects
            doDeleteProjects(workspaceClientLocation, new SubProgressMonitor(monitor, 1));

            // remove workspace settings from client manager
            IRepositoryWorkspaceClientLocationManager clientLocationSettings = DwbTeamPlugin
                .getDefault().getRepositoryWorkspaceClientLocationManager();
            clientLocationSettings.removeWorkspace(workspaceClientLocation);
            // The manager is saved before the sync DB is closed. A failing save throws, and the
            // close below is then not reached.
            clientLocationSettings.save(new SubProgressMonitor(monitor, 1));

            // close the synchronization DB, regardless whether the client location manager
            // knows about this workspace or not
            try {
                // Inconsistent or locked sync DB exceptions are only traced, so removing the
                // workspace still completes normally.
                ISyncDb syncDb = SyncDbManager.getSyncDb(workspaceClientLocation);
                if (syncDb != null) {
                    syncDb.close();
                }
            } catch (SyncDbInconsistentException e) {
                DwbTeamPlugin.getTracer().trace("/debug/syncdb", //$NON-NLS-1$
                    "Inconsistent SyncDB after removing workspace", e);
            } catch (SyncDbLockedException e) {
                DwbTeamPlugin.getTracer().trace("/debug/syncdb", //$NON-NLS-1$
                    "Locked SyncDB after removing workspace", e);
            }
        } finally {
            monitor.done();
        }
    }

    /**
     * Creates a client workspace associated with the given
     * {@link IRepositoryWorkspaceClientLocation workspace client location}. The
     * {@link IRepositoryWorkspaceClientLocationManager client locations manager} will be updated
     * accordingly.
     * <p>
     * <b>Note:</b> As the repository (system) is not touched, no special access
     * rights are needed.
     * </p>
     * 
     * @param workspaceClientLocation the client workspace location to use; not null.
     * @param force whether or not the check upstream/downstream shall be
     *            skipped. You must ensure that the underlying file structure on the disk does not
     *            contain an old Hana repository workspace.
     * @param monitor that indicates the progress as well as the cancellation.
     * @return a non-null status indicating whether the workspace could be created; the severity is
     *         one of OK, CANCEL or ERROR.
     */
    public static IStatus createClientWorkspace(
        IRepositoryWorkspaceClientLocation workspaceClientLocation, boolean force,
        IProgressMonitor monitor) {
        // logging
        DwbTeamPlugin.getTracer().traceEntry("/debug", new Object[] { workspaceClientLocation.getRootPath(), force }); //$NON-NLS-1$

        // calculate ticks
        String msg = //
        NLS.bind(
            Messages.WorkspaceCreationHelper_createWorkspace_xmsg,
            workspaceClientLocation.getRootPath());
        monitor.beginTask(msg, 4);

        // checking
        monitor.subTask(Messages.WorkspaceCreationHelper_stepChecking_xmsg);
        DwbTeamPlugin.getTracer().trace("/debug", "Checking"); //$NON-NLS-1$ //$NON-NLS-2$
        boolean folderCreated = false;
        File folder = workspaceClientLocation.getRootPath().toFile();
        if (!folder.exists()) {
            try {
                // Any exception while creating the folder becomes an ERROR status instead of being
                // thrown.
                folderCreated = FileUtil.mkdirs(folder, false);
            } catch (Exception e) {
                return new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team", e.getLocalizedMessage(),
                    e);
            }
            if (!folderCreated) {
                String absolutePath = folder.getAbsolutePath();
                String message = NLS.bind(
                    Messages.WorkspaceCreationHelper_folderNotCreated_xmsg,
                    absolutePath);
                return new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team", message);
            }
        }
        monitor.worked(1);

        // check up- and downstream
        if (!force) {
            // The downstream check runs only if the upstream check returned OK, so a CANCEL or
            // ERROR from upstream is returned as is.
            IStatus status = checkUpstream(folder, monitor);
            if (status.isOK()) {
                monitor.worked(1);
                status = checkDownstream(folder, monitor);
                monitor.worked(1);
            }
            if (!status.isOK()) {
                // A folder is removed after a failed check only if this call created it. A folder
                // that existed before is left as it was.
                if (folderCreated) {
                    boolean folderDeleted = FileUtil.delete(folder, monitor);
                    if (!folderDeleted) {
                        String absolutePath = folder.getAbsolutePath();
                        String message = NLS.bind(
                            Messages.WorkspaceCreationHelper_folderNotDeleted_xmsg,
                            absolutePath);
                        // A failure to delete the folder is reported instead of the check's own
                        // status.
                        return new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team", message);
                    }
                }
                return status;
            }
        }

        // creating workspace
        monitor.subTask(Messages.WorkspaceCreationHelper_stepCreating_xmsg);
        DwbTeamPlugin.getTracer().trace("/debug", "Creating workspace"); //$NON-NLS-1$ //$NON-NLS-2$

        IRepositoryWorkspaceClientLocationManager clientLocationSettings = DwbTeamPlugin
            .getDefault().getRepositoryWorkspaceClientLocationManager();

        try {
            // The sync DB is initialized before the manager learns of the workspace, so a failing
            // initialization leaves the manager unchanged.
            SyncDbManager.initializeWorkspace(workspaceClientLocation);
            clientLocationSettings.addWorkspace(workspaceClientLocation);
            clientLocationSettings.save(new SubProgressMonitor(monitor, 1));
        } catch (Exception e) {
            return new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team", e.getLocalizedMessage(), e);
        }

        monitor.worked(1);

        // create system project
        DwbTeamPlugin.getTracer().trace("/debug", "Creating system project"); //$NON-NLS-1$ //$NON-NLS-2$
        IStatus status = createSystemProject(workspaceClientLocation, new SubProgressMonitor(
            monitor, 1));
        if (!status.isOK()) {
            return status;
        }

        // done
        monitor.done();
        DwbTeamPlugin.getTracer().traceExit("/debug", Status.OK_STATUS); //$NON-NLS-1$
        return Status.OK_STATUS;
    }

    /**
     * Updates the settings of the client workspace after changes of the corresponding
     * destination.
     * 
     * <p>
     * <b>Note:</b> As the repository (system) is not touched, no special access
     * rights are needed.
     * </p>
     * 
     * @param existingWorkspaceLocation the client workspace to update; not null.
     * @param newDestination the new destination; not null.
     * @throws CoreException if the update fails.
     */
    public static void updateClientWorkspace(
        IRepositoryWorkspaceClientLocation existingWorkspaceLocation, IDestination newDestination)
        throws CoreException {
        File workspaceRoot = existingWorkspaceLocation.getRootPath().toFile();

        try {
            // If this throws, the exception is wrapped into a CoreException before the manager is
            // touched, so the manager is not updated.
            SyncDbManager.updateWorkspace(workspaceRoot, newDestination);
        } catch (Exception e) {
            IStatus status = DwbTeamPlugin.getStatusUtil().getStatus(
                IStatus.ERROR,
                NLS.bind(
                    Messages.WorkspaceCreationHelper_ErrorUpdateWorkspaceConfiguration_xmsg,
                    existingWorkspaceLocation.getRootPath()), e);
            throw new CoreException(status);
        }

        // Reached only after the sync DB update succeeded. The system project step that follows
        // uses a NullProgressMonitor, so it cannot be cancelled.
        DwbTeamPlugin
            .getDefault()
            .getRepositoryWorkspaceClientLocationManager()
            .updateWorkspace(existingWorkspaceLocation, newDestination);

        // create system project
        SystemProjectUtil
            .getInstance()
            .ensureSystemProject(existingWorkspaceLocation, new NullProgressMonitor());
    }

    /**
     * Ensure that the system project exists.
     * 
     * @param workspaceClientLocation the client workspace to use; not null.
     * @param monitor that indicates the progress as well as the cancellation.
     * @return IStatus.OK if everything went fine
     */
    protected static IStatus createSystemProject(
        final IRepositoryWorkspaceClientLocation workspaceClientLocation,
        IProgressMonitor monitor) {
        try {
            // Runs as one workspace operation, so resource change events are batched. A failure
            // comes back as the returned status rather than being thrown.
            ResourcesPlugin.getWorkspace().run(new IWorkspaceRunnable() {
                @Override
                public void run(IProgressMonitor monitor) throws CoreException {
                    SystemProjectUtil.getInstance().ensureSystemProject(workspaceClientLocation,
                        monitor);
                }
            }, monitor);
        } catch (CoreException e) {
            return e.getStatus();
        }

        return Status.OK_STATUS;
    }

    /**
     * Deletes the database for the given workspace. The
     * {@link IRepositoryWorkspaceClientLocationManager client locations manager} will be updated
     * accordingly.
     * <p>
     * <b>Note:</b> As long as the repository workspace is not discarded, the
     * synchronization data in the database is not valid.
     * </p>
     * 
     * @param workspaceClientLocation the rootpath for the workspace to delete; not null.
     * @param monitor that indicates the progress as well as the cancellation.
     * @throws IOException if the database can't be deleted.
     * @throws CoreException if the deletion fails.
     */
    public static void deleteClientWorkspace(
        IRepositoryWorkspaceClientLocation workspaceClientLocation, IProgressMonitor monitor)
        throws IOException, CoreException {
        // remove client workspace
        removeWorkspace(workspaceClientLocation, monitor);

        // delete client workspace directory
        SyncDbManager.deleteWorkspace(workspaceClientLocation, monitor);
    }

    /**
     * Deletes the projects for the given workspace location from the Eclipse workspace. The
     * project contents on disk are kept. The system project is deleted last.
     * 
     * @param workspaceClientLocation the rootpath for the workspace to delete; not null.
     * @param monitor that indicates the progress as well as the cancellation.
     * @throws CoreException if workspace, repository or synchronization operation fails.
     */
    private static void doDeleteProjects(
        IRepositoryWorkspaceClientLocation workspaceClientLocation, IProgressMonitor monitor)
        throws CoreException {
        IPath workspacePath = workspaceClientLocation.getRootPath();

        List<IProject> projectsInWorkspace = getProjectsInWorkspace(workspacePath);
        for (IProject project : projectsInWorkspace) {
            // Cancellation ends the loop without throwing; projects not yet reached stay in the
            // Eclipse workspace.
            if (monitor.isCanceled()) {
                break;
            }
            // Removes the project from the Eclipse workspace only; content on disk is kept. force
            // also removes projects that are out of sync with the file system.
            project.delete(false, true, monitor);
        }
    }

    /**
     * Get the projects in the workspace, that begins with the given location.
     * 
     * @param workspacePath the rootpath for the workspace to check; not null.
     * @return the list of projects which are in the given workspace.
     */
    protected static List<IProject> getProjectsInWorkspace(IPath workspacePath) {
        IProject[] allProjects = getAllProjects();
        LinkedList<IProject> result = new LinkedList<IProject>();
        for (IProject project : allProjects) {
            IPath location = project.getLocation();
            // Projects without a resolvable location are skipped. isPrefixOf compares whole
            // segments, so a root of /w/ws1 does not match a project under /w/ws10.
            if (location != null && workspacePath.isPrefixOf(location)) {
                // system project is a special folder. system project must be the last
                if (SystemProjectUtil.getInstance().isSystemProject(project)) {
                    // The system project goes to the tail and every other project to the head, so
                    // a caller walking the list in order handles the system project last. Projects
                    // other than the system project come out in the reverse of the workspace's
                    // order.
                    result.addLast(project);
                } else {
                    result.addFirst(project);
                }
            }
        }
        return result;
    }

    /**
     * Get all currently (!) present projects in the workspace.
     * 
     * @return the currently present array of projects in the workspace
     */
    protected static IProject[] getAllProjects() {
        // The array holds the projects present at call time only.
        return ResourcesPlugin.getWorkspace().getRoot().getProjects();
    }

    /**
     * Maps the given projects to the given workspace client location.<br/>
     * This method is identical to calling
     * {@link #shareProject(IProject, IRepositoryWorkspaceClientLocation, boolean, IProgressMonitor)}
     * with doCheckout equals true
     * 
     * @param project the project to share; not null.
     * @param workspaceClientLocation the client workspace location to use; not null.
     * @param monitor indicating the progress and cancellation; not null.
     * @throws CoreException error occurred during communications with the DWB repository.
     */
    public static void shareProject(
        IProject project, IRepositoryWorkspaceClientLocation workspaceClientLocation,
        IProgressMonitor monitor) throws CoreException {
        shareProject(project, workspaceClientLocation, true, true, monitor);
    }

    /**
     * Maps the given projects to the given workspace client location.<br/>
     * This method is identical to calling
     * {@link #shareProject(IProject, IRepositoryWorkspaceClientLocation, boolean, boolean, IProgressMonitor)}
     * with doUpdateNatures equals true
     * 
     * @param project the project to share; not null.
     * @param workspaceClientLocation the client workspace location to use; not null.
     * @param doCheckout if true a checkout will be done for the shared project.
     * @param monitor indicating the progress and cancellation; not null.
     * @throws CoreException error occurred during communications with the DWB repository.
     */
    public static void shareProject(
        IProject project, IRepositoryWorkspaceClientLocation workspaceClientLocation,
        boolean doCheckout, IProgressMonitor monitor) throws CoreException {
        shareProject(project, workspaceClientLocation, true, doCheckout, monitor);
    }

    /**
     * Maps the given projects to the given workspace client location.
     * 
     * @param project the project to share; not null.
     * @param workspaceClientLocation the client workspace location to use; not null.
     * @param doUpdateNatures if true natures and ignore file builder will be added to the project.
     * @param doCheckout if true a checkout will be done for the shared project.
     * @param monitor indicating the progress and cancellation; not null.
     * @throws CoreException error occurred during communications with the DWB repository.
     */
    public static void shareProject(
        final IProject project, final IRepositoryWorkspaceClientLocation workspaceClientLocation,
        final boolean doUpdateNatures, final boolean doCheckout, IProgressMonitor monitor)
        throws CoreException {

        // Assert.isLegal throws IllegalArgumentException, so a null argument or a mismatching
        // location fails before any workspace change.
        Assert.isLegal(project != null);
        Assert.isLegal(workspaceClientLocation != null);
        IRepositoryWorkspaceClientLocation projectWorkspaceClientLocation = HanaTeamProviderUtil
            .getWorkspaceClientLocation(project);
        Assert.isLegal(projectWorkspaceClientLocation != null, MessageFormat.format(
            "Can not find a workspace location for the project location ''{0}''.", //$NON-NLS-1$
            project.getLocation()));
        // The project's own location must resolve to this same client workspace location. Sharing
        // a project into a different client workspace is rejected.
        Assert.isLegal(workspaceClientLocation.equals(projectWorkspaceClientLocation),
            MessageFormat.format(
                "Given workspace location does not match project's workspace location ''{0}'' vs. ''{1}''", //$NON-NLS-1$
                workspaceClientLocation, projectWorkspaceClientLocation));

        // Read once, before the switch is turned off below. The runnable uses this captured value,
        // not the current setting.
        final boolean doAutoCommit = HanaTeamProviderUtil.getAutoCommitEnabled();

        // define workspace runnable to execute below inside a resource change event handling block
        IWorkspaceRunnable runnable = new IWorkspaceRunnable() {
            @Override
            public void run(IProgressMonitor monitor) throws CoreException {

                final int ADD_HANA_NATURE_TICKS = 1;
                final int COMMIT_TICKS = 10;
                final int CHECKOUT_TICKS = 50;
                final int UPDATE_SUBSCRIBER_TICKS = 1;
                // 1 + 10 + 50 + 1 = 62 ticks, most of them for the checkout.
                final int TOTAL_TICKS = ADD_HANA_NATURE_TICKS + COMMIT_TICKS + CHECKOUT_TICKS
                    + UPDATE_SUBSCRIBER_TICKS;

                monitor.beginTask(Messages.WorkspaceCreationHelper_shareProject_xmsg, TOTAL_TICKS);

                MultiStatus multiStatus = (MultiStatus) DwbTeamPlugin
                    .getStatusUtil()
                    .getMultiStatus(
                        Messages.WorkspaceCreationHelper_shareProject_xmsg);

                try {

                    // add nature
                    monitor.subTask(""); //$NON-NLS-1$
                    // When natures are not updated, no commit runs either, because the commit
                    // below also requires doUpdateNatures.
                    if (doUpdateNatures) {
                        HanaProjectService service = (HanaProjectService) ToolsServiceFactory
                            .getInstance().getService(IHanaProjectService.class);
                        service.addAllNatureIds(project, new SubProgressMonitor(monitor,
                            ADD_HANA_NATURE_TICKS));
                        addIgnoreFileBuilder(project, new SubProgressMonitor(monitor,
                            ADD_HANA_NATURE_TICKS));
                    } else {
                        monitor.worked(ADD_HANA_NATURE_TICKS);
                    }

                    // associate provider (checkout the project but do not commit added resources)
                    RepositoryProvider.map(project, "com.sap.ndb.studio.dwb.team.HanaTeamProvider"); //$NON-NLS-1$

                    // commit content
                    monitor.subTask(""); //$NON-NLS-1$
                    // The project was mapped to the team provider just above, whatever the flags,
                    // so commit and checkout run on a mapped project.
                    if (doUpdateNatures && doAutoCommit) {
                        BackendRequestJob<Void> commitJob = new BackendRequestJob<Void>(
                            Messages.RepositoryCommitJob_CommittingContent_XTIT,
                            workspaceClientLocation.getDestination()) {

                            @Override
                            public IStatus doRunRequest(IDestination destination,
                                IProgressMonitor monitor) {
                                RepositoryClientResourceSet<RepositoryResourceId> repositoryResources = HanaTeamProviderUtil
                                    .toRepositoryResources(Collections.singleton(project));
                                RepositoryCommitRunnable commitRunnable = new RepositoryCommitRunnable(
                                    repositoryResources);
                                return commitRunnable.run(monitor);
                            }
                        };

                        // run job
                        multiStatus.merge(commitJob.run(new SubProgressMonitor(monitor,
                            COMMIT_TICKS)));
                    } else {
                        monitor.worked(COMMIT_TICKS);
                    }

                    // checkout project
                    monitor.subTask(""); //$NON-NLS-1$
                    if (doCheckout) {
                        BackendRequestJob<Void> checkoutJob = new BackendRequestJob<Void>(
                            Messages.RepositoryCheckoutJob_JobName_XSEL, workspaceClientLocation
                                .getDestination()) {

                            @Override
                            public IStatus doRunRequest(IDestination destination,
                                IProgressMonitor monitor) {

                                RepositoryClientResourceSet<RepositoryResourceId> repositoryResources = HanaTeamProviderUtil
                                    .toRepositoryResources(Collections.singleton(project));
                                RepositoryCheckoutRunnable checkoutRunnable = new RepositoryCheckoutRunnable(
                                    repositoryResources, 4096);

                                return checkoutRunnable.run(monitor);
                            }
                        };

                        // run job
                        multiStatus.merge(checkoutJob.run(new SubProgressMonitor(monitor,
                            CHECKOUT_TICKS)));
                    } else {
                        monitor.worked(CHECKOUT_TICKS);
                    }

                    // A checkout job only updates the subscriber for the resources modified while
                    // the job is runnning.
                    // So the subscibers model has to be updated for the resources that were not
                    // modified.
                    monitor.subTask(""); //$NON-NLS-1$
                    // Runs whatever doCheckout is and whatever the jobs returned.
                    updateSubscriberModel(project, new SubProgressMonitor(monitor,
                        UPDATE_SUBSCRIBER_TICKS));

                    // throw any occurred error
                    if (multiStatus.getSeverity() == IStatus.ERROR) {
                        // Only ERROR severity aborts; WARNING or CANCEL results merged from commit
                        // or checkout are not thrown. Because the throw comes last, checkout still
                        // runs after a failed commit, and the subscriber update still runs after a
                        // failed checkout.
                        throw new CoreException(multiStatus);
                    }
                } finally {
                    monitor.done();
                }
            }
        };

        // execute runnable
        if (doAutoCommit) {
            try {
                // The global auto-commit switch is off while the runnable runs, so resources added
                // by mapping the project are not committed on their own. The only commit is the
                // explicit job, which runs only when natures are updated as well. The finally
                // block sets true again, which is the value it had, because this branch is taken
                // only when auto-commit was on.
                HanaTeamProviderUtil.setAutoCommitEnabled(false);
                // Inside workspace.run, resource change events are batched until the runnable
                // ends, and the runnable runs under the workspace root rule.
                ResourcesPlugin.getWorkspace().run(runnable, monitor);
            } finally {
                HanaTeamProviderUtil.setAutoCommitEnabled(true);
            }
        } else {
            ResourcesPlugin.getWorkspace().run(runnable, monitor);
        }
    }

    /**
     * Un-map the given projects (i.e. the given resources' container projects) from SCM providers.
     * 
     * @param project the project to un-share; not null.
     * @param monitor indicating the progress and cancellation; not null.
     * @throws CoreException error occurred during communications with the DWB repository.
     */
    public static void unshareProject(IProject project, IProgressMonitor monitor)
        throws CoreException {

        Assert.isLegal(project != null);
        // Only the provider mapping is removed. Natures and the ignore file builder added by
        // shareProject stay on the project.
        RepositoryProvider.unmap(project);
    }

    /**
     * Attach builder to handle the 'ignore' file.
     * 
     * @param project where ignore file builder will be added.
     * @param monitor indicating the progress and cancellation; not null.
     * @throws CoreException if the project could not be accessed
     */
    public static void addIgnoreFileBuilder(IProject project, IProgressMonitor monitor)
        throws CoreException {

        // load existing builder specs
        IProjectDescription desc = project.getDescription();
        ICommand[] commandsArray = desc.getBuildSpec();
        List<ICommand> commandsList = Arrays.asList(commandsArray);
        // The set keeps one copy of equal commands, so duplicates already in the spec are
        // collapsed when it is rewritten. add returns false when an equal command is present, and
        // then the description is not written.
        Set<ICommand> commandsSet = new HashSet<ICommand>(commandsList);

        // create builder spec for ignore file builder
        ICommand newBuidlerCommand = desc.newCommand();
        newBuidlerCommand.setBuilderName("com.sap.ndb.studio.dwb.team.HanaIgnoreFileBuilder"); //$NON-NLS-1$

        // if the builder spec is already contained, nothing is to be done
        if (commandsSet.add(newBuidlerCommand)) {
            // if new builder, then attach it
            desc.setBuildSpec(commandsSet.toArray(new ICommand[commandsSet.size()]));
            project.setDescription(desc, monitor);
        }
    }

    /**
     * Removes the ignore file builder.
     * 
     * @param project from which ignore file builder will be removed.
     * @param monitor indicating the progress and cancellation; not null.
     */
    protected static void removeIgnoreFileBuilder(IProject project, IProgressMonitor monitor) {
        try {
            // load existing builder specs
            IProjectDescription desc = project.getDescription();
            ICommand[] commandsArray = desc.getBuildSpec();
            List<ICommand> commandsList = Arrays.asList(commandsArray);
            Set<ICommand> commandsSet = new HashSet<ICommand>(commandsList);

            // create builder spec for ignore file builder
            ICommand newBuidlerCommand = desc.newCommand();
            newBuidlerCommand.setBuilderName("com.sap.ndb.studio.dwb.team.HanaIgnoreFileBuilder"); //$NON-NLS-1$

            // The description is written only when an equal command was removed. A CoreException
            // is logged and never thrown.
            if (commandsSet.remove(newBuidlerCommand)) {
                desc.setBuildSpec(commandsSet.toArray(new ICommand[commandsSet.size()]));
                project.setDescription(desc, monitor);
            }
        } catch (CoreException e) {
            DwbTeamPlugin.getLogger().log("Exception while removing ignore file builder", e); //$NON-NLS-1$
        }
    }

    /**
     * After a project has been share, the subscribers model has to be updated for the resources
     * that were not modified.
     * 
     * @param project resource and subscriber model (i.e. resources sync bytes) are updated for;
     *            not null.
     * @param monitor indicating the progress and cancellation; not null.
     * @throws CoreException if the project could not be refreshed or visited.
     */
    static void updateSubscriberModel(IProject project, IProgressMonitor monitor)
        throws CoreException {
        //
        // refresh should speed things up
        project.refreshLocal(IResource.DEPTH_INFINITE, monitor);

        // update sync data in subscriber
        project.accept(new IResourceVisitor() {

            @Override
            public boolean visit(IResource resource) throws CoreException {
                // The refresh above brings the whole project tree in line with the file system
                // first, so the visitor also sees resources that were written to disk during the
                // checkout. Every resource is visited, the project included, because the visitor
                // always returns true. Resources without a sync entry keep their sync bytes
                // unchanged.
                ISyncEntry syncEntry = HanaThreeWaySubscriber.getSyncEntry(resource);
                if (syncEntry != null) {
                    // An entry in state NOT_EXISTING has its base bytes flushed. Any other state
                    // copies the base bytes from the sync DB.
                    boolean flush = syncEntry.getState() == SyncState.NOT_EXISTING;
                    // update sync bytes
                    try {
                        if (!flush) {
                            HanaThreeWaySubscriber.getInstance().syncBaseBytesWithSyncDb(resource);
                        } else {
                            HanaThreeWaySubscriber.getInstance().flushBaseBytes(resource);
                        }
                    } catch (CoreException e) {
                        // A failure on one resource is logged, and the traversal continues with
                        // the rest.
                        DwbTeamPlugin.getLogger().log(e.getStatus());
                    }
                }
                return true;
            }
        });
    }

    /**
     * Checks whether there is another workspace in any parent of the given path.
     * 
     * @param file A folder indicating the place where the default workspace should be created.
     * @param monitor A progress monitor.
     * @return status indicating whether file is a parent of an existing workspace or not
     */
    public static IStatus checkUpstream(File file, IProgressMonitor monitor) {

        if (monitor.isCanceled()) {
            return Status.CANCEL_STATUS;
        }

        File parentFile = file.getParentFile();
        if (parentFile == null) {
            return Status.OK_STATUS;
        }

        // Looks for the marker entry directly inside each ancestor; a hit means that ancestor
        // already is a workspace root. listFiles gives null for an unreadable directory, which
        // counts as no marker, and the walk goes on upward.
        File[] files = parentFile.listFiles(new Filter());
        if (files == null || files.length <= 0) {

            // One level per call, until getParentFile returns null. Example: /a/b/c lists /a/b,
            // then /a, then /. getParentFile works on the path string only, so for a relative path
            // the walk stops at its first segment.
            return checkUpstream(parentFile, monitor);

        } else {

            String msg = NLS.bind(
                Messages.WorkspaceCreationHelper_existingWorkspaceFound_xmsg, parentFile);
            return new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team", msg);
        }

    }

    /**
     * Checks whether there is another workspace in any child of the given path.
     * 
     * @param file A folder indicating the place where the default workspace should be created.
     * @param monitor A progress monitor.
     * @return status indicating whether file is a parent of an existing workspace or not
     */
    public static IStatus checkDownstream(File file, IProgressMonitor monitor) {

        if (monitor.isCanceled()) {
            return Status.CANCEL_STATUS;
        }
        IStatus status = Status.OK_STATUS;
        if (file == null) {
            return status;
        } else {
            // A folder carrying the marker name is itself taken as the inside of a workspace, and
            // the error names its parent as the workspace found.
            if ("._SYS_REGI_settings".equals(file.getName())) { //$NON-NLS-1$

                String msg = NLS.bind(
                    Messages.WorkspaceCreationHelper_existingWorkspaceFound_xmsg,
                    file.getParentFile());
                return new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team", msg);

            } else {

                // null for a non-directory or an unreadable directory; both end this branch with
                // OK.
                File[] files = file.listFiles();
                if (files != null) {

                    for (File currentFile : files) {
                        if (monitor.isCanceled()) {
                            return Status.CANCEL_STATUS;
                        } else if (currentFile.isDirectory()) {
                            status = checkDownstream(currentFile, monitor);
                            if (!status.isOK()) {
                                return status;
                            }
                        }
                    }
                }

                return status;
            }
        }
    }

    /**
     * A filename filter that accepts '._SYS_REGI_settings' files only.
     */
    protected static class Filter implements FilenameFilter {
        @Override
        public boolean accept(File dir, String name) {
            // Exact, case-sensitive name match; the directory argument is not used.
            if ("._SYS_REGI_settings".equals(name)) { //$NON-NLS-1$
                return true;
            }
            return false;
        }
    }

    /**
     * Returns the default workspaces root path. If the value has not been set before, the default
     * value will be calculated and returned.
     * 
     * @return The default workspace root path.
     */
    public static IPath getDefaultWorkspacesRoot() {

        // preference
        String defaultWorkspaceRootName = DwbTeamPlugin.getDefault().getPreferenceStore()
            .getString(ROOT_PATH_PREF);
        if (defaultWorkspaceRootName.isEmpty()) {
            // An unset preference reads as empty. The default is <user.home>/hana_work; for
            // example, /home/u gives /home/u/hana_work.
            return new Path(System.getProperty("user.home")).append(HANA_WORK_DIRECTORY); //$NON-NLS-1$
        } else {
            return new Path(defaultWorkspaceRootName);
        }
    }

    /**
     * Stores the given path as default workspace root path in the preferences.
     * 
     * @param defaultRootPath A folder indicating the place where future default workspaces should
     *            be created.
     */
    public static void storeDefaultWorkspacesRoot(IPath defaultRootPath) {
        // A null path is ignored, and the stored value stays as it was.
        if (defaultRootPath != null) {
            DwbTeamPlugin.getDefault().getPreferenceStore()
                .putValue(ROOT_PATH_PREF, defaultRootPath.toOSString());
        }
    }

    /**
     * Escape the already used workspace names from repository registry and workspace root (if set)
     * 
     * @param baseSystem The system for which the new default workspace name should be calculated.
     *            It may be null.
     * @param workspaceRoot The default workspace root. It may be null.
     * @return The first default workspace name freely within the registry and workspace root
     */
    public static String getDefaultWorkspaceName(IBaseSystem baseSystem, IPath workspaceRoot) {

        // find workspaces in system
        Set<IRepositoryWorkspaceClientLocation> workspacesInSystem = new HashSet<IRepositoryWorkspaceClientLocation>();
        if (baseSystem != null) {
            IDestination destination = (IDestination) baseSystem.getAdapter(IDestination.class);
            workspacesInSystem = DwbTeamPlugin
                .getDefault()
                .getRepositoryWorkspaceClientLocationManager()
                .findRepositoryWorkspaceClientLocations(destination);
        }

        // find directories in the root
        Set<File> direcoriesInWorkspaceRoot = new HashSet<File>();
        // A missing root, or a root that is not a directory, adds no names.
        if (workspaceRoot != null && workspaceRoot.toFile().isDirectory()) {
            for (File file : workspaceRoot.toFile().listFiles()) {
                if (file.isDirectory()) {
                    direcoriesInWorkspaceRoot.add(file);
                }
            }
        }

        // compare
        Set<String> workspaceNames = new HashSet<String>();

        // Names from the registry and folder names from the root go into one set, so a name taken
        // in either place is avoided.
        for (IRepositoryWorkspaceClientLocation workspaceInSystem : workspacesInSystem) {
            workspaceNames.add(workspaceInSystem.getRepositoryScope().getWorkspaceName());
        }

        for (File direcoryInWorkspaceRoot : direcoriesInWorkspaceRoot) {
            workspaceNames.add(direcoryInWorkspaceRoot.getName());
        }

        int workspaceIdx = 0;
        for (String workspaceName : workspaceNames) {
            // The match is case-sensitive against the lowercase prefix, so "Workspace3" does not
            // count.
            if (workspaceName.startsWith(DEFAULT_WORKSPACE_NAME_PREFIX.toLowerCase(Locale.ENGLISH))) {
                String idxStr = workspaceName.substring(DEFAULT_WORKSPACE_NAME_PREFIX.length());
                // The bare prefix "workspace" has an empty suffix and is skipped.
                if (idxStr.length() > 0) {
                    try {
                        // Only a pure number after the prefix counts. Example: workspace1,
                        // workspace3, workspaceX and other give 3, so the result is workspace4;
                        // with no match the result is workspace1. A suffix beyond int range throws
                        // NumberFormatException and is ignored, and a negative number never
                        // exceeds the start value 0.
                        int idx = Integer.valueOf(idxStr);
                        if (idx > workspaceIdx) {
                            workspaceIdx = Math.max(workspaceIdx, idx);
                        }
                    } catch (NumberFormatException ignored) {
                        // ignore names that contain no number after prefix
                    }
                }
            }
        }

        return DEFAULT_WORKSPACE_NAME_PREFIX + (workspaceIdx + 1);
    }

    /**
     * Returns the default directory name for the given system.
     * 
     * @param system the SAP system
     * @return the new default directory name
     */
    public static String getDefaultSystemDirectoryName(ISAPSystem system) {
        // A null system throws IllegalArgumentException.
        Assert.isLegal(system != null);
        if (SAPSystemObject.DATABASE_TYPE.USER_DB == system.getDatabaseType()) {
            // {1,number,00} pads the instance number to at least two digits. Example: system ABC,
            // instance 5, database DB1 and user U give ABC_05_DB1_U for a user database.
            return MessageFormat.format("{0}_{1,number,00}_{2}_{3}", //$NON-NLS-1$
                system.getSystemName(), Integer.valueOf(system.getInstanceNumber()),
                system.getDatabaseName(), system.getUserName());
        } else {
            // Same fields without the database name, e.g. ABC_05_U.
            return MessageFormat.format("{0}_{1,number,00}_{2}", //$NON-NLS-1$
                system.getSystemName(), Integer.valueOf(system.getInstanceNumber()),
                system.getUserName());
        }
    }

    /**
     * Returns the preferred location for the given workspace configuration, i.e.
     * 
     * <pre>
     * &lt;root path&gt;/&lt;system directory name&gt;/&lt;workspace name&gt;
     * </pre>
     * 
     * The system directory name is not appended if the root path already ends with it. An empty
     * workspace name is replaced by "__empty__".
     * 
     * @param workspaceLocation for which the location should be determined.
     * @return the default destination for the workspace.
     */
    public static IPath getDefaultWorkspaceLocation(
        IRepositoryWorkspaceLocation workspaceLocation) {
        // A null location gives null instead of a path.
        if (workspaceLocation == null) {
            return null;
        }

        IPath defaultRootPath = getDefaultWorkspacesRoot();

        // over system name, instance number and user name
        ISAPSystem system = (ISAPSystem) workspaceLocation.getDestination().getAdapter(
            ISAPSystem.class);
        // The destination must adapt to ISAPSystem; a null adapter result fails the assertion in
        // getDefaultSystemDirectoryName.
        String systemDir = getDefaultSystemDirectoryName(system);
        // Keeps the system folder from being nested twice. Example: the root
        // /home/u/hana_work/ABC_05_U stays as it is, while /home/u/hana_work gets ABC_05_U
        // appended.
        if (systemDir != null && !systemDir.equals(defaultRootPath.lastSegment())) {
            defaultRootPath = defaultRootPath.append(systemDir);
        }

        // over workspace name
        RepositoryScope repositoryScope = workspaceLocation.getRepositoryScope();
        if (repositoryScope instanceof WorkspaceScope) {
            String workspaceName = ((WorkspaceScope) repositoryScope).getWorkspaceName();
            // An empty workspace name still yields a non-empty last segment, e.g.
            // /home/u/hana_work/ABC_05_U/__empty__. A scope that is not a WorkspaceScope adds no
            // workspace segment.
            if ("".equals(workspaceName)) { //$NON-NLS-1$
                workspaceName = "__empty__"; //$NON-NLS-1$
            }
            defaultRootPath = defaultRootPath.append(workspaceName);
        }

        return defaultRootPath;
    }
}
