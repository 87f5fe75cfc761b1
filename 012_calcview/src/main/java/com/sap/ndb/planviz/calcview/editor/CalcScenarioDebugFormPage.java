/*
 * Builds an editor form page that lists calculation-scenario debug records from the
 * M_CE_DEBUG_JSONS view, grouped by statement id, and lets the user filter them and open a record
 * as a graph page or as JSON text. createFormContent builds the widgets and calls
 * refreshScenarios, which queues a CalcScenarioFetchJobUnit behind a MetaJobUnit on the shared
 * JobManager. That job fills scnList, hostList and portList, then hands control to updateUI on the
 * display thread. Choosing a record calls handleCalcScenarioSelection, which stores it in the
 * scenario field and queues a JSONFetchJobUnit; that job reads scenario, selectedName and
 * selectedJson from the page when it runs, not when it is built.
 */
package com.sap.ndb.planviz.calcview.editor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sap.ndb.planviz.calcview.action.RefreshTableAction;
import com.sap.ndb.planviz.calcview.dialog.TextViewDialog;
import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.calcview.model.DebugInfo;
import com.sap.ndb.planviz.calcview.model.DebugScenario;
import com.sap.ndb.planviz.common.job.AbstractJobUnit;
import com.sap.ndb.planviz.common.job.JobManager;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.swt.component.table.AbstractInvertableTableSorter;
import com.sap.ndb.planviz.swt.component.table.TableUtil;
import com.sap.ndb.studio.common.planviz.PlanVizConstant;
import com.sap.ui.controls.swt.composites.misc.CollapsibleComposite;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.util.Util;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalcScenarioDebugFormPage extends FormPage {

    /**
     * Model type values as they appear in the TYPE column. They also fill the type filter combo.
     * ORIGINAL_MODEL_TYPE makes the graph page open with null type and statement id, and
     * OPTIMIZED_MODEL_TYPE triggers the extra M_CE_DEBUG_INFOS query in JSONFetchJobUnit.
     */
    public static final String ORIGINAL_MODEL_TYPE = "ORIGINAL";
    public static final String INSTANTIATED_MODEL_TYPE = "INSTANTIATED";
    public static final String OPTIMIZED_MODEL_TYPE = "OPTIMIZED";
    private static final Logger logger = LoggerFactory.getLogger(CalcScenarioDebugFormPage.class.getName());

    /**
     * The hosting editor, used to find, add and activate scenario graph pages and to reach the
     * header toolbar.
     */
    private CalcScenarioEditor editor;
    /**
     * Kept from the constructor. The job-scheduling code takes its connection from here, while the
     * validity check reads getEditorInput().
     */
    private CalcScenarioEditorInput editorInput;

    private Composite body;
    private Menu headerMenu;
    /**
     * Popup menu with the graph and source items. The MenuDetect listener attaches it to the
     * scenario table only when the click lands on a row.
     */
    private Menu contextMenu;

    /**
     * Upper-left table with one ScenarioList per distinct statement id. Selecting rows here
     * decides what the scenario table shows.
     */
    private TableViewer stmtViewer;
    /**
     * Scenario table whose input is always a list of DebugScenario; its label providers and
     * sorters cast elements to that type.
     */
    private TableViewer viewer;
    private Text scenarioNameText;
    private Combo fHostCombo;
    private Combo fPortCombo;
    private Combo fTypeCombo;

    /**
     * Rebuilt by CalcScenarioFetchJobUnit on every refresh, one entry per statement id in
     * first-seen order. getScenarioList searches it linearly.
     */
    private List<ScenarioList> scnList;
    /**
     * The record picked last in the scenario table. JSONFetchJobUnit binds its fields into its
     * queries and reads its type to choose between graph and text.
     */
    private DebugScenario scenario;
    private String selectedName;
    /**
     * MODEL_JSON text written by JSONFetchJobUnit.run. In source mode it is replaced in place by
     * its pretty-printed form before the dialog opens.
     */
    private String selectedJson;


    /**
     * Created in createScenarioList but installed on the scenario table only when Apply is
     * pressed, and removed again by clearFilterSection.
     */
    private ViewerFilter filter;
    /**
     * Distinct HOST and PORT values in first-seen order, collected by the fetch job and copied
     * into the host and port combos by updateUI.
     */
    private List<String> hostList;
    private List<String> portList;

    private Button applyBtn;
    private Button resetBtn;

    /**
     * Widths and titles pair up by index, and the same index is passed to StmtTableCellSorter to
     * pick the compared field: 0 is the execution time, 1 the statement id.
     */
    static final int[] STMT_COLUMN_WIDTH = {170, 110};
    static final String[] STMT_TITLES =
            {Messages.CalcScenarioDebugFormPage_STATEMENT_TABLE_EXECUTE_TIME_XCOL,
             Messages.CalcScenarioDebugFormPage_STATEMENT_TABLE_STMT_ID_XCOL};

    /**
     * Index 0 to 3 is name, host, port and type. Each index is also the TableCellSorter case that
     * compares that column.
     */
    static final int[] COLUMN_WIDTH = {450, 150, 150, 150};
    static final String[] TITLES =
            {Messages.CalcScenarioDebugFormPage_SCENARIO_TABLE_SCENARIO_NAME_XCOL,
             Messages.CalcScenarioDebugFormPage_SCENARIO_TABLE_HOST_XCOL,
             Messages.CalcScenarioDebugFormPage_SCENARIO_TABLE_PORT_XCOL,
             Messages.CalcScenarioDebugFormPage_SCENARIO_TABLE_TYPE_XCOL};

    /**
     * Built with this page and placed on the editor's header toolbar by createHeaderBarActions.
     */
    RefreshTableAction refreshAction;

    /**
     *
     * @param calcScnEditor CalcScenarioEditor instance
     * @param editorInput CalcScenarioEditorInput instance
     */
    public CalcScenarioDebugFormPage(final CalcScenarioEditor calcScnEditor, final CalcScenarioEditorInput editorInput){
        // Registers the page under the id "CEDEBUG". The three lists are created here so the fetch
        // job and updateUI never meet a null list.
        super(calcScnEditor, "CEDEBUG", Messages.CalcScenarioDebugFormPage_DEBUG_PAGE_TAB_XTBS);
        this.editor = calcScnEditor;
        this.editorInput = editorInput;
        scnList = new ArrayList<ScenarioList>();
        hostList = new ArrayList<String>();
        portList = new ArrayList<String>();

        refreshAction = new RefreshTableAction(this);
    }

    @Override
    protected void createFormContent(IManagedForm managedForm) {

        final FormToolkit toolkit = managedForm.getToolkit();
        toolkit.setBorderStyle(SWT.NULL);
        final ScrolledForm form = managedForm.getForm();
        form.setAlwaysShowScrollBars(false);
        form.reflow(true);

        body = form.getBody();
        createBody(body);
        super.createFormContent(managedForm);

        createContextMenu();

        refreshScenarios();
    }

    /**
     * Both items return early when the scenario table has an empty selection, then delegate to
     * handleCalcScenarioSelection. The graph item passes true and the source item passes false,
     * and that method may still downgrade true to false for some types.
     */
    private void createContextMenu() {
        contextMenu = new Menu(viewer.getTable().getShell(), SWT.POP_UP);

        final MenuItem openGraphItem = new MenuItem(contextMenu, SWT.PUSH);
        openGraphItem.setText(Messages.CalcScenarioDebugFormPage_OPEN_GRAPH_ACTION_XMIT);

        openGraphItem.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                if (viewer != null) {
                    final IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
                    if (selection.size() < 1) {
                        return;
                    }
                }
                handleCalcScenarioSelection(true);
            }
        });

        final MenuItem openItem = new MenuItem(contextMenu, SWT.PUSH);
        openItem.setText(Messages.CalcScenarioDebugFormPage_SHOW_SOURCE_ACTION_XMIT);
        openItem.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                if (viewer != null) {
                    final IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
                    if (selection.size() < 1) {
                        return;
                    }
                }
                handleCalcScenarioSelection(false);
            }
        });
    }

    /**
     * Lays out a CollapsibleComposite whose first child holds the scenario table. Its second child
     * is a vertical sash with the statement tab above the filter tab. The filter controls sit
     * inside a ScrolledComposite so they can scroll when the sash pane is short.
     */
    private void createBody(Composite body) {
        GridLayout layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        body.setLayout(layout);

        CollapsibleComposite composite = new CollapsibleComposite(body, SWT.LEFT);
        composite.setCollapsibleWidth(300);
        GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
        composite.setLayoutData(layoutData);


        Composite viewerComposite = new Composite(composite, SWT.NONE);
        createScenarioList(viewerComposite);

        SashForm leftSash = new SashForm(composite, SWT.VERTICAL);
        Composite statementHolder = new Composite(leftSash, SWT.NONE);
        Composite statementComposite = createStatementComposite(statementHolder);
        createStatement(statementComposite);

        Composite filterHolder = new Composite(leftSash, SWT.NONE);

        Composite filterComposite = createFilterComposite(filterHolder);
        filterComposite.setLayout(new FillLayout());
        ScrolledComposite  scrolledComposite = new ScrolledComposite (filterComposite, SWT.V_SCROLL);

        final Composite filterBody = new Composite(scrolledComposite, SWT.NONE);
        // Scrolls the filter pane by hand. Each wheel notch moves the origin 10 pixels against the
        // sign of e.count. For example, a count of 3 lowers origin.y by 30, which shows content
        // higher up.
        filterBody.addListener (SWT.MouseWheel, new Listener () {
            public void handleEvent(Event e) {
                Point origin = scrolledComposite.getOrigin();
                origin.y += e.count * -1 * 10;
                scrolledComposite.setOrigin(origin);
            }
        });

        createFilter(filterBody);

        scrolledComposite.setContent(filterBody);
        scrolledComposite.setExpandVertical (true);
        scrolledComposite.setExpandHorizontal (true);

        // On every resize the minimum size is recomputed for the current client width. The filter
        // body then takes its preferred height at that width, and the vertical scrollbar appears
        // only when that height exceeds the visible area.
        scrolledComposite.addControlListener(new ControlAdapter() {
            @Override
            public void controlResized(ControlEvent e) {
                Rectangle r = scrolledComposite.getClientArea();
                scrolledComposite.setMinSize(filterBody.computeSize(r.width, SWT.DEFAULT));
            }
        } );

        // Gives the statement tab and the filter tab equal shares of the sash height.
        leftSash.setWeights(new int[]{50, 50});

    }

    /**
     * Creates the multi-select statement table. Its listener merges the children of every selected
     * ScenarioList into one input list for the scenario table. For example, selecting two
     * statements with 3 and 2 records shows 5 rows.
     */
    private void createStatement(Composite parent){

        parent.setLayout(new GridLayout(1, false));

        stmtViewer = new TableViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
        stmtViewer.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                IStructuredSelection selection = (IStructuredSelection)event.getSelection();
                // The scenario table is cleared first, so an empty statement selection leaves it
                // empty rather than showing the previous group.
                viewer.setInput(null);
                if (selection.size() > 0){
                    Iterator<?> iter = selection.iterator();
                    List<DebugScenario> input = new ArrayList<DebugScenario>();
                    while (iter.hasNext()){
                        ScenarioList list = (ScenarioList)iter.next();
                        input.addAll(list.getChildren());
                    }
                    viewer.setInput(input);
                }
                viewer.refresh();
            }
        });

        GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
        stmtViewer.getControl().setLayoutData(layoutData);
        stmtViewer.setContentProvider(new ArrayContentProvider());
        stmtViewer.getTable().setLinesVisible(true);
        stmtViewer.getTable().setHeaderVisible(true);
        stmtViewer.getTable().pack();

        // The execution-time column shows the timestamp kept on the group, which is taken from its
        // first record. This column is the one chosen for sorting when the table is built.
        TableUtil.createTableViewerColumn(
                stmtViewer,
                null,
                STMT_TITLES[0],
                STMT_COLUMN_WIDTH[0],
                new StmtTableCellSorter(0),
                new ColumnLabelProvider() {
                    @Override
                    public String getText(Object element) {
                        if(element instanceof ScenarioList) {
                            return ((ScenarioList)element).getTimestamp().toString();
                        }
                        return "";
                    }
                },
                SWT.UP,
                false,
                true).chooseColumnForSorting();

        // The statement id column, sorted with index 1 of StmtTableCellSorter.
        TableUtil.createTableViewerColumn(
                stmtViewer,
                null,
                STMT_TITLES[1],
                STMT_COLUMN_WIDTH[1],
                new StmtTableCellSorter(1),
                new ColumnLabelProvider() {
                    @Override
                    public String getText(Object element) {
                        if(element instanceof ScenarioList) {
                            return ((ScenarioList)element).getStatementId();
                        }
                        return "";
                    }
                },
                SWT.DOWN,
                false,
                true);

    }


    /**
     * Builds the filter form: a free-text name field, host and port combos that accept typed
     * values as well as listed ones, and a read-only type combo. Apply installs
     * CalcScenarioViewerFilter, which reads these widgets each time it runs. Reset clears them.
     */
    private void createFilter(Composite parent){

        parent.setLayout(new GridLayout(1, false));
        Group group = createFilterGroup(parent, Messages.CalcScenarioDebugFormPage_SCENARIO_NAME_GROUP_XGRP);
        group.setLayout(new GridLayout());
        scenarioNameText = new Text(group, SWT.BORDER);
        scenarioNameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        group = createFilterGroup(parent, Messages.CalcScenarioDebugFormPage_SERVER_INFO_CRITERIA_GROUP_XGRP);
        group.setLayout(new GridLayout(2, false));
        Label label = new Label(group, SWT.NONE);
        label.setText(Messages.CalcScenarioDebugFormPage_HOST_CRITERIA_GROUP_XGRP);

        fHostCombo = new Combo(group, SWT.DROP_DOWN);
        fHostCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        label = new Label(group, SWT.NONE);
        label.setText(Messages.CalcScenarioDebugFormPage_PORT_CRITERIA_GROUP_XGRP);

        fPortCombo = new Combo(group, SWT.DROP_DOWN);
        fPortCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        group = createFilterGroup(parent, Messages.CalcScenarioDebugFormPage_TYPE_CRITERIA_GROUP_XGRP);
        group.setLayout(new GridLayout());
        fTypeCombo = new Combo(group, SWT.DROP_DOWN | SWT.READ_ONLY);
        fTypeCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        // The leading empty entry means no type restriction, and clearFilterSection selects it by
        // index 0. "EXTRACE" records always open as source, because handleCalcScenarioSelection
        // never shows them as a graph.
        fTypeCombo.setItems(new String[]{"", ORIGINAL_MODEL_TYPE, INSTANTIATED_MODEL_TYPE, OPTIMIZED_MODEL_TYPE, "EXTRACE" });

        Composite btnComposite = new Composite(parent, SWT.NONE);
        btnComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
        GridLayout btnLayout = new GridLayout(2, false);
        btnLayout.marginWidth = 0;
        btnLayout.marginHeight = 0;
        btnComposite.setLayout(btnLayout);

        applyBtn = new Button(btnComposite, SWT.PUSH);
        applyBtn.setLayoutData(new GridData(SWT.END, SWT.CENTER, true, false));
        applyBtn.setText(Messages.CalcScenarioDebugFormPage_APPLY_FILTER_BTN_XBUT);
        applyBtn.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // setFilters replaces whatever filters the table had with this single one and
                // re-filters the rows. Pressing Apply again after editing the fields applies the
                // new values.
                viewer.setFilters(new ViewerFilter[]{filter});
            }
        });

        resetBtn = new Button(btnComposite, SWT.PUSH);
        resetBtn.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
        resetBtn.setText(Messages.CalcScenarioDebugFormPage_RESET_FILTER_BTN_XBUT);
        resetBtn.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                clearFilterSection();
            }
        });
    }

    /**
     * To reset Filter
     */
    public void clearFilterSection() {

        if (viewer.getFilters().length > 0){
            viewer.removeFilter(filter);
        }

        scenarioNameText.setText("");
        fHostCombo.setText("");
        fPortCombo.setText("");
        fTypeCombo.select(0);
    }

    /**
     * Creates a titled group that fills the row horizontally. Callers set its inner layout
     * themselves.
     */
    private Group createFilterGroup(Composite parent, String title){
        Group group = new Group(parent, SWT.NONE);
        group.setText(title);
        GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
        group.setLayoutData(layoutData);
        return group;
    }

    /**
     * Wraps the statement table in a single-tab CTabFolder that fills the parent and has a light
     * selection background. It returns the composite placed inside the tab, which createStatement
     * lays out.
     */
    private Composite createStatementComposite(Composite parent){
        GridLayout layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        parent.setLayout(layout);

        CTabFolder folder = new CTabFolder(parent, SWT.BORDER);
        CTabItem item = new CTabItem(folder, SWT.BORDER);

        GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
        folder.setLayoutData(layoutData);

        item.setText(Messages.CalcScenarioDebugFormPage_STMT_TAB_XTBS);

        folder.setSimple(false);
        folder.setSelection(item);

        Display display = getSite().getShell().getDisplay();

        folder.setSelectionBackground(new Color[] { new Color(display, new RGB(242, 244, 247)) }, new int[] {}, true);

        Composite filterComposite = new Composite(folder, SWT.NONE);
        item.setControl(filterComposite);

        return filterComposite;
    }

    /**
     * Same structure as createStatementComposite, but with the filter tab title. The returned
     * composite hosts the ScrolledComposite built in createBody.
     */
    private Composite createFilterComposite(Composite parent){
        GridLayout layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        parent.setLayout(layout);

        CTabFolder folder = new CTabFolder(parent, SWT.BORDER);
        CTabItem item = new CTabItem(folder, SWT.BORDER);

        GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
        folder.setLayoutData(layoutData);

        item.setText(Messages.CalcScenarioDebugFormPage_FILTER_TAB_XTBS);

        folder.setSimple(false);
        folder.setSelection(item);

        Display display = getSite().getShell().getDisplay();

        folder.setSelectionBackground(new Color[] { new Color(display, new RGB(242, 244, 247)) }, new int[] {}, true);

        Composite filterComposite = new Composite(folder, SWT.NONE);
        item.setControl(filterComposite);

        return filterComposite;

    }

    /**
     * Creates the single-selection scenario table, so getFirstElement in
     * handleCalcScenarioSelection always sees the only selected row. A double-click opens the
     * graph view, and the filter object is created here without being installed.
     */
    private void createScenarioList(Composite parent){
        GridLayout layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginWidth = 0;

        parent.setLayout(layout);

        viewer = new TableViewer(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);

        final Table table = viewer.getTable();

        // show the context menu only when the click hits a table row
        table.addListener(SWT.MenuDetect, new Listener() {
            @Override
            public void handleEvent(final Event event) {
                final Table table = viewer.getTable();
                final Point relativePos = table.toControl(event.x, event.y);
                // Event coordinates are in display space and are converted to table space first. A
                // right-click on the header row changes nothing and keeps whichever menu was set
                // last. Below the header, the menu is attached only when a TableItem lies under
                // the pointer.
                if (table.getHeaderHeight()<=relativePos.y){
                    final TableItem tableItem = table.getItem(relativePos);
                    if (tableItem != null){
                        table.setMenu(contextMenu);
                    }else{
                        table.setMenu(null);
                    }
                }
            }
        });

        viewer.addDoubleClickListener(new IDoubleClickListener() {
            @Override
            public void doubleClick(DoubleClickEvent event) {
                handleCalcScenarioSelection(true);
            }
        });

        GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
        viewer.getControl().setLayoutData(layoutData);
        viewer.setContentProvider(new ArrayContentProvider());
        viewer.getTable().setLinesVisible(true);
        viewer.getTable().setHeaderVisible(true);
        viewer.getTable().pack();

        filter = new CalcScenarioViewerFilter();

        // Turns on tooltip support for the scenario table's column label providers;
        // ToolTip.NO_RECREATE is the JFace style passed here.
        ColumnViewerToolTipSupport.enableFor(viewer, ToolTip.NO_RECREATE);

        createTableHeaderAndColumn();

    }

    /**
     * Adds the name, host, port and type columns. Each label provider casts straight to
     * DebugScenario, and each TableCellSorter index matches its column's position. The name column
     * is the one chosen for sorting.
     */
    private void createTableHeaderAndColumn(){

        TableUtil.createTableViewerColumn(
                viewer,
                null,
                TITLES[0],
                COLUMN_WIDTH[0],
                new TableCellSorter(0),
                new ColumnLabelProvider() {
                    @Override
                    public String getText(Object element) {
                        return ((DebugScenario)element).getScenarioName();
                    }
                },
                SWT.UP,
                false,
                true).chooseColumnForSorting();

        TableUtil.createTableViewerColumn(
                viewer,
                null,
                TITLES[1],
                COLUMN_WIDTH[1],
                new TableCellSorter(1),
                new ColumnLabelProvider() {
                    @Override
                    public String getText(Object element) {
                        return ((DebugScenario)element).getHost();
                    }
                },
                SWT.DOWN,
                false,
                true);

        TableUtil.createTableViewerColumn(
                viewer,
                null,
                TITLES[2],
                COLUMN_WIDTH[2],
                new TableCellSorter(2),
                new ColumnLabelProvider() {
                    @Override
                    public String getText(Object element) {
                        return ((DebugScenario)element).getPort();
                    }
                },
                SWT.DOWN,
                false,
                true);

        TableUtil.createTableViewerColumn(
                viewer,
                null,
                TITLES[3],
                COLUMN_WIDTH[3],
                new TableCellSorter(3),
                new ColumnLabelProvider() {
                    @Override
                    public String getText(Object element) {
                        return ((DebugScenario)element).getType();
                    }
                },
                SWT.DOWN,
                false,
                true);

    }


    /**
     * Refresh calculation scenarios.
     */
    public void refreshScenarios() {

        stmtViewer.setInput(null);
        stmtViewer.refresh();

        viewer.setInput(null);
        viewer.refresh();

        final IEditorInput input = getEditorInput();
        if (input instanceof CalcScenarioEditorInput) {
            final CalcScenarioEditorInput cInput = (CalcScenarioEditorInput)CalcScenarioEditorInput.class.cast(input);
            final ConnectionContainer container = cInput.getConnectionContainer();
            if (container.isValid()) {
                // Schedule calculation scenario fetch job
                final JobManager jobManager = JobManager.Singleton.INSTANCE.getSingleton();
                // Passes the test-mode flag to the job manager, which matches the syncExec or
                // asyncExec choice the job makes when it hands results to the UI.
                jobManager.setSyncExec(PlanVizConstant.TEST_MODE_ENABLED);
                // if there are not running jobs on the connection issue your fetch job
                if(!jobManager.isRunnable(editorInput.getConnectionContainer().getConnection())) {
                    // Returning here schedules nothing, so both tables stay empty until refresh is
                    // triggered again.
                    return;
                }
                final MetaJobUnit meta = new MetaJobUnit(editorInput.getConnectionContainer().getConnection());
                final CalcScenarioFetchJobUnit jobUnit = new CalcScenarioFetchJobUnit(editorInput.getConnectionContainer());
                meta.setNext(jobUnit);

                jobManager.run("Retrieving Calculation Scenarios...", meta);
            }
        }
    }

    /**
     * Linear search for the group with this statement id. A null or empty id returns null, so the
     * fetch job creates a separate group for every record whose id is null or empty instead of
     * merging them.
     */
    public ScenarioList getScenarioList(String statementId){
        if (statementId == null || "".equals(statementId))
            return null;
        ScenarioList res = null;
        for (ScenarioList l: scnList){
            if (l.getStatementId().equals(statementId)){
                res = l;
                break;
            }
        }
        return res;
    }

    /**
     * Puts the refresh action on the editor's header toolbar. update(true) forces the toolbar to
     * rebuild, and reflow lets the header form resize for the new button.
     */
    public void createHeaderBarActions(){
        final IToolBarManager manager = editor.getHeaderForm().getForm().getToolBarManager();
        manager.add(refreshAction);
        manager.update(true);
        editor.getHeaderForm().getForm().reflow(true);
    }

    /**
     * Compares statement groups by timestamp for index 0 and by statement id for index 1. Any
     * other index, or any element that is not a ScenarioList, compares as equal (0).
     */
    class StmtTableCellSorter extends AbstractInvertableTableSorter{

        private int index;
        public StmtTableCellSorter(int index){
            this.index = index;
        }

        @Override
        public int compare(Viewer viewer, Object e1, Object e2) {
            if (e1 instanceof ScenarioList && e2 instanceof ScenarioList){
                ScenarioList c1 = (ScenarioList)e1;
                ScenarioList c2 = (ScenarioList)e2;
                switch (index){
                    case 0: return Util.compare(c1.getTimestamp(), c2.getTimestamp());
                    case 1: return Util.compare(c1.getStatementId(), c2.getStatementId());
                }
            }
            return 0;
        }
    }

    /**
     * Compares records on the column picked by index, always as strings. Ports therefore sort
     * lexically, not numerically: "30003" comes before "3015" because '0' is less than '1' at the
     * third character. An index outside 0 to 3 makes all rows compare equal.
     */
    class TableCellSorter extends AbstractInvertableTableSorter{

        private int index;
        public TableCellSorter(int index){
            this.index = index;
        }
        @Override
        public int compare(Viewer viewer, Object e1, Object e2) {
            DebugScenario c1 = (DebugScenario)e1;
            DebugScenario c2 = (DebugScenario)e2;
            switch (index){
             case 0: return  Util.compare(c1.getScenarioName(), c2.getScenarioName());
             case 1: return  Util.compare(c1.getHost(), c2.getHost());
             case 2: return  Util.compare(c1.getPort(), c2.getPort());
             case 3: return  Util.compare(c1.getType(), c2.getType());
            }
            return 0;
        }
    }

    /**
     * Background job that reads every row of M_CE_DEBUG_JSONS, builds one DebugScenario per row
     * and groups the records by statement id into the page's scnList. It then schedules the page's
     * updateUI on the display thread. An SQLException is rethrown as a PlanVizException with
     * FAILED_RUNNIG_JOB.
     */
    class CalcScenarioFetchJobUnit extends AbstractJobUnit{

        private ConnectionContainer container;
        public static final String HOST_COLUMN = "HOST";
        public static final String PORT_COLUMN = "PORT";
        public static final String SCENARIO_NAME_COLUMN = "SCENARIO_NAME";
        public static final String STATEMENT_ID_COLUMN = "STATEMENT_ID";
        public static final String TYPE_COLUMN = "TYPE";
        public static final String EXECUTION_TIMESTAMP_COLUMN = "EXECUTION_TIMESTAMP";

        public CalcScenarioFetchJobUnit(ConnectionContainer container) {
            super(Messages.CalcScenarioDebugFormPage_FETCH_DEBUG_INFO_JOB_XMSG);
            this.container = container;
        }

        @Override
        public void run() throws PlanVizException {
            // The shared lists are emptied before the query. If the query fails, they stay empty
            // while the widgets keep showing the last results, because updateUI is not scheduled
            // on that path.
            scnList.clear();
            hostList.clear();
            portList.clear();
            try {
                List<DebugScenario> sList = new ArrayList<DebugScenario>();
                String sql = "SELECT HOST, PORT, SCENARIO_NAME, STATEMENT_ID, TYPE, EXECUTION_TIMESTAMP from "+ "M_CE_DEBUG_JSONS";
                PreparedStatement preparedStatement = container.prepareStatement(sql);
                ResultSet rs = preparedStatement.executeQuery();
                if (rs != null) {
                    while (rs.next()) {
                        final String host = rs.getString(HOST_COLUMN);
                        final String port = rs.getString(PORT_COLUMN);
                        final String scenarioName = rs.getString(SCENARIO_NAME_COLUMN);
                        final String statementId = rs.getString(STATEMENT_ID_COLUMN);
                        final Timestamp timestamp = rs.getTimestamp(EXECUTION_TIMESTAMP_COLUMN);
                        final String type = rs.getString(TYPE_COLUMN);

                        // contains is a linear scan, so hostList and portList hold each value
                        // once, in the order first read. A null host or port is added once like
                        // any other value.
                        if (!hostList.contains(host)){
                            hostList.add(host);
                        }
                        if (!portList.contains(port)){
                            portList.add(port);
                        }

                        DebugScenario scn = new DebugScenario();
                        scn.setHost(host);
                        scn.setPort(port);
                        scn.setScenarioName(scenarioName);
                        scn.setStatementId(statementId);
                        scn.setExecuteTime(timestamp);
                        scn.setType(type);
                        sList.add(scn);
                    }
                    rs.close();
                }
                preparedStatement.close();

                // Grouping runs after the result set is closed. For example, ids A, B, A give two
                // groups: A holds two records and keeps the first A's timestamp, and B holds one.
                for (DebugScenario s: sList){
                    String id = s.getStatementId();
                    Timestamp timestamp = s.getExecuteTime();
                    ScenarioList list = getScenarioList(id);
                    if (list == null){
                        list = new ScenarioList();
                        list.setStatementId(id);
                        list.setTimestamp(timestamp);
                        scnList.add(list);
                    }
                    list.addScenario(s);
                }


                // In test mode syncExec blocks the job until the UI is updated, so a test sees the
                // tables filled as soon as the job returns. Otherwise asyncExec queues the update
                // and the job ends at once.
                if(PlanVizConstant.TEST_MODE_ENABLED){
                    Display.getDefault().syncExec(new Runnable() {
                        @Override
                        public void run() {
                            // Qualified with the outer instance to reach the page's updateUI; the
                            // unqualified call in JSONFetchJobUnit resolves to that class's own
                            // private updateUI.
                            CalcScenarioDebugFormPage.this.updateUI();
                        }
                    });
                }else {
                    Display.getDefault().asyncExec(new Runnable() {
                        @Override
                        public void run() {
                            CalcScenarioDebugFormPage.this.updateUI();
                        }
                    });
                }
            }catch (SQLException e){
                throw new PlanVizException(PlanVizErrorCode.FAILED_RUNNIG_JOB, e);
            }
        }
    }

    /**
     * Handles Scenario selection
     * @param openEditor true to open the scenario graph, false to show the JSON source
     */
    public void handleCalcScenarioSelection(boolean openEditor){
        // An empty selection yields null, and a non-DebugScenario element is ignored, so nothing
        // happens in those cases. Otherwise the record is stored for the JSON job. A null or
        // "EXTRACE" type forces the source view even when a graph was asked for. The job is queued
        // only when the connection is valid and free, as in refreshScenarios.
        Object selected = ((IStructuredSelection)viewer.getSelection()).getFirstElement();
        if (selected instanceof DebugScenario){
            scenario = (DebugScenario)selected;
            selectedName = scenario.getScenarioName();
            if (selectedName == null || "".equals(selectedName))
                return;
            if (scenario.getType() == null || "EXTRACE".equals(scenario.getType())){
                openEditor = false;
            }
            final IEditorInput input = getEditorInput();
            if (input instanceof CalcScenarioEditorInput) {
                final CalcScenarioEditorInput cInput = (CalcScenarioEditorInput)CalcScenarioEditorInput.class.cast(input);
                final ConnectionContainer container = cInput.getConnectionContainer();
                if (container.isValid()) {
                    // Schedule JSON fetch job
                    final JobManager jobManager = JobManager.Singleton.INSTANCE.getSingleton();
                    jobManager.setSyncExec(PlanVizConstant.TEST_MODE_ENABLED);
                    // if there are not running jobs on the connection issue your fetch job
                    if(!jobManager.isRunnable(editorInput.getConnectionContainer().getConnection())) {
                        return;
                    }
                    final MetaJobUnit meta = new MetaJobUnit(editorInput.getConnectionContainer().getConnection());
                    final JSONFetchJobUnit jobUnit = new JSONFetchJobUnit(editorInput.getConnectionContainer(), openEditor);
                    meta.setNext(jobUnit);

                    jobManager.run("Retrieving Calculation Scenario JSON data...", meta);
                }
            }
        }
    }

    /**
     * Runs on the display thread after the fetch job. setItems replaces the combo entries with the
     * distinct hosts and ports. Setting the statement input and selecting the first displayed row
     * fires the statement listener, so the scenario table immediately shows that group's records.
     */
    public void updateUI(){
        fHostCombo.removeAll();
        if (hostList.size()>0){
            fHostCombo.setItems(hostList.toArray(new String[hostList.size()]));
        }
        fPortCombo.removeAll();
        if (portList.size()>0){
            fPortCombo.setItems(portList.toArray(new String[portList.size()]));
        }
        stmtViewer.setInput(scnList);
        if (scnList!= null && scnList.size()>0){
            // getItem(0) takes the first row in display order, which reflects the active sort, so
            // this need not be scnList's first element.
            stmtViewer.setSelection(new StructuredSelection(stmtViewer.getTable().getItem(0).getData()));
        }
    }

    /**
     * Background job that loads the MODEL_JSON of the chosen record and, for optimized models, its
     * per-node debug info. It then calls its own updateUI on the display thread, which opens or
     * activates a graph page or shows the pretty-printed JSON in a dialog.
     */
    class JSONFetchJobUnit extends AbstractJobUnit {

        private ConnectionContainer container;

        public static final String HOST_COLUMN = "HOST";
        public static final String PORT_COLUMN = "PORT";
        public static final String SCENARIO_NAME_COLUMN = "SCENARIO_NAME";
        public static final String STATEMENT_ID_COLUMN = "STATEMENT_ID";
        public static final String TYPE_COLUMN = "TYPE";
        public static final String EXECUTION_TIMESTAMP_COLUMN = "EXECUTION_TIMESTAMP";
        public static final String JSON_COLUMN = "MODEL_JSON";
        public static final String NODE_NAME = "NODE_NAME";
        public static final String TABLE_NAME = "TABLE_NAME";
        public static final String  COLUMN_NAMES  = "COLUMN_NAMES";
        public static final String TABLE_SIZE = "TABLE_SIZE";
        /**
         * Stays null unless the record type is OPTIMIZED, and is passed to addScenarioGraph as
         * given.
         */
        Map<String, DebugInfo> dbgInfoMap = null;
        private boolean openEditor;

        public JSONFetchJobUnit(ConnectionContainer container, boolean openEditor) {
            super(Messages.CalcScenarioDebugFormPage_FETCH_JSON_DATA_JOB_XMSG);
            this.container = container;
            this.openEditor = openEditor;
        }

        @Override
        public void run() throws PlanVizException {

            try {
                // All five identifying fields are bound as parameters, so the match is exact on
                // name, statement id, host, port and type.
                String sql = new StringBuilder("SELECT MODEL_JSON from ").append("M_CE_DEBUG_JSONS")
                        .append( " WHERE ")
                        .append(SCENARIO_NAME_COLUMN )
                        .append("=? and ")
                        .append(STATEMENT_ID_COLUMN)
                        .append("=? and ")
                        .append(HOST_COLUMN)
                        .append("=? and ")
                        .append(PORT_COLUMN)
                        .append("=? and ")
                        .append(TYPE_COLUMN)
                        .append("=?")
                        .toString();

                PreparedStatement preparedStatement = container.prepareStatement(sql);
                preparedStatement.setString(1, scenario.getScenarioName());
                preparedStatement.setString(2, scenario.getStatementId());
                preparedStatement.setString(3, scenario.getHost());
                preparedStatement.setString(4, scenario.getPort());
                preparedStatement.setString(5, scenario.getType());
                ResultSet rs = preparedStatement.executeQuery();
                if (rs != null) {
                    // extract json document from ResultSet
                    while (rs.next()) {
                        selectedJson = rs.getString(JSON_COLUMN);
                    }
                    rs.close();
                }
                preparedStatement.close();

                if(OPTIMIZED_MODEL_TYPE.equals(scenario.getType())) {
                    //get debug info text
                    dbgInfoMap =  new Hashtable<String, DebugInfo>();
                    // Debug infos are matched by scenario name, host, port and execution time, not
                    // by statement id. The timestamp is bound as a string, using
                    // Timestamp.toString's JDBC escape form yyyy-mm-dd hh:mm:ss.fffffffff.
                    sql = new StringBuilder("SELECT " + NODE_NAME + ", TABLE_NAME, COLUMN_NAMES, TABLE_SIZE from M_CE_DEBUG_INFOS WHERE SCENARIO_NAME=?")
                            .append(" and EXECUTION_TIMESTAMP")
                            .append("=? and ")
                            .append(HOST_COLUMN)
                            .append("=? and ")
                            .append(PORT_COLUMN)
                            .append("=?")
                            .toString();
                    preparedStatement = container.prepareStatement(sql);
                    preparedStatement.setString(1, scenario.getScenarioName());
                    preparedStatement.setString(2, String.valueOf(scenario.getExecuteTime()));
                    preparedStatement.setString(3, scenario.getHost());
                    preparedStatement.setString(4, scenario.getPort());
                    rs = preparedStatement.executeQuery();
                    if (rs != null) {
                        while(rs.next()) {
                            final String nodeName = rs.getString(NODE_NAME);
                            final String tableName = rs.getString(TABLE_NAME);
                            final String columnNames = rs.getString(COLUMN_NAMES);
                            // getInt returns 0 for an SQL NULL, so a missing TABLE_SIZE becomes a
                            // size of 0.
                            final int tableSize = rs.getInt(TABLE_SIZE);
                            DebugInfo dInfo = new DebugInfo(nodeName, tableName, columnNames, tableSize);
                            // Keyed by node name, so a later row for the same node replaces an
                            // earlier one.
                            dbgInfoMap.put(nodeName, dInfo);
                        }
                        rs.close();
                    }
                    preparedStatement.close();
                }

                if(PlanVizConstant.TEST_MODE_ENABLED){
                    Display.getDefault().syncExec(new Runnable() {
                        @Override
                        public void run() {
                            // Unqualified, so this calls JSONFetchJobUnit's private updateUI, not
                            // the page's updateUI that CalcScenarioFetchJobUnit uses.
                            updateUI();
                        }
                    });
                }else {
                    Display.getDefault().asyncExec(new Runnable() {
                        @Override
                        public void run() {
                            updateUI();
                        }
                    });
                }

            }catch (SQLException e){
                throw new PlanVizException(PlanVizErrorCode.FAILED_RUNNIG_JOB, e);
            }
        }

        /**
         * In graph mode, a page index of -1 means no graph page exists yet for this name, type and
         * statement id, so one is added; otherwise the existing page is activated through its
         * generated id. An ORIGINAL record is added with null type and statement id. A
         * PartInitException is only logged.
         */
        private void updateUI(){

            if (openEditor) {
                try {
                    int index = editor.getScenarioGraphPageIndex(selectedName, scenario.getType(), scenario.getStatementId());
                    if (index == -1) {
                        if (ORIGINAL_MODEL_TYPE.equals(scenario.getType())) {
                            editor.addScenarioGraph(selectedName, null, null, selectedJson, dbgInfoMap);
                        } else {
                            editor.addScenarioGraph(selectedName, scenario.getType(), scenario.getStatementId(), selectedJson, dbgInfoMap);
                        }
                    }else{
                        editor.setActivePage(editor.generateGraphPageId(selectedName, scenario.getType(), scenario.getStatementId()));
                    }
                } catch (PartInitException e) {
                    logger.error(e.getMessage(), e);
                }
            } else {
                try {
                    // Reformats the JSON with Gson pretty printing. For example, {"a":1} becomes a
                    // three-line document with two-space indentation. Text that fails to parse is
                    // shown unchanged.
                    final Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    final JsonParser parser = new JsonParser();
                    final JsonElement el = parser.parse(selectedJson);
                    selectedJson = gson.toJson(el);
                }catch(JsonSyntaxException e){
                    // do nothing
                }
                TextViewDialog dlg = new TextViewDialog(getSite().getShell(), selectedName, selectedJson);
                if (getEditorInput() instanceof CalcScenarioEditorInput){
                    CalcScenarioEditorInput input = (CalcScenarioEditorInput)getEditorInput();
                    // Gives the dialog the editor's connection container, and only when the input
                    // is a CalcScenarioEditorInput.
                    dlg.setContainer(input.getConnectionContainer());
                }
                // In test mode the dialog opens without blocking and closes at once, so an
                // automated run is not held by a modal window.
                if(PlanVizConstant.TEST_MODE_ENABLED){
                    dlg.setBlockOnOpen(false);
                }
                dlg.open();
                if(PlanVizConstant.TEST_MODE_ENABLED) {
                    dlg.close();
                }
            }
        }
    }

    /**
     * One statement-id group: its records in query order plus the timestamp of the first record
     * added. getChildren hands out the internal list itself, which the statement listener copies
     * into the scenario table input.
     */
    class ScenarioList {
        private List<DebugScenario> children;
        private String statementId;
        private Timestamp timestamp;

        public ScenarioList(){
            children = new ArrayList<DebugScenario>();
        }

        public String getStatementId() {
            return statementId;
        }

        public void setStatementId(String statementId) {
            this.statementId = statementId;
        }

        public Timestamp getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(Timestamp timestamp) {
            this.timestamp = timestamp;
        }

        public List<DebugScenario> getChildren() {
            return children;
        }

        public void addScenario(DebugScenario s){
            children.add(s);
        }

    }

    /**
     * Keeps a DebugScenario only if it passes every filled criterion and rejects every other
     * element. The name test is a case-insensitive substring match, host and port must be equal,
     * and type is a substring test. An empty field skips its criterion, and the first failing test
     * returns false.
     */
    class CalcScenarioViewerFilter extends ViewerFilter{

        public CalcScenarioViewerFilter() {
        }

        @Override
        public boolean select(Viewer viewer, Object parentElement, Object element) {
            if (element instanceof DebugScenario){
                boolean result = true;
                DebugScenario s = (DebugScenario)element;
                // filter for name
                String name = scenarioNameText.getText();
                if (name != null && !"".equals(name)){
                    // Both sides are lower-cased, so "sales" matches "CS_SALES_2".
                    result = s.getScenarioName().toLowerCase().contains(name.toLowerCase());
                    if (!result){
                        return result;
                    }
                }
                // filter for host
                String host = fHostCombo.getText();
                if (host != null && !"".equals(host)){
                    result = s.getHost().equals(host);
                    if (!result){
                        return result;
                    }
                }
                // filter for port
                String port = fPortCombo.getText();
                if (port != null && !"".equals(port)){
                    result = s.getPort().equals(port);
                    if (!result){
                        return result;
                    }
                }
                // filter for type
                String type = fTypeCombo.getText();
                if (type != null && !"".equals(type)){
                    // A substring test on the record's type. Choosing ORIGINAL keeps any type
                    // whose text contains ORIGINAL, not only exact matches.
                    result = s.getType().contains(type);
                    if (!result){
                        return result;
                    }
                }

                return result;
            }else{
                return false;
            }
        }
    }

    /**
     * These getters return the page's live viewers, filter widgets and buttons, so callers can
     * read or drive them directly. Each is null until createFormContent has built the page.
     */
    public TableViewer getStmtViewer() {
        return stmtViewer;
    }

    public TableViewer getViewer() {
        return viewer;
    }

    public Text getScenarioNameText() {
        return scenarioNameText;
    }

    public Combo getfHostCombo() {
        return fHostCombo;
    }

    public Combo getfPortCombo() {
        return fPortCombo;
    }

    public Combo getfTypeCombo() {
        return fTypeCombo;
    }

    public Button getApplyBtn() {
        return applyBtn;
    }

    public Button getResetBtn() {
        return resetBtn;
    }


}
