/*
 * Proposes joins between the tables behind the inputs selected in the details viewer and adds them
 * to the join node shown there. runChecked collects each selected input's entity and name and gets
 * a database connection from the viewer's input context. It then schedules a UI job that opens a
 * progress dialog. The dialog's runnable asks ProposalsManager for joins using the names and the
 * first table's schema. On the display thread it hands the proposals, the node's existing joins
 * and the tables to ProposalBuilder, then refreshes the viewer. The action stays disabled until
 * setEnabled(true) is called.
 */
package com.sap.ndb.studio.view.ui.bigf.actions;

import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.sdk.base.proposals.IJoinInfo;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate;
import com.sap.ndb.studio.view.ui.bigf.DetailsContentProvider;
import com.sap.ndb.studio.view.ui.bigf.DetailsEventProvider;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.proposals.ProposalBuilder;
import com.sap.ndb.studio.view.ui.proposals.ProposalsManager;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

public class AddProposeJoinsAction extends AbstractActionDelegate{
	
	private DetailsEventProvider detailsEventProvider;
	private boolean enabled;
	private DetailsViewer viewer;
	private ArrayList<Entity> selectedSQLTables;
	private Connection conn;
	/**
	 * Starts empty and is replaced by each successful proposal query; the dialog's runnable reads
	 * it after the query.
	 */
	private List<IJoinInfo> proposedJoins = new ArrayList<IJoinInfo>();

	public AddProposeJoinsAction(TransactionalEditingDomain ted, DetailsEventProvider detailsEventProvider) {
		super(ted);
		this.detailsEventProvider = detailsEventProvider;
		this.enabled = false;
	}
	
	public void setEnabled(boolean enabled){
		this.enabled = enabled;
	}
	
	@Override
	public boolean isEnabled(){
		if(this.enabled){
			return true;
		}
		return false;
	}

	@Override
	protected void runChecked() {		
		// The viewer is fetched on every run and must be set before getConnection, which reads the
		// content provider from it.
		viewer = detailsEventProvider.getViewer();
		
		selectedSQLTables = new ArrayList<Entity>();
		ArrayList<String> elementsLis = new ArrayList<String>();
			
		AbstractViewer.TemplatedStructuredSelection<EObject> selection = viewer.getSelection();
		
		Iterator<EObject> selectedColumns = selection.iterator();
		while(selectedColumns.hasNext()){
			Object next = selectedColumns.next();
			// Only Input selections count. Names feed the proposal query and entities feed the
			// builder, both kept in selection order.
			if(next instanceof Input){
				elementsLis.add(((Input)next).getEntity().getName());
				selectedSQLTables.add(((Input)next).getEntity());
			}
		}
		
		this.conn = getConnection();

		String schemaName = null;
		// The schema of the first selected table is used for all tables; with no tables it stays
		// null.
		if(selectedSQLTables.size() > 0){
			schemaName = selectedSQLTables.get(0).getPhysicalSchemaName();
		}
		// Copied into a final local so the anonymous runnable can read it.
		final String finalSchemaName = schemaName;
		
		UIJob uiJob = new UIJob(Display.getDefault(), Messages.PROPOSALS_JOB_RUN_XTXT) {
		     public IStatus runInUIThread(IProgressMonitor monitor) {
		       ProgressMonitorDialog dialog = new ProgressMonitorDialog(Display.getDefault().getActiveShell());
		       try {
					// The runnable runs in a forked thread (fork true) with no cancel button
					// (cancelable false). For that reason, dialogs and viewer changes are sent
					// back to the display thread with syncExec.
					dialog.run(true, false, new IRunnableWithProgress(){
					     public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					    	 monitor.beginTask(Messages.BUILDING_PROPOSED_JOINS_IN_DF_YMSG, 100);
					    	 // Without a connection or a selected table, no query is made and only
					    	 // the result checks below run.
					    	 if(conn != null && selectedSQLTables.size() > 0){
					    		 ProposalsManager proposalsManager = new ProposalsManager();
								 try {
									monitor.subTask(Messages.BUILDING_PROPOSED_JOINS_BETWEEN_TABS_YMSG);
									proposedJoins = proposalsManager.proposeJoins(conn, elementsLis, finalSchemaName);
								 } catch (SQLException e) {
									// On SQLException the error is logged and a warning is shown.
									// The monitor is closed and the runnable returns before any
									// join is built.
									ViewUIActivator.getLogger().log(e.getMessage(), e);

									Display.getDefault().syncExec( new Runnable(){
										public void run(){
											MessageDialog.openWarning(
													PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
													Messages.PROPOSE_JOINS_XTIT,
													Messages.COULD_NOT_FIND_SYSTEM_TABLE_YMSG);
									}});
									
									monitor.done();
									return;
								 }
								 // Half of the 100 work units are marked done after the query.
								 monitor.worked(50);
							}
					    	 
					    	 // A non-empty result is built against the join node's existing joins
					    	 // and the viewer is refreshed. An empty list shows an information
					    	 // message, and a null result shows nothing.
					    	 if(proposedJoins != null && proposedJoins.size() > 0){
								final ProposalBuilder builder = new ProposalBuilder();
								Display.getDefault().syncExec( new Runnable(){
									public void run(){
										builder.buildJoins(proposedJoins, collectJoins(), selectedSQLTables, viewer, monitor);
										viewer.refreshAll();
								}});
							}
							else if(proposedJoins != null && proposedJoins.size() == 0){
								Display.getDefault().syncExec( new Runnable(){
									public void run(){
										MessageDialog.openInformation(
												PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
												Messages.INFORMATION_XTIT,
												Messages.NO_JOINS_FOUND_YMSG);
								}});
							}				
							monitor.done();
					     }
					});
				} catch (InvocationTargetException e1) {
					// Failures from the dialog run are only printed; the job still returns OK.
					e1.printStackTrace();
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
		       
		       return Status.OK_STATUS;
		     }
		   };

		uiJob.schedule();
	}
	
	private List<Join> collectJoins(){
		// Casts the viewer input to JoinNode, so this action expects a join node to be shown.
		List<Join> listOfJoins = ((JoinNode)viewer.getInput()).getJoins();

		return listOfJoins;
	}
	
	/**
	 * Returns the connection of the input context, fetching it again if missing or closed.
	 */
	private Connection getConnection(){
		try {
			// An open connection is reused across runs. On any failure the error is logged and the
			// previous value, possibly null, is returned; the runnable then treats a null value as
			// no connection.
			if(conn == null || conn.isClosed()){
				conn = ((DetailsContentProvider)viewer.getContentProvider()).getInputContentProvider().getContext().getConnection();
			}
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		
		return conn;
	}

}
