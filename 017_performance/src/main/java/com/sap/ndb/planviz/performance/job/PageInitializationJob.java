/*
 * Fills the editor input of a TimelineFormPage with a PerfAnalysisModel in a background job, then
 * initializes the page on the UI thread. With no file, it builds a new model and loads rows
 * straight from the named server view. With a file, it first lets the editor input parse it and
 * then loads from the main view derived from the input's table prefix. Each failure is logged and
 * shown in a modal error dialog through syncExec, and the job returns CANCEL_STATUS. When parsing
 * fails or the user cancels after parsing, the tables named by the view's prefix are dropped.
 */
package com.sap.ndb.planviz.performance.job;

import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.model.TraceActivePlan;
import com.sap.ndb.planviz.model.performance.PerfAnalysisModel;
import com.sap.ndb.planviz.performance.editor.PerfAnalysisEditorInput;
import com.sap.ndb.planviz.performance.editor.TimelineFormPage;
import com.sap.ndb.planviz.performance.i18n.Messages;
import com.sap.ndb.planviz.performance.util.QueryUtil;
import com.sap.ndb.planviz.performance.util.TableUtil;
import com.sap.ndb.planviz.performance.util.ViewUtil;
import com.sap.ndb.planviz.util.StringUtils;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A job that initializes a page.
 * 
 */
public class PageInitializationJob extends Job {

    /**
     * SLF4J Logger.
     */
    private static final Logger logger = LoggerFactory.getLogger(PageInitializationJob.class.getName());

    /** <code>TimelineFormPage</code> */
    private TimelineFormPage page;

    /**
     * Constructor.
     * 
     * @param page
     *            the page to be initialized
     */
    public PageInitializationJob(TimelineFormPage page) {
        super("Initialization");
        this.page = page;
    }

    @Override
    protected IStatus run(final IProgressMonitor monitor) {

        // The cast assumes every page run by this job was opened with a PerfAnalysisEditorInput.
        PerfAnalysisEditorInput editorInput = (PerfAnalysisEditorInput) page.getEditorInput();

        if (editorInput.getFile() == null) { // loading data from
                                             // server

            String viewName = editorInput.getViewName();

            // A blank view name gives nothing to query, so the job cancels before creating or
            // attaching any model.
            if (StringUtils.isNullOrEmptyAfterTrim(viewName)) {
                return Status.CANCEL_STATUS;
            }

            Connection connection = editorInput.getConnection();
            TraceActivePlan activePlan = editorInput.getActivePlan();
            String schemaName = editorInput.getSchema();

            // The new model is attached to the input before loading, so the page later reads the
            // same instance that loadDataFromServer fills.
            PerfAnalysisModel model = new PerfAnalysisModel(activePlan);
            editorInput.setModel(model);

            // Two units: one for the query and one for displaying, which the shared tail of run
            // reports.
            monitor.beginTask("Loading data from " + viewName + "...", 2);

            monitor.subTask("Executing query and parsing result...");

            try {
                QueryUtil.loadDataFromServer(model, schemaName, viewName, null, connection);
            } catch (final PlanVizException e) {
                logger.error(e.getMessage(), e);

                // syncExec blocks this job until the dialog closes, since SWT widgets may only be
                // touched on the UI thread.
                Display.getDefault().syncExec(new Runnable() {
                    public void run() {
                        Shell shell = Display.getDefault().getActiveShell();
                        MessageDialog.openError(shell, Messages.ERROR_XTIT, Messages.SERVER_LOAD_ERROR_YMSG + e.getMessage());
                    }
                });

                return Status.CANCEL_STATUS;
            }

            monitor.worked(1);

        } else { // exported file available

            try {
                // The file path never calls beginTask here, so the monitor setup is left to parse;
                // afterwards only setTaskName and subTask are used.
                editorInput.parse(monitor);
            } catch (final Exception e) {
                // Parsing may have created tables partway, so they are dropped before the error is
                // reported.
                logger.error(e.getMessage(), e);

                // delete temporary tables
                deleteTables(editorInput);

                Display.getDefault().syncExec(new Runnable() {
                    public void run() {
                        Shell shell = Display.getDefault().getActiveShell();
                        MessageDialog.openError(shell, Messages.ERROR_XTIT, Messages.SERVER_EXPORT_ERROR_YMSG + e.getMessage());
                    }
                });

                return Status.CANCEL_STATUS;
            }

            // A cancel during parsing is checked before the server load, and the partly built
            // tables are dropped as on failure.
            if (monitor.isCanceled()) {
                // delete temporary tables
                deleteTables(editorInput);

                return Status.CANCEL_STATUS;
            }

            Connection connection = editorInput.getConnection();
            PerfAnalysisModel model = editorInput.getModel();
            String schemaName = editorInput.getSchema();
            String tablePrefix = editorInput.getTablePrefix();

            // The view name comes from the input's table prefix, not from getViewName as in the
            // server path.
            String calcViewName = ViewUtil.getMainViewName(tablePrefix);

            monitor.setTaskName("Loading data from " + calcViewName + "...");
            monitor.subTask("");

            try {
                QueryUtil.loadDataFromServer(model, schemaName, calcViewName, null, connection);
            } catch (final Exception e) {
                logger.error(e.getMessage(), e);

                Display.getDefault().syncExec(new Runnable() {
                    public void run() {
                        Shell shell = Display.getDefault().getActiveShell();
                        MessageDialog.openError(shell, Messages.ERROR_XTIT, Messages.SERVER_LOAD_ERROR_YMSG + e.getMessage());
                    }
                });

                return Status.CANCEL_STATUS;
            }
        }

        // Both branches reach this check, so a cancel during either load skips page
        // initialization.
        if (monitor.isCanceled()) {
            return Status.CANCEL_STATUS;
        }

        monitor.subTask("Displaying loaded data...");

        // initialize builds widgets, so it must run on the UI thread; syncExec keeps the job from
        // reporting done until it has finished.
        Display.getDefault().syncExec(new Runnable() {
            public void run() {
                page.initialize();
            }
        });

        monitor.worked(1);
        monitor.done();

        return Status.OK_STATUS;
    }

    /**
     * Does nothing when the input has no connection.
     */
    private void deleteTables(PerfAnalysisEditorInput editorInput) {
        Connection connection = editorInput.getConnection();

        if (connection != null) {
            String schema = editorInput.getSchema();
            // The prefix is derived from the view name plus "_"; TableUtil.dropTables uses it to
            // pick which tables in the schema to drop.
            String tablePrefix = TableUtil.getTablePrefix(editorInput.getViewName()) + "_";
            Statement statement = null;

            try {
                statement = connection.createStatement();
                TableUtil.dropTables(statement, schema, tablePrefix);
            } catch (SQLException e) {
                // ignored; the statement is closed below
            } finally {
                // Runs whether or not dropping failed, because the SQLException above is swallowed
                // and the statement must still be closed.
                QueryUtil.close(statement);
            }
        }
    }
}
