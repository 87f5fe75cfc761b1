/*
 * Starts a recovery of a selected SAP system: the complete system, the system database, or a
 * tenant database. handleRecovery turns the selection into a system. It stops early if a recovery
 * job for that system is already running, and brings an already open recovery wizard to the front
 * instead of starting again. For a tenant database it schedules a readiness job whose listener
 * opens the wizard directly. For the other two kinds it opens an SAPControl connection and
 * refreshes the system state in a job; if processes are still running it asks to shut down, stops
 * all instances and polls until they are down, then schedules the prepare-recovery job. The system
 * and sso fields are set by handleRecovery and read later by the jobs, callables and listeners it
 * schedules.
 */
package com.sap.ndb.studio.backup.commands.recovery;

import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.commands.BackupCommandSelectionHelper;
import com.sap.ndb.studio.backup.commands.BackupDatabaseEntity;
import com.sap.ndb.studio.backup.commands.BackupOperation;
import com.sap.ndb.studio.backup.commands.BackupReadinessJob;
import com.sap.ndb.studio.backup.commands.CredentialsHelper;
import com.sap.ndb.studio.backup.commands.MissingPrivilegesException;
import com.sap.ndb.studio.backup.commands.SAPControlConnectionHelper;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.StringUtil;
import com.sap.ndb.studio.backup.wizards.recovery.PublicHostNamePopulator;
import com.sap.ndb.studio.backup.wizards.recovery.RecoveryWizard;
import com.sap.ndb.studio.backup.wizards.recovery.RecoveryWizardDialog;
import com.sap.ndb.studio.backup.wizards.recovery.RecoveryWizardTitle;
import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.common.dialog.MessageOperation;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;
import com.sap.ndb.studio.datamodel.manager.SAPInstanceObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemHost;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.navigator.operations.ControlSAPSystemOperation;
import com.sap.ndb.studio.navigator.operations.ControlSAPSystemOperationOptions;
import com.sap.ndb.studio.navigator.operations.SAPSystemObjectUpdate;
import com.sap.ndb.studio.navigator.operations.UpdateSAPSystemOperation;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.enums.START_STOP_OPTION;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;
import com.sap.ndb.studio.sapcontrol.operations.GetProcessListOperation;

import java.sql.Connection;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * Keeps the shell and workbench passed at construction and the system chosen by the last
 * handleRecovery call. All jobs and listeners created by one instance read these same fields, so a
 * second handleRecovery on the same instance replaces the system and sso they see.
 */
@SuppressWarnings({"deprecation" })
public class RecoveryCommandHandlerHelper {

    // Set by handleRecovery from the selection and null before that; getSystemName and the
    // shutdown path dereference it.
    private ISAPSystem system = null;

    // Data object of system, taken from system.getData() in handleRecovery; checkProcesses
    // reassigns it on every polling pass, so the listeners that later pass sso to startPrepareJob
    // read the refreshed object.
    private SAPSystemObject sso = null;

    // Job that runs ShutdownCallable through the inherited executeCallable and stores its result
    // in internalStatus, which the listener in handleRecovery reads through getInternalStatus to
    // decide between starting the prepare job and reporting the error.
    private class ShutDownJob extends StatusCallableJob {

        public ShutDownJob() {
            super(Messages.RecoveryCommandHandler_SYTEM_SHUTDOWN_XFLD);
        }

        /*
         * @see org.eclipse.core.runtime.jobs.Job#run(org.eclipse.core.runtime.IProgressMonitor)
         */
        @Override
        protected IStatus run(final IProgressMonitor monitor) {
            // A new single-thread executor is created for each run of the job.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            internalStatus = executeCallable(new ShutdownCallable(monitor), executor, monitor);
            monitor.done();
            return internalStatus;
        }

    }

    // Order of the shutdown: refresh public host names, resolve credentials and prompt for a
    // password if needed, ask SAPControl to stop all instances, then poll with checkProcesses
    // until the system is down. A non-OK status from either credential step is returned at once,
    // before anything is stopped.
    private class ShutdownCallable implements Callable<IStatus> {

        private IProgressMonitor monitor;

        /**
         * @param monitor
         */
        public ShutdownCallable(final IProgressMonitor monitor) {
            this.monitor = monitor;
        }

        @Override
        public IStatus call() {
            BackupPlugin.debug("shut down system", BackupPlugin.DEBUG_OPTIONS.DEBUG_RECOVERY_WIZARD);

            IStatus status = Status.OK_STATUS;

            // A failure while refreshing host names is only printed; the shutdown continues.
            try {
                updateNetInformation(sso, status);
            } catch (SAPControlException e1) {
                e1.printStackTrace();
            }

            Engine engine = (Engine) sso.getAdapter(Engine.class);
            status = CredentialsHelper.getSapSystemObjectCredentials(sso, engine);
            if (!status.isOK()) {
                return status;
            }

            // Second credential step, which may ask the user for a password; cancelling or failing
            // here returns its status and skips the stop request.
            status = CredentialsHelper.tryPopulateWithPasswordDialog(
                (Engine) sso.getAdapter(Engine.class), sso, (Engine) sso.getAdapter(Engine.class));

            if (!status.isOK()) {
                return status;
            }

            // Stop request covering all instances; the same options object is given to the
            // operation below and is also unpacked into the direct stopSystem call.
            ControlSAPSystemOperationOptions options = new ControlSAPSystemOperationOptions(
                    ControlSAPSystemOperationOptions.SAP_SYSTEM_OPERATION_TYPE.STOP,
                    START_STOP_OPTION.SAP_CONTROL_ALL_INSTANCES, null, -1, 60);

            // Binds sso to the ISAPSystem so that the operation, and checkProcesses through
            // op.getSAPSystem(), work on this object; checkProcesses reads it back with
            // system.getData().
            system.setData(sso);

            SAPControlCredentials sapControlCredentials = getSAPControlCredentials(sso);

            ControlSAPSystemOperation op = new ControlSAPSystemOperation(system, sapControlCredentials,
                    options);
            op.setRoles(SAPSystemHost.ROLE.values());
            // A total of -1 is IProgressMonitor.UNKNOWN, so progress is shown as indeterminate
            // while the stop and the polling run.
            monitor.beginTask(NLS.bind(
                Messages.RecoveryCommandHandler_SHUT_DOWN_SYSTEM_XMSG, op.getSAPSystemObject().getLabel()),
                -1);

            // An error from the stop request is only logged, and status stays OK, so the polling
            // below still runs and its outcome becomes the result.
            try {
                SAPControl control = getSAPControl(sso);
                control.stopSystem(options.getOption(), options.getPriority(),
                    options.getSoftTimeout(), options.getWaitTimeout());
                BackupPlugin.debug(
                    "shut down system" + " " + sso.getHostNames(), BackupPlugin.DEBUG_OPTIONS.DEBUG_RECOVERY_WIZARD);
            } catch (SAPControlException e) {
                BackupPlugin.debug("shut down system went wrong on" + " " + sso.getHostNames()
                    + " " + ":" + " " + e.getMessage(), BackupPlugin.DEBUG_OPTIONS.DEBUG_RECOVERY_WIZARD);
                e.printStackTrace();
            }

            // The value returned is the polling result from checkProcesses, which turns a timeout
            // or any exception into an ERROR status.
            if (status.isOK()) {
                status = RecoveryCommandHandlerHelper.this.checkProcesses(op.getSAPSystem(), monitor);
            }

            return status;
        }

        /**
         * Copies username and password from the object's credentials, which the credential steps
         * above must have filled.
         */
        private SAPControlCredentials getSAPControlCredentials(final SAPSystemObject sso) {
            return new SAPControlCredentials(sso.getCredentials().getUsername(), sso.getCredentials()
                .getPassword());
        }
    }

    // SAPControl methods requested when the connection is opened for a complete-system or
    // system-database recovery.
    private static final SAPControl.METHOD[] METHODS = { SAPControl.METHOD.PARAMETER_VALUE,
        SAPControl.METHOD.GET_INSTANCE_PROPERTIES, SAPControl.METHOD.GET_SYSTEM_INSTANCE_LIST,
        SAPControl.METHOD.GET_PROCESS_LIST, SAPControl.METHOD.LIST_LOG_FILES,
        SAPControl.METHOD.READ_LOG_FILE, SAPControl.METHOD.OS_EXECUTE };

    // Parent shell for every dialog and popup this helper opens, and the shell given to the
    // prepare job and its listener.
    private Shell activeShell;

    private IWorkbench workbench;

    // Reacts to the end of the tenant-database readiness job. Any other job type is ignored. A
    // failed readiness check shows a popup; an empty tenant list shows an information dialog;
    // otherwise the wizard opens with the engine, environment and connection the readiness job
    // collected.
    private final class PrepareRecoverTenantDBJobListener extends JobChangeAdapter {

        private final IStructuredSelection selection;

        private final ISAPSystem sapSystem;

        private PrepareRecoverTenantDBJobListener(IStructuredSelection selection, ISAPSystem sapSystem) {
            this.selection = selection;
            this.sapSystem = sapSystem;
        }

        @Override
        public void done(IJobChangeEvent jobChangeEvent) {
            Job job = jobChangeEvent.getJob();
            if (job instanceof BackupReadinessJob) {
                BackupReadinessJob readinessJob = (BackupReadinessJob) job;
                if (!readinessJob.isJobStatusOk()) {

                    showCouldNotStartRecoveryPopup(sapSystem, readinessJob.getInternalStatus(), activeShell);

                } else {
                    // get objects
                    SAPSystemObject systemObject = readinessJob.getSAPSystemObject();
                    Engine engine = readinessJob.getEngine();
                    BnREnvironment environment = readinessJob.getEnvironment();
                    Connection connection = readinessJob.getConnection();
                    List<String> tenantDBNames = readinessJob.getTenantDBs();
                    // With no tenant databases there is nothing to recover, so the user is told
                    // and no wizard opens.
                    if (tenantDBNames.isEmpty()) {
                        showDialogNoUserDatabaseAvailable();
                        return;
                    }
                    // open recover wizard
                    openRecoverTenantDBWizard(engine, selection, systemObject, sapSystem,
                        environment, tenantDBNames, BackupDatabaseEntity.TENANT_DB, connection);
                }
            }
        }

    }

    /**
     * Initialize the handler
     */
    public RecoveryCommandHandlerHelper(Shell activeShell, IWorkbench workbench) {
        this.activeShell = activeShell;
        this.workbench = workbench;
    }

    // The three public entry points differ only in the BackupDatabaseEntity passed to
    // handleRecovery.
    public void handleRecoverCompleteSystem(ISelection selection) {
        this.handleRecovery(selection, BackupDatabaseEntity.COMPLETE_DB);
    }

    public void handleRecoverSystemDB(ISelection selection) {
        this.handleRecovery(selection, BackupDatabaseEntity.SYSTEM_DB);
    }

    public void handleRecoverTenantDB(ISelection selection) {
        this.handleRecovery(selection, BackupDatabaseEntity.TENANT_DB);
    }

    // Runs on the caller's thread up to the point where jobs are scheduled; all later steps
    // continue in job listeners, so this method returns before any wizard opens.
    private void handleRecovery(ISelection selection, BackupDatabaseEntity recoveryEntity) {

        // get SelectedInstance
        if (!(selection instanceof IStructuredSelection)) {
            // A selection that is not structured is ignored without a message.
            return;
        }

        IStructuredSelection s = (IStructuredSelection) selection;

        BackupCommandSelectionHelper selectionHelper = new BackupCommandSelectionHelper();

        Object element = selectionHelper.getElementFromSelection(s);

        this.system = selectionHelper.getSAPSystem(element);

        if (this.system == null) {
            showNoValidInputPopup();
            return;
        }
        BackupPlugin.debug("recovery opened - looking for already running recovery",
            BackupPlugin.DEBUG_OPTIONS.DEBUG_RECOVERY_WIZARD);
        // The job family key is the RecoverCompleteSystemHandler class name followed by the
        // system's string form, the same for all three recovery kinds. A matching job means a
        // recovery for this system is in progress, so the method returns without a message.
        Job[] jobs = Job.getJobManager().find(RecoverCompleteSystemHandler.class.getName() + system);
        for (Job job : jobs) {
            if (job.belongsTo(RecoverCompleteSystemHandler.class.getName() + system)) {
                BackupPlugin.debug("found opened recovery wizard", BackupPlugin.DEBUG_OPTIONS.DEBUG_RECOVERY_WIZARD);
                return;
            }
        }

        // Checked after the job lookup: if a shell whose title matches one of this system's three
        // wizard titles is open, it is brought to the front and no new recovery starts.
        Shell sh = this.findOpenRecoveryWizard();
        if (sh != null) {
            sh.forceActive();
            BackupPlugin.debug("set focus on recovery wizard", BackupPlugin.DEBUG_OPTIONS.DEBUG_RECOVERY_WIZARD);
            return;
        }

        // When the system carries no data object, nothing more happens and no message is shown.
        sso = (SAPSystemObject) system.getData();

        if (sso != null) {

            // shortcut for tenantDB recovery
            if (BackupDatabaseEntity.TENANT_DB.equals(recoveryEntity)) {
                // The tenant-database path skips the SAPControl connection and the shutdown check;
                // the readiness job is scheduled and PrepareRecoverTenantDBJobListener takes over
                // when it finishes.
                final String jobName = Messages.RecoveryCommandHandlerHelper_CHECK_RECOVERY_READINESS_xmsg;
                BackupReadinessJob j = new BackupReadinessJob(jobName, this.system, BackupOperation.RECOVERY, false);
                j.addJobChangeListener(new PrepareRecoverTenantDBJobListener(s, system));
                j.schedule();
            } else {

                // The connection helper gets the system that SAPSystemManager looks up by sso's
                // name, not this.system itself.
                SAPControlConnectionHelper helper = new SAPControlConnectionHelper(SAPSystemManager
                    .getInstance().getSAPSystem(sso.getName()));
                IStatus status = helper.openSAPControlConnection(activeShell, METHODS);
                // CANCEL ends quietly and ERROR reports the status message; any other severity
                // goes on to the state refresh.
                if (status.matches(IStatus.CANCEL)) {
                    return;
                } else if (status.matches(IStatus.ERROR)) {
                    MessageOperation msgOperation = new MessageOperation(null,
                            Messages.RecoveryCommandHandler_ERROR_OCCURED_XTIT, status.getMessage(), 1);
                    msgOperation.getResult();
                    return;
                }

                // Refreshes the system object and its public host names before deciding whether a
                // shutdown is needed. On an SAPControlException whose message contains "Invalid
                // Credentials" the stored credentials are dropped, and the job returns an ERROR
                // status.
                Job j = new org.eclipse.core.runtime.jobs.Job(Messages.Wizard_REFRESH_SYSTEM_STATE_XMSG) {

                    @Override
                    protected IStatus run(IProgressMonitor monitor) {
                        IStatus status = Status.OK_STATUS;
                        try {
                            SAPSystemObjectUpdate update = new SAPSystemObjectUpdate(
                                    RecoveryCommandHandlerHelper.this.sso);
                            update.execute(monitor);

                            updateNetInformation(sso, status);
                        } catch (SAPControlException e) {
                            e.printStackTrace();

                            if (e.getMessage().contains("Invalid Credentials")) {
                                sso.setCredentials(null);
                            }
                            status = BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
                        }

                        return status;
                    }
                };
                j.addJobChangeListener(new org.eclipse.core.runtime.jobs.JobChangeAdapter() {
                    /*
                     * @see
                     * org.eclipse.core.runtime.jobs.JobChangeAdapter#done
                     * (org.eclipse.core.runtime.jobs.IJobChangeEvent )
                     */
                    @Override
                    public void done(IJobChangeEvent event) {

                        // A failed refresh ends the flow here; no shutdown question is asked and
                        // no prepare job starts.
                        if (!event.getResult().isOK()) {
                            return;
                        }
                        // stopped stays true only if every process of every instance shows red or
                        // gray. Instances with no process list count as stopped, and with no
                        // instances the loop does nothing and the prepare job starts directly.
                        // Example: processes GREEN and GRAY give true & false & true, which is
                        // false, so the user is asked to shut down.
                        boolean stopped = true;
                        SAPInstanceObject[] instances = sso.getInstances();
                        for (SAPInstanceObject instance : instances) {
                            GetProcessListOperation.Process[] processes = instance.getProcesses();
                            if (processes != null) {
                                for (GetProcessListOperation.Process process : processes) {
                                    STATE_COLOR dispStatus = process.getDispStatus();
                                    stopped &= (STATE_COLOR.SAP_CONTROL_RED.equals(dispStatus)
                                        || STATE_COLOR.SAP_CONTROL_GRAY.equals(dispStatus));
                                }
                            }
                        }

                        if (!stopped) {

                            // If the user declines the shutdown, nothing further happens.
                            boolean shutdown = getShutdownConfirmationCompleteSystem(
                                RecoveryCommandHandlerHelper.this.getSystemName(),
                                RecoveryCommandHandlerHelper.this.getUsageType());
                            if (shutdown) {
                                // Shown as a user job; its listener starts the prepare job only
                                // when the shutdown status is OK, and otherwise hands that status
                                // to StatusManager.
                                ShutDownJob j = RecoveryCommandHandlerHelper.this.new ShutDownJob();
                                j.setUser(true);
                                j.addJobChangeListener(new JobChangeAdapter() {
                                    @Override
                                    public void done(IJobChangeEvent event) {
                                        if (event.getJob() instanceof ShutDownJob) {
                                            final ShutDownJob job = (ShutDownJob) event.getJob();
                                            if (job.getInternalStatus().isOK()) {
                                                startPrepareJob(selection, recoveryEntity, sso, activeShell,
                                                    workbench);
                                            } else {
                                                StatusManager.getManager().handle(job.getInternalStatus());
                                            }
                                        }
                                    }
                                });
                                j.schedule();
                            }
                        } else {

                            // Everything is already stopped, so recovery preparation starts
                            // without a shutdown.
                            startPrepareJob(selection, recoveryEntity, sso, activeShell, workbench);

                        }
                    }
                });
                j.schedule();
            }

        }

    }

    /**
     * Finds the open Recovery Wizard for the current system,
     * <code>null</code> if no Wizard was found.
     *
     * @return The shell with the open wizard, or <code>null</code>.
     */
    private Shell findOpenRecoveryWizard() {
        // Scans every shell of the default display and returns the first whose title matches one
        // of the three recovery wizard titles for the current system.
        Shell[] shells = Display.getDefault().getShells();
        for (Shell shell : shells) {
            String shellTitle = shell.getText();
            if (hasRecoveryWizardTitle(getSystemName(), shellTitle)) {
                return shell;
            }
        }
        return null;
    }

    // Requires system to be set, which handleRecovery does before any caller runs.
    private String getSystemName() {
        return this.system.getSystemName();
    }

    /**
     * Checks whether the shell title is one of the recovery wizard titles of the system.
     *
     * @param systemName
     * @param shellTitle
     */
    private boolean hasRecoveryWizardTitle(String systemName, String shellTitle) {
        // The titles are compared by exact string equality, so a shell whose title differs in any
        // character is not found.
        String recoverSystemTitle = new RecoveryWizardTitle().buildForSystem(systemName);
        String recoverTenantDBTitle = new RecoveryWizardTitle().buildForTenantDB(systemName);
        String recoverSystemDBTitle = new RecoveryWizardTitle().buildForSystemDB(systemName);
        if (shellTitle.equals(recoverSystemTitle) || shellTitle.equals(recoverTenantDBTitle)
                || shellTitle.equals(recoverSystemDBTitle)) {
            return true;
        }
        return false;
    }

    /**
     * Determines the special usage type of the system.
     */
    private SAPSystemObject.USAGE_TYPE getUsageType() {
        // Falls back to CUSTOM when the usage type is null or is not the name of an enum constant;
        // for example, "FOO" makes valueOf throw IllegalArgumentException, and CUSTOM is returned.
        String usageTypeString = sso.getUsageType();
        if (usageTypeString == null) {
            return SAPSystemObject.USAGE_TYPE.CUSTOM;
        }
        try {
            return SAPSystemObject.USAGE_TYPE.valueOf(usageTypeString);
        } catch (IllegalArgumentException e) {
            return SAPSystemObject.USAGE_TYPE.CUSTOM;
        }

    }

    /**
     * @param sid
     * @param usageType
     */
    private boolean getShutdownConfirmationCompleteSystem(final String sid,
            final SAPSystemObject.USAGE_TYPE usageType) {

        // The title is formatted with the system name; the dialog also receives the usage type and
        // returns the user's answer as a boolean.
        final String title = MessageFormat.format(Messages.RecoveryCommandHandler_SHUTDOWN_SYSTEM_XTIT, sid);
        final String shutdownMessage = Messages.RecoveryCommandHandler_SYSTEM_MUST_BE_OFFLINE_XMSG;
        ShutdownConfirmationDialog dialog = new ShutdownConfirmationDialog(title, shutdownMessage,
                usageType, activeShell);
        return dialog.getConfirmation();

    }

    // Schedules PrepareRecoveryJob as a visible user job, not a system job, with a
    // PrepareRecoveryListener on the given shell. The sso parameter hides the field of the same
    // name.
    private void startPrepareJob(ISelection selection, BackupDatabaseEntity recoveryEntity, SAPSystemObject sso,
            Shell shell, IWorkbench workbench) {
        PrepareRecoveryJob job = new PrepareRecoveryJob(
            Messages.RecoveryCommandHandler_PREPARE_RECOVERY_WIZARD_XFLD,
            selection, recoveryEntity, sso, system, workbench, shell);
        job.addJobChangeListener(new PrepareRecoveryListener(shell));
        job.setUser(true);
        job.setSystem(false);
        job.schedule();
    }

    /**
     * @param monitor
     */
    private IStatus checkProcesses(final ISAPSystem system, final IProgressMonitor monitor) {
        // Polls on its own thread while the calling thread waits. Each pass refreshes host names,
        // runs UpdateSAPSystemOperation and SAPSystemObjectUpdate, and reloads sso from
        // system.getData(). A pass counts as done when the system, and every instance, show red,
        // and no process named hdbdaemon has a text status other than "stopped". Passes are 800 ms
        // apart.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<IStatus> future = executor.submit(new Callable<IStatus>() {
            @Override
            public IStatus call() {
                boolean isDone = false;
                IStatus status = Status.OK_STATUS;
                try {
                    // The loop also stops when the monitor is cancelled or a pass sets an error
                    // status; in that case status keeps the value it had.
                    while (!isDone && status.isOK() && !monitor.isCanceled()) {
                        try {
                            updateNetInformation(sso, status);

                            IDataModelOperation operation = new UpdateSAPSystemOperation(system);
                            operation.setLogErrorsOnly(false);
                            IStatus updateStatus = operation.execute(new NullProgressMonitor());
                            SAPSystemObjectUpdate update = new SAPSystemObjectUpdate(
                                    RecoveryCommandHandlerHelper.this.sso);
                            update.execute(monitor);

                            // The update status goes to StatusManager with no style flags, and the
                            // loop continues whatever it contains.
                            StatusManager.getManager().handle(updateStatus, StatusManager.NONE);
                            sso = (SAPSystemObject) system.getData();

                            SAPInstanceObject[] instances = sso.getInstances();
                            // isDone starts from the system's own color and is then ANDed with
                            // each instance's state and the hdbdaemon check.
                            isDone = sso.getStateColor().equals(STATE_COLOR.SAP_CONTROL_RED);

                            String monitorString = Messages.RecoveryCommandHandler_STOP_SYSTEM_MESSAGE_XMSG;
                            ArrayList<String> monItems = new ArrayList<String>();
                            for (SAPInstanceObject sapInstanceObject : instances) {
                                boolean instanceDown = sapInstanceObject.getStateColor().equals(
                                    STATE_COLOR.SAP_CONTROL_RED);
                                isDone &= instanceDown;
                                String color = sapInstanceObject.getStateColor().value();

                                GetProcessListOperation.Process[] processList = sapInstanceObject
                                    .getProcesses();
                                String processStatus = "";
                                for (GetProcessListOperation.Process process : processList) {
                                    STATE_COLOR dispStatus = process.getDispStatus();
                                    // The hdbdaemon process is matched by name ignoring case;
                                    // while its text status is anything but "stopped", polling
                                    // goes on even if every color is already red.
                                    if ("hdbdaemon".equalsIgnoreCase(process.getName())) {
                                        if (!"stopped".equalsIgnoreCase(process.getTextStatus())) {
                                            isDone &= false;
                                        }
                                    }
                                    // Only instances that are not down contribute, and only their
                                    // non-red processes are listed, each with its color value
                                    // minus the first eleven characters.
                                    if (!instanceDown) {
                                        String procColor = dispStatus.value();
                                        if (!dispStatus.equals(STATE_COLOR.SAP_CONTROL_RED)) {
                                            processStatus += process.getName()
                                                + " ["
                                                + procColor.substring(11, procColor.length())
                                                + "]" + ", ";
                                        }
                                    }
                                }

                                if (!instanceDown) {
                                    monItems.add(sapInstanceObject.getShortHostname() + " ["
                                        + color.substring(11, color.length()) + "]");
                                    // The trailing ", " is cut off. For example, "a [X], b [Y], "
                                    // becomes "a [X], b [Y]". Each running instance overwrites the
                                    // previous sub-task text.
                                    if (processStatus.length() > 0) {
                                        monitor.subTask(processStatus.substring(0,
                                            processStatus.length() - 2));
                                    }
                                }

                            }
                            // With no running instances, the generic state message is shown;
                            // otherwise the running instances' short host names and colors are
                            // joined with ", ".
                            String msg = monItems.size() == 0 ? Messages.RecoveryCommandHandler_SYSTEM_STATE_XMSG
                                    : StringUtil.implodeArray(monItems.toArray(new String[monItems
                                        .size()]), ", ");

                            monitor.setTaskName(monitorString + msg);
                            BackupPlugin.debug("shut down system" + " " + sso.getHostName() + " "
                                + "PROCESSES still running :" + msg,
                                BackupPlugin.DEBUG_OPTIONS.DEBUG_RECOVERY_WIZARD);
                            // Being interrupted while sleeping is caught by the handler below like
                            // any other exception, which ends the loop with an ERROR status.
                            Thread.sleep(800);
                        } catch (Exception e) {
                            // Any exception during a pass is turned into an ERROR status, and the
                            // while condition then ends the loop.
                            status = BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
                        }

                    }
                } finally {
                    monitor.done();
                }

                return status;
            }
        });
        try {
            // gives up waiting after six minutes
            return future.get(6, TimeUnit.MINUTES);
        } catch (Exception e) {
            e.printStackTrace();
            return BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
        } finally {
            monitor.done();
        }
    }

    private void openRecoverTenantDBWizard(Engine engine, IStructuredSelection selection, SAPSystemObject systemObject,
            ISAPSystem sapSystem, BnREnvironment environment, List<String> tenantDBNames,
            BackupDatabaseEntity recoveryEntity, Connection connection) {
        // Backint support is read from the engine before the wizard is built, because initTenantDB
        // takes it as an argument.
        boolean backintSupported = BackupPlugin.isBackintSupported(engine);
        final RecoveryWizard wizard = new RecoveryWizard(environment);
        wizard.initTenantDB(workbench, recoveryEntity, selection, systemObject, sapSystem, engine, connection,
            backintSupported);
        wizard.setTenantDBNames(tenantDBNames);
        // The dialog is created on the UI thread asynchronously; setBlockOnOpen(false) comes
        // before open so that open returns at once.
        DisplayShellHelper.asyncExec(new Runnable() {
            @Override
            public void run() {
                WizardDialog dialog = new RecoveryWizardDialog(activeShell, wizard);
                dialog.create();
                dialog.setBlockOnOpen(false);
                dialog.open();
            }
        });
    }

    /**
     * updates SAP host NET information
     *
     * @param sapSystemObject
     * @param status
     * @throws SAPControlException
     */
    private void updateNetInformation(final SAPSystemObject sapSystemObject, final IStatus status) throws SAPControlException {
        // Connects through getSAPControl and lets PublicHostNamePopulator write host data into the
        // given object; an SAPControlException from either step goes to the caller.
        SAPControl control = getSAPControl(sapSystemObject);
        PublicHostNamePopulator p = new PublicHostNamePopulator(control);
        p.populate(sapSystemObject);
    }

    /**
     * gets SAP control
     *
     * @param sso
     * @throws SAPControlException
     */
    private SAPControl getSAPControl(final SAPSystemObject sso) throws SAPControlException {
        // Requires credentials on the object; the connection is looked up in SAPControlManager by
        // host name, instance number and secure flag.
        BaseCredentials ssoc = sso.getCredentials();
        SAPControlCredentials credentials = new SAPControlCredentials(ssoc.getUsername(), ssoc
            .getPassword());
        SAPControlManager manager = SAPControlManager.getInstance();

        SAPControl control = manager.getSAPControl(sso.getHostName(), sso.getInstanceNumber()
            .intValue(), sso.isSecure(), credentials);
        return control;
    }

    private void showNoValidInputPopup() {
        // syncExec shows the warning on the UI thread and waits for it to close.
        DisplayShellHelper.syncExec(new Runnable() {
            @Override
            public void run() {
                MessageDialog.openWarning(activeShell, Messages.RECOVERY_HANDLER_xtit,
                    Messages.NO_VALID_IPNUT_ymsg);
            }
        });
    }

    private void showDialogNoUserDatabaseAvailable() {
        // Called from the readiness job listener, so it goes through syncExec to reach the UI
        // thread.
        DisplayShellHelper.syncExec(new Runnable() {
            @Override
            public void run() {
                MessageDialog.openInformation(activeShell,
                    Messages.RecoveryCommandHandlerHelper_RECOVER_TENANTDB_xtit,
                    Messages.RecoveryCommandHandlerHelper_NO_TENANTDB_AVAILABLE_XTXT);
            }
        });
    }

    private void showCouldNotStartRecoveryPopup(final ISAPSystem sapSystem, final IStatus status,
            final Shell shell) {
        DisplayShellHelper.syncExec(new Runnable() {
            @Override
            public void run() {
                // Missing privileges get a plain information dialog with the status message; any
                // other failure gets an error dialog naming the system label, with the status as
                // details.
                if (status.getException() instanceof MissingPrivilegesException) {
                    MessageDialog.openInformation(shell,
                        Messages.RecoveryCommandHandlerHelper_RECOVER_TENANTDB_xtit, status.getMessage());
                } else {
                    // show detailed error
                    String sapSystemLabel = LabelUtil.getSAPSystemLabel(sapSystem);
                    String message = NLS.bind(
                        Messages.RecoveryCommandHandlerHelper_COULD_NOT_START_RECOVERY_WIZARD_xmsg,
                        sapSystemLabel);
                    ErrorDialog.openError(shell, Messages.RecoveryCommandHandlerHelper_RECOVER_TENANTDB_xtit,
                        message, status);
                }
            }
        });
    }

}
