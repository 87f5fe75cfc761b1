/*
 * Hosts the performance monitoring tabs of the administration editor: threads, sessions, blocked
 * transactions, SQL plan cache, expensive statements, job progress and load. createContent reads
 * the engine's active features, then builds a tab bar and a stack of viewer groups whose tab set
 * depends on those features and on the database type. Picking a tab swaps the stack's top control
 * and marks the section stale. The managed form then calls refresh(), which on first visit builds
 * the tab's data input and later just refreshes it. Tab positions map to TYPE values through the
 * tab bar's data, and the toolbar helper is shared by content objects, data providers and the tab
 * listener.
 */
package com.sap.ndb.studio.admin.performance;

import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentListener;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminContentUpdateJob;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.editors.sections.AdministrationFormSection;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.performance.expstmts.ExpensiveStatementsDataTableProvider;
import com.sap.ndb.studio.admin.performance.expstmts.ExpensiveStatementsGroup;
import com.sap.ndb.studio.admin.performance.jobprogress.JobProgressDataTableProvider;
import com.sap.ndb.studio.admin.performance.jobprogress.JobProgressGroup;
import com.sap.ndb.studio.admin.performance.load.ServicesLoadContent;
import com.sap.ndb.studio.admin.performance.load.ServicesLoadViewer;
import com.sap.ndb.studio.admin.performance.plancache.PlanCacheDataTableProvider;
import com.sap.ndb.studio.admin.performance.plancache.PlanCacheGroup;
import com.sap.ndb.studio.admin.performance.sessions.ServicesSessionsContent;
import com.sap.ndb.studio.admin.performance.sessions.ServicesSessionsDataTableProvider;
import com.sap.ndb.studio.admin.performance.sessions.ServicesSessionsGroup;
import com.sap.ndb.studio.admin.performance.threads.ServicesThreadsContent;
import com.sap.ndb.studio.admin.performance.threads.ServicesThreadsGroup;
import com.sap.ndb.studio.admin.performance.transactions.BlockedTransactionsDataTableProvider;
import com.sap.ndb.studio.admin.performance.transactions.BlockedTransactionsGroup;
import com.sap.ndb.studio.common.IErrorConstants;
import com.sap.ndb.studio.dataexplorer.DataExplorerGroupInput;
import com.sap.ndb.studio.dataexplorer.SQLDataTableFormatter;
import com.sap.ndb.studio.dataexplorer.datatable.provider.DataTableProvider;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.navigator.dialogs.SAPSystemLoginDialog;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;
import com.sap.ndb.studio.ui.misc.MenuUtil;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ViewerTabBar;

import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class PerformanceSection extends AdministrationFormSection
{    
    /**
     * Kinds of view; each tab item stores one of these as its data, so code never relies on a
     * tab's position to know what it shows.
     */
    public static enum TYPE {THREADS, SESSIONS, BLOCKED_TRANSACTIONS, PLAN_CACHE, EXPENSIVE_STATEMENTS, JOB_PROGRESS, LOAD};
    
    private FormToolkit toolkit;
    
    private ViewerTabBar tabBar;
    private Composite viewerContainer;
    private ServicesThreadsGroup threadsGroup;
    private ServicesSessionsGroup sessionsGroup;
    private ServicesLoadViewer loadViewer;
    private PlanCacheGroup planCacheGroup;
    private ExpensiveStatementsGroup expensiveStatementsGroup;
    private JobProgressGroup jobProgressGroup;
    private BlockedTransactionsGroup blockedTransactionsGroup;
    
    private ServicesThreadsContent threadsContent;
    private ServicesSessionsContent sessionsContent;
    private ServicesLoadContent loadContent;
    
    private AdministrationEditor editor;
    /**
     * Feature flags stay false unless createContent finds the matching feature name in the
     * engine's active features; they decide which tabs and groups exist.
     */
    private boolean supportsJobProgress;
    private boolean supportsSysInfoStmts;
    private boolean supportsSesssions2;
    private boolean supportsSesssions3;
    
    /**
     * Active feature names from the engine; null when the engine or its feature element is
     * missing, and passed as is to the groups and data providers.
     */
    private EList<String> features;
    
    /**
     * One helper shared by the sessions and blocked transactions toolbars, the thread content and
     * the data providers, so a toolbar setting reaches all of them.
     */
    private PerformanceToolbarUtil toolbarUtil;
    /**
     * State of toolbarUtil at the last tab switch; -1 means no switch has happened yet, which the
     * tab listener uses to skip the change check.
     */
    private int toolbarUtilState;
    
	public PerformanceSection(AdministrationFormPage page, Composite parent)
	{
		super(page, parent, 4096);
        editor=  page.getAdministrationEditor();
	}

	@Override
    protected void createContent(Composite parent, FormToolkit toolkit)
	{
	    GridLayoutFactory.fillDefaults().spacing(0, 0).applyTo(parent);
		this.toolkit = toolkit;
		
		// Each lookup step may yield null; any missing link leaves all feature flags false, so
		// optional tabs are left out.
		Engine engine = ((AdministrationEditorInput) this.getPage().getEditorInput()).getEngine();
        if(engine != null)
        {
            ActiveFeatures activeFeaturesElement = engine.getActiveFeatures();
            if(activeFeaturesElement != null)
            {
                features = activeFeaturesElement.getActiveFeatures();
                
                if(features !=null)
                {
                    // Features are matched by enum name, so a feature is on only if the engine
                    // reports exactly that string.
                    supportsJobProgress = features.contains(ActiveFeature.M_JOB_PROGRESS.name());
                    supportsSysInfoStmts = features.contains(ActiveFeature.M_SYSTEM_INFORMATION_STATEMENTS.name());
                    supportsSesssions2 = features.contains(ActiveFeature.SESSIONS_2.name());                
                    supportsSesssions3 = features.contains(ActiveFeature.SESSIONS_3.name());    
                }
            }
        }
        
        // The helper only needs to know whether either newer sessions variant exists; with both
        // false it is built for the basic mode.
        toolbarUtil = new PerformanceToolbarUtil( supportsSesssions2 || supportsSesssions3);
        // Reset so the first tab switch records a baseline and does not count as a change.
        toolbarUtilState = -1;
        
		// Header and viewers must be built after the feature flags are set, because both decide
		// which tabs and groups exist from them.
		createViewerHeader(parent);
		createViewer(parent);	
		
		// Only the threads viewer gets a registered context menu; the other groups handle menus
		// themselves or have none.
		initContextMenu(threadsGroup.getViewer(), "performance.threads");
		
		// Tab 0 is always threads, so its viewer is the first selection provider; the tab listener
		// switches this back whenever threads is shown again.
		getPage().getSite().setSelectionProvider(threadsGroup.getViewer());
		
		initListener();
	}
	
	@Override
    public void refresh()
	{
	    // Refresh can still be triggered after the editor part is gone; touching disposed widgets
	    // below would throw.
	    if(getSection().isDisposed())
	    {
	        return;
	    }
		// The selected tab's stored TYPE, not its index, picks the branch, because optional tabs
		// shift the indexes.
		TYPE viewType = (TYPE) tabBar.getData(tabBar.getSelectionIndex());
        final AdministrationEditorInput input = (AdministrationEditorInput) this.getPage().getEditorInput();
		switch(viewType)
		{
			case THREADS:
			    PlatformUI.getWorkbench().getHelpSystem().setHelp(threadsGroup.getShell(), "com.sap.ndb.studio.admin.ThreadMonitoring");
				// The thread content is set as input only once; later refreshes reuse it and only
				// redraw the viewer.
				if(threadsGroup.getViewer().getInput() == null)
				{
				    ServicesThreadsContent svcontent = getThreadsContent();
					threadsGroup.getViewer().setInput(svcontent);
				}
				// The summary is refreshed on every pass, including the first, using the admin
				// connection's live connection.
				threadsGroup.getSummaryComposite().setFeatures(features);
				threadsGroup.getSummaryComposite().refresh(input.getAdminConnection().getConnection());
				threadsGroup.getViewer().refresh();
				break;
			case SESSIONS:
			    PlatformUI.getWorkbench().getHelpSystem().setHelp(sessionsGroup.getShell(), "com.sap.ndb.studio.admin.SessionMonitoring");
	              
			    // On first visit the sessions data is loaded in a background job; a listener then
			    // builds the table input from the loaded SQL and columns and hands it to the UI
			    // thread. After that, refresh only reloads the existing input.
			    if(sessionsGroup.getInput() == null)
	              {
			        
			        getSessionsContent().addContentListener(new AdminContentListener(){

                        @Override
                        public void handleAdminContentEvent(AdminContentEvent event)
                        {
                            // UPDATE_BEGIN clears old status text so a past error does not linger
                            // while new data loads.
                            if(event.getEventType() == AdminContentEvent.EVENT_TYPE.UPDATE_BEGIN)
                            {
                                clearStatusMessage();
                            } else if(event.getEventType() == AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT)
                            {
                                // A new provider is built on every content update, so the latest
                                // SQL and columns from the content are always used.
                                ServicesSessionsDataTableProvider dataTableProvider = new ServicesSessionsDataTableProvider(input.getAdminConnection().getConnection(), toolbarUtil);
                                IStatus status = ((ServicesSessionsContent) event.getContent()).getStatus();
                                // A non-OK status is shown but the table is still filled, so
                                // partial results stay visible.
                                if(!status.isOK())
                                {
                                    setStatusMessage(status);
                                }
                                dataTableProvider.init(((ServicesSessionsContent)event.getContent()).getSQL(), ((ServicesSessionsContent)event.getContent()).getColumns(), sessionsGroup.getPreferences().getColumnPreferences());
                                final DataExplorerGroupInput dataExplorerInput = new DataExplorerGroupInput(dataTableProvider);
                                dataExplorerInput.setFormatter(new SQLDataTableFormatter(SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue()));
                                
                                // The event can arrive on the job's thread, and SWT widgets may
                                // only be changed on the UI thread, so the input is applied there.
                                getSection().getDisplay().asyncExec(new Runnable(){
                                    @Override
                                    public void run()
                                    {
                                        sessionsGroup.setInput(dataExplorerInput);     
                                        sessionsGroup.initFiltersAndRefresh();
                                        // The toolbar is enabled only after the first input is
                                        // set, so its actions always have a table to act on.
                                        sessionsGroup.getToolBarTools().setEnabled(true);
                                    }});			       
                                
                            }
                        }                               
	              });
			        
			        
                    Job job = new Job("") //$NON-NLS-1$
                    {
                        @Override
                        protected IStatus run(IProgressMonitor monitor)
                        {
                            // The job's status is shown in the section and also returned, so the
                            // job framework sees the failure too.
                            IStatus status = getSessionsContent().update(monitor, null);
                            if(!status.isOK())
                            {
                                setStatusMessage(status);
                            }
                            return status;
                        }
                    };                    
                    job.schedule();
                    
	              } else
	              {
	                  sessionsGroup.refresh();
	              }				
				
	              // Runs right after scheduling, so the summary refreshes even while the session
	              // table is still loading.
	              sessionsGroup.getSummaryComposite().setFeatures(features);
		          sessionsGroup.getSummaryComposite().refresh(input.getAdminConnection().getConnection());
				break;
			case BLOCKED_TRANSACTIONS:
			    PlatformUI.getWorkbench().getHelpSystem().setHelp(blockedTransactionsGroup.getShell(), "com.sap.ndb.studio.admin.BlockedTransactionMonitoring");
				if(blockedTransactionsGroup.getInput() == null)
				{
					// The provider gets the column preferences and the shared toolbar helper; the
					// input is built once and later refreshes reuse it.
					DataTableProvider dataTableProvider = new BlockedTransactionsDataTableProvider(input.getAdminConnection().getConnection(), blockedTransactionsGroup.getPreferences().getColumnPreferences(), toolbarUtil);
					DataExplorerGroupInput dataExplorerInput = new DataExplorerGroupInput(dataTableProvider);
                    dataExplorerInput.setFormatter(new SQLDataTableFormatter(SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue()));
                    blockedTransactionsGroup.setInput(dataExplorerInput);
					blockedTransactionsGroup.initFiltersAndRefresh();
				} else
				{
				    blockedTransactionsGroup.refresh();
				}
				break;
			case PLAN_CACHE:
			    PlatformUI.getWorkbench().getHelpSystem().setHelp(planCacheGroup.getShell(), "com.sap.ndb.studio.admin.SQLPlanCacheMonitoring");
				if(planCacheGroup.getInput() == null)
				{
					DataTableProvider dataTableProvider = new PlanCacheDataTableProvider(input.getAdminConnection().getConnection(), planCacheGroup.getPreferences().getColumnPreferences(), features);
					DataExplorerGroupInput dataExplorerInput = new DataExplorerGroupInput(dataTableProvider);
                    dataExplorerInput.setFormatter(new SQLDataTableFormatter(SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue()));
                    
                    // The privilege flag stays false unless a connected user exists and holds
                    // INIFILE_ADMIN; it is set on the group before setInput so the group knows it
                    // from the first fill.
                    Boolean hasIniFilePrivilege = new Boolean(false);
                    ConnectedUser connectedUser = editor.getConnectedUserFromEngine();
                    if(connectedUser != null && connectedUser.hasAdminPrivilege(SystemAction.INIFILE_ADMIN)) 
                    {
                        hasIniFilePrivilege = new Boolean(true);
                    }
                    planCacheGroup.setHasIniFilePrivilege(hasIniFilePrivilege);
                    planCacheGroup.setInput(dataExplorerInput);
					planCacheGroup.initFiltersAndRefresh();
				} else
				{
				    planCacheGroup.refresh();
				}
				break;
			case EXPENSIVE_STATEMENTS:
			    PlatformUI.getWorkbench().getHelpSystem().setHelp(expensiveStatementsGroup.getShell(), "com.sap.ndb.studio.admin.ExpensiveStatementsMonitoring");
				if(expensiveStatementsGroup.getInput() == null)
				{
					DataTableProvider dataTableProvider = new ExpensiveStatementsDataTableProvider(input.getAdminConnection().getConnection(), expensiveStatementsGroup.getPreferences().getColumnPreferences(), features);
					DataExplorerGroupInput dataExplorerInput = new DataExplorerGroupInput(dataTableProvider);
                    dataExplorerInput.setFormatter(new SQLDataTableFormatter(SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue()));
                    
                    // Same privilege check as for the plan cache, applied to the expensive
                    // statements group.
                    Boolean hasIniFilePrivilege = new Boolean(false);
                    ConnectedUser connectedUser = editor.getConnectedUserFromEngine();
                    if(connectedUser != null && connectedUser.hasAdminPrivilege(SystemAction.INIFILE_ADMIN)) 
                    {
                        hasIniFilePrivilege = new Boolean(true);
                    }
                    expensiveStatementsGroup.setHasIniFilePrivilege(hasIniFilePrivilege);
                    expensiveStatementsGroup.setInput(dataExplorerInput);
                    expensiveStatementsGroup.initFiltersAndRefresh();
				} else
				{
				    expensiveStatementsGroup.refresh();
				}
				break;
			case JOB_PROGRESS:
			    PlatformUI.getWorkbench().getHelpSystem().setHelp(jobProgressGroup.getShell(), "com.sap.ndb.studio.admin.JobProgressMonitoring");
				if(jobProgressGroup.getInput() == null)
				{
					DataTableProvider dataTableProvider = new JobProgressDataTableProvider(input.getAdminConnection().getConnection(), jobProgressGroup.getPreferences().getColumnPreferences());
					DataExplorerGroupInput dataExplorerInput = new DataExplorerGroupInput(dataTableProvider);
			        dataExplorerInput.setFormatter(new SQLDataTableFormatter(SQLStudioUIPlugin.getPreferences().getRepresentationOfNullValue()));
			        
			        // The job progress group also needs the SAP system from the editor input
			        // besides the table input.
			        jobProgressGroup.setSapSystem(((AdministrationEditorInput) getPage().getEditorInput()).getSAPSystem());
					jobProgressGroup.setInput(dataExplorerInput);
					jobProgressGroup.initFiltersAndRefresh();
				} else
				{
					jobProgressGroup.refresh();
				}
			    break;
			case LOAD:
				// Each refresh of the load tab schedules a new update job; results reach the
				// viewer only through the job's done listener.
				loadContent = getLoadContent();
				PlatformUI.getWorkbench().getHelpSystem().setHelp(getSection(), "com.sap.ndb.studio.admin.LoadMonitoring"); 
				AdminContentUpdateJob job = new AdminContentUpdateJob(loadContent, Messages.UPDATE_SERVICES_XMSG)
				{				    
					// Tying the job to the editor as its family lets job manager calls that name
					// the editor as family find or cancel it.
					public boolean belongsTo(Object family)
					{
						return editor.equals(family);
					};
				};
				job.addJobChangeListener(new JobChangeAdapter()
				{
					public void done(IJobChangeEvent event)
					{
					    // done runs on a worker thread and may fire after the editor was closed,
					    // so a disposed section stops it.
					    if(getSection().isDisposed())
					    {
					        return;
					    }					    
						if(loadContent.getStatus().isOK())
						{
							clearStatusMessage();
							loadViewer.setInput(loadContent.getLines(), loadContent.getServerLocalDiffSeconds(), loadContent.getUTCDiffSeconds(), loadContent.getSampleRate(), loadContent.getSAPSystem(), loadContent.getFeatureVersion());
						} else
						{
						    // Status codes 200 and 201 lead to a login prompt and a retry; any
						    // other failure is only shown as a status message.
						    if(loadContent.getStatus().getCode() == 200 || loadContent.getStatus().getCode() == 201)
						    {
                                requestCredentialsAndTryAgain(loadContent.getStatus().getCode());                                
						    } else
						    {
	                            setStatusMessage(loadContent.getStatus());   
						    }
						}
						// Called on success and failure alike, so the section leaves its
						// refreshing state however the job ends.
						refreshed();
					}
				});
				job.schedule();
				break;
		}
		// Runs at once, without waiting for the sessions or load jobs started above.
		super.refresh();
	}
	
	/**
	 * Makes the selected tab reload. Threads, sessions, blocked transactions and load have a
	 * content object that is marked stale and rescheduled under its rule. The other tabs only mark
	 * the section stale, so their refresh() calls refresh on the existing input.
	 */
	public void update()
	{
		AdminContent contentToUpdate = null;
		TYPE viewType = (TYPE) tabBar.getData(tabBar.getSelectionIndex());
		switch(viewType)
		{
			case THREADS:
			    // The threads selection is saved before reloading so the group can restore it once
			    // new rows arrive.
			    threadsGroup.rememberSelection();
				contentToUpdate = getThreadsContent();
				break;
			case SESSIONS:
			    contentToUpdate = getSessionsContent();
				break;
			case BLOCKED_TRANSACTIONS: 
			    threadsGroup.rememberSelection();
				contentToUpdate = getThreadsContent();
				break;
			case LOAD:	
				contentToUpdate = getLoadContent();
				break;
			default:
				break;
		
		}
		
		if (contentToUpdate != null)
		{		
			contentToUpdate.markStale();
			updateState(contentToUpdate.getRule());
		}
		// Always runs, so the managed form refreshes the section even when no content object was
		// updated.
		markStale();
	}
	
	/**
	 * jobProgressGroup is never created without job progress support, and dispose can run before
	 * createContent, so each group is checked for null.
	 */
	@Override
    public void dispose()
	{
        if(threadsGroup != null)
        {    
            threadsGroup.dispose();            
        }
        
        if(sessionsGroup != null)
        {
            sessionsGroup.dispose();
        }
        
        if(loadViewer != null)
        {
            loadViewer.dispose();
        }
        
        if(planCacheGroup != null)
        {
            planCacheGroup.dispose();
        }
        
        if(expensiveStatementsGroup != null)
        {
            expensiveStatementsGroup.dispose();
        }
        
        if(jobProgressGroup != null)
        {
            jobProgressGroup.dispose();
        }
        
        if(blockedTransactionsGroup != null)
        {
            blockedTransactionsGroup.dispose();
        }
        
        super.dispose();
	}
	
	/**
	 * Writes the section as plain text: the base header, the selected tab's label, then the rows
	 * of the selected viewer. Blocked transactions and load write only the label.
	 */
	@Override
    public void write(PlainTextWriter writer)
	{
		super.write(writer);
		
		writer.increaseIndent();
		writer.writeLine(tabBar.getItem(tabBar.getSelectionIndex()).getText());	
		
		// Two indent levels, one for the tab label and one for its content, undone by the two
		// decreases at the end.
		writer.increaseIndent();
		
		TYPE viewType = (TYPE) tabBar.getData(tabBar.getSelectionIndex());
		switch(viewType)
		{
			case THREADS:
				writer.writeStructuredViewer(threadsGroup.getViewer(), false);
				// Threads also writes the call stack label and text for the selected thread under
				// its table.
				writer.writeLine(threadsGroup.getCallStackLabel());
				writer.write(threadsGroup.getCallStackText());
				break;
			case SESSIONS:
				writer.writeStructuredViewer(sessionsGroup.getTreeViewer(), true);
				break;
			case PLAN_CACHE:
				writer.writeStructuredViewer(planCacheGroup.getTreeViewer(), true);
				break;
			case EXPENSIVE_STATEMENTS:
				writer.writeStructuredViewer(expensiveStatementsGroup.getTreeViewer(), true);
				break;
			case JOB_PROGRESS:
				writer.writeStructuredViewer(jobProgressGroup.getTreeViewer(), true);
				break;
		}
		
		writer.decreaseIndent();
		writer.decreaseIndent();
	}
	
	/**
	 * Builds the tab bar, whose names and TYPE data must be added in the same order and under the
	 * same conditions, or a tab would show one view's label and open another. Example: no session
	 * support, job progress present, single DB gives Threads 0, Blocked 1, Plan Cache 2, Expensive
	 * 3, Job Progress 4, Load 5.
	 */
	private void createViewerHeader(Composite parent)
	{
		Composite container = toolkit.createComposite(parent);
		// A negative bottom margin of 2 pulls the tab bar down onto the viewer area below it.
		GridLayoutFactory.fillDefaults().extendedMargins(0, 0, 0, -2).numColumns(5).applyTo(container);
		ArrayList<String> tabNames = new ArrayList<String>();
		tabNames.add(Messages.SERVICES_THREADS_xtbs);
		if(supportsSysInfoStmts)
		{
			tabNames.add(Messages.SERVICES_SESSIONS_xtbs);
		}
		tabNames.add(Messages.BLOCKED_TRANSACTIONS_XTBS);
		tabNames.add(Messages.SQL_PLAN_CACHE_xtbs);
		tabNames.add(Messages.EXP_STMTS_xtbs);
		if(supportsJobProgress)
		{
			tabNames.add(Messages.JOB_PROGRESS_xtbs);
		}
        IEditorInput input = (AdministrationEditorInput) this.getPage().getEditorInput();
        ISAPSystem system = null;
        if(input instanceof AdministrationEditorInput)
        {
            system = ((AdministrationEditorInput) input).getSAPSystem();
        }
		// The load tab is offered only for a single-database system; otherwise its viewer exists
		// but no tab shows it.
		if(system != null && system.getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SINGLE_DB)
		{
			tabNames.add(Messages.SERVICES_LOAD_xtbs);
		}
		tabBar = new ViewerTabBar(container, tabNames.toArray(new String[tabNames.size()]), SWT.NONE);
		tabBar.setBackground(container.getBackground());
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BOTTOM).applyTo(tabBar);
		
		// n follows the same conditional order as tabNames above, so each setData lands on the tab
		// with the matching label.
		int n = 0;
		tabBar.setData(n, TYPE.THREADS);
		WidgetUtil.setName(tabBar.getItem(n), TYPE.THREADS.name());
		if(supportsSysInfoStmts) 
		{
			++n;
            tabBar.setData(n, TYPE.SESSIONS);
			WidgetUtil.setName(tabBar.getItem(n), TYPE.SESSIONS.name());
		}
        ++n;
        tabBar.setData(n, TYPE.BLOCKED_TRANSACTIONS);
        ++n;
        tabBar.setData(n, TYPE.PLAN_CACHE);
        WidgetUtil.setName(tabBar.getItem(n), TYPE.PLAN_CACHE.name());
        ++n;
        tabBar.setData(n, TYPE.EXPENSIVE_STATEMENTS);
        WidgetUtil.setName(tabBar.getItem(n), TYPE.EXPENSIVE_STATEMENTS.name());
        if(supportsJobProgress)
        {
            ++n;
            tabBar.setData(n, TYPE.JOB_PROGRESS);
            WidgetUtil.setName(tabBar.getItem(n), TYPE.JOB_PROGRESS.name());
        }
        if(system != null && system.getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SINGLE_DB)
        {
            ++n;
            tabBar.setData(n, TYPE.LOAD);
            WidgetUtil.setName(tabBar.getItem(n), TYPE.LOAD.name());
        }
        
		// Tab 0 is threads, matching the top control set in createViewer and the selection
		// provider set in createContent.
		tabBar.setSelection(0);
		
		GridDataFactory.fillDefaults().grab(true, false).applyTo(container);
	}
	
	/**
	 * Creates every group stacked in one container, where StackLayout shows only topControl. The
	 * sessions and load groups are always built; job progress only with feature support, so its
	 * field can stay null.
	 */
	private void createViewer(Composite parent)
	{
		viewerContainer = toolkit.createComposite(parent);
		viewerContainer.setLayout(new StackLayout()); // hide unselected elements
		
		threadsGroup = new ServicesThreadsGroup(viewerContainer, SWT.NONE, toolkit, features, this); 
		
		sessionsGroup = new ServicesSessionsGroup(viewerContainer, SWT.BORDER, this, (AdministrationEditorInput) this.getPage().getEditorInput(), features, toolkit);		
		// The shared helper adds its toolbar items to the sessions and blocked transactions
		// groups; these are the groups whose providers receive it.
		toolbarUtil.fill(sessionsGroup.getToolBarTools());
		
		blockedTransactionsGroup = new BlockedTransactionsGroup(viewerContainer, SWT.BORDER);
		toolbarUtil.fill(blockedTransactionsGroup.getToolBarTools());
		
		planCacheGroup = new PlanCacheGroup(viewerContainer, SWT.BORDER, (AdministrationEditorInput) this.getPage().getEditorInput(), features);
		expensiveStatementsGroup = new ExpensiveStatementsGroup(viewerContainer, SWT.BORDER, (AdministrationEditorInput) this.getPage().getEditorInput(), features);
		if(supportsJobProgress)
		{
			jobProgressGroup = new JobProgressGroup(viewerContainer, SWT.BORDER);
		}
		loadViewer = new ServicesLoadViewer(this, viewerContainer, SWT.BORDER, toolkit); 
		
		// The small hint keeps the stack from asking for its full natural size, while grab lets it
		// fill the section.
		GridDataFactory.fillDefaults().hint(50, 50).grab(true, true).applyTo(viewerContainer);
		
		((StackLayout) viewerContainer.getLayout()).topControl = threadsGroup; // first selection
	}
	
	/**
	 * Gives the viewer a context menu and registers it under an id built from the given suffix, so
	 * plug-in contributions for that id appear in it.
	 */
	private void initContextMenu(Viewer viewer, String id)
	{
		MenuManager menuMgr = MenuUtil.createContextMenu();
		Menu menu = menuMgr.createContextMenu(viewer.getControl());
		
		viewer.getControl().setMenu(menu);
		
		getPage().getSite().registerContextMenu("com.sap.ndb.studio.admin.editors.administrationeditor."+id, menuMgr, viewer);
	}
	
	/**
	 * On tab change, shows the matching group, records the toolbar state and marks the section
	 * stale. The managed form refresh then calls this section's refresh() for the new tab.
	 */
	private void initListener()
	{
		tabBar.addSelectionListener(new SelectionAdapter()
		{
			@Override
            public void widgetSelected(SelectionEvent e)
			{
			    // A change is reported only after a baseline exists and the toolbar state has
			    // moved since the last switch; only the threads tab acts on it.
			    boolean tabMustRefresh = false;
			    if(toolbarUtilState>=0)
			    {
			        tabMustRefresh = toolbarUtil.getState() != toolbarUtilState;
			    }
			    
				TYPE viewType = (TYPE) tabBar.getData(tabBar.getSelectionIndex());
				switch(viewType)
				{
					case THREADS:
						((StackLayout) viewerContainer.getLayout()).topControl = threadsGroup;
						ExtendedTreeViewer viewer = threadsGroup.getViewer();
						getPage().getSite().setSelectionProvider(viewer);
						// Setting the same selection again sends it to the site's selection
						// listeners now that this viewer is the provider.
						viewer.setSelection(viewer.getSelection());
	                    if(tabMustRefresh)
	                    {
	                        // Threads content uses toolbar settings, so a changed state forces a
	                        // reload instead of showing rows fetched under the old settings.
	                        update();
	                    }
						break;
					case BLOCKED_TRANSACTIONS:
					    ((StackLayout) viewerContainer.getLayout()).topControl = blockedTransactionsGroup;
					    break;
	                case SESSIONS:
						((StackLayout) viewerContainer.getLayout()).topControl = sessionsGroup;
	                    break;
					case LOAD:
						((StackLayout) viewerContainer.getLayout()).topControl = loadViewer;
						break;
					case PLAN_CACHE:
						((StackLayout) viewerContainer.getLayout()).topControl = planCacheGroup;
						break;
					case EXPENSIVE_STATEMENTS:
						((StackLayout) viewerContainer.getLayout()).topControl = expensiveStatementsGroup;
						break;
					case JOB_PROGRESS:
						((StackLayout) viewerContainer.getLayout()).topControl = jobProgressGroup;
						break;
				}
				// Recorded after the switch, so the next switch compares against the state in
				// force now.
				toolbarUtilState=toolbarUtil.getState();
				reflow();
	            markStale();
                getManagedForm().refresh();
			}
		});
	}
	
	/**
	 * Fetches the thread content from the editor's content manager once, links it to the threads
	 * filter group and the shared toolbar helper, and adds a listener. The listener stops
	 * redrawing the viewer when an update begins and resumes when content arrives, so the table
	 * does not repaint row by row.
	 */
	public ServicesThreadsContent getThreadsContent()
	{
		if(threadsContent == null)
		{
            AdministrationEditorInput input = (AdministrationEditorInput) this.getPage().getEditorInput();
            threadsContent = (ServicesThreadsContent)input.getAdminContentManager().getContent(AdminContentManager.ADMIN_CONTENT.SERVICES_THREADS);
			threadsGroup.setFilterGroupInContent(threadsContent);
            
			threadsContent.addContentListener(new AdminContentListener(){

				@Override
				public void handleAdminContentEvent(AdminContentEvent event)
				{
				    switch(event.getEventType())
				    {
				        case UPDATE_BEGIN:
				            doSetRedraw(threadsGroup.getViewer().getControl(), false);
				            clearStatusMessage();
				            break;
				        case UPDATE_CONTENT:
				            doSetRedraw(threadsGroup.getViewer().getControl(), true);
				            break;
				    }					
				}				
			});
			threadsContent.setToolbarUtil(toolbarUtil);
		}
		return threadsContent;
	}
	
	/**
	 * Gets the sessions content once from the content manager; unlike threads, its listener is
	 * added in refresh() on first display.
	 */
	private ServicesSessionsContent getSessionsContent()
	{
		if(sessionsContent == null)
		{
            AdministrationEditorInput input = (AdministrationEditorInput) this.getPage().getEditorInput();
            sessionsContent = (ServicesSessionsContent)input.getAdminContentManager().getContent(AdminContentManager.ADMIN_CONTENT.SERVICES_SESSIONS);		
		}
		return sessionsContent;
	}

	private ServicesLoadContent getLoadContent()
	{
		if(loadContent == null)
		{
            AdministrationEditorInput input = (AdministrationEditorInput) this.getPage().getEditorInput();
            loadContent = (ServicesLoadContent)input.getAdminContentManager().getContent(AdminContentManager.ADMIN_CONTENT.SERVICES_LOAD);		
		}
		return loadContent;
	}
	
	/**
	 * Toggles redraw on the UI thread. Disposal is checked before posting and again inside the
	 * runnable, because the control may be disposed while the runnable waits in the queue.
	 */
	private void doSetRedraw(final Control control, final boolean redraw)
	{
	    if(control.isDisposed())
        {
            return;
        }
	    getPage().getSite().getShell().getDisplay().asyncExec(new Runnable()
	    {
            @Override
            public void run()
            {
                if(control.isDisposed())
                {
                    return;
                }
                control.setRedraw(redraw);
            }
        });
    }
	
	/**
	 * Returns the group for the selected tab; for job progress it can be null if the group was
	 * never created.
	 */
	public Composite getPerformanceContentControl()
	{
		TYPE viewType = (TYPE) tabBar.getData(tabBar.getSelectionIndex());
		switch(viewType)
		{
			case THREADS:
				return threadsGroup;
			case SESSIONS:
				return sessionsGroup;
			case BLOCKED_TRANSACTIONS:
			    return blockedTransactionsGroup;
			case PLAN_CACHE:
				return planCacheGroup;
			case EXPENSIVE_STATEMENTS: 
				return expensiveStatementsGroup;
			case JOB_PROGRESS:
				return jobProgressGroup;
			case LOAD:
				return loadViewer;
			default:
				return null;
		}
	}
	
    /**
     * Same mapping as the selected-tab version, for any TYPE given by the caller.
     */
    public Composite getContentControl(TYPE viewType)
    {
        switch(viewType)
        {
            case THREADS:
                return threadsGroup;
            case SESSIONS:
                return sessionsGroup;
            case BLOCKED_TRANSACTIONS:
                return blockedTransactionsGroup;
            case PLAN_CACHE:
                return planCacheGroup;
            case EXPENSIVE_STATEMENTS: 
                return expensiveStatementsGroup;
            case JOB_PROGRESS:
                return jobProgressGroup;
            case LOAD:
                return loadViewer;
            default:
                return null;
        }
    }

	/**
	 * Runs the login dialog on the UI thread, since it is called from the load job's done
	 * listener. The dialog starts from the system's current credentials and whether OS credentials
	 * are in the secure store. On OK the new credentials are set, saved or removed by the keep
	 * option, and update() retries the load. On cancel stored credentials are cleared only for the
	 * invalid-credentials error code.
	 */
	private void requestCredentialsAndTryAgain(final int errCode)
	{
	    getSection().getDisplay().asyncExec(new Runnable()
        {
            @Override
            public void run()
            {
                // The section may have been disposed between posting and running; opening a dialog
                // on a disposed shell would fail.
                if(getSection().isDisposed())
                {
                    return;
                }
                
                SAPSystemLoginDialog logonDialog = new SAPSystemLoginDialog(getSection().getShell(),loadContent.getSAPSystem().getSystemName(), loadContent.getSAPSystemObject().getCredentials(), loadContent.getSAPSystemObject().areCredentialsInSecureStore(SAPSystemObject.CREDENTIALS_TYPE.OS));
                
                if(logonDialog.open() == Window.OK)
                {
                    loadContent.getSAPSystemObject().setCredentials(logonDialog.getCredentials());
                    
                    if(logonDialog.isKeep())
                    {
                        loadContent.getSAPSystemObject().saveCredentials();
                    } else
                    {
                        loadContent.getSAPSystemObject().removeCredentials();
                    }
                    // update() marks the load content stale and schedules it again, which starts a
                    // new load job with the new credentials.
                    update();                             
                } else
                {
                    if(errCode == IErrorConstants.ERROR.INVALID_CREDENTIALS.code()){           
                        loadContent.getSAPSystemObject().removeCredentials();
                        loadContent.getSAPSystemObject().setCredentials(null);
                    }
                }
            }
        });	    
	}
	
	/**
	 * Lets outside code, such as groups given this section, end the refreshing state.
	 */
	public void setRefreshed()
	{
	    refreshed();
	}
	
	public ServicesThreadsGroup getServicesThreadsGroup()
	{
	    return threadsGroup;
	}
	
	/**
	 * Only the threads viewer can look up connection ids; every other view type answers false.
	 */
	public boolean existsConnectionId(TYPE viewType, int connectionId)
	{
        switch(viewType)
        {
            case THREADS:
                return threadsGroup.getViewer().existsConnectionId(connectionId);
            default:
                return false;
        }
	}
	
    public TYPE getViewType()
    {
        return (TYPE) tabBar.getData(tabBar.getSelectionIndex());
    }
    
    /**
     * Selects every tab whose data is the given type; if none matches, the current tab stays
     * selected.
     */
    public void showViewType(TYPE viewType)
    {
        for(int i = 0; i < tabBar.getItemCount(); ++i)
        {
            if(viewType == tabBar.getData(i))
            {
                tabBar.showSelection(i);
            }    
        }
    }
    
    public PerformanceToolbarUtil getToolbarUtil()
    {
        return toolbarUtil;
    }
}
