package com.sap.ndb.studio.backup.editors.pages.overview.data;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.backup.BackupDefinition;
import com.sap.ndb.studio.admin.model.backup.BackupFactory;
import com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler;
import com.sap.ndb.studio.admin.model.backup.DefaultPrefixes;
import com.sap.ndb.studio.admin.model.backup.File;
import com.sap.ndb.studio.admin.model.backup.FileDestination;
import com.sap.ndb.studio.admin.model.backup.RunningBackup;
import com.sap.ndb.studio.admin.model.backup.RunningSubTask;
import com.sap.ndb.studio.admin.model.backup.RunningTask;
import com.sap.ndb.studio.admin.model.backup.RunningTaskState;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.Backup;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.BackupEntryTypeName;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.DataBackup;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.SnapshotDataBackup;
import com.sap.ndb.studio.backup.editors.pages.data.AbstractBackupData;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.env.BnREnvironmentPopulator;
import com.sap.ndb.studio.backup.env.BnREnvironmentPopulatorJDBC;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.snapshot.JDBCSnapshotDetailsRetriever;
import com.sap.ndb.studio.backup.snapshot.NullPreparedSnapshot;
import com.sap.ndb.studio.backup.snapshot.PreparedSnapshot;
import com.sap.ndb.studio.backup.snapshot.RetrieveSnapshotException;
import com.sap.ndb.studio.backup.util.BnRPopulatorException;
import com.sap.ndb.studio.backup.util.StringUtil;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;

import java.math.BigInteger;
import java.sql.Connection;
import java.util.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.TimeZone;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * The overview page backup data aggregator.
 */
public class OverViewData extends AbstractBackupData {
    RunningBackup backup;  
    BackupDefinition backupDefinition;
    BackupRecoveryHandler backupRecoveryHandler;
  
    /**
     * The maximum number of bytes of the running backup to be executed. It is used
     * for the jobs percentage calculation.
     */
    private volatile long maximumBytes = 0;
    /**
     * Indicates the number of bytes that the running backup has already transfered.
     * It is used for the jobs percentage calculation.
     */    
    private volatile long progressBytes = 0;
    /**
     * A textual representation of the progress bar.
     */
    private String progressText;

    /**
     * The handler.
     */
    private OverviewHandler handler;
    /**
     * The populated engine.
     */
    private Engine engine = null;
    /**
     * The running task.
     */
    private RunningTask runningTask;
    /**
     * Time left in seconds until the running backup is expected to finish.
     */
    private long timeLeft;
    /**
     * The backup id.
     */
    private String backupId = null;
    /**
     * The id of the last successful backup.
     */
    private String lastSuccessBackupId = null;
    /**
     * The end UTC time of the last successful backup.
     */
    private Date utcEndTime;
    /**
     * The most recent successful backup, either a complete data backup or a data
     * snapshot.
     */
    private Backup lastSuccessBackup;
    /**
     * Indicates if initialization is done.
     */
    private boolean initDone = false;
    /**
     * The snapshot.
     */
    private PreparedSnapshot snapshot;
    /**
     * Constructor
     * 
     * @param system
     *            the {@link ISAPSystem}
     * @param overviewHandler
     *            the {@link OverviewHandler overview handler}
     * @param connection
     *            the {@link Connection}
     */
    public OverViewData(ISAPSystem system, OverviewHandler overviewHandler, Connection connection) {
        super(system);
        handler = overviewHandler;
        final Connection con = connection;
        // Initialization runs in a background job so the constructor returns at once. Until it is
        // done, engine and backup may still be null.
        final Job j = new Job("Initializing Editor") {
            @Override
            protected IStatus run(IProgressMonitor monitor) {
                initBackup(con);
                return Status.OK_STATUS;
            }
     
        };
        j.schedule();
        j.addJobChangeListener(new JobChangeAdapter() {
            @Override
            public void done(IJobChangeEvent event) {
                // Set when the job ends, also when initBackup returned early, so it means
                // finished, not succeeded.
                initDone = true;
            }
        });
    }
    /**
     * do some init needed for the backup functionality handling to run properly
     * 
     * @param connection
     *            the connection
     */
    private void initBackup(Connection connection) {
        SAPSystemObject sso = (SAPSystemObject) system.getData();
        if (sso == null)
            return;
        engine = (Engine) sso.getAdapter(Engine.class);
        engine.populate(connection);
        engine.getServices().populate(connection);
        SAPSystemObject.DATABASE_TYPE databaseType = system.getDatabaseType();
        // The master name server's host environment is populated for every database type except a
        // tenant user database.
        if (!SAPSystemObject.DATABASE_TYPE.USER_DB.equals(databaseType)) {
            engine.getServices().getMasterNameServer().getHost().getEnv().populate(connection);
        }
        boolean isSystemDB = SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.equals(databaseType);
        // BACKUP_ADMIN is enough everywhere. On the system database DATABASE_ADMIN is enough too.
        // Without either, backup stays null and no running backup is tracked.
        if (!engine.getConnectedUser().hasAdminPrivilege(SystemAction.BACKUP_ADMIN) &&
                (!isSystemDB || !engine.getConnectedUser().hasAdminPrivilege(SystemAction.DATABASE_ADMIN))) {
            return;
        }
        backupRecoveryHandler = engine.getBackupRecoveryHandler();
        DefaultPrefixes prefix = DefaultPrefixes.COMPLETE_DATA;
    
        final BnREnvironment bnrEnvironment;
        try {
            // get info from DB
            BnREnvironmentPopulator populator = new BnREnvironmentPopulatorJDBC(engine.getEnv(), databaseType, connection);
            bnrEnvironment = populator.retrieve();
        } catch (BnRPopulatorException e) {
            BackupPlugin.getLogger().log(Messages.BackupConfigurationRetriever_ERROR_RETRIEVE_ENV_xmsg, e);
            return;
        }
    
        // Default destination for a complete data backup: the configured data backup path with the
        // complete-data name prefix.
        File backupFile = BackupFactory.eINSTANCE.createFile();
    
        backupFile.setLocation(bnrEnvironment.getDefaultDataBackupPath());
        backupFile.setNamePrefix(prefix.getLiteral());
        FileDestination fileDestination = BackupFactory.eINSTANCE.createFileDestination();
        backupFile.setDestination(fileDestination);
        fileDestination.setBackupRecoveryHandler(backupRecoveryHandler);
        fileDestination.getFiles().add(backupFile);
        BackupDefinition backupDefinition = BackupFactory.eINSTANCE.createBackupDefinition();
        backupDefinition.setBackupRecoveryHandler(backupRecoveryHandler);
        backup = BackupFactory.eINSTANCE.createRunningBackup();
        backup.setBackupRecoveryHandler(backupRecoveryHandler);
    }
    /**
     * Saves overview data to the database.
     */
    @Override
    public IStatus saveToDB(Connection connection) {
          // The overview page has nothing to persist, so saving always succeeds.
          return Status.OK_STATUS;
    }
    /**
     * Retrieves overview data from the database.
     */
    @Override
    public IStatus retrieve(Connection connection) {
        final MultiStatus status = (MultiStatus) ServerModelPlugin.getStatusUtil()
                .getMultiStatus("Backup Editor Connection");

        boolean backupFound = false;
        String tmpBackupID = null;
        BigInteger backupSize = null;
        Date utcStartDate = null;
        Date tmpUtcEndTime = null;
        String entryTypeName = null;
        String destinationTypeName = null;
        Statement stmt = null;
        try {

            try {
                stmt = connection.createStatement();
                ResultSet result = stmt.executeQuery(getLastSuccessfulBackupSql());
                // The query returns at most one row, the newest successful complete data backup or
                // data snapshot by start time.
                if (result.next()) {
                    tmpBackupID = result.getString("BACKUP_ID");
                    // The summed size of all backup files is read as a string into BigInteger, so
                    // it is not limited to the range of long.
                    backupSize = new BigInteger(result.getString("BBSIZE"));
                    // A GMT calendar keeps the UTC columns from being shifted into the local time
                    // zone.
                    utcStartDate = result.getTimestamp("UTC_START_TIME", GregorianCalendar
                            .getInstance(TimeZone.getTimeZone("GMT")));
                    tmpUtcEndTime = result.getTimestamp("UTC_END_TIME", GregorianCalendar
                            .getInstance(TimeZone.getTimeZone("GMT")));
                    entryTypeName = result.getString("ENTRY_TYPE_NAME");
                    backupFound = true;
                }
            } finally {
                // The statement is closed before the destination query opens a new one. Closing it
                // also closes its result set.
                closeStatement(stmt);
            }

            if (backupFound) {
                destinationTypeName = getDestinationTypeName(tmpBackupID, connection);
                Backup tmpBackup = null;

                // Only the two entry types selected by the query are expected. Any other type
                // returns an error and leaves the previous overview values untouched.
                if (BackupEntryTypeName.DATA_BACKUP.getLiteral().equals(entryTypeName)) {
                    tmpBackup = new DataBackup(null, tmpBackupID, system, null);
                } else if (BackupEntryTypeName.SNAPSHOT.getLiteral().equals(entryTypeName)) {
                    tmpBackup = new SnapshotDataBackup(null, tmpBackupID, system, null);
                } else {
                    return ServerModelPlugin.getStatusUtil()
                        .getStatus(IStatus.ERROR, "Could not get overview data");
                }

                tmpBackup.setUtcStartDate(utcStartDate);
                tmpBackup.setUtcEndDate(tmpUtcEndTime);
                tmpBackup.setBackupSize(backupSize);
                tmpBackup.setDestinationType(destinationTypeName);
                // Fields are assigned only once the backup object is complete. When no successful
                // backup is found, values from an earlier retrieve stay as they were.
                lastSuccessBackup = tmpBackup;

                backupId = tmpBackupID;
                lastSuccessBackupId = tmpBackupID;
                utcEndTime = tmpUtcEndTime;
            }

            // Snapshot details are fetched only where snapshots are supported. A failed fetch
            // keeps the previous snapshot.
            if (handler.isSnapshotSupported()) {
                populateSnapshotDetails(connection);
            }

            // Issues found while checking for a running backup end up in the returned multi-status
            // rather than in an exception.
            checkForRunningBackup(status, connection);
            return status;
        } catch (SQLException e) {
            // An SQL failure skips the snapshot and running-backup checks and is reported as an
            // error status.
            e.printStackTrace();
            return  ServerModelPlugin.getStatusUtil()
                .getStatus(IStatus.ERROR, "Could not get overview data", e);
        }
    }

    /**
     * Retrieves the destination type.
     * 
     * @param tmpBackupID
     *            the backup id
     * @param con
     *            the sql connection
     * @return the destination type
     * @throws SQLException
     *             the thrown exception
     */
    private String getDestinationTypeName(String tmpBackupID, Connection con) throws SQLException {
        Statement stmt = null;

        try {
            stmt = con.createStatement();

            String typeNameSql = getDestinationTypeNameSql(tmpBackupID);

            ResultSet result = stmt.executeQuery(typeNameSql);

            if (result.next()) {
                // With several files per backup, the first row returned supplies the type. Null
                // means the backup has no file rows.
                return result.getString(1);
            }

            return null;
        } finally {
            closeStatement(stmt);
        }
    }

    /**
     * Closes the statement.
     * 
     * @param stmt
     *            the Statement
     */
    private void closeStatement(Statement stmt) {
        // stmt is null when createStatement itself threw.
        if (stmt != null) {
            try {
                stmt.close();
            } catch (SQLException e) {
                // ignore, nothing can be done
            }
        }
    }

    /**
     * Returns the SQL command for retrieving the last successful backup.
     * 
     * @return the SQL command
     */
    private String getLastSuccessfulBackupSql() {
    
        // On the system database the cross-database SYS_DATABASES views are read and restricted to
        // SYSTEMDB. Otherwise the connected database's own public views are used.
        if (engine.isSystemDB()) {
            return "SELECT TOP 1 " +
                "\t\tt1.BACKUP_ID, " +
                "\t\t(" +
                "\t\t\tSELECT sum(t2.BACKUP_SIZE) " +
                "\t\t\tFROM SYS_DATABASES.M_BACKUP_CATALOG_FILES t2 " +
                "\t\t\tWHERE t2.BACKUP_ID = t1.BACKUP_ID AND " + 
                "\t\t\t\t  t2.DATABASE_NAME = 'SYSTEMDB'" +
                "\t\t\tGROUP BY t2.BACKUP_ID" +
                "\t\t) as BBSIZE, " +
                "\t\tt1.UTC_START_TIME, " +
                "\t\tt1.UTC_END_TIME, " +
                "\t\tt1.ENTRY_TYPE_NAME " +
                "FROM SYS_DATABASES.M_BACKUP_CATALOG AS t1 " +
                "WHERE " +
                "\t\tt1.DATABASE_NAME = 'SYSTEMDB' AND " +
                "\t\tt1.STATE_NAME = 'successful'  AND " +
                "\t\t(" +
                "\t\tt1.ENTRY_TYPE_NAME = 'complete data backup' OR " +
                "\t\tt1.ENTRY_TYPE_NAME = 'data snapshot'" +
                "\t\t)" +
                " ORDER BY t1.UTC_START_TIME DESC";
        }
    
        return "SELECT TOP 1 " +
            "\t\tt1.BACKUP_ID, " +
            "\t\t(" +
            "\t\t\tSELECT sum(t2.BACKUP_SIZE) " +
            "\t\t\tFROM public.M_BACKUP_CATALOG_FILES t2 " +
            "\t\t\tWHERE t2.BACKUP_ID = t1.BACKUP_ID " +
            "\t\t\tGROUP BY t2.BACKUP_ID" +
            "\t\t) as BBSIZE, " +
            "\t\tt1.UTC_START_TIME, " +
            "\t\tt1.UTC_END_TIME, " +
            "\t\tt1.ENTRY_TYPE_NAME" +
            " FROM public.M_BACKUP_CATALOG AS t1 WHERE " +
            "\t\tt1.STATE_NAME = 'successful'  AND " +
            "\t\t(" +
            "\t\tt1.ENTRY_TYPE_NAME = 'complete data backup' OR " +
            "\t\tt1.ENTRY_TYPE_NAME = 'data snapshot'" +
            "\t\t)" +
            " ORDER BY t1.UTC_START_TIME DESC";
    }

    /**
     * Returns the SQL command for retrieving the type of destination.
     * 
     * @param backupID
     *            the id of the backup
     * @return the SQL command
     */
    private String getDestinationTypeNameSql(String backupID) {
    
        if (engine.isSystemDB()) {
            // The join also matches DATABASE_NAME, because entries of different databases share
            // these SYS_DATABASES views.
            return "SELECT TOP 1 " +
                "\t\tt2.DESTINATION_TYPE_NAME " +
                "FROM SYS_DATABASES.M_BACKUP_CATALOG AS t1 JOIN SYS_DATABASES.M_BACKUP_CATALOG_FILES AS t2 " +
                "ON t1.ENTRY_ID = t2.ENTRY_ID AND " +
                "t1.DATABASE_NAME = t2.DATABASE_NAME " +
                "WHERE " +
                "\t\tt1.DATABASE_NAME = 'SYSTEMDB' AND" +
                "\t\tt1.BACKUP_ID = " + escapeString(backupID);
        }
    
        return "SELECT TOP 1 " +
            "\t\tt2.DESTINATION_TYPE_NAME " +
            "FROM public.M_BACKUP_CATALOG AS t1 JOIN public.M_BACKUP_CATALOG_FILES AS t2 " +
            "ON t1.ENTRY_ID = t2.ENTRY_ID " +
            "WHERE " +
            "\t\tt1.BACKUP_ID = " + escapeString(backupID);
    }

    /**
     * Escape single quotes.
     * 
     * @param sqlValue
     *            the sql string
     * @return the escaped sql string
     */
    private String escapeString(String sqlValue) {
        // Every backup id placed into SQL text goes through this single-quote escaping.
        return StringUtil.escapeSingleQuotes(sqlValue);
    }
    /**
     * Checks if there is a running backup.
     * 
     * @param status
     *            object to hold occured issues
     * @param connection
     *            the sql connection
     */
    private void checkForRunningBackup(final MultiStatus status, Connection connection) {

        // check if backup was running earlier if yes, then refresh display internally
        if (backup == null) {
            return;
        }
        // Monitor, volume count, byte counters and subtasks are reset first, so every retrieve
        // starts its progress from zero.
        BackupPlugin.debug("check for running backup on " + backupRecoveryHandler.getEngine().getHostName(), BackupPlugin.DEBUG_OPTIONS.DEBUG_PROGRESS);
        backup.setState(RunningTaskState.RUNNING);
        backup.setMonitor(backupRecoveryHandler.getMonitor());
        backup.getMonitor().clear();
        backup.setVolumeCount(0);
        backup.setMaximumBytes(0);
        setProgressBytes(0);
        setMaximumBytes(0);
        backup.getSubTasks().clear();

        status.merge(backup.getMonitor().getCurrentOffset(connection));

        // NONE style means the status is neither logged nor shown here. Any non-OK result from
        // reading the offset stops the check.
        StatusManager.getManager().handle(status, StatusManager.NONE);
        if (!status.isOK()) {
            return;
        };
        backup.getMonitor().setMonitorOffset(-10000);
        if (backup.getMonitor() == null) {
            return;
        }
        backup.setMonitorOffset(-10000);
        backup.refresh(connection);
        backupRecoveryHandler.setRunningTask(backup);
        // When no task is registered or it has already finished, the page is refreshed in its idle
        // state.
        if (backupRecoveryHandler.getRunningTask() == null || backupRecoveryHandler.getRunningTask().isFinished()) {
            // no running backup
            handler.updateUI(true);
            return;
        }

        RunningTask task = backupRecoveryHandler.getRunningTask();

        int finished = 0;
        int roundTrip = 0;
        // Despite its name this holds milliseconds, taken when this check began rather than when
        // the backup started. Elapsed time in the estimate therefore counts only from here.
        final long startSecond = System.currentTimeMillis();
        runningTask = task;
        task.refresh(connection);
        for (String hostName : task.getSubTasksByHost().keySet()) {
            for (RunningSubTask subTask : task.getSubTasksByHost().get(hostName)) {
                if (subTask.isFinished()) {
                    finished++;
                }
            }
        }
        // If every volume is already finished, this returns without the final UI update or the
        // subtask reset below.
        if (finished == task.getVolumeCount()) {
            return;
        }
    
        BackupPlugin.debug("found running backup on " + backupRecoveryHandler.getEngine().getHostName(), BackupPlugin.DEBUG_OPTIONS.DEBUG_PROGRESS);
        // Polls on the calling thread until the task is finished or all its volumes are. This
        // blocks retrieve() for the whole duration of the running backup.
        while (!task.isFinished()) {
            // check task state
            IStatus tmpStatus = task.refresh(connection);
            try {
                // A refresh error or a lost connection marks the task failed rather than leaving
                // the loop directly. A timeout of 0 means isValid waits without a limit.
                if (!tmpStatus.isOK() || connection == null || !connection.isValid(0)) {
                    task.setState(RunningTaskState.FAILED);
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
            finished = 0;
            for (String hostName : task.getSubTasksByHost().keySet()) {
                for (RunningSubTask subTask : task.getSubTasksByHost().get(hostName)) {
                    if (subTask.isFinished()) {
                        finished++;
                    }
                }
            }

            // get the missing datamodel
            if (task.getBackupRecoveryHandler().getEngine().getServices() == null) {
                SAPSystemObject sso = (SAPSystemObject) system.getData();
                engine = (Engine) sso.getAdapter(Engine.class);
                if (!engine.isPopulated()) {
                    engine.populate(connection);
                }
                if (!engine.getServices().isPopulated()) {
                    engine.getServices().populate(connection);
                }
                engine.getServices().getMasterNameServer().getHost().getEnv().populate(connection);
            }

            // Progress is the sum over all subtasks, while the maximum shown is taken from the
            // task itself further down.
            Collection<RunningSubTask> tasks = task.getSubTasks().values();
            long bytes = 0;
            long maxBytes = 0;
            for(Iterator<RunningSubTask> it = tasks.iterator(); it.hasNext();){
                RunningSubTask runningSubTask = it.next();
                bytes += runningSubTask.getCurrentBytes();
                maxBytes += runningSubTask.getMaximumBytes();
            }
            // The estimate is recomputed only on every 10th poll, which is about once a second at
            // the 100 ms polling interval. The loop values are copied into finals so the async
            // runnable sees this pass's numbers rather than later ones.
            final boolean setEstimation = (++roundTrip % 10 == 0);
            final long bytesSnapshot = bytes;
            final long maxBytesSnapshot = maxBytes;
            setProgressBytes(bytesSnapshot);

            progressText = NLS.bind(Messages.BackupProgressComposite_BACKUP_IS_RUNNING_XMSG, 
                    String.valueOf(finished), 
                    task.getVolumeCount());
            BackupPlugin.debug("running backup on " + backupRecoveryHandler.getEngine().getHostName()+" " + StringUtil.format(bytesSnapshot, true) + " of " + StringUtil.format(maxBytesSnapshot, true), BackupPlugin.DEBUG_OPTIONS.DEBUG_PROGRESS);
            // refresh the progress UI
            handler.updateUI(false);
            DisplayShellHelper.asyncExec(new Runnable() {
                public void run() {
                    if (setEstimation) {
                        long runningSeconds = (System.currentTimeMillis() - startSecond) / 1000;
                        // Linear extrapolation from the bytes done so far: after 30 s with 300 of
                        // 1200 MB copied, duration is 30 * 1200 / 300 = 120 s and timeLeft is 90
                        // s. A byte count of 0 divides by 1 instead, and a negative remainder is
                        // clamped to 0.
                        long duration = runningSeconds * maxBytesSnapshot / (bytesSnapshot == 0 ? 1 : bytesSnapshot);
                        timeLeft = duration - runningSeconds < 0 ? 0 : duration - runningSeconds;
                    }
                }
            });
            setMaximumBytes(task.getMaximumBytes());
            // All volumes are finished even though the task may not report itself finished yet.
            // The UI gets its final update and the monitor offset is re-read before the loop ends.
            if (finished == task.getVolumeCount()) {
                handler.updateUI(true);
                backup.getMonitor().getCurrentOffset(connection);
                backup.getMonitor().setMonitorOffset(backup.getMonitorOffset() - 10000);
                break;
            }
    
            try {
                // polling time
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            
        }
        // reset count down counter and progress-bar state
        Collection<RunningSubTask> tasks = task.getSubTasks().values();
        
        for(Iterator<RunningSubTask> it = tasks.iterator(); it.hasNext();){
            RunningSubTask runningSubTask = it.next();
            runningSubTask.setCurrentBytes(0);
            runningSubTask.setMaximumBytes(99999999L);
            runningSubTask.setProgress(0);
        }
        handler.updateUI(true);
    }

    /**
     * Populates the snapshot details.
     * 
     * @param connection
     *            the sql connection
     */
    private void populateSnapshotDetails(Connection connection) {
        JDBCSnapshotDetailsRetriever retriever = new JDBCSnapshotDetailsRetriever(connection);
        try {
            snapshot = retriever.retrieve();
        } catch (RetrieveSnapshotException e) {
            // ignored, getPreparedSnapshot falls back to a NullPreparedSnapshot
        }
    }
    /**
     * Sets the progress bytes.
     * 
     * @param bytes
     *            number of bytes that worked
     */
    private void setProgressBytes(long bytes) {
        // The fields are volatile because the polling thread writes them while the UI reads them.
        progressBytes = bytes;
    }

    /**
     * Set maximum number of bytes
     */
    private void setMaximumBytes(long maximumBytes) {
        this.maximumBytes = maximumBytes;
    }
    /**
     * Returns the progress bytes of the running backup.
     * 
     * @return the progress bytes
     */
    public long getProgressBytes() {
        return progressBytes;
    }
    /**
     * Returns the maximum bytes of the running backup.
     * 
     * @return the maximum bytes
     */
    public long getMaximumBytes() {
        return maximumBytes;
    }
    /**
     * Returns the textual representation of the progress bar.
     * 
     * @return a string representation of the progress bar
     */
    public String getProgressText() {
        return progressText;
    }
    /**
     * Returns the runningTask.
     * 
     * @return the running task
     */
    public RunningTask getRunningTask() {
        return runningTask;
    }
    /**
     * Returns the time left in seconds.
     * 
     * @return time left until the backup is complete
     */
    public long getTimeLeft() {
        return timeLeft;
    }
    /**
     * Returns the backup id.
     * 
     * @return the backup id
     */
    public String getBackupId() {
        return backupId;
    }
    /**
     * Returns the last successful backup identifier.
     * 
     * @return the ID of last successful backup
     */
    public String getLastSuccessBackupId() {
        return lastSuccessBackupId;
    }
    /**
     * Returns the end UTC time of the last successful backup.
     * 
     * @return the utc end time
     */
    public Date getUtcEndTime() {
        return utcEndTime;
    }
    /**
     * Returns the most recent successful backup, either a complete data backup or
     * a data snapshot.
     * 
     * @return the last successful backup
     */
    public Backup getLastSuccessBackup() {
        return lastSuccessBackup;
    }
    /**
     * Indicates if the view data initialization has finished
     * 
     * @return true, if init is done, false otherwise
     */
    public boolean isInitDone() {
        return initDone;
    }
    /**
     * Returns the prepared snaphot.
     * 
     * @return the prepared snapshot
     */
    public PreparedSnapshot getPreparedSnapshot() {
        // Never returns null, so callers need no null check.
        if (snapshot == null) {
            return new NullPreparedSnapshot();
        }
        return snapshot;
    }
}
