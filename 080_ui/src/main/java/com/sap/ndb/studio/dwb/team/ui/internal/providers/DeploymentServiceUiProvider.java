/*
 * Connects the deployment UI contract to repository activation. Each entry point checks its
 * arguments, returns early on an empty set, and narrows the files to activatable repository file
 * ids through getRepositoryResourcesToActivate. The workbench-part overload gets change info
 * through a shell bound to the active part and schedules a background activation job. The
 * shell-provider overload runs the job on the calling thread with the given monitor and turns its
 * status into exceptions or activation results. getChangeInfo can supply the change info that the
 * synchronous activateFiles requires, and both activation paths build their job through the
 * overridable createActivateJob and getErrorHandler.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.providers;

import com.sap.ndb.studio.dwb.repository.OperationCanceledNotificationException;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.cts.IChangeInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.jobs.RepositoryActivateJob;
import com.sap.ndb.studio.dwb.team.internal.provider.DeploymentServiceProvider;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.ui.internal.handlers.Handler;
import com.sap.ndb.studio.dwb.team.ui.internal.handlers.ResourceActivateHandler;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.ui.deployment.IDeploymentServiceUi;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPart;

public class DeploymentServiceUiProvider implements IDeploymentServiceUi {

    @Override
    public void activateFiles(IWorkbenchPart activePart, Set<IFile> files) {
        Assert.isNotNull(activePart);
        Assert.isNotNull(files);
        // Display.getCurrent() returns null off a UI thread, so this entry point must be called
        // from the UI thread.
        Assert.isNotNull(getUiThread());

        // An empty set returns before any repository lookup, so no job is created or scheduled.
        if (files.isEmpty()) {
            return;
        }

        activateFilesInternal(activePart, files);
    }

    @Override
    public IChangeInfo getChangeInfo(IShellProvider shellProvider, Set<IFile> files) {
        Assert.isNotNull(shellProvider);
        Assert.isNotNull(shellProvider.getShell(), "The shell returned by the shell provider must not be null");
        Assert.isNotNull(files);
        Assert.isNotNull(getUiThread());

        if (files.isEmpty()) {
            // Null means there is nothing to activate; callers must also expect an
            // OperationCanceledException from getChangeInfoInternal.
            return null;
        }

        return getChangeInfoInternal(shellProvider, files);
    }

    @Override
    public IActivationResults activateFiles(IShellProvider shellProvider, Set<IFile> files, IChangeInfo changeInfo,
            IProgressMonitor monitor) throws CoreException, OperationCanceledException,
            OperationCanceledNotificationException {
        Assert.isNotNull(shellProvider);
        Assert.isNotNull(shellProvider.getShell(), "The shell returned by the shell provider must not be null");
        Assert.isNotNull(files);
        Assert.isNotNull(changeInfo);
        // Unlike the other two entry points, this one makes no UI-thread assertion and requires a
        // non-null change info from the caller.
        Assert.isNotNull(monitor);

        if (files.isEmpty()) {
            return null;
        }

        RepositoryClientResourceSet<RepositoryFileId> repositoryResources = getRepositoryResourcesToActivate(files);
        // The files may yield no activatable ids after filtering, in which case null is returned
        // instead of running an empty job.
        if (repositoryResources.getFileIds().isEmpty()) {
            return null;
        }

        IErrorStatusHandler retryHandler = getErrorHandler(shellProvider, changeInfo, repositoryResources);
        RepositoryActivateJob activateJob = createActivateJob(changeInfo, repositoryResources, retryHandler);
        return executeJob(activateJob, monitor);
    }

    protected RepositoryActivateJob createActivateJob(IChangeInfo changeInfo,
            RepositoryClientResourceSet<RepositoryFileId> repositoryResources, IErrorStatusHandler retryHandler) {
        // The cast assumes the factory returns a RepositoryActivateJob; setUser(false) marks it as
        // a system job in the Eclipse Jobs API rather than a user-initiated one.
        RepositoryActivateJob activateJob = (RepositoryActivateJob) JobFactory.getInstance().createActivateJob(
                repositoryResources, 0, changeInfo, retryHandler);
        activateJob.setUser(false);
        return activateJob;
    }

    protected IErrorStatusHandler getErrorHandler(IShellProvider shellProvider, IChangeInfo changeInfo,
            RepositoryClientResourceSet<RepositoryFileId> repositoryResources) {
        // Receives the same shell provider, change info and resource set that the activation job
        // is built from.
        return Handler.Util.getRetryActivateErrorHandler(shellProvider, changeInfo, repositoryResources);
    }

    protected IChangeInfo getChangeInfoInternal(final IShellProvider shellProvider, final Set<IFile> files) {
        RepositoryClientResourceSet<RepositoryFileId> repositoryResources = getRepositoryResourcesToActivate(files);
        if (repositoryResources.getFileIds().isEmpty()) {
            return null;
        }

        IChangeInfo changeInfo = Handler.Util.getChangeInfo(shellProvider, repositoryResources);
        // Only CANCEL aborts here; an ERROR-severity change info is still returned, whereas
        // activateFilesInternal stops on both.
        if (changeInfo.getStatus().getSeverity() == IStatus.CANCEL) {
            throw new OperationCanceledException();
        }
        return changeInfo;
    }

    protected void activateFilesInternal(final IWorkbenchPart activePart, final Set<IFile> files) {
        RepositoryClientResourceSet<RepositoryFileId> repositoryResources = getRepositoryResourcesToActivate(files);
        if (repositoryResources.getFileIds().isEmpty()) {
            return;
        }

        // The same shell provider is passed to both the change-info lookup and the error handler.
        ActivePartShellProvider shellProvider = new ActivePartShellProvider(activePart);
        IChangeInfo changeInfo = Handler.Util.getChangeInfo(shellProvider, repositoryResources);
        int changeInfoSeverity = changeInfo.getStatus().getSeverity();
        if ((changeInfoSeverity == IStatus.CANCEL) || (changeInfoSeverity == IStatus.ERROR)) {
            // A canceled or failed change info means no activation is scheduled.
            return;
        }
        IErrorStatusHandler retryHandler = getErrorHandler(shellProvider, changeInfo, repositoryResources);
        RepositoryActivateJob activateJob = createActivateJob(changeInfo, repositoryResources, retryHandler);
        // schedule() returns at once, so this method neither waits for the activation nor reports
        // its results.
        activateJob.schedule();
    }

    protected RepositoryClientResourceSet<RepositoryFileId> getRepositoryResourcesToActivate(
            Collection<IFile> files) {
        // Converts the files to a repository resource set, filters its ids through
        // ResourceActivateHandler, then rebuilds a set with the original workspace location and
        // only the filtered ids; for example, three files whose filter keeps one id give a one-id
        // set.
        RepositoryClientResourceSet<RepositoryFileId> repositoryResourcesToActivate = HanaTeamProviderUtil
                .toRepositoryResourcesFromFiles(files);
        Set<RepositoryFileId> fileIdsToActivate = ResourceActivateHandler
                .getFileIdsToActivate(repositoryResourcesToActivate);
        repositoryResourcesToActivate = new RepositoryClientResourceSet<RepositoryFileId>(
                repositoryResourcesToActivate.getWorkspaceLocation(), fileIdsToActivate);
        return repositoryResourcesToActivate;
    }

    protected Display getUiThread() {
        // Overridable; the result is null when the calling thread has no Display.
        return Display.getCurrent();
    }

    protected IActivationResults executeJob(RepositoryActivateJob job, IProgressMonitor monitor) throws CoreException,
            OperationCanceledException, OperationCanceledNotificationException {
        // Run the activation ...
        if (monitor.isCanceled()) {
            // Checking before the run avoids starting any activation work for an already cancelled
            // monitor.
            throw new OperationCanceledException();
        }
        // The job body is called directly with the caller's monitor instead of being scheduled; a
        // null result is treated as cancellation.
        IStatus status = job.runRun(monitor);
        if (status == null) {
            throw new OperationCanceledException();
        }
        // Gather the activationResults and handle the canceled status ...
        status = job.getStatus();
        // From here the job's own status, not the value runRun returned, decides the outcome.
        if (status.getSeverity() == IStatus.CANCEL) {
            if (status.getException() instanceof OperationCanceledException) {
                // A cancel whose cause is an OperationCanceledException is rethrown as a
                // notification exception that keeps both the status and the cause; any other
                // cancel becomes a plain OperationCanceledException.
                throw new OperationCanceledNotificationException(status,
                        (OperationCanceledException) status.getException());
            }
            throw new OperationCanceledException();
        }
        // Fail only if errors remain once the check results are removed.
        if (status.getSeverity() == IStatus.ERROR) {
            List<IStatus> incidents = DeploymentServiceProvider.removeCheckResultsStatus(status);
            // Example: if the remaining incidents have severities WARNING and INFO, the maximum is
            // WARNING, so no exception is thrown despite the top-level ERROR and the activation
            // results are returned.
            if (getMaxSeverity(incidents) == IStatus.ERROR) {
                // MultiStatus takes its severity as the maximum of its children, so the thrown
                // status reports ERROR even though the code passed is IStatus.OK.
                throw new CoreException(new MultiStatus("com.sap.ndb.studio.dwb.team", IStatus.OK, incidents
                        .toArray(new IStatus[incidents.size()]), Messages.RepositoryJob_OperationFailed_xmsg, null));
            }
        }

        // Reached for OK, INFO and WARNING statuses, and for ERROR statuses whose remaining
        // incidents are all below ERROR.
        return job.getActivationResults();
    }

    private int getMaxSeverity(List<IStatus> incidents) {
        // Starts at 0, which equals IStatus.OK, so an empty incident list yields OK and no
        // exception at the caller.
        int maxSevirity = 0;
        for (IStatus incident : incidents) {
            if (incident.getSeverity() > maxSevirity) {
                maxSevirity = incident.getSeverity();
            }
        }
        return maxSevirity;
    }
}
