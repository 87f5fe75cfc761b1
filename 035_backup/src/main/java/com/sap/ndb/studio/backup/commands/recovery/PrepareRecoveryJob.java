/*
 * Runs a RecoveryCommanCallable on its own single-thread executor and polls it every 10 ms, so the
 * user can cancel the wait through the job's progress monitor. After the wait the job copies the
 * engine and wizard from the callable. PrepareRecoveryListener opens that wizard only when the job
 * ends with an OK status. A cancel, an interrupt or an exception thrown by the callable becomes
 * the job's CANCEL or ERROR status.
 */
package com.sap.ndb.studio.backup.commands.recovery;

import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.backup.commands.BackupDatabaseEntity;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.wizards.recovery.RecoveryWizard;
import com.sap.ndb.studio.common.CommonPlugin;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;

/**
 * Collects the system data in the background and prepares the engine and the
 * recovery wizard.
 */
class PrepareRecoveryJob extends Job {

    private final ISelection selection;
    private final ISAPSystem system;
    private final IWorkbench workbench;
    private final Shell shell;
    /**
     * Copied from the callable after the wait ends, whatever the outcome; the listener reads them
     * through the getters.
     */
    private Engine engine;
    private RecoveryWizard wizard;
    private BackupDatabaseEntity recoveryEntity;

    public PrepareRecoveryJob(String name, ISelection selection, BackupDatabaseEntity recoveryEntity, SAPSystemObject sso, ISAPSystem system,
            IWorkbench workbench, Shell shell) {
        super(name);
        this.selection = selection;
        this.recoveryEntity = recoveryEntity;

        this.system = system;
        this.workbench = workbench;
        this.shell = shell;
    }

    @Override
    public boolean belongsTo(Object family) {
        // Matches only a family string equal to RecoverCompleteSystemHandler's class name with the
        // system's toString appended, for example that name plus "S1" for a system whose string
        // form is "S1". This lets job-manager calls such as find or join target the jobs of one
        // system.
        boolean b = (new StringBuilder(RecoverCompleteSystemHandler.class.getName())).append(system).toString().equals(family);
        return b;
    }

    @Override
    protected IStatus run(IProgressMonitor monitor) {
        try {

            RecoveryCommanCallable recoveryCommandCallable = new RecoveryCommanCallable(selection, system, recoveryEntity, workbench, shell,
                monitor);
            ExecutorService executor = Executors.newSingleThreadExecutor();

            monitor.beginTask(Messages.RecoveryCommandHandler_COLLECT_SYSTEM_DATA_XFLD, 10);

            // This sub-monitor, worth 8 of the 10 ticks, is only queried and set for cancellation
            // in executeCallable; SubProgressMonitor forwards both calls to the job's monitor.
            IStatus internalStatus = executeCallable(recoveryCommandCallable, executor, new SubProgressMonitor(monitor, 8));

            // Read even when the wait ended by cancel or error, so these hold whatever the
            // callable has set so far, possibly null.
            this.engine = recoveryCommandCallable.getEngine();
            this.wizard = recoveryCommandCallable.getWizard();

            if (internalStatus != null) {
                // the underlying status object will be :
                // - ERROR if there was an exception in collecting system data
                // - CANCEL if the job has been canceled
                if (internalStatus.getSeverity() == IStatus.CANCEL) {
                    monitor.setCanceled(true);
                    monitor.done();
                }
                return internalStatus;
            }

            return Status.OK_STATUS;
        } finally {
            monitor.done();
        }
    }

    /**
     * Polls every 10 ms until the monitor is cancelled or the future finishes or is cancelled. A
     * finished future yields the callable's own status, or ERROR if the callable threw; an
     * interrupt of the polling thread yields CANCEL.
     */
    private IStatus executeCallable(RecoveryCommanCallable callable, ExecutorService executor, final IProgressMonitor monitor) {
        Future<IStatus> future = executor.submit(callable);

        final StatusUtil statusUtil = CommonPlugin.getStatusUtil();

        while (!monitor.isCanceled() && !future.isDone() && !future.isCancelled()) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return statusUtil.getStatus(IStatus.CANCEL, e.getMessage(), e);
            }
        }

        if (future.isDone()) {
            try {
                return future.get();
            } catch (InterruptedException e) {
                return statusUtil.getStatus(IStatus.CANCEL, e.getMessage(), e);
            } catch (ExecutionException e) {
                return statusUtil.getStatus(IStatus.ERROR, e.getMessage(), e);
            }
        }
        if (future.isCancelled())
            monitor.setCanceled(true);

        if (monitor.isCanceled()) {
            // Interrupts the callable's thread and sets its canceled field before returning
            // CANCEL_STATUS.
            future.cancel(true);
            callable.canceled = true;
            return Status.CANCEL_STATUS;
        }
        return Status.OK_STATUS;
    }

    public Engine getEngine() {
        return this.engine;
    }

    public IWizard getWizard() {
        return wizard;
    }

}
