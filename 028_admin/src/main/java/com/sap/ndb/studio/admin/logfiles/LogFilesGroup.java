/*
 * Builds the log files panel: a header row with a delayed text filter, host and optional database
 * check-list combos and toolbar buttons, placed above a tree viewer whose filters those controls
 * feed. The constructor calls createContent, which creates the header, the viewer, the context
 * menu and the listeners in that order, because the listeners refer to widgets and filters created
 * earlier. Text edits are applied 500 ms later by a Timer and then passed to the UI thread, while
 * combo changes refresh the tree at once. Callers fill the combos through fillHostsCombo and
 * fillDatabasesCombo, and set the buttons through updateButtonStatus and
 * updateCollectorButtonStatus; the latter adds a diagnosis drop-down the first time it is allowed.
 */
package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.databases.DatabaseElement;
import com.sap.ndb.studio.admin.databases.DatabasesContent;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.ui.misc.CommandUtil;
import com.sap.ndb.studio.ui.misc.MenuUtil;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.CheckBoxListDialogCombo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Composite showing the log files tree together with its filter controls and toolbar actions.
 */

public class LogFilesGroup extends Composite {
    public static final String TRACEFILES_FILTER_TEXT   = "tracefiles_filter_text";

    /**
     * Widget names assigned through WidgetUtil.setName to the toolbar items, menu item and combos
     * below.
     */
    private static final String MERGEDTRACEFILES        = "mergedTraceFiles";

    private static final String DELETETRACEFILES        = "deleteTraceFiles";
    private static final String GETFULLSYSTEMINFO       = "getFullSystemInfo";
    private static final String LISTFULLSYSTEMINFO      = "listFullSystemInfo";

    private static final String DATABASESFILTER         = "databasesFilter";
    private static final String HOSTSFILTER             = "hostsFilter";

    private IWorkbenchPartSite  site;
    private FormToolkit         toolkit;
    private Text                textFilter;
    private LogFilesViewer      viewer;
    /**
     * Holds every filter createViewer builds, in the order custom, hosts, then databases when a
     * connection exists. Disabled ones are kept here but are not handed to the viewer.
     */
    private LogFilesViewerFilter[] logFilesViewerFilters;
    private LogFilesViewerFilterCustom filterCustom;
    private LogFilesViewerFilterHosts filterHosts;
    private LogFilesViewerFilterDatabases filterDatabases;
    private ToolItem            toolItemClear;
    private ToolBar             toolBarForButton;
    private ToolItem            toolItemClearTrace;
    private ToolItem            toolItemOpenMergedTrace;
    private ToolItem            toolItemDiagnosisInformation;
    private Menu                menuDiagnosisInformation;
    @SuppressWarnings("unused")
    private MenuItem            menuItemCollectSupportInfo;
    @SuppressWarnings("unused")
    private MenuItem            menuItemListCollections;
    /**
     * Pending delayed filter task, or null when none is scheduled; it is replaced on each text
     * edit, and its run method executes on the timer thread.
     */
    private TimerTask           filterTimerTask;
    private Timer               filterTimer;
    private CheckBoxListDialogCombo comboHost;
    /**
     * Remains null unless showDatabases is true and dbContent has a connection, so every method
     * that uses it checks for null first.
     */
    private CheckBoxListDialogCombo comboDatabase;
    private DatabasesContent dbContent;
    private boolean showDatabases;

    public LogFilesGroup(IWorkbenchPartSite site, Composite parent, int style, String preferencesName, boolean showDatabases, DatabasesContent dbContent) {
        super(parent, style);
        this.site = site;
        toolkit = new FormToolkit(getDisplay());
        toolkit.setBorderStyle(SWT.NULL);
        this.dbContent = dbContent;
        this.showDatabases = showDatabases;
        // Must run after showDatabases and dbContent are set, because createHeader and
        // createViewer read both; createViewer calls dbContent.getConnection() unconditionally, so
        // dbContent must not be null.
        createContent(this);

    }

    /**
     * Returns null while the viewer input is not a LogFilesContent, for example before any input
     * has been set.
     */
    public LogFilesContent getLogFilesContent() {
        if (viewer.getInput() instanceof LogFilesContent) {
            return (LogFilesContent) viewer.getInput();
        }
        return null;
    }

    public LogFilesViewer getViewer() {
        return viewer;
    }

    /**
     * Returns the same array createViewer built, including filters that are disabled and therefore
     * not applied to the viewer.
     */
    public LogFilesViewerFilter[] getFilters() {
        return logFilesViewerFilters;
    }

    /**
     * Hands the given filters straight to the viewer, without the isEnabled selection that
     * createViewer performs.
     */
    public void setFilters(LogFilesViewerFilter[] filters) {
        viewer.setFilters(filters);
    }
    
    
    /**
     * Rebuilds the database list from dbContent, sorted by name, and keeps the check on each
     * database whose name was checked before. For example, if B was checked and the content holds
     * C, A and B, the result is A, B (checked), C. Redraw is switched off around the rebuild.
     */
    protected void fillDatabasesCombo() {
        if (comboDatabase == null) {
            return;
        }
        comboDatabase.setRedraw(false);
        // With zero or several databases the list is always rebuilt. With exactly one, it is
        // rebuilt, unchecked, only while nothing is checked, so a checked single entry keeps its
        // check.
        if (dbContent.getElements().size()!=1) {
            Object[] items = comboDatabase.getCheckedElements();
            comboDatabase.removeAll();
            // Converts the Object[] of checked items to a typed array, so every checked item must
            // be a DatabaseElement, as the items added below are.
            DatabaseElement[] checkedDatabases = Arrays.copyOf(items, items.length, DatabaseElement[].class);
            DatabaseElement[] databases = dbContent.getElements().toArray(new DatabaseElement[dbContent.getElements().size()]);
            Arrays.sort(databases, new Comparator<DatabaseElement>() {
                @Override
                public int compare(DatabaseElement o1, DatabaseElement o2) {
                    return o1.getName().compareTo(o2.getName());
                }});
            for (DatabaseElement database : databases) {
                boolean check = false;
                 // Matching by name rather than by identity lets a check carry over to a new
                 // element object that has the same name.
                 for (DatabaseElement checkedDatabase : checkedDatabases) {
                     if (checkedDatabase.getName().equals(database.getName())) {
                         check = true;
                     }
                 }
                 comboDatabase.add(database.getName(), database, check);
            }
        } else if (comboDatabase.getCheckedElements().length==0) {
            comboDatabase.removeAll();
            DatabaseElement database = dbContent.getElements().iterator().next();
            comboDatabase.add(database.getName(), database, false);
        }
        comboDatabase.setRedraw(true);
    }

    protected void handleDatabaseSelection() {
        if (comboDatabase == null) {
            return;
        }
        Display.getDefault().asyncExec(new Runnable() {

            @Override
            public void run() {
                doSetDatabases();
            }
        });
    }

    /**
     * Rebuilds the host list sorted by name. If some hosts were checked before, only those whose
     * names match stay checked; if none were checked, every host is checked. For example, hosts
     * [h2, h1] with nothing checked give h1 and h2 both checked, while with h2 checked they give
     * h1 unchecked and h2 checked. An empty list also takes this branch and leaves the combo
     * empty.
     */
    public void fillHostsCombo(ArrayList<String> hosts) {
        if (hosts.size() != 1) {
            String[] checkedHosts = comboHost.getCheckedElements(String[].class);
            comboHost.removeAll();
            String[] hostArray = hosts.toArray(new String[hosts.size()]);
            Arrays.sort(hostArray);
            
             // check is reset on each pass of the inner branch, so an earlier host's match never
             // carries over to the next one.
             boolean check = false;
             for(String host: hostArray) {
                 if (checkedHosts.length>0) {
                     check = false;
                     for (String checkedHost: checkedHosts) {
                         if (checkedHost.equals(host)) {
                             check = true;
                         }
                     }
                 } else {
                     check = true;
                 }
                 comboHost.add(host, host, check);
             }
        } else {
            // With exactly one host the list is replaced by that host, always checked, whatever
            // was checked before.
            comboHost.removeAll();
            comboHost.add(hosts.get(0), hosts.get(0), true);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.swt.widgets.Widget#dispose ()
     */

    @Override
    public void dispose() {
        // The content provider is disposed explicitly before the composite and its children are
        // disposed.
        if (viewer != null && viewer.getContentProvider() != null) {
            viewer.getContentProvider().dispose();
        }
        super.dispose();
    }

    private void createContent(Composite parent) {
        GridLayoutFactory.fillDefaults().applyTo(parent);
        createHeader(parent);
        createViewer(parent);
        initContextMenu();
        initListener();
        parent.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
        GridLayoutFactory.fillDefaults().applyTo(parent);

    }

    private void createHeader(Composite parent) {

        // header containing the filter label, filter text, filter combos and toolbars
        Composite container = toolkit.createComposite(parent);
        CharsToPixels ctp = new CharsToPixels(container);
        // Eight columns: filter label, filter text, clear toolbar, optional database label and
        // combo, host label and combo, and the button toolbar. Without the database combo, six
        // cells are used and the row ends with two empty columns.
        GridLayoutFactory.fillDefaults().numColumns(8).applyTo(container);

        // filter label
        toolkit.createLabel(container, Messages.FILTER_xfld);

        // filter text
        textFilter = toolkit.createText(container, null);
        WidgetUtil.setName(textFilter, TRACEFILES_FILTER_TEXT);
        textFilter.setTextLimit(256);
        textFilter.setToolTipText(Messages.CONFIG_FLT_xtol);
        textFilter.setData("FormWidgetFactory.drawBorder", "treeBorder"); //$NON-NLS-1$ //$NON-NLS-2$
        // The width hint is 24 average characters converted to pixels for this container's font;
        // the two combos use the same width.
        GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(ctp.convertWidth(24), SWT.DEFAULT).applyTo(textFilter);
        WidgetUtil.addDefaultFocusHandler(textFilter);

        // button toolbar
        ToolBar toolBar = new ToolBar(container, SWT.FLAT);
        toolBar.setBackground(container.getBackground());

        // clear button
        toolItemClear = new ToolItem(toolBar, SWT.NONE);
        toolItemClear.setImage(Images.IMAGES_OBJ16.REMOVE.image());
        toolItemClear.setToolTipText(Messages.REMOVE_FLT_TEXT_xtol);
        toolItemClear.setData(Messages.NAME_XBUT, getClass().getSimpleName() + ".toolItemClear"); //$NON-NLS-1$
        toolItemClear.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // Setting the text fires the modify listener, so clearing the filter goes through
                // the same delayed refresh as typing.
                textFilter.setText(""); //$NON-NLS-1$
            }
        });
        
        
        // This condition matches the one in createViewer, so comboDatabase and filterDatabases are
        // either both created or both absent, and doSetDatabases can use filterDatabases once
        // comboDatabase is non-null.
        if (showDatabases && dbContent.getConnection()!=null) {
        
            Label labelDatabases = toolkit.createLabel(container, Messages.DATABASE_xfld);
            GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelDatabases);
            comboDatabase = new CheckBoxListDialogCombo(container, SWT.FLAT | SWT.READ_ONLY);
            comboDatabase.setData("FormWidgetFactory.drawBorder", "treeBorder"); //$NON-NLS-1$ //$NON-NLS-2$
            GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(ctp.convertWidth(24), SWT.DEFAULT).applyTo(comboDatabase);
            toolkit.adapt(comboDatabase, false, false);
            WidgetUtil.setName(comboDatabase, DATABASESFILTER);
        }

        Label labelHost = toolkit.createLabel(container, Messages.HOST_xfld);
        GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelHost);
        comboHost = new CheckBoxListDialogCombo(container, SWT.FLAT | SWT.READ_ONLY);
        comboHost.setData("FormWidgetFactory.drawBorder", "treeBorder"); //$NON-NLS-1$ //$NON-NLS-2$
        GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(ctp.convertWidth(24), SWT.DEFAULT).applyTo(comboHost);
        toolkit.adapt(comboHost, false, false);
        WidgetUtil.setName(comboHost, HOSTSFILTER);

        // button toolbar for "Open Merged Trace" and Clear Traces button
        toolBarForButton = new ToolBar(container, SWT.FLAT | SWT.RIGHT);
        toolBarForButton.setBackground(container.getBackground());
        // Indents the button toolbar 20 pixels from the host combo.
        GridDataFactory.fillDefaults().indent(20, -1).applyTo(toolBarForButton);

        // Open Merged Trace button
        toolItemOpenMergedTrace = new ToolItem(toolBarForButton, SWT.PUSH);
        toolItemOpenMergedTrace.setToolTipText(Messages.MergedTrace_OPEN_MERGED_TRACE_EDITOR_XTIT);
        toolItemOpenMergedTrace.setText(Messages.MergedTrace_OPEN_MERGED_TRACE_XBUT);
        toolItemOpenMergedTrace.setImage(Images.IMAGES_OBJ16.NEW_TRACE_REQUEST.image());
        WidgetUtil.setName(toolItemOpenMergedTrace, MERGEDTRACEFILES);
        toolItemOpenMergedTrace.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // Runs the merged-trace workbench command by id, with no parameters and no
                // selection.
                CommandUtil.execute(site.getWorkbenchWindow(), "com.sap.ndb.studio.admin.command.openmergedtracefast", null, null, null); //$NON-NLS-1$
            }

        });

        // Clear Traces button
        toolItemClearTrace = new ToolItem(toolBarForButton, SWT.PUSH);
        toolItemClearTrace.setToolTipText(Messages.DiagnoseFiles_OPEN_DELETE_DIALOG_XTOL);
        toolItemClearTrace.setImage(Images.IMAGES_OBJ16.CLEAR_CONSOLE.image());
        toolItemClearTrace.setText(Messages.DiagnoseFiles_CLEAR_TRACE_XTIT);
        WidgetUtil.setName(toolItemClearTrace, DELETETRACEFILES);
        toolItemClearTrace.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                CommandUtil.execute(site.getWorkbenchWindow(), "com.sap.ndb.studio.admin.command.clearsaplogfile", null, null, null); //$NON-NLS-1$

            }

        });

        // paintBordersFor draws the tree-style border on the children tagged with the drawBorder
        // key above, so it has to run after those children exist.
        toolkit.paintBordersFor(container);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(container);

        filterTimerTask = null;
        // One timer thread per group serves every delayed filter task that handleModifyFilterText
        // schedules.
        filterTimer = new Timer();
    }

    private void createViewer(Composite parent) {
        viewer = new LogFilesViewer(parent, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION | SWT.FLAT, showDatabases, dbContent.getConnection());
        filterCustom = new LogFilesViewerFilterCustom(true);
        // Starts with empty text, matching the empty filter field.
        filterCustom.setText(""); //$NON-NLS-1$
        filterHosts = new LogFilesViewerFilterHosts();
        if (showDatabases && dbContent.getConnection()!=null) {
            filterDatabases = new LogFilesViewerFilterDatabases();
            logFilesViewerFilters = new LogFilesViewerFilter[] { filterCustom, filterHosts,
                filterDatabases };
        } else {
            logFilesViewerFilters = new LogFilesViewerFilter[] { filterCustom, filterHosts };
        }
        // Only filters whose isEnabled returns true are applied, and their order is kept.
        viewer.setFilters(getEnabledFilters(logFilesViewerFilters));

        // The small 50x50 hint keeps the tree's preferred size low, while grab lets it fill the
        // remaining space in both directions.
        GridDataFactory.fillDefaults().hint(50, 50).grab(true, true).applyTo(viewer.getTree());

        // register the tree viewer as selection provider
        site.setSelectionProvider(viewer);
    }

    private ViewerFilter[] getEnabledFilters(LogFilesViewerFilter[] logFilesViewerFilters) {
        ArrayList<LogFilesViewerFilter> enabledFilters = new ArrayList<LogFilesViewerFilter>();
        for (LogFilesViewerFilter filter : logFilesViewerFilters) {
            if (filter.isEnabled()) {
                enabledFilters.add(filter);
            }
        }
        // Returns an empty array when no filter is enabled, so the viewer then shows its content
        // unfiltered.
        return enabledFilters.toArray(new LogFilesViewerFilter[enabledFilters.size()]);
    }

    private void initContextMenu() {

        // create a menu manager
        MenuManager menuMgr = MenuUtil.createContextMenu();

        // create context menu
        Menu menu = menuMgr.createContextMenu(viewer.getControl());
        viewer.getControl().setMenu(menu);
        // register the context menu such that other plugins may contribute to it
        site.registerContextMenu(menuMgr, viewer);
    }

    private void initListener() {

        // listener for filter text field
        textFilter.addModifyListener(new ModifyListener() {

            public void modifyText(ModifyEvent e) {
                handleModifyFilterText();
            }
        });
        
        // listener for host filter combo
        comboHost.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                handleHostSelection();
            }
        });

        // listener for database filter combo
        if (comboDatabase != null) {
            // Unlike handleDatabaseSelection, a change in the combo applies the database filter
            // right away, within the selection event.
            comboDatabase.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    doSetDatabases();
                }
            });
        }


        // listner for selections in the viewer
        viewer.addSelectionChangedListener(new ISelectionChangedListener() {

            public void selectionChanged(SelectionChangedEvent event) {
                handleSelectionChanged(event);
            }
        });

        // listener to react to double clicks
        viewer.addDoubleClickListener(new IDoubleClickListener() {

            public void doubleClick(DoubleClickEvent event) {
                handleDoubleClick(event);
            }
        });

        // listener to react to file open requests
        viewer.addOpenListener(new IOpenListener() {

            public void open(OpenEvent event) {
                handleOpen(event);
            }
        });

    }

    /**
     * Debounces typing: each edit cancels any pending task, so only the last edit within 500 ms
     * triggers a refresh. For example, typing "abc" quickly schedules three tasks; the first two
     * are cancelled, and one refresh happens 500 ms after the "c".
     */
    private void handleModifyFilterText() {
        // cancel running timer task if any
        if (filterTimerTask != null) {
            filterTimerTask.cancel();
            // purge drops cancelled tasks from the timer queue so they do not build up during long
            // typing.
            filterTimer.purge();
            filterTimerTask = null;
        }

        // schedule a new task that applies the filter text after a short delay
        filterTimerTask = new TimerTask() {

            @Override
            public void run() {
                // First check if the tree is alive
                if (viewer.getTree().isDisposed()) {
                    return;
                }
                // Second check if the shell still exists
                if (site.getShell().isDisposed()) {
                    return;
                }

                // The filter text and tree may only be touched on the UI thread, so the actual
                // work is queued there.
                site.getShell().getDisplay().asyncExec(new Runnable() {

                    @Override
                    public void run() {
                        // check if the tree is alive here also
                        if (viewer.getTree().isDisposed()) {
                            return;
                        }
                        // The text is read when the task runs, so the refresh uses the latest
                        // content of the field.
                        filterCustom.setText(textFilter.getText());
                        // Redraw is turned off during the refresh to avoid repainting the tree for
                        // each intermediate change.
                        viewer.getControl().setRedraw(false);
                        viewer.refresh();
                        viewer.getControl().setRedraw(true);
                    }
                });

            }
        };
        // Delay in milliseconds after the last keystroke before the filter is applied.
        filterTimer.schedule(filterTimerTask, 500l);
    }

    private void handleHostSelection() {
        doSetHosts();
    }
        
    /**
     * Passes the checked host names to the host filter and refreshes the tree; if nothing is
     * checked, an empty array is passed.
     */
    void doSetHosts() {
        String[] elements = comboHost.getCheckedElements(String[].class);
        filterHosts.setElements(elements);
        viewer.getControl().setRedraw(false);
        viewer.refresh();
        viewer.getControl().setRedraw(true);
    }
    
    /**
     * Turns the checked database elements into names for the database filter. An empty selection
     * falls back to the single name SYSTEMDB. For example, A and B checked give ["A", "B"], and
     * nothing checked gives ["SYSTEMDB"].
     */
    void doSetDatabases() {
        if (comboDatabase == null) {
            return;
        }
        Object[] elements = comboDatabase.getCheckedElements();
        if (elements.length!=0) {
            String[] databases = new String[elements.length];
            for (int i=0; i < elements.length; i++) {
                // The cast holds because fillDatabasesCombo adds only DatabaseElement objects to
                // this combo.
                databases[i] = ((DatabaseElement)elements[i]).getName();
            }
            filterDatabases.setElements(databases);
        } else {
            filterDatabases.setElements(new String[] {"SYSTEMDB"}); //$NON-NLS-1$
        }
        viewer.getControl().setRedraw(false);
        viewer.refresh();
        viewer.getControl().setRedraw(true);
    }

    private void handleSelectionChanged(SelectionChangedEvent event) {
        // unused yet
    }

    private void handleDoubleClick(DoubleClickEvent event) {
        // unused yet
    }

    /**
     * Only the first selected element is used, and only when it is a LogFileElement; it is passed
     * on as the selection of the open-file command.
     */
    private void handleOpen(OpenEvent event) {
        IStructuredSelection selection = (IStructuredSelection) event.getSelection();
        Object first = selection.getFirstElement();
        if (first instanceof LogFileElement) {
            CommandUtil.execute(site.getWorkbenchWindow(), "com.sap.ndb.studio.admin.command.opensaplogfile", null, null, new StructuredSelection(first));  //$NON-NLS-1$;
        }
    }

    /**
     * Buttons are only active in case that a connected user is available
     * @param connectedUser
     */
    public void updateButtonStatus(ConnectedUser connectedUser){
      // Traces can only be deleted if the trace admin privilege is available
        if (toolItemClearTrace != null) {
            // A null user and a user without the trace admin privilege both disable the clear
            // button.
            if (connectedUser != null && connectedUser.hasAdminPrivilege(SystemAction.TRACE_ADMIN)) {
                toolItemClearTrace.setEnabled(true);
            } else {
                toolItemClearTrace.setEnabled(false);
            }      
        }
      // Opening the merged trace view requires a connection to the database
        if (toolItemOpenMergedTrace != null) {
            // Any non-null user enables the merged-trace button, whatever privileges that user
            // has.
            if (connectedUser == null) {
                toolItemOpenMergedTrace.setEnabled(false);
            } else {
                toolItemOpenMergedTrace.setEnabled(true);
            }      
        }
    }
    
    /**
     * Render the button for collecting diagnosis information
     * @param content available log files
     */
    public void updateCollectorButtonStatus(LogFilesContent content) {
        // content must not be null. The drop-down is built at most once, because
        // toolItemDiagnosisInformation stays set; a later call whose manager no longer wants the
        // toolbar does not remove it.
        if (content.getLogFilesDiagInfoManager().displayToolbar() && toolItemDiagnosisInformation == null ) {
             // The popup menu is owned by the shell rather than the toolbar and is positioned by
             // hand in the listener below.
             menuDiagnosisInformation  = new Menu(toolBarForButton.getShell(), SWT.POP_UP);
             menuItemCollectSupportInfo = new MenuItem(menuDiagnosisInformation, SWT.NONE);
             menuItemCollectSupportInfo.setText(Messages.SUPPORT_INFO_COLLECT_XBUT);
             menuItemCollectSupportInfo.addSelectionListener(new SelectionAdapter() {

                @Override
                public void widgetSelected(SelectionEvent e) {
                   startCollection();
                }
            });
            menuItemListCollections = new MenuItem(menuDiagnosisInformation, SWT.NONE);
            menuItemListCollections.setText(Messages.SUPPORT_INFO_LIST_COLLECTIONS_XBUT);
            WidgetUtil.setName(menuItemListCollections, LISTFULLSYSTEMINFO);
            menuItemListCollections.addSelectionListener(new SelectionAdapter() {

                @Override
                public void widgetSelected(SelectionEvent e) {
                   openCollectionList();
                }
            });
            
            // DROP_DOWN items report a selection both for the arrow and for the main part, so
            // either one opens the same menu.
            toolItemDiagnosisInformation = new ToolItem(toolBarForButton, SWT.DROP_DOWN);
            toolItemDiagnosisInformation.setText(Messages.SUPPORT_INFO_COLLECTIONS_XBUT);
            toolItemDiagnosisInformation.setImage(Images.IMAGES_OBJ16.COLLECT_FILES.image());
            WidgetUtil.setName(toolItemDiagnosisInformation, GETFULLSYSTEMINFO);
            toolItemDiagnosisInformation.addSelectionListener(new SelectionAdapter() {

                @Override
                public void widgetSelected(SelectionEvent e) {
                    // Places the menu at the item's bottom-left corner. For example, bounds x=100,
                    // y=0, height=22 give toolbar point (100, 22), which toDisplay converts to
                    // screen coordinates.
                    Rectangle rect = toolItemDiagnosisInformation.getBounds();
                    Point pt = new Point(rect.x, rect.y + rect.height);
                    pt = toolBarForButton.toDisplay(pt);
                    menuDiagnosisInformation.setLocation(pt.x, pt.y);
                    menuDiagnosisInformation.setVisible(true);
         
                }
            });

        }
    }
    
    private void startCollection() {
        // Uses the manager of the current viewer input, which may be a different content object
        // from the one passed to updateCollectorButtonStatus.
        getLogFilesContent().getLogFilesDiagInfoManager().performAction(getShell(), LogFilesDiagInfoManager.COLLECT_INFO_ACTION_TYPE.COLLECT);
    }
    
    private void openCollectionList () {
        // Same path as startCollection, but it asks the manager for the LIST action with this
        // composite's shell.
        getLogFilesContent().getLogFilesDiagInfoManager().performAction(getShell(), LogFilesDiagInfoManager.COLLECT_INFO_ACTION_TYPE.LIST);      
    }
}
