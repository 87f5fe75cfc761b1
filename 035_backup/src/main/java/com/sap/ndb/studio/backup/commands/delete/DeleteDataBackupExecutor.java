/*
 * Checks that the selected backup is a data backup, then starts a background job that gathers what
 * deleting it needs. A listener on that job opens the cleanup wizard once the job succeeds.
 */
package com.sap.ndb.studio.backup.commands.delete;

import com.sap.ndb.studio.backup.editors.pages.catalog.data.Backup;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.sql.Connection;

public class DeleteDataBackupExecutor implements IDeleteDataBackupExecutor {

    private Connection connection;

    public DeleteDataBackupExecutor(Connection connection) {
        if (connection == null)
            throw new IllegalArgumentException();
        this.connection = connection;
    }

    public void execute(Backup backup, boolean deleteSingle, SAPSystemObject sso, ISAPSystem sapSystem) {
        if (backup == null)
            throw new NullPointerException("Backup is null");
        if (!backup.isDataBackup())
            throw new IllegalArgumentException("Backup has unexpected type");

        FetchBackupsJob job = new FetchBackupsJob("Fetch Backups", backup, deleteSingle, connection, sso);
        DeleteDataBackupWizardChangeListener listener = new DeleteDataBackupWizardChangeListener(deleteSingle, backup, sapSystem);
        // The listener is attached before schedule so that a quickly finishing job cannot complete
        // unobserved; setUser(true) marks the job as started by the user.
        job.addJobChangeListener(listener);
        job.setUser(true);
        job.schedule();
    }

}
