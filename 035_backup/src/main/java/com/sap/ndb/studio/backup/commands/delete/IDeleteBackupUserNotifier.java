/*
 * Shows info messages explaining why a backup delete cannot proceed.
 */
package com.sap.ndb.studio.backup.commands.delete;

public interface IDeleteBackupUserNotifier {

    void showInfoEngineDoesNotSuportDeleteBackup();

    void showInfoDeleteLastDataBackupNotPossible();

    void showInfoOnlySupportedForDataBackup();

}
