/*
 * Supplies a delete command with editor state: catalog-delete support, the selected data backup
 * and a count check on it, plus the connection and system.
 */
package com.sap.ndb.studio.backup.commands.delete;

import com.sap.ndb.studio.backup.editors.pages.catalog.data.Backup;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.sql.Connection;

public interface IDeleteBackupEditorFacade {

    boolean isCatalogDeleteSupported();

    boolean hasMoreThanOneSuccessfulDataBackup(Backup dataBackup, int successfulBackupCount);

    boolean isDataBackupSelected();

    Connection getConnection();

    Backup getDataBackup();

    ISAPSystem getSapSystem();

}
