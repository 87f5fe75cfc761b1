/*
 * Shows modeler jobs in two tabs: a table of current jobs, fed by addJob and updateJob, and a
 * history table loaded from the log files that LogFilesReader reads. createPartControl builds both
 * tables first, then the actions, then the shared context menu and action bars. That order matters
 * because createActions and hookContextMenu use both viewer fields. The five actions are shared by
 * both tabs. Tab switches and selection changes point openDeployAction and exportJobLog at the
 * active viewer and turn actions on or off. refreshHistory rereads the log files into the history
 * table.
 */
package com.sap.ndb.studio.modeler.job.log.ui;

import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.log.LogFilesReader;
import com.sap.ndb.studio.modeler.job.log.actions.DeleteJobLogEntry;
import com.sap.ndb.studio.modeler.job.log.actions.ExportJobLogAction;
import com.sap.ndb.studio.modeler.job.log.actions.OpenJobLogMonitor;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ui.controls.swt.celleditors.StringCellEditor;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.part.ViewPart;

/**
 * Workbench view part. Every widget and action field stays null until createPartControl has run,
 * which is why addJob, updateJob and refreshHistory check for null.
 */
public class DeploymentLogViewPart extends ViewPart implements IModelerJobView {

	/**
	 * Public and not final, so other code can reassign it; it must match the id under which the
	 * view is registered.
	 */
	public static String VIEW_ID = "com.sap.ndb.studio.modeler.editor.view.jobLog"; //$NON-NLS-1$
	/**
	 * Column property names for the history table, in the same order as the five columns built in
	 * createHistroyJobsControl.
	 */
	private static String[] HISTORY_PROPS = { Messages.DATE_PROPERTY_XTXT, Messages.JOB_TYPE_PROPERTY_XTXT, Messages.SYSTEM_PROPERTY_XTXT, Messages.USER_PROPERTY_XTXT, Messages.STATUS_PROPERTY_XTXT };
	/**
	 * Seven property names, one per column of the current-jobs table. The first five also serve as
	 * that table's header texts. The cell editors set in createCellEditors use positions 0 to 5 of
	 * this order.
	 */
	public static String[] JOB_PROPS = { Messages.JOB_TYPE_PROPERTY_XTXT, Messages.SYSTEM_PROPERTY_XTXT, Messages.USER_PROPERTY_XTXT, Messages.SUBMITTED_AT_PROPERTY_XTXT, Messages.STATUS_PROPERTY_XTXT, Messages.TERMINATE_PROPERTY_XTXT, Messages.PERCENTAGE_PROPERTY_XTXT };
	/**
	 * Static, so one list is shared by every instance of this view; it is handed to
	 * OpenJobLogMonitor.
	 */
	private static ArrayList<String> mapDialogCount = new ArrayList<String>();
	private TableViewer currentJobTableViewer;
	/**
	 * Each action field is created in createActions and then used by listeners, menus and
	 * toolbars; none exist before createPartControl.
	 */
	private OpenDeploymentLogAction openDeployAction;
	private Table reportTable;
	private TableViewer historyJobTableViewer;
	private ClearDeploymentLogAction clearDeployAction;
	/**
	 * Replaced by a new sorter on every header click in the history table.
	 */
	private LogHistoryViewer logHistoryViewer; 
	private OpenJobLogMonitor openJobLogMonitor;     
	private DeleteJobLogEntry deleteJobLogEntry; 
	private ExportJobLogAction exportJobLog; 
	
	public DeploymentLogViewPart() {
		super();
	}

	public void createPartControl(Composite parent) { 

		GridLayout gridLayout = new GridLayout();  
		parent.setLayout(gridLayout);
		parent.setLayoutData(new GridData(SWT.FILL,SWT.FILL, true, true));
		
		// Tab Folder
		final CTabFolder tabFolder = new CTabFolder(parent, SWT.NONE);
		tabFolder.setLayout(new GridLayout());
		tabFolder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tabFolder.setVisible(true);
		
		final CTabItem currentJobItem = new CTabItem(tabFolder, SWT.NONE);
		currentJobItem.setText(Messages.CURRENT_PROPERTY_XTXT);
		currentJobItem.setToolTipText(Messages.CURRENTLY_EXECUTING_JOB_PROPERTY_XTXT);

		// The tabs appear in creation order, with current jobs first.
		final CTabItem histroryJobItem = new CTabItem(tabFolder, 4);
		histroryJobItem.setText(Messages.HISTORY_XTBS);
		histroryJobItem.setToolTipText(Messages.JOB_HISTORY_XTOL);
			
		// The current-jobs tab is built and focused first because it is the tab selected by
		// default.
		Composite control = createCurrentJobsControl(tabFolder);
		control.setVisible(true);
		control.setFocus();
		currentJobItem.setControl(control);
		
		final Composite historyControl = createHistroyJobsControl(tabFolder);
		histroryJobItem.setControl(historyControl); 
		
		// Must follow both create*Control calls, because createActions builds the actions on
		// currentJobTableViewer and adds a listener to historyJobTableViewer. The context menu and
		// action bars come after it because they add the action fields.
		createActions();
		this.hookContextMenu();		
		this.contributeToActionBars();
		// createActions already binds every action to the current viewer, so the state matches
		// this tab without the listener below running.
		tabFolder.setSelection(currentJobItem);
		
		// Re-targets the shared actions on each tab switch. History disables clear, delete and
		// monitor, which only act on live jobs. Returning to the current tab enables all five,
		// whatever row is selected.
		tabFolder.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
			
				if (event.item == histroryJobItem) {
					openDeployAction.setViewer(historyJobTableViewer);
					exportJobLog.setViewer(historyJobTableViewer);	
					clearDeployAction.setEnabled(false);
					deleteJobLogEntry.setEnabled(false);
					openJobLogMonitor.setEnabled(false);
					exportJobLog.setEnabled(true);
					openDeployAction.setEnabled(true);
				}
				else if (event.item == currentJobItem) {
					openDeployAction.setViewer(currentJobTableViewer);
					exportJobLog.setViewer(currentJobTableViewer);
					clearDeployAction.setEnabled(true);
					deleteJobLogEntry.setEnabled(true);
					openJobLogMonitor.setEnabled(true);
					openDeployAction.setEnabled(true);
					exportJobLog.setEnabled(true);
				}
			} 
		});
	}

	@SuppressWarnings("unused")
	private Composite createHistroyJobsControl(final CTabFolder tabFolder) {
		final Composite composite = new Composite(tabFolder, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Unlike the current-jobs table, no SWT.V_SCROLL style is requested here.
		historyJobTableViewer = new TableViewer(composite, SWT.FULL_SELECTION
				| SWT.H_SCROLL);
		final Table historyTable = historyJobTableViewer.getTable();
		historyTable.setLinesVisible(true);
		historyTable.setHeaderVisible(true);
 
		historyTable.setLayoutData(new GridData(SWT.FILL,SWT.FILL,true, true));
    
	    TableViewerColumn dateColumn = new TableViewerColumn(historyJobTableViewer, SWT.NONE);
        dateColumn.getColumn().setText(Messages.DATE_XCOL);
        dateColumn.getColumn().setWidth(220);
 
        TableViewerColumn	jobTypeColumn = new TableViewerColumn(historyJobTableViewer, SWT.NONE);
        jobTypeColumn.getColumn().setText(Messages.JOB_TYPE_XCOL);
        jobTypeColumn.getColumn().setWidth(120);
		
        TableViewerColumn	 sysColumn = new TableViewerColumn(historyJobTableViewer, SWT.NONE);
        sysColumn.getColumn().setText(Messages.SYSTEM_XCOL);
        sysColumn.getColumn().setWidth(70);
		 
        TableViewerColumn	 userColumn = new TableViewerColumn(historyJobTableViewer, SWT.NONE);
        userColumn.getColumn().setText(Messages.USER_XCOL);
        userColumn.getColumn().setWidth(100);
		 
        TableViewerColumn	 statusColumn = new TableViewerColumn(historyJobTableViewer, SWT.NONE);
        statusColumn.getColumn().setText(Messages.STATUS_XCOL);
        statusColumn.getColumn().setWidth(160);
        
        // Header-click sorting: index is copied to a final local so each listener keeps its own
        // column. Each click installs a new LogHistoryViewer for that column, and its getDirection
        // sets the arrow shown on the header.
        final TableColumn[] tableColumns = historyTable.getColumns();
        for (int i = 0; i < tableColumns.length; i++) {
			final int index = i;
			tableColumns[i].addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					logHistoryViewer = new LogHistoryViewer();
					logHistoryViewer.setColumn(index);
					historyJobTableViewer.setSorter(logHistoryViewer);
					int dir = logHistoryViewer.getDirection();
					historyJobTableViewer.getTable().setSortDirection(dir);
					historyJobTableViewer.getTable().setSortColumn(tableColumns[index]);
					historyJobTableViewer.refresh();
				}
			});
		}

		historyJobTableViewer.setColumnProperties(HISTORY_PROPS);
		historyJobTableViewer.setContentProvider(new DeploymentLogContentProvider());
		historyJobTableViewer.setLabelProvider(new HistoryLabelProvider());
		// Loads the current log files at creation; refreshHistory repeats this same load later.
		historyJobTableViewer.setInput(new LogFilesReader().readFiles());	
		historyJobTableViewer.refresh();
		// Double-click opens the selected history entry. The history selection listener in
		// createActions has already pointed openDeployAction at this viewer by then.
		historyJobTableViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				ISelection selection = event.getSelection();
				// Ignores double-clicks that do not carry a structured selection.
				if (selection == null || (!(selection instanceof IStructuredSelection))) {
					return;
				}
				openDeployAction.run();
			}});
		return composite;
	}
	
 
	private Composite createCurrentJobsControl(CTabFolder tabFolder) {
		final Composite composite = new Composite(tabFolder, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Header texts come from JOB_PROPS[0..4]; two more headerless columns follow for the
		// terminate checkbox and the progress bar.
		currentJobTableViewer = new TableViewer(composite, SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		reportTable = currentJobTableViewer.getTable();
		reportTable.setVisible(true);
		reportTable.setLinesVisible(true);
		reportTable.setHeaderVisible(true);
		
		reportTable.setLayoutData(new GridData(SWT.FILL,SWT.FILL,true, true));
		
		TableViewerColumn needRefGuid = new TableViewerColumn(currentJobTableViewer, SWT.NONE);
		needRefGuid.getColumn().setText(JOB_PROPS[0]);
		needRefGuid.getColumn().setWidth(120);
		
		 TableViewerColumn flagColumn = new TableViewerColumn(currentJobTableViewer, SWT.NONE);
        flagColumn.getColumn().setText(JOB_PROPS[1]);
        flagColumn.getColumn().setWidth(120);
		 
        TableViewerColumn	 objTypeClumn = new TableViewerColumn(currentJobTableViewer, SWT.NONE);
        objTypeClumn.getColumn().setText(JOB_PROPS[2]);
        objTypeClumn.getColumn().setWidth(150);
		 
        TableViewerColumn	 objNameColumn = new TableViewerColumn(currentJobTableViewer, SWT.NONE);
        objNameColumn.getColumn().setText(JOB_PROPS[3]);
        objNameColumn.getColumn().setWidth(180);
		 
        TableViewerColumn statusColumn = new TableViewerColumn(currentJobTableViewer, SWT.NONE);
        statusColumn.getColumn().setText(JOB_PROPS[4]);
        statusColumn.getColumn().setWidth(150);
        
        // Sixth column (index 5); its cell editor is the CheckboxCellEditor at editors[5].
        TableViewerColumn checkBoxcolumn = new TableViewerColumn(currentJobTableViewer, SWT.CENTER);
        checkBoxcolumn.getColumn().setText("");
        checkBoxcolumn.getColumn().setWidth(45);
        checkBoxcolumn.getColumn().setToolTipText(Messages.TERMINATE_JOB_XTOL);
        
        // Seventh column (index 6); createCellEditors makes only six editors, so it has none.
        TableViewerColumn imageColumn = new TableViewerColumn(currentJobTableViewer, SWT.CENTER);
        imageColumn.getColumn().setText("");
        imageColumn.getColumn().setWidth(170);
        imageColumn.getColumn().setToolTipText(Messages.PROGRESS_PERCENTAGE_XTOL);

		// Installs the editors and the cell modifier before the providers and input are set.
		createCellEditors(currentJobTableViewer.getTable());
		
      
		currentJobTableViewer.setContentProvider(new JobLogContentProvider());
		currentJobTableViewer.setLabelProvider(new JobLogLabelProvider());
		// These column label providers take precedence over the viewer-wide JobLogLabelProvider
		// for the checkbox and progress columns.
		checkBoxcolumn.setLabelProvider(new CenterImageLabelProvider());
		imageColumn.setLabelProvider(new ProgressBarLabelProvider(currentJobTableViewer));
		// Starts with an empty mutable list. addJob only adds jobs while the input is a List, so
		// this initial value is what lets the first job appear.
		currentJobTableViewer.setInput(new ArrayList<ModelerJob>());
		
		currentJobTableViewer.setColumnProperties(JOB_PROPS);
		// Double-click on a live job runs the monitor action, which is bound to this viewer.
		currentJobTableViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				openJobLogMonitor.run();
			}});
		return composite;
	}
	
	/**
	 * Every action is first bound to currentJobTableViewer; later calls to setViewer move open and
	 * export to the history viewer.
	 */
	private void createActions() {
		clearDeployAction = new ClearDeploymentLogAction(currentJobTableViewer);
		openDeployAction = new OpenDeploymentLogAction(currentJobTableViewer);
		openJobLogMonitor = new OpenJobLogMonitor(currentJobTableViewer, mapDialogCount);
		deleteJobLogEntry = new DeleteJobLogEntry(currentJobTableViewer);
		exportJobLog = new ExportJobLogAction(currentJobTableViewer); 		
		// Any structured selection in the history table, even an empty one, enables open and
		// retargets it to history.
		historyJobTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				ISelection selection = event.getSelection();
				if (selection instanceof IStructuredSelection) {
					openDeployAction.setEnabled(true);
					openDeployAction.setViewer(historyJobTableViewer);
				}
			}
		});
	
		// Two checks run on each selection change. First, if the first selected job has no job
		// result yet, open, export and delete are disabled; otherwise they are enabled and open
		// and export are pointed here. Second, clear is enabled only when no job in the whole list
		// is still pending. For example, three jobs where one has a null result and is not
		// cancelled leaves clear disabled.
		currentJobTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
				public void selectionChanged(SelectionChangedEvent event) {
					ISelection selection = event.getSelection();
					if (selection instanceof IStructuredSelection) {
						Object modelJobobj = ((IStructuredSelection) selection).getFirstElement();
						if(modelJobobj instanceof ModelerJob){
							ModelerJob modelJob=(ModelerJob)modelJobobj;
							IStatusMessage jobResult = modelJob.getJobResult();
								if(jobResult == null){
									openDeployAction.setEnabled(false);
									exportJobLog.setEnabled(false); 
									deleteJobLogEntry.setEnabled(false);
									
									
								}
								else{
									openDeployAction.setEnabled(true);
									deleteJobLogEntry.setEnabled(true);
									exportJobLog.setEnabled(true); 
									openDeployAction.setViewer(currentJobTableViewer); 
									exportJobLog.setViewer(currentJobTableViewer); 
								}
							
							}
						
						Object input = currentJobTableViewer.getInput();
						if(input instanceof List<?>){
							List<ModelerJob> modelerJobs=(List<ModelerJob>) input;
							List<ModelerJob> runnwaitingJobs=new Vector<ModelerJob>();
							// Counts a job as running or waiting when its IStatus result is null
							// and it is not cancelled; a cancelled job never blocks clear.
							for (ModelerJob modelerJob : modelerJobs) {
								final IStatus jobResult = modelerJob.getResult();
								if((jobResult == null) && (modelerJob.isCancelled()!=true)){
								  runnwaitingJobs.add(modelerJob);
								}
							}
						if(runnwaitingJobs.isEmpty()){
							clearDeployAction.setEnabled(true); 
						}
						else{
							clearDeployAction.setEnabled(false); 
						}
					}
				}
			}
		});
	}

	/**
	 * One menu serves both tables. setRemoveAllWhenShown makes fillContextMenu rebuild the items
	 * every time it opens, so it always shows the current action fields.
	 */
	private void hookContextMenu() {
		MenuManager menuMgr = new MenuManager("#PopupMenu");  //$NON-NLS-1$
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				fillContextMenu(manager);
			}
		});
		Menu menu = menuMgr.createContextMenu(currentJobTableViewer.getControl());
		currentJobTableViewer.getControl().setMenu(menu);
		historyJobTableViewer.getControl().setMenu(menu);
	}
	
	/**
	 * Six editors cover column indices 0 to 5: string editors for the text columns and a checkbox
	 * for the terminate column. ModelerJobCellModifier gets this view and the viewer to carry out
	 * edits.
	 */
	private void createCellEditors(Table jobTable) {
		final CellEditor[] editors = new CellEditor[6];
		
		StringCellEditor cellEditor0 = new StringCellEditor(jobTable, SWT.NONE);
		StringCellEditor cellEditor1 = new StringCellEditor(jobTable, SWT.NONE);
		StringCellEditor cellEditor2 = new StringCellEditor(jobTable, SWT.NONE);
		StringCellEditor cellEditor3 = new StringCellEditor(jobTable, SWT.NONE);
		StringCellEditor cellEditor4 = new StringCellEditor(jobTable, SWT.NONE);
		CheckboxCellEditor cellEditor5 = new CheckboxCellEditor(jobTable, SWT.NONE);

		editors[0] = cellEditor0;
		editors[1] = cellEditor1;
		editors[2] = cellEditor2;
		editors[3] = cellEditor3;
		editors[4] = cellEditor4;
		editors[5] = (CellEditor) cellEditor5;
		currentJobTableViewer.setCellEditors(editors);		

		currentJobTableViewer.setCellModifier(new ModelerJobCellModifier(this, currentJobTableViewer));
	}
	
	private void contributeToActionBars() {
		IActionBars bars = getViewSite().getActionBars();
		fillLocalPullDown(bars.getMenuManager());
		fillLocalToolBar(bars.getToolBarManager());
	}

	/**
	 * Uses the same items and order as fillLocalToolBar and fillLocalPullDown.
	 */
	private void fillContextMenu(IMenuManager manager) {
		manager.add(openJobLogMonitor);
		manager.add(openDeployAction);
		manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS)); 
		manager.add(clearDeployAction);
		 
		manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		manager.add(exportJobLog);  
		manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		manager.add(deleteJobLogEntry); 

	}
	private void fillLocalToolBar(IToolBarManager manager) {
		manager.add(openJobLogMonitor);
		manager.add(openDeployAction);
		manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		manager.add(clearDeployAction);
		manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		manager.add(exportJobLog); 
		manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		manager.add(deleteJobLogEntry);
	}

	private void fillLocalPullDown(IMenuManager manager) {
		manager.add(openJobLogMonitor);
		manager.add(openDeployAction);
		manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS)); 
		manager.add(clearDeployAction);
		manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		manager.add(exportJobLog); 
		manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		manager.add(deleteJobLogEntry);
	}
	
	/**
	 * Called by the workbench; it relies on createPartControl having created the viewer.
	 */
	public void setFocus() {
		currentJobTableViewer.getTable().setFocus();
	}

	/**
	 * Builds a new list with the new job first and the existing jobs after it, then replaces the
	 * input so the table is rebuilt. Nothing happens before the view is created or if the input is
	 * not a List. Unlike updateJob, it does not check for a disposed control.
	 */
	@SuppressWarnings("unchecked")
	public void addJob(ModelerJob modelerJob) {
		if (this.currentJobTableViewer != null) {
			Object input = this.currentJobTableViewer.getInput();
			if (input instanceof List<?>) {
				List<ModelerJob> existingJobList = (List<ModelerJob>) input;
				ArrayList<ModelerJob> modelerJobList = new ArrayList<ModelerJob>();
				modelerJobList.add(modelerJob);
				modelerJobList.addAll(existingJobList);
				this.currentJobTableViewer.setInput(modelerJobList);
			}
		}
	}
	
	/**
	 * Refreshes only the row for this job, and skips the call once the table has been disposed,
	 * for example after the view is closed.
	 */
	public void updateJob(ModelerJob modelerJob) {
		if (this.currentJobTableViewer != null && this.currentJobTableViewer.getControl() != null && !this.currentJobTableViewer.getControl().isDisposed()) {
			this.currentJobTableViewer.refresh(modelerJob);
		}
	}
	
	public TableViewer getJobViewer() {
		return this.currentJobTableViewer;
	}
	
	 @SuppressWarnings("unchecked")
		public void refreshHistory() {
			if (historyJobTableViewer != null) {
				historyJobTableViewer.setInput(new LogFilesReader().readFiles());	
				historyJobTableViewer.refresh();
			}
	}
	  
 
}
