/*
 * Shows a modal list of trace files (names ending in .cpt) read from the connected database, and,
 * when the workload capture view can be queried, a second list of captured workloads that can be
 * loaded on the server. Two radio buttons switch a StackLayout between the file panel and the
 * capture panel. Picking a file stores it in traceFile, which the caller reads after the blocking
 * open() returns. Pressing a capture's Load button calls the workload_capture procedure, polls its
 * load status, builds the performance analysis calculation view with PerfAnalysisParser and sets
 * shouldUpdateList. The per-row Load buttons and Loaded labels are cached in controls and disposed
 * on close.
 */
package com.sap.ndb.planviz.performance.dialog;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.performance.i18n.Messages;
import com.sap.ndb.planviz.performance.model.TraceCapture;
import com.sap.ndb.planviz.performance.model.TraceFile;
import com.sap.ndb.planviz.performance.parser.PerfAnalysisParser;
import com.sap.ndb.planviz.performance.util.QueryUtil;
import com.sap.ndb.planviz.performance.util.ViewUtil;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.swt.component.table.AbstractInvertableTableSorter;
import com.sap.ndb.planviz.swt.component.table.TableUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.util.Util;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Widget;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServerTraceListDialog extends Dialog {

    /**
     * Passed to ExceptionManager so failures of the trace file query and of the load call are
     * reported under this dialog's name.
     */
    private static final Logger logger = LoggerFactory.getLogger(ServerTraceListDialog.class.getName());

    /**
     * Stack layout of body; its topControl is fileComposite at start and is switched by the two
     * radio buttons.
     */
    private StackLayout   sLayout;
    private Composite     body;
    private Composite     fileComposite;
    /**
     * Created only when supportServerLoading is true, so it stays null otherwise.
     */
    private Composite     captureIdComposite;

    /**
     * Used for every query in the dialog, all of them run on the UI thread; close() does not close
     * it.
     */
    private Connection    connection;

    private TableViewer   tableViewer;
    /**
     * Capture table; it exists only when supportServerLoading is true.
     */
    private TableViewer   cTableViewer;

    /**
     * Last TraceFile picked in tableViewer; null until a row is selected, and an empty selection
     * does not clear it.
     */
    private TraceFile     traceFile;

    /**
     * Widget shown in the Is Loaded cell of each capture, keyed by the TraceCapture object: a
     * Label once loaded with a calculation view, otherwise a Load Button. Caching lets repeated
     * update calls reuse one widget per row; updateLoadResult removes and disposes an entry so the
     * next refresh can build the other kind.
     */
    private Map<Object, Control> controls;

    /**
     * Set only after PerfAnalysisParser creates a calculation view in this dialog; callers read it
     * through isShouldUpdateList.
     */
    private boolean shouldUpdateList;
    /**
     * Result of the probe query in createDialogArea; controls whether the radio row and capture
     * table exist.
     */
    private boolean supportServerLoading;

    /**
     * setBlockOnOpen(true) makes open() return only after the dialog closes, so the caller can
     * then read getSelectedTraceFile and isShouldUpdateList.
     */
    public ServerTraceListDialog(final Shell parentShell, final Connection connection) {

        super(parentShell);

        this.setShellStyle(SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL | SWT.MAX | SWT.MIN | SWT.RESIZE);
        this.setBlockOnOpen(true);

        this.connection = connection;

        controls = new HashMap<Object, Control>();

    }

    @Override
    protected Control createDialogArea(final Composite parent) {

        Composite composite = (Composite) super.createDialogArea(parent);
        Composite gComposite;

        // Reset to true before each probe so a failed probe is the only way it becomes false.
        supportServerLoading = true;

        // Server loading is only offered if the workload capture view can be queried
        Statement statement = null;
        ResultSet resultSet = null;
        try {
            // Probe only: the rows are never read, and any exception, such as a missing view or
            // missing privilege, turns server loading off.
            statement = connection.createStatement();
            resultSet = statement.executeQuery("select CAPTURE_ID from M_WORKLOAD_CAPTURES");
        } catch (Exception e) {
            supportServerLoading = false;
        } finally {
            QueryUtil.close(resultSet);
            QueryUtil.close(statement);
        }
        // Row for the two radio buttons; it is hidden below when server loading is off.
        gComposite = new Composite(composite, SWT.NONE);
        GridData gd = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gComposite.setLayoutData(gd);
        GridLayout gLayout = new GridLayout(2, false);
        gLayout.marginWidth = 0;
        gLayout.marginHeight = 0;
        gComposite.setLayout(gLayout);
        // Neither radio button is selected in code; the file panel is put on top at the end of
        // this method instead.
        final Button fileRadio = new Button(gComposite, SWT.RADIO);
        fileRadio.setText("Download Trace");
        fileRadio.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(final SelectionEvent e) {
                sLayout.topControl = fileComposite;
                body.layout();
            }
        });
        final Button captureIdRadio = new Button(gComposite, SWT.RADIO);
        captureIdRadio.setText("Load Trace");
        captureIdRadio.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(final SelectionEvent e) {
                sLayout.topControl = captureIdComposite;
                body.layout();
            }
        });

        if (!supportServerLoading) {
            // exclude removes the row from the GridLayout so no empty gap is left; setVisible
            // alone would keep its space.
            gd.exclude = true;
            gComposite.setVisible(false);
            composite.layout();
        }

        body = new Composite(composite, SWT.NONE);
        body.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        sLayout = new StackLayout();
        body.setLayout(sLayout);

        // File panel; it holds a prompt label and the trace file table.
        fileComposite = new Composite(body, SWT.NONE);
        fileComposite.setLayout(new GridLayout());

        Label label = new Label(fileComposite, SWT.NONE);
        label.setText(Messages.TRACE_FILE_SELECT_YMSG);

        tableViewer = new TableViewer(fileComposite,
            SWT.FULL_SELECTION | SWT.SINGLE | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
        tableViewer.getTable().setLinesVisible(true);
        tableViewer.getTable().setHeaderVisible(true);
        tableViewer.getTable().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        tableViewer.setContentProvider(new ArrayContentProvider());

        // Each column pairs a sorter that compares the attribute it displays with a label provider
        // for that attribute.
        TableUtil.createTableViewerColumn(tableViewer,
            null,
            "Name",
            300,
            new AbstractInvertableTableSorter() {

                public int compare(final Viewer viewer, final Object e1, final Object e2) {
                    return Util.compare(((TraceFile) e1).getFileName(), ((TraceFile) e2).getFileName());
                }

            }, new ColumnLabelProvider() {

                @Override
                public String getText(final Object element) {
                    return ((TraceFile) element).getFileName();
                }

            }, SWT.DOWN, false, true);

        TableUtil.createTableViewerColumn(tableViewer,
            null,
            "Size (Byte)",
            90,
            new AbstractInvertableTableSorter() {

                public int compare(final Viewer viewer, final Object e1, final Object e2) {
                    return Util.compare(((TraceFile) e1).getFileSize(), ((TraceFile) e2).getFileSize());
                }

            }, new ColumnLabelProvider() {

                @Override
                public String getText(final Object element) {
                    TraceFile traceFile = (TraceFile) element;
                    long fileSize = traceFile.getFileSize();
                    return CommonConstants.DECIMAL_FORMAT_1.format(fileSize);
                }
            }, SWT.DOWN, false, true);

        TableUtil.createTableViewerColumn(tableViewer,
            null,
            "Date",
            120,
            new AbstractInvertableTableSorter() {

                public int compare(final Viewer viewer, final Object e1, final Object e2) {
                    // Dates are kept as the strings read from FILE_MTIME, so this sort compares
                    // text, not time values.
                    return Util.compare(((TraceFile) e1).getDate(), ((TraceFile) e2).getDate());
                }

            }, new ColumnLabelProvider() {

                @Override
                public String getText(final Object element) {
                    return ((TraceFile) element).getDate();
                }

            }, SWT.DOWN, false, true);

        // Keeps traceFile in step with single clicks and keyboard moves.
        tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

            @Override
            public void selectionChanged(final SelectionChangedEvent event) {
                setSelectedTraceFile(event.getSelection());
            }
        });

        tableViewer.getTable().addMouseListener(new MouseListener() {

            @Override
            public void mouseUp(final MouseEvent e) {}

            @Override
            public void mouseDown(final MouseEvent e) {}

            @Override
            public void mouseDoubleClick(final MouseEvent e) {
                // The selection is stored again before okPressed so the double-clicked row is the
                // one returned even if no selection event came first.
                setSelectedTraceFile(tableViewer.getSelection());
                okPressed();
            }
        });

        // Without server loading no capture panel is built, and its radio button is already
        // hidden.
        if (supportServerLoading) {
            captureIdComposite = new Composite(body, SWT.NONE);
            createCaptureTable();
        }

        // Must run after both viewers exist, since it sets their inputs.
        initialize();

        sLayout.topControl = fileComposite;
        body.layout();

        return composite;
    }

    /**
     * Requires captureIdComposite to have been created; fills it with a prompt and the capture
     * table.
     */
    private void createCaptureTable() {

        captureIdComposite.setLayout(new GridLayout());

        Label label = new Label(captureIdComposite, SWT.NONE);
        label.setText("Choose the captured item to be loaded");

        // One formatter shared by the Start Time and End Time columns; it runs only in label
        // providers on the UI thread.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        cTableViewer = new TableViewer(captureIdComposite,
            SWT.FULL_SELECTION | SWT.SINGLE | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
        cTableViewer.getTable().setLinesVisible(true);
        cTableViewer.getTable().setHeaderVisible(true);
        cTableViewer.getTable().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        cTableViewer.setContentProvider(new ArrayContentProvider() {

            @Override
            public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
                super.inputChanged(viewer, oldInput, newInput);
            }
        });

        TableUtil.createTableViewerColumn(cTableViewer,
            null,
            "Capture Name",
            150,
            new AbstractInvertableTableSorter() {

                public int compare(final Viewer viewer, final Object e1, final Object e2) {
                    return Util.compare(((TraceCapture) e1).getCaptureName(), ((TraceCapture) e2).getCaptureName());
                }

            }, new ColumnLabelProvider() {

                @Override
                public String getText(final Object element) {
                    return ((TraceCapture) element).getCaptureName();
                }

            }, SWT.DOWN, false, true);

        TableUtil.createTableViewerColumn(cTableViewer,
            null,
            "Size (Byte)",
            90,
            new AbstractInvertableTableSorter() {

                public int compare(final Viewer viewer, final Object e1, final Object e2) {
                    return Util.compare(((TraceCapture) e1).getFileSize(), ((TraceCapture) e2).getFileSize());
                }

            }, new ColumnLabelProvider() {

                @Override
                public String getText(final Object element) {
                    TraceCapture cItem = (TraceCapture) element;
                    long fileSize = cItem.getFileSize();
                    return CommonConstants.DECIMAL_FORMAT_1.format(fileSize);
                }
            }, SWT.DOWN, false, true);

        TableUtil.createTableViewerColumn(cTableViewer,
            null,
            "Start Time",
            120,
            new AbstractInvertableTableSorter() {

                public int compare(final Viewer viewer, final Object e1, final Object e2) {
                    return Util.compare(((TraceCapture) e1).getStartTime(), ((TraceCapture) e2).getStartTime());
                }

            }, new ColumnLabelProvider() {

                @Override
                public String getText(final Object element) {
                    TraceCapture cItem = (TraceCapture) element;
                    return format.format(cItem.getStartTime());
                }
            }, SWT.DOWN, false, true);

        TableUtil.createTableViewerColumn(cTableViewer,
            null,
            "End Time",
            120,
            new AbstractInvertableTableSorter() {

                public int compare(final Viewer viewer, final Object e1, final Object e2) {
                    return Util.compare(((TraceCapture) e1).getEndTime(), ((TraceCapture) e2).getEndTime());
                }

            }, new ColumnLabelProvider() {

                @Override
                public String getText(final Object element) {
                    TraceCapture cItem = (TraceCapture) element;
                    return format.format(cItem.getEndTime());
                }

            }, SWT.DOWN, false, true).chooseColumnForSorting();

        TableUtil.createTableViewerColumn(cTableViewer,
            null,
            "Is Loaded",
            100,
            new AbstractInvertableTableSorter() {

                // Captures with id -1 sort before all others; among the rest, not loaded sorts
                // before loaded. Example: left loaded, right not loaded gives 1, so in ascending
                // order the unloaded capture comes first.
                public int compare(final Viewer viewer, final Object e1, final Object e2) {

                    TraceCapture left = (TraceCapture) e1;
                    TraceCapture right = (TraceCapture) e2;

                    if (left.getCaptureId() == -1 && right.getCaptureId() == -1) {
                        return 0;
                    } else if (left.getCaptureId() == -1) {
                        return -1;
                    } else if (right.getCaptureId() == -1) {
                        return 1;
                    }

                    boolean lLoaded = left.isLoaded();
                    boolean rLoaded = right.isLoaded();

                    // Only isLoaded is compared here, while the cell shows Loaded only when
                    // hasCalcView is also true, so loaded rows without a view sort with the loaded
                    // group yet show a Load button.
                    if (lLoaded && rLoaded || (!lLoaded && !rLoaded)) {
                        return 0;
                    } else if (lLoaded) {
                        return 1;
                    }

                    return -1;
                }

            }, new ColumnLabelProvider() {

                @Override
                public void update(final ViewerCell cell) {
                    final TableItem item = (TableItem) cell.getItem();
                    final TraceCapture capture = (TraceCapture) item.getData();
                    // Each row shows a cached "Loaded" label or "Load" button as cell editor
                    if (capture.isLoaded() && capture.hasCalcView()) {
                        Label lbl = null;
                        // The cast is safe because updateLoadResult removes the cached Button
                        // before the refresh that turns a row into Loaded.
                        if (controls.containsKey(capture)) {
                            lbl = (Label) controls.get(capture);
                        } else {
                            // The widget's parent is the table control that owns the row.
                            lbl = new Label((Composite) cell.getViewerRow().getControl(), SWT.CENTER);
                            lbl.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD));
                            lbl.setBackground(ColorUtil.GREEN);
                            lbl.setText("Loaded");
                            controls.put(capture, lbl);
                        }
                        TableEditor editor = new TableEditor(item.getParent());
                        editor.grabHorizontal = true;
                        editor.grabVertical = true;
                        editor.setEditor(lbl, item, cell.getColumnIndex());
                        editor.layout();

                    } else {
                        Button button;
                        if (controls.containsKey(capture)) {
                            button = (Button) controls.get(capture);
                        } else {
                            button = new Button((Composite) cell.getViewerRow().getControl(), SWT.NONE);
                            // The listener closes over this row's capture, so a click always loads
                            // that capture.
                            button.addSelectionListener(new SelectionAdapter() {

                                @Override
                                public void widgetSelected(final SelectionEvent e) {
                                    loadTraceData(e.widget, capture);
                                }
                            });
                            button.setText("Load");
                            controls.put(capture, button);
                        }

                        TableEditor editor = new TableEditor(item.getParent());
                        editor.grabHorizontal = true;
                        editor.grabVertical = true;
                        editor.setEditor(button, item, cell.getColumnIndex());
                        editor.layout();
                    }
                }
            }, SWT.DOWN, false, true);

    }

    /**
     * Fills the file table first and the capture table second. File query failures go to
     * ExceptionManager; failures in the two capture queries leave the capture list with whatever
     * was read before the error.
     */
    private void initialize() {

        Statement statement = null;
        ResultSet resultSet = null;

        List<TraceFile> traceFiles = Lists.newArrayList();

        try {
            statement = connection.createStatement();
            // Only files ending in .cpt are listed, newest modification time first.
            resultSet =
                    statement.executeQuery("SELECT * FROM SYS.M_TRACEFILES WHERE FILE_NAME LIKE '%.cpt' ORDER BY FILE_MTIME DESC");

            while (resultSet.next()) {
                TraceFile traceFile = new TraceFile();
                traceFile.setHost(resultSet.getString("HOST"));
                traceFile.setFileName(resultSet.getString("FILE_NAME"));
                traceFile.setFileSize(resultSet.getLong("FILE_SIZE"));
                traceFile.setDate(resultSet.getString("FILE_MTIME"));
                traceFiles.add(traceFile);
            }

        } catch (Exception e) {
            ExceptionManager.getInstance().handleException(e, logger);
        } finally {
            QueryUtil.close(resultSet);
            QueryUtil.close(statement);
        }

        // Set even when the query failed, giving an empty table.
        tableViewer.setInput(traceFiles);

        if (supportServerLoading) {
            // Keyed by the capture id as text so the ID strings from the view name query below can
            // be matched directly; the map does not keep the ORDER BY order.
            Map<String, TraceCapture> traceCaptureMap =
                    new Hashtable<String, TraceCapture>();
            try {
                statement = connection.createStatement();
                // The outer join keeps captures that have no LOAD_STATUS row; for them IS_LOADED
                // comes back null.
                resultSet = statement.executeQuery(
                    "select * from M_WORKLOAD_CAPTURES A LEFT OUTER JOIN \"WORKLOAD_CAPTURE\".\"LOAD_STATUS\" B "
                            + "on A.CAPTURE_ID = B.ID " + "ORDER BY A.END_TIME DESC");
                while (resultSet.next()) {

                    long captureId = resultSet.getLong("CAPTURE_ID");
                    String captureName = resultSet.getString("CAPTURE_NAME");
                    String desc = resultSet.getString("CAPTURE_DESCRIPTION");
                    long fileSize = resultSet.getLong("CAPTURE_SIZE");
                    Timestamp sts = resultSet.getTimestamp("START_TIME");
                    Timestamp ets = resultSet.getTimestamp("END_TIME");
                    String isLoaded = resultSet.getString("IS_LOADED");
                    int version = resultSet.getInt("VERSION");

                    // Null or empty status becomes "false" so the toLowerCase call below cannot
                    // fail.
                    if (isLoaded == null || "".equals(isLoaded)) {
                        isLoaded = "false";
                    }

                    String status = resultSet.getString("STATUS");

                    // Only rows with status CAPTURED become entries; a later row with the same id
                    // replaces an earlier one.
                    if ("CAPTURED".equals(status)) {
                        TraceCapture c = new TraceCapture();
                        c.setCaptureId(captureId);
                        c.setCaptureName(captureName);
                        c.setDesc(desc);
                        c.setFileSize(fileSize);
                        c.setStartTime(sts);
                        c.setEndTime(ets);
                        // Case is ignored, so "TRUE" and "true" both mean loaded; any other text
                        // means not loaded.
                        c.setLoaded(isLoaded.toLowerCase().equals("true"));
                        c.setVersion(version);

                        traceCaptureMap.put(String.valueOf(captureId), c);
                    }

                }

            } catch (Exception e) {
            } finally {
                QueryUtil.close(resultSet);
                QueryUtil.close(statement);
            }

            // Mark captures whose performance analysis calculation view already exists
            try {
                statement = connection.createStatement();
                // Extracts the capture id from each view name. Example:
                // PERF_42_PERF_ANALYSIS_MAIN_VIEW gives PERF_42 after SUBSTR_BEFORE and 42 after
                // SUBSTR_AFTER, matching the key String.valueOf(42).
                resultSet = statement.executeQuery(
                            "SELECT "
                                + "SUBSTR_AFTER (SUBSTR_BEFORE (VIEW_NAME, '_PERF_ANALYSIS_MAIN_VIEW'), 'PERF_') ID "
                                + "FROM VIEWS "
                                + "WHERE VIEW_TYPE = 'CALC' "
                                + "AND VIEW_NAME LIKE 'PERF_%_PERF_ANALYSIS_MAIN_VIEW'");

                while (resultSet.next()) {
                    String captureId = resultSet.getString("ID");

                    TraceCapture c = traceCaptureMap.get(captureId);
                    // Views whose id matches no captured entry are ignored.
                    if (c != null) {
                        c.setHasCalcView(true);
                    }
                }
            } catch (Exception e) {

            } finally {
                QueryUtil.close(resultSet);
                QueryUtil.close(statement);
            }

            // The viewer receives the map's values collection directly.
            cTableViewer.setInput(traceCaptureMap.values());
        }

    }

    /**
     * Returns the last picked file, or null if none was picked; the value is kept whichever button
     * closed the dialog.
     */
    public TraceFile getSelectedTraceFile() {
        return traceFile;
    }

    @Override
    protected Point getInitialSize() {
        // Initial width and height in pixels; the shell style allows resizing afterwards.
        return new Point(650, 400);
    }

    @Override
    protected void configureShell(final Shell newShell) {
        super.configureShell(newShell);
        newShell.setText("Trace File List");
    }

    /**
     * Only a TraceFile at the head of a structured selection replaces traceFile; anything else
     * leaves the previous value.
     */
    private void setSelectedTraceFile(final ISelection selection) {

        if (selection instanceof IStructuredSelection) {

            Object element = ((IStructuredSelection) selection).getFirstElement();

            if (element instanceof TraceFile) {
                traceFile = (TraceFile) element;
            }
        }
    }

    /**
     * Starts a server-side load of one capture, waits for it under a busy cursor, then hands the
     * outcome to updateLoadResult. The widget is used only for its Display. Null captures and
     * negative ids are ignored.
     */
    private void loadTraceData(final Widget widget, final TraceCapture cItem) {

        if (cItem == null || cItem.getCaptureId() < 0) {
            return;
        }

        Statement statement = null;
        ResultSet resultSet = null;

        boolean isTriggered = false;
        try {
            statement = connection.createStatement();
            resultSet = statement.executeQuery(
                "call workload_capture('load', '{\"" + "capture_id" + "\": ["
                        + cItem.getCaptureId() + "]}')");
            // Reached only if the call raised no exception; its result set is not read.
            isTriggered = true;
        } catch (Exception e) {
            ExceptionManager.getInstance().handleException(e, logger);
        } finally {
            QueryUtil.close(resultSet);
            QueryUtil.close(statement);
        }

        if (isTriggered) {

            // showWhile runs the runnable at once on the calling UI thread with a busy cursor, so
            // the dialog does not respond until polling and updateLoadResult finish.
            BusyIndicator.showWhile(widget.getDisplay(), new Runnable() {

                public void run() {

                    boolean isLoaded = false;
                    int errCode = 0;
                    String errMsg = "";

                    Statement statement = null;
                    ResultSet resultSet = null;

                    // Poll the load status until loaded or an error is reported
                    while (!isLoaded && errCode == 0) {

                        try {
                            statement = connection.createStatement();
                            resultSet = statement.executeQuery(
                                "select ID, IS_LOADED, ERROR_CODE, ERROR_MESSAGE from \"WORKLOAD_CAPTURE\".\"LOAD_STATUS\" where ID="
                                        + cItem.getCaptureId());
                            if (resultSet.next()) {

                                errCode = resultSet.getInt("ERROR_CODE");

                                if (errCode != 0) {
                                    errMsg = resultSet.getString("ERROR_MESSAGE");
                                } else {
                                    String loadedString = resultSet.getString("IS_LOADED");
                                    // A null IS_LOADED throws here; the catch below then sets
                                    // errCode to -1 and ends the loop.
                                    isLoaded = loadedString.toLowerCase().equals("true");
                                    // Written onto the capture so updateLoadResult can branch on
                                    // isLoaded.
                                    cItem.setLoaded(isLoaded);
                                }

                            }
                        } catch (Exception e) {
                            errCode = -1;
                            errMsg = e.getMessage();
                        } finally {
                            QueryUtil.close(resultSet);
                            QueryUtil.close(statement);
                        }

                    }

                    // Called inside the runnable, so calculation view generation also runs under
                    // the busy cursor.
                    updateLoadResult(cItem, errCode, errMsg);

                }
            });

        }

    }

    /**
     * If the capture is loaded, makes sure its calculation view exists, generating it when the
     * lookup finds none, then refreshes the table or reports the generation error. If the capture
     * is not loaded, shows the load error code and message, for example code -1 with an exception
     * message from polling.
     */
    private void updateLoadResult(final TraceCapture cItem, final int errCode, final String errMsg) {

        if (cItem == null) {
            return;
        }

        if (cItem.isLoaded()) {

            Statement statement = null;
            ResultSet resultSet = null;

            boolean isCalcViewGenerated = false;

            try {
                statement = connection.createStatement();

                StringBuffer sb = new StringBuffer();
                // The LIKE pattern ends with the capture id, an underscore and the main view
                // postfix; in LIKE the underscore matches any single character.
                sb.append("SELECT SCHEMA_NAME, VIEW_NAME FROM VIEWS WHERE VIEW_TYPE = 'CALC' AND VIEW_NAME LIKE '%");
                sb.append(cItem.getCaptureId() + "_" + ViewUtil.getMainViewPostfix());
                sb.append("'");

                resultSet = statement.executeQuery(sb.toString());
                // Any matching row counts as an existing view; a failed query counts as none.
                isCalcViewGenerated = resultSet.next();

            } catch (Exception e) {
            } finally {
                QueryUtil.close(resultSet);
                QueryUtil.close(statement);
            }

            String calcViewErrMsg = null;
            if (!isCalcViewGenerated) {

                // The parser reads schema WORKLOAD_CAPTURE with table prefix PERF_<id>_, for
                // example PERF_42_ for capture 42.
                PerfAnalysisParser parser = new PerfAnalysisParser(String.valueOf(cItem.getCaptureId()));
                parser.setSchemaName("WORKLOAD_CAPTURE");
                parser.setTablePrefix("PERF_" + cItem.getCaptureId() + "_");
                parser.setConnection(connection);

                try {
                    parser.parseFromServer();
                    // Only a parse without exception marks the view as present and asks the caller
                    // to update its list.
                    cItem.setHasCalcView(true);
                    shouldUpdateList = true;
                } catch (Exception e) {
                    calcViewErrMsg = e.getMessage();
                }

            }

            // When the capture has a view, the cached Button is dropped so the refresh below
            // builds a Loaded label for the row.
            if (cItem.hasCalcView()) {
                Control stored = controls.remove(cItem);
                if (stored != null && !stored.isDisposed()) {
                    stored.dispose();
                }

                // Re-runs the label providers, which calls update for each Is Loaded cell.
                cTableViewer.refresh();

            } else if (calcViewErrMsg != null) {
                // Shown only when view generation threw; the message includes the exception text.
                MessageDialog.openError(getShell(),
                    "Error Occured",
                    new StringBuilder("Error occured while creating calculation view for trace #")
                            .append(cItem.getCaptureId()).append("\r\n").append("Error Message: ").append(
                                calcViewErrMsg).toString());
            }

        } else {
            // The loop ended with an error code, so the status text from LOAD_STATUS or from the
            // exception is shown.
            MessageDialog.openError(getShell(),
                "Error Occured",
                new StringBuilder("Error occured while loading trace #").append(cItem.getCaptureId())
                        .append("\r\n").append("Error Code: ").append(errCode).append("\r\n").append(
                            "Error Message: ").append(errMsg).toString());
        }

    }

    /**
     * Disposes each cached Label and Button that is still alive and empties the map before the
     * normal close.
     */
    @Override
    public boolean close() {

        if (controls.size() > 0) {

            for (Control control : controls.values()) {
                if (control != null && !control.isDisposed()) {
                    control.dispose();
                }
            }

            controls.clear();
        }

        return super.close();
    }

    /**
     * True once a calculation view was generated during this dialog; the flag is never reset.
     */
    public boolean isShouldUpdateList() {
        return shouldUpdateList;
    }

}
