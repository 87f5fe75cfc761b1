/*
 * Runs a database performance trace as a background job and then saves its result. The wizard page
 * passes in its widgets through setInputFields, and the trace settings through setTraceElement,
 * before the job is scheduled. run builds a start statement from the trace element and executes
 * it. It then polls a timer task every half second until the task reports it is finished. Finally
 * it hands the trace to a separate save job and waits for that job to end. The save job's listener
 * switches the page's controls off while saving and back on afterwards. In stop-only mode, run
 * skips starting and only stops and saves.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.trace.TraceElementPerformance;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.widgets.NumberInput;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Timer;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class TracePerformanceJob extends Job {

    public final static String NAME = Messages.PerfTrace_WIZARD_JOB_XTIT;
    public final static String SPACE = " ";
    public final static String OPENBRACKET = "(";
    public final static String CLOSEBRACKET = ")";
    public final static String EMPTY = "";
    /**
     * When true, run ignores the trace settings for starting: it only executes the stop statement
     * and the save.
     */
    private boolean onlyStopAndSave = false;
    private TraceElementPerformance traceElement;
    private AdminConnection adminConnection;
    private String systemString;
    private PerformanceTraceTimerTask task;
    private TracePerfInfoSetter infoSetter;
    private AdministrationEditor adminEditor;
    private Button restoreDefaultButton;
    private CLabel infoLabel;
    private Text dbUserText;
    private Button findUserButton;
    private Text applicationUserText;
    private Text applicationNameText;
    private Combo passportTraceLevelCombo;
    private Button planExecutionCheckbox;
    private Button functionProfilerCheckbox;
    private Text traceFileNameText;
    private NumberInput durationText;
    private Button rbStartTracing;
    private Button rbStopTracing;
    private Label lblTraceStatus;
    private Label status;
    /**
     * Decides which summary text is shown in the status label once saving has finished.
     */
    private boolean hasPrivilege = false;
    /**
     * Reset to false at the start of each run and set only from the save job's result, so it reads
     * false whenever the save was skipped or interrupted.
     */
    private boolean saved = false;

    public boolean isPlanExecution() {
        return planExecution;
    }

    public void setTraceElement(TraceElementPerformance traceElement) {
        this.traceElement = traceElement;
    }

    public void setOnlyStopAndSave(boolean onlyStopAndSave) {
        this.onlyStopAndSave = onlyStopAndSave;
    }

    public void setInputFields(Text dbUserText, Button findUserButton, Text applicationUserText,
            Text applicationNameText, Combo passportTraceLevelCombo, Button planExecutionCheckbox,
            Button functionProfilerCheckbox, Text traceFileNameText, NumberInput durationText, CLabel infoLabel,
            Button restoreDefaultButton, Button rbStartTracing, Button rbStopTracing, Label lblTraceStatus, Label status, boolean hasPriv) {
        this.infoLabel = infoLabel;
        this.dbUserText = dbUserText;
        this.findUserButton = findUserButton;
        this.applicationUserText = applicationUserText;
        this.applicationNameText = applicationNameText;
        this.passportTraceLevelCombo = passportTraceLevelCombo;
        this.planExecutionCheckbox = planExecutionCheckbox;
        this.functionProfilerCheckbox = functionProfilerCheckbox;
        this.traceFileNameText = traceFileNameText;
        this.durationText = durationText;
        this.restoreDefaultButton = restoreDefaultButton;
        this.rbStartTracing = rbStartTracing;
        this.rbStopTracing = rbStopTracing;
        this.lblTraceStatus = lblTraceStatus;
        this.status = status;
        this.hasPrivilege = hasPriv;
    }

    /**
     * Each widget is checked for null and disposal, so this can be called before setInputFields or
     * after the page is closed. The radio buttons and the restore button are not included here;
     * the save listener sets them separately.
     */
    private void enableInputFields(boolean isEnabled) {
        if (dbUserText != null && !dbUserText.isDisposed()) {
            dbUserText.setEnabled(isEnabled);
        }
        if (findUserButton != null && !findUserButton.isDisposed()) {
            findUserButton.setEnabled(isEnabled);
        }
        if (applicationUserText != null && !applicationUserText.isDisposed()) {
            applicationUserText.setEnabled(isEnabled);
        }
        if (applicationNameText != null && !applicationNameText.isDisposed()) {
            applicationNameText.setEnabled(isEnabled);
        }
        if (passportTraceLevelCombo != null && !passportTraceLevelCombo.isDisposed()) {
            passportTraceLevelCombo.setEnabled(isEnabled);
        }
        if (planExecutionCheckbox != null && !planExecutionCheckbox.isDisposed()) {
            planExecutionCheckbox.setEnabled(isEnabled);
        }
        if (functionProfilerCheckbox != null && !functionProfilerCheckbox.isDisposed()) {
            functionProfilerCheckbox.setEnabled(isEnabled);
        }
        if (traceFileNameText != null && !traceFileNameText.isDisposed()) {
            traceFileNameText.setEnabled(isEnabled);
        }
        if (durationText != null && !durationText.isDisposed()) {
            durationText.setEnabled(isEnabled);
        }
    }

    /**
     * systemString has the same form as the name suffix built in the constructor, so the family
     * this matches is exactly the job's name. For example, NAME plus " (System X)" identifies this
     * system's job to a job-manager lookup.
     */
    @Override
    public boolean belongsTo(Object family) {
        return family.equals(NAME + systemString);
    }
    /**
     * Base statements; run appends the options and the duration to the start statement, while the
     * stop statement is used as it stands.
     */
    private String SQL_START_PERF_TRACE = "ALTER SYSTEM START PERFTRACE"; //$NON-NLS-1$
    private String SQL_STOP_PERF_TRACE = "ALTER SYSTEM STOP PERFTRACE"; //$NON-NLS-1$
    private boolean planExecution = false;
    /**
     * Either a single quote or empty. It chooses whether application user and application name go
     * into the statement as string literals or as identifiers.
     */
    private String quoteSign = EMPTY;

    public TracePerformanceJob(AdminConnection adminConnection, TracePerfInfoSetter infoSetter, boolean isQuotedApplSupported) {
        super(NAME + SPACE + OPENBRACKET + Messages.PerfTrace_SYSTEM_XTXT +
              SPACE + adminConnection.getSAPSystem().getSystemName() + CLOSEBRACKET);
        systemString = new StringBuilder(" (") //$NON-NLS-1$
                                 .append(Messages.PerfTrace_SYSTEM_XTXT)
                                 .append(" ") //$NON-NLS-1$
                                 .append(adminConnection.getSAPSystem().getSystemName())
                                 .append(")") //$NON-NLS-1$
                                 .toString();
        this.adminConnection = adminConnection;
        this.infoSetter = infoSetter;
        adminEditor = null;
        // When quoted application values are supported, toApplicationValue produces single-quoted
        // literals; otherwise it falls back to identifier quoting.
        if (isQuotedApplSupported) {
            this.quoteSign = "'";
        }
        else {
            this.quoteSign = EMPTY;
        }
        // Picks the active editor of each workbench window, and the last window whose active
        // editor is an AdministrationEditor wins. If there is none, adminEditor stays null and
        // updateAdministrationEditor does nothing.
        IWorkbenchWindow[] win = PlatformUI.getWorkbench().getWorkbenchWindows();
        if (win != null) {
            for (IWorkbenchWindow iWorkbenchWindow : win) {
                IEditorPart editor = iWorkbenchWindow.getActivePage().getActiveEditor();
                if (editor instanceof AdministrationEditor) {
                    adminEditor = (AdministrationEditor) editor;
                }
            }
        }
    }

    public TracePerfInfoSetter getInfoSetter() {
        return infoSetter;
    }

    public boolean isSaved() {
        return saved;
    }

    public TraceElementPerformance getTraceElement() {
        return traceElement;
    }

    @Override
    protected IStatus run(final IProgressMonitor monitor) {
        saved = false;
        // In stop-only mode the trace element is not read here, and the method returns OK whatever
        // the stop or save logs.
        if (onlyStopAndSave) {
            monitor.beginTask(Messages.PerfTrace_PERFTRACE_XTIT, IProgressMonitor.UNKNOWN);
            monitor.subTask(Messages.PerfTrace_STOPPING_TRACE_XMSG);
            stopPerformanceTrace();
            monitor.subTask(Messages.PerfTrace_SAVING_TRACE_XMSG);
            savePerformanceTrace();
            monitor.done();
            return Status.OK_STATUS;
        }
        // Each option is added only when set. Users and names are empty or null when not set, and
        // the passport level is NONE when not set; DURATION is always appended. Example: user
        // ADMIN, application user bob with quoteSign set, plan execution on, duration 600 gives
        // "ALTER SYSTEM START PERFTRACE USER ADMIN APPLICATIONUSER 'bob' PLAN_EXECUTION  DURATION
        // 600".
        String startSql = SQL_START_PERF_TRACE
                          + ((traceElement.getUser() != null && traceElement.getUser().length() > 0) ? (" USER " + toIdentifier(traceElement.getUser()))
                                      : EMPTY)
                          + ((traceElement.getApplicationUser() != null && traceElement.getApplicationUser().length() > 0) ? (" APPLICATIONUSER " + toApplicationValue(traceElement.getApplicationUser()))
                                      : EMPTY)
                          + ((traceElement.getApplicationName() != null && traceElement.getApplicationName().length() > 0) ? (" APPLICATION " + toApplicationValue(traceElement.getApplicationName()))
                                       : EMPTY)
                          + ((traceElement.getPassportTraceLevel() != TraceElementPerformance.PASSPORT_TRACELEVEL.NONE) ? (" PASSPORT_TRACELEVEL " + traceElement.getPassportTraceLevel().name())
                                      : EMPTY)
                          + (traceElement.getTraceExecutionPlans() ? " PLAN_EXECUTION " : EMPTY)
                          + (traceElement.getActivateFunctionProfiler() ? " FUNCTION_PROFILER " : EMPTY)
                          + " DURATION " + traceElement.getDuration();

        // A cancel that arrives before the start statement still issues the stop statement and
        // runs a save, then reports CANCEL_STATUS.
        if (monitor.isCanceled()) {
            monitor.subTask(Messages.PerfTrace_STOPPING_TRACE_XMSG);
            stopPerformanceTrace();
            monitor.subTask(Messages.PerfTrace_SAVING_TRACE_XMSG);
            savePerformanceTrace();
            monitor.done();
            return Status.CANCEL_STATUS;
        }
        // The total work of the progress monitor is the duration value from the trace element.
        monitor.beginTask(Messages.PerfTrace_PERFTRACE_XTIT, traceElement.getDuration());
        monitor.subTask(Messages.PerfTrace_JOB_RUNNING_XMSG);
        Connection connection = null;
        Statement statement = null;
        try {
            connection = adminConnection.openWorkConnection();
            statement = connection.createStatement();
            Timer queryPerformanceStatusTaskTimer = new Timer();
            // The timer task receives this job, the monitor, the info setter and its own timer, so
            // it can report progress and status while run blocks in the loop below.
            task = new PerformanceTraceTimerTask(adminConnection, monitor, infoSetter, this, queryPerformanceStatusTaskTimer);

            statement.execute(startSql);
            updateAdministrationEditor();

            // The first status query runs at once and later ones run every 5 seconds.
            queryPerformanceStatusTaskTimer.schedule(task, 0, 5000);

            // The job thread waits here in half-second steps until the task reports it is
            // finished. A cancel from the monitor is only passed on as task.cancel(); the loop
            // itself still waits for isFinished.
            while (!task.isFinished()) {
                if (monitor.isCanceled()) {
                    task.cancel();
                }
                Thread.sleep(500);
            }
            // The timer is cancelled before saving so that no further status query runs while the
            // trace is being saved.
            queryPerformanceStatusTaskTimer.cancel();
            task.cancel();
            monitor.subTask(Messages.PerfTrace_SAVING_TRACE_XMSG);
            savePerformanceTrace();
        } catch (Exception e) {
            AdminPlugin.getLogger().log(e.getMessage(), e);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    AdminPlugin.getLogger().log(Messages.PerfTrace_INTERNAL_ERROR_XMSG, e);
                }
            }
            if (connection != null) {
                try {
                    connection.close();
                } catch (SQLException e) {
                    AdminPlugin.getLogger().log(Messages.PerfTrace_INTERNAL_ERROR_XMSG, e);
                }
            }
            // Refreshes the editor's trace page again after the connection is closed, whether or
            // not the trace ran, so the page reflects the end state.
            updateAdministrationEditor();
        }
        monitor.done();
        return Status.OK_STATUS;
    }

    /**
     * Unquoted names that match the plain identifier pattern pass unchanged. A name that is
     * already wrapped in double quotes passes unchanged only if every inner quote is doubled.
     * Anything else is wrapped and has its quotes doubled. Example: my user becomes "my user", and
     * a"b becomes "a""b".
     */
    private static String toIdentifier(String name) {
        if (name.matches("[A-Za-z_][A-Za-z0-9_#$]*")) {
            return name;
        }
        // Removing each doubled quote and then finding no quote left shows the inner text is
        // validly escaped. For example, the inner text x""y becomes xy, so the name is accepted as
        // it is.
        if (name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"")
                && name.substring(1, name.length() - 1).replace("\"\"", EMPTY).indexOf('"') < 0) {
            return name;
        }
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /**
     * With a quote sign set, embedded single quotes are doubled inside a literal. For example,
     * O'Neil becomes 'O''Neil'.
     */
    private String toApplicationValue(String value) {
        if (quoteSign.length() > 0) {
            return quoteSign + value.replace("'", "''") + quoteSign;
        }
        return toIdentifier(value);
    }

    public PerformanceTraceTimerTask getTask() {
        return task;
    }

    public void setSummaryStatus(Label status) {
        this.status = status;
    }

    /**
     * Opens its own work connection, separate from the one run uses for starting. Any failure is
     * only logged, so the save that follows is still attempted.
     */
    private void stopPerformanceTrace() {
        Connection connection = null;
        Statement statement = null;
        try {
            connection = adminConnection.openWorkConnection();
            statement = connection.createStatement();
            String sql = SQL_STOP_PERF_TRACE;
            statement.execute(sql);
        } catch (SQLException e) {
            AdminPlugin.getLogger().log(e.getMessage(), e);
        } catch (Exception e) {
            AdminPlugin.getLogger().log(e.getMessage(), e);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    AdminPlugin.getLogger().log(Messages.PerfTrace_INTERNAL_ERROR_XMSG, e);
                }
            }
            if (connection != null) {
                try {
                    connection.close();
                } catch (SQLException e) {
                    AdminPlugin.getLogger().log(Messages.PerfTrace_INTERNAL_ERROR_XMSG, e);
                }
            }
        }
    }

    /**
     * Blocks the job thread on the UI thread while the info label is cleared, then runs the save
     * as a separate job and waits for it with join.
     */
    private void savePerformanceTrace() {

        Display.getDefault().syncExec(new Runnable() {
            @Override
            public void run() {
                if (infoLabel == null) {
                    return;
                }
                if (infoLabel.isDisposed()) {
                    return;
                }
                infoLabel.setText(EMPTY);
                infoLabel.setImage(null);
                infoLabel.layout();
            }
        });

        TracePerformanceSaveJob jobSave = new TracePerformanceSaveJob(adminConnection);
        jobSave.setElement(getTraceElement());
        // scheduled locks the page while the save runs, and done unlocks it and shows the result.
        // Both hand their work to the UI thread with syncExec, so the save job's thread waits
        // until the widgets are updated.
        jobSave.addJobChangeListener(new JobChangeAdapter() {
            @Override
            public void done(final IJobChangeEvent event) {
                final TracePerformanceSaveJob saveJob = (TracePerformanceSaveJob) event.getJob();
                Display.getDefault().syncExec(new Runnable() {
                    @Override
                    public void run() {
                        // Only rbStopTracing is checked for null and disposal, so the other
                        // widgets used below must have been supplied together with it through
                        // setInputFields.
                        if (rbStopTracing == null) {
                            return;
                        }
                        if (rbStopTracing.isDisposed()) {
                            return;
                        }
                        restoreDefaultButton.setEnabled(true);
                        // Resets the radio pair to "start" so the page is ready for a new trace.
                        rbStartTracing.setSelection(true);
                        rbStopTracing.setSelection(false);
                        rbStartTracing.setEnabled(true);
                        rbStopTracing.setEnabled(true);
                        // On success the label shows the saved file name plus a second line of
                        // text; otherwise it is cleared.
                        if (saveJob.isSaved()) {
                            infoLabel.setImage(Images.IMAGES_OBJ16.INFO.image());
                            infoLabel.setText(new StringBuilder(NLS.bind(Messages.PerfTrace_SAVED_XTXT, saveJob.getTraceFileName()))
                                                      .append("\n").append(Messages.PerfTrace_SHOW_DELAYED_YTXT)
                                                      .toString());
                        }
                        else {
                            infoLabel.setText(EMPTY);
                            infoLabel.setImage(null);
                        }
                        lblTraceStatus.setText(Messages.TracePerformancePage_StatusInactive_XFLD);
                        enableInputFields(true);
                        infoLabel.getParent().layout();
                        // The summary label can be replaced through setSummaryStatus. Its text
                        // depends only on hasPrivilege, not on whether the save succeeded.
                        if (status != null) {
                            if (hasPrivilege) {
                                status.setText(Messages.PerfTrace_TRACE_STARTED_XTXT);
                            }
                            else {
                                status.setText(Messages.PerfTrace_TRACE_DEACTIVATED_XTXT);
                            }
                            status.getParent().layout();
                        }
                    }
                });
            }

            @Override
            public void scheduled(final IJobChangeEvent event) {
                Display.getDefault().syncExec(new Runnable() {
                    @Override
                    public void run() {
                        if (rbStopTracing == null) {
                            return;
                        }
                        if (rbStopTracing.isDisposed()) {
                            return;
                        }
                        restoreDefaultButton.setEnabled(false);
                        rbStartTracing.setEnabled(false);
                        rbStopTracing.setEnabled(false);
                        infoLabel.setText(Messages.PerfTrace_SAVING_LONG_TRACE_XMSG);
                        infoLabel.setImage(Images.IMAGES_OBJ16.INFO.image());
                        enableInputFields(false);
                        infoLabel.getParent().layout();
                    }
                });
            }
        });
        jobSave.schedule();
        // join makes the result of the save readable right after it. If the wait is interrupted,
        // saved keeps the false value set at the start of run.
        try {
            jobSave.join();
            saved = jobSave.isSaved();
        } catch (InterruptedException e) {
        }
    }

    /**
     * Runs synchronously on the UI thread, so run continues only after the editor's trace page has
     * been updated.
     */
    private void updateAdministrationEditor() {
        if (adminEditor != null) {
            Display.getDefault().syncExec(new Runnable() {
                @Override
                public void run() {
                    adminEditor.getFormPage(AdministrationEditor.PAGE.TRACE).update();
                }
            });
        }
    }
}
