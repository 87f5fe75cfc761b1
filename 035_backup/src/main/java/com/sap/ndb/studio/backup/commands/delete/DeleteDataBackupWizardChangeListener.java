/*
 * Waits for a fetch job to end and, only when it finished OK and is an IFetchBackupsJob, hands its
 * Backint flag, delete details and environment to a wizard starter. The starter also gets the
 * deleteSingle flag, backup and system kept from construction.
 */
package com.sap.ndb.studio.backup.commands.delete;

import com.sap.ndb.studio.backup.editors.pages.catalog.data.Backup;
import com.sap.ndb.studio.backup.editors.pages.catalog.wizard.BackupDeleteDetails;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;

public class DeleteDataBackupWizardChangeListener extends JobChangeAdapter {

    private final boolean deleteSingle;
    private final Backup backup;
    private ICleanupCatalogWizardStarter starter;
    private ISAPSystem system;

    public DeleteDataBackupWizardChangeListener(boolean deleteSingle, Backup backup, ISAPSystem system) {
        // Uses CleanupCatalogWizardStarter by default; the four-argument constructor lets another
        // starter be supplied, and it rejects a null backup, starter or system.
        this(deleteSingle, backup, new CleanupCatalogWizardStarter(), system);
    }

    public DeleteDataBackupWizardChangeListener(boolean deleteSingle, Backup backup, ICleanupCatalogWizardStarter starter, ISAPSystem system) {
        if (backup == null || starter == null || system == null) {
            throw new IllegalArgumentException();
        }
        this.deleteSingle = deleteSingle;
        this.backup = backup;
        this.starter = starter;
        this.system = system;
    }

    @Override
    public void done(IJobChangeEvent event) {
        // A failed or cancelled job stops here, so no wizard opens. getEnvironment and
        // getDeleteDetails can still return null after an OK result when the job ended early, and
        // they are passed on as they are.
        if (!event.getResult().isOK())
            return;
        Job job = event.getJob();
        if (!(job instanceof IFetchBackupsJob))
            return;
        IFetchBackupsJob fetchBackupsJob = (IFetchBackupsJob) job;

        boolean isBackintConfigured = fetchBackupsJob.isBackintConfigured();
        BackupDeleteDetails deleteDetails = fetchBackupsJob.getDeleteDetails();
        starter.start(deleteSingle, backup, deleteDetails, isBackintConfigured, fetchBackupsJob.getEnvironment(), system);
    }

}
