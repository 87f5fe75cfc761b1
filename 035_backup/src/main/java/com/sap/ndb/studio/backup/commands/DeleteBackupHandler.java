/*
 * Handles two delete commands, told apart by command id: delete one data backup, or delete the
 * backups older than it. execute builds the editor facade and stores the system object in sso.
 * checkPrerequisitesAndPerformDelete then runs guard checks, and any of them may show an info
 * message and stop. It then passes the backup to an executor from the injected factory.
 */
package com.sap.ndb.studio.backup.commands;

import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.commands.delete.DeleteBackupEditorFacade;
import com.sap.ndb.studio.backup.commands.delete.DeleteBackupExecutorFactory;
import com.sap.ndb.studio.backup.commands.delete.DeleteBackupUserNotifier;
import com.sap.ndb.studio.backup.commands.delete.IDeleteBackupEditorFacade;
import com.sap.ndb.studio.backup.commands.delete.IDeleteBackupExecutorFactory;
import com.sap.ndb.studio.backup.commands.delete.IDeleteBackupUserNotifier;
import com.sap.ndb.studio.backup.commands.delete.IDeleteDataBackupExecutor;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.Backup;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Command handler that deletes a single data backup or the backups older than a given data backup.
 * 
 *
 */
public class DeleteBackupHandler extends AbstractHandler {

	/**
	 * Any command id other than these two makes the handler do nothing.
	 */
	private static final String DELETE_SINGLE = "com.sap.ndb.studio.backup.deleteBackup"; //$NON-NLS-1$
	private static final String DELETE_OLDER = "com.sap.ndb.studio.backup.deleteBackupsBefore"; //$NON-NLS-1$

	private IDeleteBackupExecutorFactory factory;
	private SAPSystemObject sso;


	public DeleteBackupHandler() {
		this(new DeleteBackupExecutorFactory());
	}

	public DeleteBackupHandler(IDeleteBackupExecutorFactory factory){
		if(factory == null){
			throw new IllegalArgumentException();
		}
		this.factory = factory;
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {

		IDeleteBackupUserNotifier notifier = new DeleteBackupUserNotifier(HandlerUtil.getActiveShell(event));

		IDeleteBackupEditorFacade facade;
		try {
			facade = new DeleteBackupEditorFacade();
			ISAPSystem system = facade.getSapSystem();
			setSystemObject( (SAPSystemObject)system.getData());
		} catch (IllegalStateException e) {
			BackupPlugin.getLogger().log("Command was executed in wrong environment", e ); //$NON-NLS-1$
			return null;
		}

		checkPrerequisitesAndPerformDelete(event.getCommand().getId(), notifier, facade);

		return null;
	}

	void setSystemObject(SAPSystemObject sso){
		this.sso = sso;
	}


	/**
	 * Checks run in this order: known command, catalog delete support, protection of the last
	 * successful data backup, then a data backup must be selected. Deleting one successful backup
	 * is refused when the facade finds no other successful one. For older-backup deletion the
	 * check runs only when the chosen backup is not successful.
	 */
	void checkPrerequisitesAndPerformDelete(String commandID, IDeleteBackupUserNotifier notifier, IDeleteBackupEditorFacade facade){

		IDeleteDataBackupExecutor executor = factory.getExecutor(facade);

		final boolean deleteSingle = DELETE_SINGLE.equals(commandID);
		final boolean deleteOlder = DELETE_OLDER.equals(commandID);

		if( ! (deleteSingle || deleteOlder) ){
			return;
		}


		if( !facade.isCatalogDeleteSupported() ){
			notifier.showInfoEngineDoesNotSuportDeleteBackup();
			return;
		}

		Backup dataBackup = facade.getDataBackup();

		if( dataBackup != null ){
			// The state comparison ignores case, so "Successful" and "SUCCESSFUL" both count.
			boolean successfulState = "successful".equalsIgnoreCase(dataBackup.getState()); //$NON-NLS-1$
			if(deleteSingle){
				if(successfulState){
					if( !facade.hasMoreThanOneSuccessfulDataBackup(dataBackup, 0)){
						notifier.showInfoDeleteLastDataBackupNotPossible();
						return;
					}
				}
			} else {
				if( !successfulState ){
					if( !facade.hasMoreThanOneSuccessfulDataBackup(dataBackup, successfulState ? 1 : 0)){
						notifier.showInfoDeleteLastDataBackupNotPossible();
						return;
					}
				}
			}
		}

		if( !facade.isDataBackupSelected() ){
			notifier.showInfoOnlySupportedForDataBackup();
			return;
		}

		executor.execute(dataBackup, deleteSingle, sso, facade.getSapSystem() );
	}

}
