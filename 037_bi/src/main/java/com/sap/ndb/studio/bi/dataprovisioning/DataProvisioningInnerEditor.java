/*
 * Builds an Eclipse editor page that shows the replication process status and a sortable,
 * filterable list of replicated tables for the system identified by a URI, using a connection
 * supplied through setConnection. createPartControl builds the widgets, then fills the status
 * fields from DBUtil and the table through RefreshAction. Load, Replicate and Stop Replication
 * each open a CommandWizard whose job triggers a delayed refresh when it finishes. A
 * java.util.Timer task also refreshes every five seconds, always handing the work to the SWT UI
 * thread. Column header clicks drive CRowViewerSorter, which keeps the current sort column and
 * direction.
 */
package com.sap.ndb.studio.bi.dataprovisioning;

import com.sap.ndb.studio.bi.dataprovisioning.dialogs.ICommand;
import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;
import com.sap.ndb.studio.bi.dataprovisioning.providers.RefreshAction;
import com.sap.ndb.studio.bi.dataprovisioning.providers.TableLabelProvider;
import com.sap.ndb.studio.bi.dataprovisioning.util.DBUtil;
import com.sap.ndb.studio.bi.dataprovisioning.wizard.CommandWizard;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;
import com.sap.ui.controls.swt.composites.viewers.TableViewerCompositeEx;
import com.sap.ui.controls.swt.jface.ListContentProvider;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.part.EditorPart;

/**
 * Inner editor page showing the replication status and the replicated tables of a data provisioning system.
 */
class DataProvisioningInnerEditor extends EditorPart implements IMenuListener {

	/**
	 * Identifies the provisioning system; passed to every command, to RefreshAction, and to the
	 * log actions.
	 */
	private URI uri;
	/**
	 * Read by processStatusRefreshAction and handed to the Load, Replicate and Stop commands.
	 * createPartControl already queries status through it, so it has to be set before the controls
	 * are built.
	 */
	private Connection connection;
	/**
	 * Combo item texts, filled by the constructor from the enum values in declaration order, so
	 * combo item i is the literal of value i.
	 */
	private String[] loadControllerStrings = null;
	private String[] replicationServerStrings = null;

	private FormToolkit toolkit;
	private TableViewerCompositeEx tableViewerComposite;
	private RefreshAction refreshAction;
	private Button loadButton;
	private Button replicateButton;
	private Button StopReplicateButton;
	
	private Combo loadContollerCombo;
	private Text hostnameTxt;
	private Combo replicationStatusCombo;
	private Text schemaNameTxt;
	/**
	 * Kept so that dispose can cancel the periodic refresh.
	 */
	private TimerTask refershTimer;

	
	DataProvisioningInnerEditor(URI objectURI) {
		// Converts each LoadControllerStatus and ReplicationServerStaus value to its literal,
		// giving the read-only combos their fixed item lists before any widget exists.
		LoadControllerStatus[] loadControllerStatuses = LoadControllerStatus.values();
		int len = loadControllerStatuses.length;
		loadControllerStrings = new String[len];
		for (int i = 0; i < len; i++) {
			loadControllerStrings[i] = loadControllerStatuses[i].getLiteral();
		}
		ReplicationServerStaus[] replicationServerStauses = ReplicationServerStaus.values();
		len = replicationServerStauses.length;
		replicationServerStrings = new String[len];
		for (int i = 0; i < len; i++) {
			replicationServerStrings[i] = replicationServerStauses[i].getLiteral();
		}
		uri = objectURI;
	}
	
	@Override
	public void doSave(IProgressMonitor monitor) {
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		// Only the site is stored; the editor input is ignored, and the target system comes from
		// the URI given to the constructor.
		this.setSite(site);
	}

	@Override
	public boolean isDirty() {
		return false;
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void createPartControl(Composite parent) {
		parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout layout = new GridLayout();
		parent.setLayout(layout);

		// Reuses the field if a toolkit already exists; otherwise a new one is created on this
		// display.
		toolkit = getFormToolkit(parent);
		
		ScrolledComposite sc2 = new ScrolledComposite(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		sc2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		sc2.setExpandHorizontal(true);
		sc2.setExpandVertical(true);

		Composite sectionComposite = toolkit.createComposite(sc2, SWT.CHECK);
		sc2.setContent(sectionComposite);
		sectionComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				true));
		// The two columns hold, in order, the status section, an empty filler cell, the table, and
		// the button column. Each child fills the next cell, so the creation order below sets the
		// layout.
		sectionComposite.setLayout(new GridLayout(2, false));

		// Process Status Section
		Section psSection = toolkit.createSection(sectionComposite, Section.TITLE_BAR | Section.EXPANDED | Section.CLIENT_INDENT);
		psSection.setText(Messages.PROCESS_STATUS_XMSG);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gridData.horizontalSpan = 1;		
		psSection.setLayoutData(gridData);
		
		GridLayout gl= new GridLayout();
		gl.horizontalSpacing = 20;
		psSection.setLayout(gl);
		
		ToolBar bar= new ToolBar(psSection, SWT.FLAT | SWT.HORIZONTAL);
		// add the first item
		ToolItem log = new ToolItem(bar, SWT.PUSH);
		log.setImage(FrameworkIcons.Small.getDocument(false));
		log.setToolTipText(Messages.SHOW_LOAD_CONTROLLER_LOG_CONTENTS_XMSG);
        
		log.addSelectionListener(new LogAction());
		// add the second item
		ToolItem item = new ToolItem(bar, SWT.PUSH);
		item.setImage(FrameworkIcons.Small.getRefresh(false));
		item.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				processStatusRefreshAction();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		psSection.setTextClient(bar);

		Composite psComposite = toolkit.createComposite(psSection, SWT.NONE);
		psComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout gridLayout = new GridLayout(4, false);
		gridLayout.horizontalSpacing = 20;
		psComposite.setLayout(gridLayout);
		
		toolkit.createLabel(psComposite, Messages.LOAD_CONTROLLER_XMSG).setLayoutData(
				new GridData(SWT.LEFT, SWT.CENTER, false, false));

		// Read-only and disabled, so the combo only displays the status picked by
		// processStatusRefreshAction.
		loadContollerCombo = new Combo(psComposite, SWT.DROP_DOWN |SWT.READ_ONLY);
		GridData comboGD = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		comboGD.widthHint = 120;
		loadContollerCombo.setLayoutData(comboGD);
		loadContollerCombo.setItems(loadControllerStrings);
		loadContollerCombo.setEnabled(false);

		toolkit.createLabel(psComposite, Messages.HOST_NAME_XFLD).setLayoutData(
				new GridData(SWT.LEFT, SWT.CENTER, false, false));
		
		hostnameTxt = toolkit.createText(psComposite, "", SWT.LEFT | SWT.BORDER | SWT.READ_ONLY | SWT.SINGLE);
		GridData hNtextGD = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		hNtextGD.widthHint = 150;
		hostnameTxt.setLayoutData(hNtextGD);
		toolkit.createLabel(psComposite, Messages.REPLICATE_SERVER_XMSG).setLayoutData(
				new GridData(SWT.LEFT, SWT.CENTER, false, false));

		replicationStatusCombo = new Combo(psComposite, SWT.DROP_DOWN |SWT.READ_ONLY);
		GridData textGD = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		textGD.widthHint = 120;
		replicationStatusCombo.setLayoutData(textGD);
		replicationStatusCombo.setItems(replicationServerStrings);
		replicationStatusCombo.setEnabled(false);
		
		toolkit.createLabel(psComposite, Messages.SOURCE_SCHEMA_NAME_XMSG).setLayoutData(
				new GridData(SWT.LEFT, SWT.CENTER, false, false));
		
		schemaNameTxt = toolkit.createText(psComposite, "", SWT.LEFT | SWT.BORDER | SWT.READ_ONLY | SWT.SINGLE);
		GridData sNtextGD = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		hNtextGD.widthHint = 120;
		schemaNameTxt.setLayoutData(sNtextGD);
		

		psSection.setClient(psComposite);

		// empty cell of the two-column grid
		toolkit.createComposite(sectionComposite, SWT.NONE);
		
		Composite tableComposite = toolkit.createComposite(sectionComposite, SWT.NONE);
		tableComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
				false, true));
		GridLayout gridLayout3 = new GridLayout();
		tableComposite.setLayout(gridLayout3);

		// Overrides the composite's own refresh, which the refresh toolbar button also reaches, to
		// reload the data through RefreshAction. The override dereferences refreshAction, so it
		// must not run before that field is assigned further down.
		tableViewerComposite = new TableViewerCompositeEx(tableComposite, SWT.BORDER,
				SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION) {
			@Override
			public void refresh() {
				DataProvisioningInnerEditor.this.refreshAction.refreshTable();
				// Only sets the header indicator to column 5, start time, descending. The sorter's
				// own columnIndex and ascending flag are unchanged.
				getTable().setSortColumn(getTable().getColumn(5));
				getTable().setSortDirection(SWT.DOWN);
				DataProvisioningInnerEditor.this.tableViewerComposite.getTableViewer().refresh();
			}
		};

		// build context menu for the tables
		final ViewLogAction viewLogAction = new ViewLogAction(uri);
		final MenuManager mgr = new MenuManager();
		// The menu is emptied each time it opens, and the listener adds View Log again only when
		// rows are selected, passing it the selected rows.
		mgr.setRemoveAllWhenShown(true);
		mgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				IStructuredSelection selection = (IStructuredSelection) tableViewerComposite.getTableViewer()
						.getSelection();
				if (!selection.isEmpty()) {
					viewLogAction.setText(Messages.VIEW_LOG_XMIT);
					viewLogAction.setTables(selection.toList());
					mgr.add(viewLogAction);
				}
			}
		});
		tableViewerComposite.getTableViewer().getControl().setMenu(mgr.createContextMenu(tableViewerComposite.getTableViewer().getControl()));

		// Created after the viewer because it needs the viewer, and before the first refresh call,
		// which depends on it.
		refreshAction  = new RefreshAction(tableViewerComposite, uri);

		tableViewerComposite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		tableComposite.setParent(tableComposite);
		tableViewerComposite.setContentProvider(new ListContentProvider());
		tableViewerComposite.setLabelProvider(new TableLabelProvider());
		tableViewerComposite.setSearchMode(SearchMode.FILTER);
		tableViewerComposite.setVisibleSearch(true);
		tableViewerComposite.setFilterOnCommit(false);
		tableViewerComposite.setVisibleRefresh(true);
		tableViewerComposite.setVisibleSort(false);
		tableViewerComposite.setVisibleToolBarSeparator(true);
		Table table = tableViewerComposite.getTable();
		table.setHeaderVisible(true);
		
		// Column indices 0 to 6 must match the ColumnSelectionAdapter argument and the cases in
		// CRowViewerSorter.getValue. Column 4, the process ID, has width 0, so it can still sort
		// but is not seen.
		TableColumn col0 = new TableColumn(table, SWT.NONE);
		col0.setText(Messages.SCHEMA_XMSG_XCOL);
		col0.setWidth(100);
		col0.addSelectionListener(new ColumnSelectionAdapter(0));
		TableColumn col1 = new TableColumn(table, SWT.NONE);
		col1.setText(Messages.TABLE_NAME_XCOL);
		col1.setWidth(100);
		col1.addSelectionListener(new ColumnSelectionAdapter(1));
		TableColumn col2 = new TableColumn(table, SWT.NONE);
		col2.setText(Messages.ACTION_XCOL);
		col2.setWidth(80);
		col2.addSelectionListener(new ColumnSelectionAdapter(2));
		TableColumn col3 = new TableColumn(table, SWT.NONE);
		col3.setText(Messages.STATUS_XCOL);
		col3.setWidth(100);
		col3.addSelectionListener(new ColumnSelectionAdapter(3));
		TableColumn col4 = new TableColumn(table, SWT.NONE);
		col4.setText(Messages.PROCESS_ID_XMSG);
		col4.setWidth(0);// hidden
		col4.addSelectionListener(new ColumnSelectionAdapter(4));
		TableColumn col5 = new TableColumn(table, SWT.NONE);
		col5.setText(Messages.START_TIME_XCOL);
		col5.setWidth(200);
		col5.addSelectionListener(new ColumnSelectionAdapter(5));
		TableColumn col6 = new TableColumn(table, SWT.NONE);
		col6.setText(Messages.END_TIME_XMSG);
		col6.setWidth(200);
		col6.addSelectionListener(new ColumnSelectionAdapter(6));
		
		// command buttons
		Composite buttonComposite = toolkit.createComposite(sectionComposite, SWT.NONE);
		buttonComposite.setLayoutData(new GridData(SWT.LEFT, SWT.FILL,
				true, true));
		GridLayout bCLayout = new GridLayout();
		bCLayout.verticalSpacing = 8;
		buttonComposite.setLayout(bCLayout);
		
		loadButton = toolkit.createButton(buttonComposite, Messages.SLT_LOAD_XBUT, SWT.LEFT);
		loadButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		loadButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The job is created before the listener is attached and the dialog is opened. The
				// listener refreshes the page four seconds after the job finishes. The other two
				// buttons follow the same sequence.
				ICommand command = new LoadCommand(uri, connection);
				CommandWizard commandWizard = new CommandWizard(uri, command);
				commandWizard.createLoadJob();
				commandWizard.getLoadJob().addJobChangeListener(new CommandJobChangeAdapter());
				WizardDialog dialog = new WizardDialog(getSite().getShell(), commandWizard);
				dialog.setTitle(command.getName());
				dialog.open();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		replicateButton = toolkit.createButton(buttonComposite, Messages.REPLICATE_XBUT, SWT.LEFT);
		replicateButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				ICommand command = new ReplicateCommand(uri, connection);
				CommandWizard commandWizard = new CommandWizard(uri, command);
				commandWizard.createLoadJob();
				commandWizard.getLoadJob().addJobChangeListener(new CommandJobChangeAdapter());
				WizardDialog dialog = new WizardDialog(getSite().getShell(), commandWizard);
				dialog.setTitle(command.getName());
				dialog.open();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		StopReplicateButton = toolkit.createButton(buttonComposite, Messages.STOP_REPLICATION0_XBUT, SWT.LEFT);
		StopReplicateButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		StopReplicateButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				ICommand command = new StopReplicateCommand(uri, connection);
				CommandWizard commandWizard = new CommandWizard(uri, command);
				commandWizard.createLoadJob();
				commandWizard.getLoadJob().addJobChangeListener(new CommandJobChangeAdapter());
				WizardDialog dialog = new WizardDialog(getSite().getShell(), commandWizard);
				dialog.setTitle(command.getName());
				dialog.open();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		replicateButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));

		// Gives the scrolled composite the natural size of its content, so scroll bars appear when
		// the editor is smaller than that.
		sc2.setMinSize(sectionComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		
		// The sorter must be installed before the first refresh so rows arrive sorted. Its default
		// is column 0, ascending.
		tableViewerComposite.setSorter(new CRowViewerSorter());
		tableViewerComposite.refresh();
		
		processStatusRefreshAction();
		
		refershTimer = new RefreshTable();
		// One run right away only queues refresh(0) on the UI thread. After that the Timer's
		// background thread repeats it every 5000 ms, starting 5000 ms from now.
		refershTimer.run();
		Timer timer = new Timer();
		timer.scheduleAtFixedRate( refershTimer, 5000, 5000 );
	}

	@Override
	public void setFocus() {
	}
	
    /**
     * Get the FormToolkit for this page. The toolkit is created and managed by the page but can be used by clients to
     * create their widgets in the form and provide consistent look.
     *
     * @param parent
     *            The parent Composite of the toolkit
     * @return The toolkit
     */
    public FormToolkit getFormToolkit(Composite parent) {
    	// Created once, on first call; later calls return the same toolkit whatever parent they
    	// pass.
    	if (toolkit == null)
        {
            toolkit = new FormToolkit(parent.getDisplay());
            toolkit.setBorderStyle(SWT.BORDER);
            toolkit.getColors().initializeSectionToolBarColors();
        }
        return toolkit;
    }
    
    /**
     * Queries the replication components and fills the status combos and text fields, then enables
     * or disables Load and Replicate. It runs on the UI thread only.
     */
    private void processStatusRefreshAction()
    {
    	ArrayList<RSReplicationComponents> replicationComponents = DBUtil.getRsReplicationStatus(this.connection);
    	
    	LoadControllerStatus loadControllerStatus = null;
    	ReplicationServerStaus replicationServerStaus = null;
    	// For each status, the first non-null value found across the components is kept. Host and
    	// schema are overwritten on every pass, so the last component's values remain. With an
    	// empty list, the texts keep their previous contents.
    	for (RSReplicationComponents replicationComponent : replicationComponents) {
    		if (loadControllerStatus == null) {
    			loadControllerStatus = replicationComponent.getLoadControllerStatus();
    		}
    		if (loadControllerStatus != null) {
    			// Selects by index, which works only while getValue() equals the value's position
    			// in values(), the order the combo items were filled in.
    			loadContollerCombo.select(loadControllerStatus.getValue());
    		}
    		if (replicationServerStaus == null) {
    			replicationServerStaus = replicationComponent.getReplicationServerStaus();
    		}
    		if (replicationServerStaus != null) {
    			replicationStatusCombo.select(replicationServerStaus.getValue());
    		}
    		hostnameTxt.setText((replicationComponent.getCiHost() != null) ? replicationComponent.getCiHost() : "");
    		schemaNameTxt.setText((replicationComponent.getSchemaName() != null) ? replicationComponent.getSchemaName() : "");
    	}
    	
    	// With no status found, the combo shows nothing. Its selection index then becomes -1,
    	// which matches none of the checks below, so both buttons stay enabled.
    	if (loadControllerStatus == null) {
    		loadContollerCombo.deselectAll();;
    	}
    	
    	if (replicationServerStaus == null) {
    		replicationStatusCombo.deselectAll();
    	}
    	
    	//set the button enable or disable by the statuses
    	{
    		
    		boolean enableLoad = true;
    		boolean enableReplicate = true;
    		int loadStatus = loadContollerCombo.getSelectionIndex();
    		int replicateStatus = replicationStatusCombo.getSelectionIndex();
    		// Example: with the load controller available but the replication server in error,
    		// Load stays enabled and Replicate is disabled. A running or failed load controller
    		// disables both. Stop Replication is never changed here.
    		if (loadStatus == LoadControllerStatus.AVALIABLE.getValue() && replicateStatus == ReplicationServerStaus.ERROR.getValue()) {
    			enableReplicate = false;
    		}
    		if (loadStatus == LoadControllerStatus.RUNNING.getValue() || (loadStatus == LoadControllerStatus.ERROR.getValue())) {
    			enableLoad = false;
    			enableReplicate = false;
    		}
    		loadButton.setEnabled(enableLoad);
    		replicateButton.setEnabled(enableReplicate);
    	}
    	
    }
    /**
	 * Downloads the load controller log.
	 */
	private final class LogAction implements SelectionListener {

		@Override
		public void widgetSelected(SelectionEvent e) {
			// Downloads the load controller's output file, given as a fixed path relative to the
			// system's URI.
			ViewLogCommand viewLogCommand = new ViewLogCommand(uri);
			viewLogCommand.setFileName("bsl5012/trace/LoadController.out");
			viewLogCommand.download();
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
		}

	}
	
	 /**
     * Refreshes the view once a command job is done.
     */
    private final class CommandJobChangeAdapter extends JobChangeAdapter {

        @Override
        public void done(IJobChangeEvent event) {
            // Waits 4000 ms after the command job ends before reloading the table and status.
            refresh(4000);
        }
    }
    
    /**
     * Callable from any thread, such as the Timer thread or a job thread. asyncExec moves the work
     * to the UI thread, and timerExec then waits delay milliseconds there before refreshing.
     */
    private void refresh(final int delay) {
        // get the display
        final Display display = getSite().getShell().getDisplay();
        // run on the UI thread
        display.asyncExec(new Runnable() {
            @Override
            public void run() {
                // refresh after the given delay
                display.timerExec(delay, new Runnable() {
                    @Override
                    public void run() {
                        // The timer or a finishing job can fire after the editor is closed, so
                        // refreshing stops once the viewer is disposed.
                        if (!tableViewerComposite.isDisposed()) {
                            refreshAction.refreshTable();
                            processStatusRefreshAction();
                        }
                    }
                });
            }
        });
    }

	/**
	 * Sorts the table when a column header is selected.
	 */
	private final class ColumnSelectionAdapter extends SelectionAdapter {
		private int column;

		/**
		 * Default constructor
		 * 
		 * @param column
		 *            index of the column on which a Sort Action occurred
		 */
		public ColumnSelectionAdapter(int column) {
			this.column = column;
		}

		/**
		 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		@Override
		public void widgetSelected(SelectionEvent event) {
			((CRowViewerSorter) tableViewerComposite.getSorter()).doSort(column);
			tableViewerComposite.getTableViewer().refresh();
		}
	}
	
	protected class CRowViewerSorter extends ViewerSorter {

		/**
		 * Starts at 0 and ascending, so the very first click on column 0 flips it to descending.
		 */
		private int columnIndex;
		private boolean ascending = true;

		/**
		 * Default constructor
		 */
		public CRowViewerSorter() {

		}

		/**
		 * Sort by a particular column index
		 * 
		 * @param column
		 *            index of the column on which to sort
		 */
		public void doSort(int column) {
			final Table table = tableViewerComposite.getTable();
			// Clicking the current column toggles the direction. A new column starts ascending.
			// Example: on column 0 ascending, clicking 0 gives descending, then clicking 3 gives
			// column 3 ascending.
			if (columnIndex == column) {
				ascending = !ascending;
				table.setSortColumn(table.getColumn(column));
				// Ascending is shown with the SWT.DOWN indicator and descending with SWT.UP.
				table.setSortDirection(ascending ? SWT.DOWN : SWT.UP);
			} else {
				columnIndex = column;
				ascending = true;
				table.setSortColumn(table.getColumn(column));
				table.setSortDirection(ascending ? SWT.DOWN : SWT.UP);
			}
		}

		/**
		 * Marks the given column as the sort column
		 * 
		 * @param column
		 *            index of the column to mark
		 * @param sort
		 *            not used
		 */
		public void doDownSort(int column, boolean sort) {
			// Changes only the header indicator. The order used by compare stays the same.
			final Table table = tableViewerComposite.getTable();
			table.setSortColumn(table.getColumn(column));
			table.setSortDirection(SWT.DOWN);
		}

		/**
		 * Compare two elements
		 * 
		 * @see org.eclipse.jface.viewers.ViewerSorter#compare(org.eclipse.jface.viewers.Viewer, java.lang.Object,
		 *      java.lang.Object)
		 */
		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			String name1 = getValue(e1);
			String name2 = getValue(e2);
			int rc;
			// Strings equal ignoring case count as equal; otherwise they are ordered
			// case-sensitively. For example, "Abc" vs "abc" gives 0, and "B" vs "a" gives -31
			// because 'B' is 66 and 'a' is 97. A null value is placed after a non-null one.
			if (name1 != null && name2 != null && name1.equalsIgnoreCase(name2)) {
				rc = 0;
			} else if (name1 == null) {
				rc = 1;
			} else if (name2 == null) {
				rc = -1;
			} else {
				rc = name1.compareTo(name2);
			}
			// Descending order just negates the ascending result.
			if (!ascending) {
				rc = -rc;
			}
			return rc;
		}

		private String getValue(Object object) {

			String value = null;
			// Rows are String arrays. Any other element yields null and sorts last.
			if (object instanceof String[]) {
				final String[] tableLine = ((String[]) object);

				switch (columnIndex) {
				case 0:
					return tableLine[0];

				case 1:
					return tableLine[1];
				case 2:
					return tableLine[2];
				case 3:
					return tableLine[3];

				// The row's field order differs from the column order: column 4 reads field 6,
				// column 5 (start time) reads field 4, and column 6 (end time) reads field 5.
				case 4:
					return tableLine[6];
				case 5:
					return tableLine[4];
				case 6:
					return tableLine[5];

				default:
					break;
				}
			}

			return value;
		}
	}
	/**
	 * Must be called before the part controls are created, since they query status at once.
	 */
	public final void setConnection(Connection connection) {
		this.connection = connection;
	}
	
	/**
     * The task to refresh Table View on a regular basis.
     */
    private class RefreshTable extends TimerTask {
        /* (non-Javadoc)
         * @see java.util.TimerTask#run()
         */
        @Override
		public void run() {
        	// Runs on the Timer's background thread, so it only schedules the refresh on the UI
        	// thread with no delay.
        	refresh(0);
        }
    }

	@Override
	public void dispose() {
		// Stops the periodic task, so the Timer stops queueing refreshes for this closed editor.
		refershTimer.cancel();
		super.dispose();
	}

	@Override
	public void menuAboutToShow(IMenuManager manager) {
	}

}
