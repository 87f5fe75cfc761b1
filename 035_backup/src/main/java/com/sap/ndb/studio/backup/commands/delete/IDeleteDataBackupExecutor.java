/*
 * Starts deletion of a selected data backup; the implementation shown passes deleteSingle on to
 * both the fetch job and the wizard listener.
 */
package com.sap.ndb.studio.backup.commands.delete;

import com.sap.ndb.studio.backup.editors.pages.catalog.data.Backup;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

public interface IDeleteDataBackupExecutor {

    void execute(Backup selectedDataBackup, boolean deleteSingle, SAPSystemObject sso, ISAPSystem sapSystem);

}
