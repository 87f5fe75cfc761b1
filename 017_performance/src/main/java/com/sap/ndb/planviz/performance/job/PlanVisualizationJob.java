/*
 * Loads the stored plan visualization for one SQL query ID and opens it as a closable graph tab in
 * the performance analysis editor. It reads the PLV column from the input's schema and PLV table
 * with a prepared statement, copies the character stream to a temporary file, and builds an
 * ActivePlan from that file. On the UI thread it adds a GraphFormPage, selects it, titles the tab
 * with the plan duration and records the tab in the editor under the query ID until the tab is
 * disposed. Errors are reported through a modal dialog and the ExceptionManager, and the job
 * returns CANCEL_STATUS for query or build failures.
 */
package com.sap.ndb.planviz.performance.job;

import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.job.BuildActivePlanJobUnit;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.graph.component.PVFigureCanvas;
import com.sap.ndb.planviz.graph.editor.GraphFormPage;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.ModelActivator;
import com.sap.ndb.planviz.performance.editor.PerfAnalysisEditor;
import com.sap.ndb.planviz.performance.editor.PerfAnalysisEditorInput;
import com.sap.ndb.planviz.performance.i18n.Messages;
import com.sap.ndb.planviz.performance.util.QueryUtil;
import com.sap.ndb.planviz.performance.util.TableUtil;
import com.sap.ndb.planviz.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PartInitException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A job that queries plan visualization data from server and creates graph models.
 * 
 */
public class PlanVisualizationJob extends Job {

    /**
     * SLF4J Logger.
     */
    private static final Logger logger = LoggerFactory.getLogger(PlanVisualizationJob.class.getName());

    /** Performance analysis editor instance. */
    private final PerfAnalysisEditor editor;

    /** SQL query ID string. */
    private final String queryId;

    /**
     * Constructor.
     * 
     * @param editor
     *            performance analysis editor instance
     * @param queryId
     *            SQL query ID string
     */
    public PlanVisualizationJob(PerfAnalysisEditor editor, String queryId) {
        super("Visualize Plan");
        this.editor = editor;
        this.queryId = queryId;
    }

    @Override
    protected IStatus run(final IProgressMonitor monitor) {

        // Three units: querying, building the model and showing the graph.
        monitor.beginTask("Visualizing Plan...", 3);
        monitor.subTask("Querying plan visualization data from server...");

        PerfAnalysisEditorInput input = (PerfAnalysisEditorInput) editor.getEditorInput();
        Connection connection = input.getConnection();
        // Schema and table names are upper-cased or derived and then wrapped in double quotes so
        // they are used as delimited identifiers.
        String schemaName = "\"" + input.getSchema().toUpperCase() + "\"";
        String viewName = input.getViewName();
        String tablePrefix = TableUtil.getTablePrefix(viewName);
        // The PLV table name is derived from the prefix of the input's view name plus "_".
        String plvTableName = "\"" + TableUtil.getPlvTableName(tablePrefix + "_") + "\"";

        File file = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        Reader reader = null;

        try {
            String sql;
            // Only queryId is bound as a parameter; the schema and table names are concatenated
            // into the SQL text.
            sql = "SELECT PLV FROM " + schemaName + "." + plvTableName + " WHERE " + "SQL_QUERY_ID" + " = ?";

            statement = connection.prepareStatement(sql);
            statement.setString(1, queryId);

            rs = statement.executeQuery();

            // Only the first matching row is read; with no row, file stays null and is passed on
            // as null to BuildActivePlanJobUnit.
            if (rs.next()) {
                reader = rs.getCharacterStream(1);

                // The stream is copied into a file before the finally block closes the result set,
                // since a column stream is not expected to stay readable after its result set is
                // closed.
                file = FileUtils.createTempPlvFile(reader);
            }
        } catch (Exception e) {
            handleError(e);

            return Status.CANCEL_STATUS;
        } finally {
            // Result set and statement are closed on success and on failure; the reader is closed
            // separately and its IOException only logged.
            QueryUtil.close(rs);
            QueryUtil.close(statement);

            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    logger.error(e.getMessage(), e);
                }
            }
        }

        monitor.worked(1);
        monitor.subTask("Building plan visualization models...");

        final ActivePlan activePlan;

        try {
            // Parse or build failures are reported the same way as query failures and stop the job
            // before any UI change.
            activePlan = new BuildActivePlanJobUnit("", file).createActivePlan();
        } catch (Exception e) {
            handleError(e);

            return Status.CANCEL_STATUS;
        }

        monitor.worked(1);
        monitor.subTask("Visualizing graph...");

        // Tab and page creation touch SWT widgets, so they run on the UI thread; syncExec holds
        // the job until the tab exists.
        Display.getDefault().syncExec(new Runnable() {
            public void run() {
                try {
                    GraphFormPage gfp = new GraphFormPage(editor, activePlan, null, null, null);

                    // Add the graph tab to the editor and select it
                    int index = editor.addPage(gfp, editor.getEditorInput());
                    // addPage returns the index of the new page, which is used to find and select
                    // its tab item.
                    CTabFolder tabFolder = editor.getTabFolder();
                    CTabItem graphTabItem = tabFolder.getItem(index);
                    tabFolder.setSelection(index);

                    PVFigureCanvas figureCanvas = gfp.getFigureCanvas();
                    // Marks this canvas as shown in the editor's main area.
                    figureCanvas.setInMainCanvas(true);

                    graphTabItem.setShowClose(true);
                    // The title shows the plan duration formatted by
                    // CommonConstants.DECIMAL_FORMAT, for example "Plan Trace [12.5 ms]" depending
                    // on that format.
                    graphTabItem.setText(String.format("Plan Trace [%s ms]", CommonConstants.DECIMAL_FORMAT.format(GraphUtil.getDuration(activePlan))));
                    editor.addTabItem(queryId, graphTabItem);
                    // Closing the tab disposes the item, which removes the queryId entry added
                    // just above, so the editor's map follows the open tabs.
                    graphTabItem.addDisposeListener(new DisposeListener() {
                        public void widgetDisposed(DisposeEvent e) {
                            editor.removeTabItem(queryId);
                        }
                    });

                    // Notify views
                    ModelActivator.getDefault().notify(activePlan);
                } catch (PartInitException e) {
                    // This error is shown from inside the UI runnable, and the job still goes on
                    // to report OK_STATUS.
                    handleError(e);
                }
            }
        });

        monitor.worked(1);
        monitor.done();

        return Status.OK_STATUS;
    }

    /**
     * Shows the error in a modal dialog and passes it to the ExceptionManager with this class's
     * logger, both on the UI thread; the calling job waits until the dialog is closed.
     */
    private void handleError(final Exception e) {
        Display.getDefault().syncExec(new Runnable() {
            public void run() {
                Shell shell = Display.getDefault().getActiveShell();
                MessageDialog.openError(shell, Messages.ERROR_XTIT, Messages.VISUALIZE_PLAN_ERROR_YMSG + e.getMessage());

                // Handle the exception
                ExceptionManager.getInstance().handleException(e, logger);
            }
        });
    }
}
