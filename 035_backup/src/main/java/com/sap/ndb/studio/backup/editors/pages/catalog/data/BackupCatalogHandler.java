/*
 * Runs a background refresh of the backup catalog page and delivers the result on the UI thread.
 * fetchAndDisplayData schedules a job that queues a UI step to save the table selection and
 * disable the page controls. The job then passes the chosen database to the BackupCatalog and
 * calls retrieve. When the job ends, a listener records the update time and queues a UI step that
 * re-enables the controls, feeds the catalog to the viewer, restores the selection and shows any
 * error. The same listener then marks the fetch complete and notifies the registered fetch
 * listeners.
 */
package com.sap.ndb.studio.backup.editors.pages.catalog.data;

import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.editors.BackupEditor;
import com.sap.ndb.studio.backup.editors.pages.catalog.BackupCatalogPage;
import com.sap.ndb.studio.backup.editors.pages.data.AbstractDataHandler;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.sql.Connection;
import java.text.DateFormat;
import java.util.Date;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.progress.IProgressConstants;

public class BackupCatalogHandler extends AbstractDataHandler  {
	
	private BackupCatalogPage page;
	
	/**
	 * False from the start of a fetch until the job's done callback; that callback sets it
	 * possibly before the queued UI refresh has run.
	 */
	private boolean completed = true;
	/**
	 * Selection captured before a fetch, only while the page is active; it is used afterwards to
	 * reselect the same backup ID.
	 */
	private ISelection selection = null;
	/**
	 * Passed to the catalog at each fetch; it is SYSTEMDB when connected to a system database, and
	 * otherwise null until setDatabase is called.
	 */
	private String database;
	
	/**
	 * Constructor
	 * 
	 * @param system - the SAP system object of the server
	 */
	public BackupCatalogHandler(ISAPSystem system, BackupEditor editor, BackupCatalogPage page) {
		super(system, editor, page);
		this.backupData = new BackupCatalog(system);
		this.page = page;
		if (isSystemDB(system)) {
			database = "SYSTEMDB"; 
		}
	}

	private boolean isSystemDB(ISAPSystem system) {
		return SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.equals(system.getDatabaseType()); 
	}
	
	/**
	 * Fetch backup catalog and display fetched backup catalog in background
	 */
	@Override
	public void fetchAndDisplayData(final Connection connection) {
		setBusy(true);
		completed = false;
		StatusCallableJob job = new StatusCallableJob(Messages.BackupCatalogHandler_FETCHING_BACKUP_CATALOG_XMSG) {
		
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				
				// Queued rather than waited for, so retrieve may start before the controls are
				// disabled.
				DisplayShellHelper.asyncExec(new Runnable()  {
					 @Override
					public void run() {
						if( page.isActive() ) {
							selection = page.getViewer().getSelection();
							page.setMessage("MessageProvider_Prio0", Messages.AbstractBackupPage_FETCHING_DATA_XMSG, 1);
							editor.getHeaderForm().getForm().setBusy(true);
						}
						
						for (Control control : controls) {
							if (!control.isDisposed()) {
								control.setEnabled(false);
							}
						}
					}
				});	
				
				if (backupData instanceof BackupCatalog) {
					BackupCatalog backupCatalog = (BackupCatalog) backupData;
					// Applied inside the job, so a setDatabase call made before the job runs still
					// takes effect.
					backupCatalog.setDatabase(database);
				}
				
				return backupData.retrieve(connection);
			}
		};
		
		// Stops the progress framework from prompting its own error dialog, since
		// showRetrieveError reports failures.
		job.setProperty(IProgressConstants.NO_IMMEDIATE_ERROR_PROMPT_PROPERTY, Boolean.TRUE);
		job.addJobChangeListener(new JobChangeAdapter() {
			
			@Override
			public void done(IJobChangeEvent event) {
				updateTime = DateFormat.getTimeInstance(DateFormat.MEDIUM).format(new Date());
				DisplayShellHelper.asyncExec(new Runnable() {
					
					@Override
					public void run() {
						try {
							changeListener(true);
							
							for (Control control : controls) {
								if (control.isDisposed()) {
									// A disposed control ends the runnable early, skipping the
									// viewer update, the selection restore and any error dialog.
									return;
								}
								control.setEnabled(true);
							}
							
							page.getViewer().setInput(backupData);
							page.getViewer().refresh();
							page.getViewer().getTable().layout();
							page.setLastUpdate(updateTime);
							
							if( page.isActive() ) {						
								((BackupEditor) page.getEditor()).setUpdateTime(updateTime);
								if (selection != null && !selection.isEmpty()) {
									StructuredSelection sel = (StructuredSelection)selection;
									// Only the first selected backup is reselected, and by ID,
									// because the refreshed catalog holds new Backup objects.
									Backup backup = (Backup) sel.getFirstElement();
									page.selectBackup(backup.getBackupId(), false);
								}
							}
							
							IStatus retrieveStatus = event.getResult();
							if (!retrieveStatus.isOK()) {
								BackupPlugin.getLogger().log(retrieveStatus);
								
								showRetrieveError(retrieveStatus);
							}
							page.clearMessages("MessageProvider_Prio0");
						} catch (Exception e) {
							e.printStackTrace();
						}	
					}
				});	
				// Set, and listeners notified, from the job's done callback, possibly before the
				// queued UI runnable above has run.
				completed = true;
				for (DataFetchListener listener : dataFetchListener.values()) {
					listener.completed();
				}
				
			} 			
		});
		
		job.schedule();
	}

	private void showRetrieveError(IStatus retrieveStatus) {
		String title = Messages.BackupCatalogHandler_BACKUP_CATALOG_ERROR_xtit;
		String message = Messages.BackupCatalogHandler_ERR_FETCH_CATALOG_xmsg;
		Shell activeShell = DisplayShellHelper.getActiveShell(null);
		ErrorDialog.openError(activeShell, title, message, retrieveStatus);
	}
	

	@Override
	public boolean save(Connection connection) {
		/*
		 * Backup Catalog Page isn't dirty 
		 */
		return false;
	}
	
	public boolean isCompleted(){
		return this.completed;
	}

	public void setDatabase(String database) {
		this.database = database;
	}

	
}
