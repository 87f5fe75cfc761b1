/*
 * Opens the catalog cleanup wizard for a backup deletion; the listener calls start only after the
 * fetch job succeeded, passing that job's results.
 */
package com.sap.ndb.studio.backup.commands.delete;

import com.sap.ndb.studio.backup.editors.pages.catalog.data.Backup;
import com.sap.ndb.studio.backup.editors.pages.catalog.wizard.BackupDeleteDetails;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.datamodel.ISAPSystem;

public interface ICleanupCatalogWizardStarter {

    void start(boolean deleteSingle, Backup backup, BackupDeleteDetails deleteDetails, boolean backintConfigured, BnREnvironment environment, ISAPSystem system);

}
