/*
 * Background job that gathers three inputs for deleting a backup: whether a Backint executable
 * path is set, the backup/recovery environment of the engine behind the system object, and the
 * delete details for the chosen backup. run fills these fields in that order over one shared JDBC
 * connection. The getters only return meaningful values after the job has finished, which is when
 * the listener reads them from the done event.
 */
package com.sap.ndb.studio.backup.commands.delete;

import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.Backup;
import com.sap.ndb.studio.backup.editors.pages.catalog.wizard.BackupDeleteDetails;
import com.sap.ndb.studio.backup.editors.pages.configuration.data.BackintExePathRetriever;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.env.BnREnvironmentPopulator;
import com.sap.ndb.studio.backup.env.BnREnvironmentPopulatorJDBC;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.BnRPopulatorException;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class FetchBackupsJob extends Job implements IFetchBackupsJob {

    private final boolean deleteSingle;
    /**
     * The result fields are written only by run; bnrEnvironment and deleteDetails stay null
     * whenever run returns before reaching them.
     */
    private boolean backintConfigured;
    private final Backup backup;
    private Connection connection;
    private SAPSystemObject sso;
    private BnREnvironment bnrEnvironment;
    private BackupDeleteDetails deleteDetails;

    public FetchBackupsJob(String name, Backup backup, boolean deleteSingle, Connection connection, SAPSystemObject sso) {
        super(name);
        if (backup == null || connection == null || sso == null)
            throw new IllegalArgumentException(new StringBuilder("one of the parameters is null").append(" DataBackup:").append(backup)
                .append(" connection:").append(connection).append(" SAPSystemObject:").append(sso).toString());

        this.deleteSingle = deleteSingle;
        this.connection = connection;
        this.backup = backup;
        this.sso = sso;
    }

    @Override
    protected IStatus run(IProgressMonitor monitor) {
        try {
            // A SQL failure here ends the job with an ERROR status before any environment or
            // delete details are fetched.
            backintConfigured = getBackintConfigured(connection);
        } catch (SQLException e) {
            e.printStackTrace();
            return new Status(IStatus.ERROR, "com.sap.ndb.studio.backup", e.getLocalizedMessage());
        }

        try {
            Engine engine = getEngine(sso);
            // Without an Engine adapter there is nothing to populate, so the job ends OK with
            // environment and delete details still null, and a listener that only checks the
            // status goes on with those nulls.
            if (engine == null)
                return Status.OK_STATUS;

            BnREnvironmentPopulator populator = new BnREnvironmentPopulatorJDBC(engine.getEnv(), sso.getDatabaseType(), connection);
            bnrEnvironment = populator.retrieve();

            // Delete details are fetched only after the environment retrieval succeeded; a
            // BnRPopulatorException from retrieve is logged, becomes an ERROR status and skips
            // this step.
            deleteDetails = populateDeleteDetails(connection);
        } catch (BnRPopulatorException ex) {
            BackupPlugin.getLogger().log(Messages.BackupConfigurationRetriever_ERROR_RETRIEVE_ENV_xmsg, ex);
            return new Status(IStatus.ERROR, "com.sap.ndb.studio.backup", ex.getLocalizedMessage());
        }
        return Status.OK_STATUS;
    }

    private Engine getEngine(SAPSystemObject sapSystemObject) {
        Engine engine = (Engine) sapSystemObject.getAdapter(Engine.class);
        return engine;
    }

    private boolean getBackintConfigured(Connection connection) throws SQLException {
        String backintExePath = new BackintExePathRetriever(connection).retrieve();
        // An empty path counts as not configured, the same as null.
        if (backintExePath == null || "".equals(backintExePath))
            return false;
        return true;
    }

    private BackupDeleteDetails populateDeleteDetails(Connection connection) {
        BackupDeleteDetailsPopulator populator = new BackupDeleteDetailsPopulator(connection, backup.getBackupId(), backup.getDatabase(),
            deleteSingle);
        BackupDeleteDetails details = populator.populate();
        return details;
    }

    @Override
    public boolean isBackintConfigured() {
        return backintConfigured;
    }

    @Override
    public BnREnvironment getEnvironment() {
        return bnrEnvironment;
    }

    @Override
    public BackupDeleteDetails getDeleteDetails() {
        return deleteDetails;
    }
}
