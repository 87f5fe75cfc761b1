/*
 * Lets the user pick tables related to a selected entity and adds them, and optionally proposed
 * joins between them, to the join node shown in the details viewer. run(IAction) opens
 * ProposalsDialog with the tables already in the diagram and the connection's schema names. On OK,
 * proposalJob schedules a UI job that shows a progress dialog, and the dialog's forked runnable
 * calls proposeTables and then proposeJoins. Both steps run off the UI thread and push model
 * changes back through Display.syncExec. The two steps share state through fields: proposeTables
 * creates and fills proposedSQLTables, and proposeJoins extends it and passes it on, so the table
 * step has to run first.
 */
package com.sap.ndb.studio.view.ui.bigf.actions;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.proposals.IConnectedTableInfo;
import com.sap.ndb.studio.sdk.base.proposals.IJoinInfo;
import com.sap.ndb.studio.sdk.base.service.ConnectionErrorException;
import com.sap.ndb.studio.sdk.resource.sql.service.dbutil.DBUtilService;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate;
import com.sap.ndb.studio.view.ui.bigf.DetailsContentProvider;
import com.sap.ndb.studio.view.ui.bigf.DetailsEventProvider;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.graphiti.features.AddDataSourceFeature;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.proposals.FindTableDialogData;
import com.sap.ndb.studio.view.ui.proposals.ProposalBuilder;
import com.sap.ndb.studio.view.ui.proposals.ProposalHandler;
import com.sap.ndb.studio.view.ui.proposals.ProposalsDialog;
import com.sap.ndb.studio.view.ui.proposals.ProposalsManager;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

public class AddProposeTablesAction extends AbstractActionDelegate {

    /**
     * Read by isEnabled and changed only through setEnabled, so the action stays disabled until a
     * caller turns it on.
     */
    private boolean enabled = false;
    /**
     * Cached database connection; getConnection reuses it until it is null or closed.
     */
    private Connection conn;
    /**
     * Entity handed to ProposalsDialog when run opens it.
     */
    private Entity selectedEntity;
    /**
     * Inputs of the viewer's figures, overwritten each time collectTables runs.
     */
    private List<Input> elements;
    /**
     * Entities the join proposal works with: tables that proposeTables found already in the
     * diagram, plus the dialog's selected table, which proposeJoins adds.
     */
    private ArrayList<Entity> proposedSQLTables;
    private DetailsViewer viewer;
    /**
     * Result of the join query, kept as a field so the syncExec runnable in proposeJoins can read
     * it.
     */
    private List<IJoinInfo> proposedJoins;
    
    public  void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    
    public AddProposeTablesAction(TransactionalEditingDomain ted,
            DetailsEventProvider eventProvider,
            Entity entity) {
        super(ted);
        this.selectedEntity = entity;
        this.viewer = eventProvider.getViewer();
        
    }
    /**
     * Does nothing; the action's work is done in run(IAction).
     */
    @Override
    protected void runChecked() {

    }
    
    public boolean isEnabled() {        
        if(enabled)
            return true;
        else
            return false;     
    }
    
    protected boolean isDynamicEnablement() {
            return true;
    }
    
    /**
     * The lock only covers creating and scheduling the job; the job itself runs later on the UI
     * thread.
     */
    private synchronized void proposalJob (final FindTableDialogData data) {
        
        // A UIJob runs on the UI thread, so it can open a ProgressMonitorDialog on the active
        // shell.
        final UIJob uiJob = new UIJob(Display.getDefault(), Messages.PROPOSALS_JOB_XTXT){

            public IStatus runInUIThread(final IProgressMonitor monitor) {

                ProgressMonitorDialog dialog = new ProgressMonitorDialog(Display.getDefault().getActiveShell());
                try{
                    // fork=true runs the runnable in a separate thread while the dialog stays
                    // responsive, and cancelable=false offers no cancel; because of the fork,
                    // every model change below goes through syncExec.
                    dialog.run(true, false, new IRunnableWithProgress() {
                        public void run (IProgressMonitor monitor) throws InvocationTargetException, InterruptedException{
                            // Total work is 100 with auto joins and 50 without: proposeTables
                            // reports at most 50, and proposeJoins reports 5 plus whatever
                            // ProposalBuilder reports.
                            int percentWork = 0;
                            if(data.isHasBuildAutoJoins()){
                                  percentWork = 100;
                            } else {
                                  percentWork = 50;
                            }                                
                            monitor.beginTask(Messages.BUILDING_PROPOSED_TABLES_YMSG, percentWork);
                            // Tables are proposed only when the user checked any, and that step is
                            // what creates proposedSQLTables for proposeJoins.
                            if(data.getCheckedElements() !=null && data.getCheckedElements().length > 0){
                                proposeTables(data, monitor); 
                            }                                
                            if(data.isHasBuildAutoJoins())                              
                                proposeJoins(data, monitor);
                            
                            monitor.done();            
                            
                        }
                        
                    });
                }catch(InvocationTargetException e){
                    // Failures inside the runnable arrive wrapped in InvocationTargetException and
                    // are only printed; the job still returns OK.
                    e.printStackTrace();
                }catch(InterruptedException e){
                    e.printStackTrace();
                }
                
                return Status.OK_STATUS;
            }
        };
        
        
        uiJob.schedule();
    }
    
    public void run(IAction action) {
            // Refreshes the connection first, since the dialog and the schema lookup both use it.
            conn = getConnection();
            // The dialog is limited to objects of the types TABLE and SYSTEM TABLE.
            final ProposalsDialog dlg = new ProposalsDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), conn, Messages.SYSTEM_XTXT, new String[] {"TABLE", "SYSTEM TABLE"}, selectedEntity);
            
            dlg.setSQLTables(collectTables());
            DBUtilService dbUtilService = new DBUtilService(conn);            
            try {
                // A connection error is only logged; the schema list stays unset and the dialog
                // still opens.
                dlg.setSchemaList(dbUtilService.fetchAllSchemaNames());
            } catch (ConnectionErrorException e) {
                ViewUIActivator.getLogger().log(e.getMessage(), e);
            }
            dlg.setTitle(Messages.SELECT_TABLES_XTIT);
            // Only an OK close starts the proposal job, using the choices captured in the dialog
            // data.
            if(dlg.open() == Window.OK){                     
                proposalJob(dlg.getDialogData());               
            }
    }

    private List<Join> collectJoins(){
        // Casts the viewer input to JoinNode; its existing joins are handed to ProposalBuilder.
        final List<Join> listOfJoins = ((JoinNode)viewer.getInput()).getJoins();
        return listOfJoins;
    }
    
    private ArrayList<Entity> collectTables() {          
        // Besides returning the entities, stores the Inputs in the elements field.
        elements = viewer.getFigureProvider().getElements(Input.class);
        ArrayList<Entity> listEntities = new ArrayList<Entity>();  
        for (Input element:  elements){
            listEntities.add(element.getEntity());
        }  
        return listEntities;
    }
    
    private void proposeJoins(FindTableDialogData dialogData, IProgressMonitor monitor) {  
        monitor.subTask(Messages.BUILDING_PROPOSED_JOINS_YMSG);
        Entity selectedSQLTable = dialogData.getSelectedSQLTable();
        // The selected table joins the proposed tables so joins can link it to them.
        proposedSQLTables.add(selectedSQLTable);
        Object[] checkedElements = dialogData.getCheckedElements();
        ArrayList<String> elementsLis = new ArrayList<String>();
        String schemaName = "";

        // The schema comes from the first entry, which is the first table found in the diagram, or
        // the selected table when there was none; the instanceof check also skips a null entry and
        // leaves the schema empty.
        if (proposedSQLTables.size() > 0 && proposedSQLTables.get(0) instanceof Entity) {            
            schemaName = proposedSQLTables.get(0).getPhysicalSchemaName();
        }
        
        // Names sent to the join query: each checked table, then the selected table. Example:
        // checked A and B with C selected gives [A, B, C].
        for (Object object : checkedElements) {
            if (object instanceof IConnectedTableInfo) { 
                elementsLis.add(((IConnectedTableInfo)object).getTableName());
            }
        }
        if(dialogData.getSelectedSQLTable() !=null)
            elementsLis.add(dialogData.getSelectedSQLTable().getName());
        // Without a connection or any names no query runs, and proposedJoins keeps the value it
        // already had.
        if (conn != null && elementsLis.size() > 0) {
            final ProposalsManager proposalsManager = new ProposalsManager();
            try {
                proposedJoins = proposalsManager.proposeJoins(conn, elementsLis, schemaName);
            } catch (SQLException e) {
                // On an SQL failure the join step ends here, before any progress is reported or
                // any dialog is shown.
                ViewUIActivator.getLogger().log(e.getMessage(), e);
                return;
            }
        }
        
        monitor.worked(5);
        
        // A non-empty result is built into the diagram on the UI thread, together with the
        // diagram's current joins and the proposed tables; an empty list shows an information
        // message; null shows nothing.
        if(proposedJoins !=null && proposedJoins.size() > 0){
            final ProposalBuilder builder = new ProposalBuilder();
            Display.getDefault().syncExec(new Runnable() {
                
                public void run() {
                    builder.buildJoins(proposedJoins,collectJoins(),proposedSQLTables, viewer, monitor);        
                    
                } 
            });    
        }else if(proposedJoins !=null && proposedJoins.size() == 0){
            // Runs in the forked progress thread, so the dialog has to be opened on the UI thread
            Display.getDefault().syncExec(new Runnable() {

                public void run() {
                    MessageDialog.openInformation(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), Messages.INFORMATION_XTIT, Messages.NO_JOINS_FOUND_YMSG);
                }
            });
        }
    }

    private void proposeTables(FindTableDialogData dialogData, IProgressMonitor monitor){
     
        Object[] checkedElements = dialogData.getCheckedElements();
        if(checkedElements !=null && checkedElements.length > 0) {
            // A new list on every run, so tables from an earlier run are not carried over.
            proposedSQLTables = new ArrayList<Entity>();
            final ProposalHandler proposalHandler = new ProposalHandler();
            // Current diagram tables, used to find out whether each checked table is already
            // present.
            List<Entity> collectTables = collectTables();
            // Integer division: 3 checked elements give 16 units each, 48 in all, and more than 50
            // give 0.
            int workUnit = 50/checkedElements.length;
            for (Object object : checkedElements) {
                if(object instanceof IConnectedTableInfo ) {
                       final IConnectedTableInfo resultObject = (IConnectedTableInfo) object;
                       monitor.subTask(Messages.BUILDING_PROPOSED_TABLE_YMSG+resultObject.getTableName());
                       // A table already in the diagram is reused, not added again; only these
                       // reused entities are recorded in proposedSQLTables.
                       Entity tableExists = proposalHandler.isTableExists(resultObject, collectTables);
                       if(tableExists!=null) {
                           proposedSQLTables.add(tableExists);
                       }else {    
                           // Otherwise the table is described as a search result with its name,
                           // the dialog's working schema and a column-table TABLE type, which
                           // becomes the new object for AddDataSourceFeature.
                           final SearchResult searchResult = new SearchResult();
                           
                           ArrayList<String> nameList = new ArrayList<String>();
                           nameList.add(resultObject.getTableName());
                           ArrayList<String> schemaList = new ArrayList<String>();
                           schemaList.add(dialogData.getWorkingSchema());
                           searchResult.atrValues.put("Name", nameList);
                           searchResult.atrValues.put("Schema",schemaList);

                           searchResult.setObjectType(BIResourceType.TABLE.toString());
                           searchResult.setColumnTable(true);

                           List<SearchResult> list = new ArrayList<SearchResult>();
                           list.add(searchResult);
                           
                           // Diagram changes run on the UI thread; syncExec blocks the worker
                           // until each add finishes, so tables are added one by one in checked
                           // order.
                           Display.getDefault().syncExec(new Runnable() {
                                                   
                                public void run() {
                                    
                                    IFeatureProvider featureProvider = viewer.getViewContext().getFeatureProvider();
    
                                    AddContext addContext = new AddContext();
                                    addContext.setNewObject(searchResult);
                                    // The new data source goes into the pictogram container of the
                                    // viewer input.
                                    addContext.setTargetContainer((ContainerShape) featureProvider.getPictogramElementForBusinessObject(viewer.getInput()));                                                                                              
                                    final AddDataSourceFeature d = new AddDataSourceFeature(featureProvider);
                                    d.setLoadEntityInBackground(false);                                                      
                                     
                                    final TransactionalEditingDomain editingDomain = TransactionUtil.getEditingDomain((EObject)viewer.getInput());
    
                                     // Changes to a TransactionalEditingDomain model have to run
                                     // inside a command; the RecordingCommand records them on the
                                     // command stack, so they can be undone.
                                     editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
                                        protected void doExecute() {
                                            if(d.canAdd(addContext)) {
                                                d.add(addContext);
                                          }                
                                        }
                                    });                                               
                                    }
                            });  
                            // Progress is counted only for newly added tables, never for reused
                            // ones.
                            monitor.worked(workUnit);
                       }
                }                
            }
        }        
    }
    
    private Connection getConnection() {
        try {
            // Fetches a new connection from the content provider's context when none is cached or
            // the cached one was closed.
            if(conn==null || conn.isClosed()) {
                conn = ((DetailsContentProvider)viewer.getContentProvider()).getInputContentProvider().getContext().getConnection();
            }
        } catch (Exception e) {            
            // Any failure, including one from isClosed, is logged, and the cached value is
            // returned as it is, which may be null.
            ViewUIActivator.getLogger().log(e.getMessage(), e);
        } 
        return conn;
    }
}
