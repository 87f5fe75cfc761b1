/*
 * Shows the contents of a server-side table named by a DebugInfo in a sortable table inside a
 * resizable title-area dialog. Building the dialog area creates one column per name in the
 * DebugInfo column list. It then queues a background job through the JobManager that runs SELECT *
 * on that table and copies each row into a Properties object in the shared rowList. When the job
 * finishes it posts the UI update to the display thread, which sets the viewer input and the
 * result-count label. The viewer and label are created before the fetch is queued, so they exist
 * when that update runs.
 */
package com.sap.ndb.planviz.calcview.dialog;

import com.sap.ndb.planviz.calcview.model.DebugInfo;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.common.job.AbstractJobUnit;
import com.sap.ndb.planviz.common.job.JobManager;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.swt.component.table.AbstractInvertableTableSorter;
import com.sap.ndb.planviz.swt.component.table.TableSortSelectionListener;
import com.sap.ndb.planviz.swt.component.table.TableUtil;
import com.sap.ndb.studio.common.planviz.PlanVizConstant;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.util.Util;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

public class OptSearchResultDialog extends TitleAreaDialog {

    /**
     * Used twice: its validity and connection decide whether the job is queued, and inside the job
     * it prepares the query statement.
     */
    private ConnectionContainer container;
    private CalcAbstractObjectNode selected;
    private DebugInfo debugInfo;
    /**
     * Taken from the DebugInfo when the dialog is constructed. Each name is a column header and
     * also the Properties key that the cell labels and sorters read.
     */
    private List<String> columnList;
    private TableViewer resultViewer;
    private Label resultLabel;
    private Font font;
    /**
     * Starts as an empty list so the fetch job can append to it. The job and updateAsyncUI both
     * use whichever list this field holds at that moment.
     */
    private List<Properties> rowList;

    public OptSearchResultDialog(final Shell parentShell, ConnectionContainer container, CalcAbstractObjectNode selected, DebugInfo info) {
        super(parentShell);
        this.container = container;
        this.selected = selected;
        this.debugInfo = info;
        this.columnList = debugInfo.getColumnList();
        this.rowList = new ArrayList<Properties>();
        this.font = FontManager.getInstance().getFont(FontSize.LARGE, SWT.BOLD);
        setShellStyle(SWT.SHELL_TRIM | SWT.BORDER);
    }

    @Override
    protected Point getInitialSize() {
        return new Point(500, 400);
    }

    @Override
    public void create() {
        // super.create() builds the shell and title area first, and setText and setTitle need
        // both. For a node named ORDERS the title reads Search Results for Calculation View
        // "ORDERS".
        super.create();
        String nodeName = selected.getName();
        getShell().setText("Search Result");
        setTitle(new StringBuilder("Search Results for Calculation View \"").append(nodeName).append("\"").toString());
    }

    @Override
    protected Control createDialogArea(final Composite parent) {
        Composite composite = (Composite) super.createDialogArea(parent);

        Composite body = new Composite(composite, SWT.NONE);
        body.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        GridLayout layout = new GridLayout();
        layout.marginHeight = 0;
        body.setLayout(layout);

        // Bordered frame for the table. The hints keep at least 120 pixels of height for rows.
        Composite resultComposite = new Composite(body, SWT.BORDER);
        GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
        gd.heightHint = 120;
        gd.minimumHeight = 120;
        resultComposite.setLayoutData(gd);

        createResultTable(resultComposite);

        // Created without text; the text is set only after a successful fetch.
        resultLabel = new Label(body, SWT.NONE);
        resultLabel.setFont(font);
        gd = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd.verticalIndent = 10;
        resultLabel.setLayoutData(gd);

        // fetch the intermediate results from server
        fetchDataFromServer();

        return composite;
    }

    private void createResultTable(final Composite parent) {

        TableColumnLayout tColLayout = new TableColumnLayout();
        resultViewer = new TableViewer(parent, SWT.SINGLE | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL
                | SWT.FULL_SELECTION);
        resultViewer.setContentProvider(new ArrayContentProvider());
        resultViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        Table table = resultViewer.getTable();
        table.setLinesVisible(true);
        table.setHeaderVisible(true);

        // With no column names, the viewer gets no columns and the TableColumnLayout is never
        // installed on the parent, so rows set later have no cells to show.
        if (columnList == null || columnList.size() < 1) {
            return;
        }

        // Integer share per column, with the remainder dropped: three columns give 33 each, passed
        // as 165 for the width argument and as 33 for the layout weight.
        int weight = 100 / columnList.size();
        for (int i = 0; i < columnList.size(); i++) {
            // A fresh copy of the index for each column, captured by the anonymous sorter and
            // label provider so each one reads its own column name.
            final int temp = i;
            TableSortSelectionListener listener = TableUtil.createTableViewerColumn(resultViewer, null, columnList.get(i), weight * 5,
                    new AbstractInvertableTableSorter() {
                        @Override
                        public int compare(Viewer viewer, Object e1, Object e2) {
                            if (e1 instanceof Properties && e2 instanceof Properties) {
                                Properties c1 = (Properties) e1;
                                Properties c2 = (Properties) e2;

                                // Compares the stored strings, so the ordering is textual: "10"
                                // sorts before "9".
                                return Util.compare(c1.getProperty(columnList.get(temp)),
                                        c2.getProperty(columnList.get(temp)));
                            }
                            // Elements that are not Properties rows count as equal.
                            return 0;
                        }
                    }, new ColumnLabelProvider() {

                        @Override
                        public String getText(Object element) {
                            if (element instanceof Properties) {
                                Properties prop = (Properties) element;
                                String columnName = columnList.get(temp);
                                String result = prop.getProperty(columnName);

                                // A row without this key shows an empty cell rather than null.
                                return result == null ? "" : result;
                            }
                            return super.getText(element);
                        }

                    }, 1024, false, true);
            TableColumn col = listener.getColumn();
            tColLayout.setColumnData(col, new ColumnWeightData(weight));
        }

        // Installed only after every column has been given its weight.
        parent.setLayout(tColLayout);
    }

    @Override
    protected void createButtonsForButtonBar(final Composite parent) {
        createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
    }

    @Override
    protected void okPressed() {
        super.okPressed();
    }

    @Override
    public boolean close() {
        return super.close();
    }

    /**
     * Queues the fetch only when the container is valid and the JobManager accepts jobs for its
     * connection. Otherwise it returns quietly, leaving the table empty and the label blank.
     */
    protected void fetchDataFromServer() {
        if (container.isValid()) {
            JobManager jobManager = JobManager.Singleton.INSTANCE.getSingleton();
            if (!jobManager.isRunnable(container.getConnection())) {
                return;
            }

            // The meta unit is bound to the connection and carries the fetch unit as its next
            // step.
            MetaJobUnit meta = new MetaJobUnit(container.getConnection());
            // create the main job
            DataFetchJobUnit jobUnit = new DataFetchJobUnit();
            // put the main job to the meta job
            meta.setNext(jobUnit);
            jobManager.run("Retrieving Calculation Scenario JSON data...", meta);
        }
    }

    /**
     * Called from the job thread. SWT widgets may only be touched on the display thread, so the
     * update is posted there. In test mode syncExec blocks the caller until the table is filled;
     * otherwise asyncExec returns at once.
     */
    public void updateTable() {
        if (PlanVizConstant.TEST_MODE_ENABLED) {
            Display.getDefault().syncExec(new Runnable() {

                @Override
                public void run() {
                    updateAsyncUI();
                }
            });
        } else {
            Display.getDefault().asyncExec(new Runnable() {
                @Override
                public void run() {
                    updateAsyncUI();
                }
            });
        }
    }

    /**
     * Replaces both the list the fetch job appends to and the list updateAsyncUI displays.
     */
    public void setRowList(List<Properties> rowList) {
        this.rowList = rowList;
    }

    /**
     * Runs on the display thread. For example, 42 fetched rows give the label "42 Results".
     */
    private void updateAsyncUI() {
        resultViewer.setInput(rowList);
        resultLabel.setText(new StringBuilder(String.valueOf(rowList.size())).append(" Results").
                toString());
    }

    /**
     * Inner class, so it reads the dialog's debugInfo, container and rowList directly.
     */
    class DataFetchJobUnit extends AbstractJobUnit {

        public DataFetchJobUnit() {
            super("Fetching Intermediate Results...");
        }

        @Override
        public void run() throws PlanVizException {
            try {

                // without a table name there is nothing to select
                if (debugInfo.getTableName() == null || "".equals(debugInfo.getTableName())) {
                    return;
                }

                // The table name is concatenated into the statement text; no parameters are bound.
                String sql = new StringBuilder().append("SELECT * from ").append(
                        debugInfo.getTableName()).toString();

                PreparedStatement preparedStatement = container.prepareStatement(sql);

                ResultSet rs = preparedStatement.executeQuery();

                if (rs != null) {
                    ResultSetMetaData rsmd = rs.getMetaData();
                    int columnCount = rsmd.getColumnCount();
                    // Shadows the dialog's columnList. Row keys come from the result set's column
                    // labels, while the table shows the names from the DebugInfo, so a header with
                    // no matching label shows empty cells.
                    List<String> columnList = new ArrayList<String>();

                    // JDBC column indexes start at 1, so the loop covers 1 to columnCount.
                    for (int i = 1; i < columnCount + 1; i++) {
                        columnList.add(rsmd.getColumnLabel(i));
                    }

                    // Each row is read by column label. SQL NULL is stored as an empty string
                    // because Properties, being a Hashtable, rejects null values.
                    while (rs.next()) {
                        Properties prop = new Properties();
                        rowList.add(prop);
                        for (String col : columnList) {
                            String val = rs.getString(col);
                            prop.put(col, val == null ? "" : val);
                        }
                    }

                    rs.close();
                }

                preparedStatement.close();
                // Reached only on success. An SQLException skips it, leaving the table and label
                // unchanged.
                updateTable();

            } catch (SQLException e) {
                // Wraps the SQL failure in the error type that AbstractJobUnit.run declares.
                throw new PlanVizException(PlanVizErrorCode.FAILED_RUNNIG_JOB, e);
            }
        }
    }

    /**
     * Null until createDialogArea has run.
     */
    public TableViewer getResultViewer() {
        return resultViewer;
    }

    /**
     * Null until createDialogArea has run.
     */
    public Label getResultLabel() {
        return resultLabel;
    }
}
