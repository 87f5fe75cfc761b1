/*
 * Builds a data backup delete executor from an editor facade.
 */
package com.sap.ndb.studio.backup.commands.delete;

public interface IDeleteBackupExecutorFactory {

    IDeleteDataBackupExecutor getExecutor(IDeleteBackupEditorFacade editor);

}
