/*
 * Read-only view of a finished fetch job's results, read by the listener after a successful run.
 */
package com.sap.ndb.studio.backup.commands.delete;

import com.sap.ndb.studio.backup.editors.pages.catalog.wizard.BackupDeleteDetails;
import com.sap.ndb.studio.backup.env.BnREnvironment;

public interface IFetchBackupsJob {

    boolean isBackintConfigured();

    BnREnvironment getEnvironment();

    BackupDeleteDetails getDeleteDetails();

}
