/*
 * Builds a new DeleteDataBackupExecutor for each call, using the facade's current editor
 * connection.
 */
package com.sap.ndb.studio.backup.commands.delete;

/**
 * The default implementation of IDeleteBackupExecutorFactory.
 */
public class DeleteBackupExecutorFactory implements
		IDeleteBackupExecutorFactory {
	public IDeleteDataBackupExecutor getExecutor(IDeleteBackupEditorFacade facade) {
		return new DeleteDataBackupExecutor(facade.getConnection());
	}
}
