/*
 * Checks, in a background job, whether the connected user and database are ready for a backup,
 * recovery or backup console operation, and gathers the data those operations need. run opens a
 * connection, checks system privileges for the chosen operation, and can check that services are
 * running. It then fills a detached engine model, its services and host environment, and reads the
 * syntax version, the tenant database names and the backup environment. Each step stores its
 * outcome in internalStatus and stops at the first one that is not OK. Callers read the collected
 * values through the getters after the job ends, and isJobStatusOk tells them whether every step
 * passed.
 */
package com.sap.ndb.studio.backup.commands;

import com.sap.ndb.studio.admin.model.services.MasterNameServer;
import com.sap.ndb.studio.admin.model.services.Services;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.SystemFactory;
import com.sap.ndb.studio.backup.BackupConnectionHandler;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.env.BnREnvironmentPopulator;
import com.sap.ndb.studio.backup.env.BnREnvironmentPopulatorJDBC;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.BnRPopulatorException;
import com.sap.ndb.studio.backup.versioncheck.JDBCVersionRetriever;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Job for checking the required preconditions for the backup operation
 * */
public class BackupReadinessJob extends StatusCallableJob {

    /**
     * Built in run by createEngine, so it stays null until the job has run or when the system has
     * no data object.
     */
    private Engine engine;

    private ISAPSystem sapSystem;

    private Connection connection;

    /**
     * Stays -1 until retrieveSyntaxVersion succeeds.
     */
    private int syntaxVersion = -1;

    private BnREnvironment environment;

    /**
     * When false, run skips the query that checks whether services are running.
     */
    private boolean checkServiceState;

    /**
     * Filled only for system or user databases. The list object is kept, and its contents are
     * replaced only after a query succeeds.
     */
    private final ArrayList<String> tenantDBs;

    private SAPSystemObject sso;

    private BackupOperation operation;

    /**
     * Creates the job with the service state check enabled
     * */
    public BackupReadinessJob(String name, ISAPSystem sapSystem,
            BackupOperation operation) {
        // Delegates with checkServiceState set to true.
        this(name, sapSystem, operation, true);
    }

    public BackupReadinessJob(String name, ISAPSystem sapSystem,
            BackupOperation operation, boolean checkServiceState) {
        super(name);
        this.sapSystem = sapSystem;
        this.operation = operation;
        this.checkServiceState = checkServiceState;

        tenantDBs = new ArrayList<String>();
    }

    @Override
    protected IStatus run(IProgressMonitor monitor) {
        // The system's data object is both the source of the engine settings and the value
        // returned by getSAPSystemObject.
        sso = (SAPSystemObject) sapSystem.getData();

        // Without a data object the job ends at once, with no checks and with internalStatus left
        // as it was.
        if (sso == null) {
            return Status.OK_STATUS;
        }

        engine = createEngine(sso);

        // Only a null connection ends the job here. Later steps overwrite the status from
        // openConnection.
        internalStatus = openConnection(sapSystem);
        if (connection == null) {
            internalStatus = BackupPlugin
                    .getStatusUtil()
                    .getStatus(
                            IStatus.WARNING,
                            Messages.BackupReadinessJob_ERR_NO_CONNECTION_xmsg);
            // Problems are reported through internalStatus while the job result stays OK. Callers
            // must check both, as isJobStatusOk does.
            return Status.OK_STATUS;
        }

        try {
            List<BackupPrivileges> privileges = retrievePrivileges(connection,
                    engine);

            //check if has privileges
            boolean hasPrivileges = hasPrivileges(privileges);

            // A missing privilege is reported as an ERROR that carries a
            // MissingPrivilegesException, so the message comes from that exception.
            if (!hasPrivileges) {
                MissingPrivilegesException ex = new MissingPrivilegesException();
                internalStatus = BackupPlugin.getStatusUtil().getStatus(
                        IStatus.ERROR, ex.getMessage(), ex);
                return Status.OK_STATUS;
            }

        } catch (SQLException e) {
            // An SQLException from the privilege query is reported through internalStatus and does
            // not escape the job.
            internalStatus = BackupPlugin.getStatusUtil().getStatus(
                    IStatus.ERROR, e.getMessage(), e);
            return Status.OK_STATUS;
        }

        if (checkServiceState) {
            //check services status
            internalStatus = retriveServiceStatus();
            // Services that are not running give a WARNING MultiStatus. It is not OK, so the job
            // stops before it populates the model.
            if (!internalStatus.isOK()) {
                return Status.OK_STATUS;
            }
        }

        // The engine and services must be populated in this order, because the host list and the
        // master name server come from the populated services.
        internalStatus = engine.populate(connection);

        if (!internalStatus.isOK()) {
            return Status.OK_STATUS;
        }

        Services services = engine.getServices();

        internalStatus = services.populate(connection);
        if (!internalStatus.isOK()) {
            return Status.OK_STATUS;
        }

        // A populate that succeeds but finds no hosts is still treated as a failure, and is
        // reported as a warning.
        if (services.getHosts().size() == 0) {
            // failed to retrieve host data
            internalStatus = new Status(
                    IStatus.WARNING,
                    "com.sap.ndb.studio.backup",
                    Messages.BackupCommandHandler_ERROR_RETRIEVING_HOST_INFORMATION_xmsg);

            return Status.OK_STATUS;
        }

        MasterNameServer masterNameServer = services.getMasterNameServer();

        // For a user database the master name server's host environment is not populated.
        if (!SAPSystemObject.DATABASE_TYPE.USER_DB.equals(sapSystem
                .getDatabaseType())) {
            internalStatus = masterNameServer.getHost().getEnv()
                    .populate(connection);
            // populate the environment
            if (!internalStatus.isOK()) {
                return Status.OK_STATUS;
            }
        }

        internalStatus = retrieveSyntaxVersion();
        if (!internalStatus.isOK()) {
            return Status.OK_STATUS;
        }

        SAPSystemObject.DATABASE_TYPE databaseType = sapSystem
                .getDatabaseType();

        // Tenant names are read only for system or user databases. Other database types keep the
        // list empty.
        if (SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.equals(databaseType)
                || SAPSystemObject.DATABASE_TYPE.USER_DB.equals(databaseType)) {
            internalStatus = retrieveUserDatabases();
            if (!internalStatus.isOK()) {
                return Status.OK_STATUS;
            }
        }

        try {
            environment = retrieveEnvironment(engine, connection);
        } catch (BnRPopulatorException e) {
            // A failed environment retrieval is the only step that returns a non-OK job result
            // rather than setting internalStatus.
            return BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                    Messages.RecoveryCommanCallable_ERROR_ENVIRONMENT_RETRIEVAL_xmsg, e);
        }

        return Status.OK_STATUS;
    }

    /**
     * Any operation other than BACKUP or RECOVERY, null included, is checked with the backup
     * console rules.
     */
    private boolean hasPrivileges(List<BackupPrivileges> privileges) {
        if (BackupOperation.BACKUP.equals(operation)) {
            return hasBackupPrivileges(privileges);
        } else if (BackupOperation.RECOVERY.equals(operation)) {
            return hasRecoveryPrivileges(privileges);
        } else {
            return hasBackupConsolePrivileges(privileges);
        }
    }

    /**
     * Passes with DATABASE_ADMIN on a system database, or with CATALOG_READ plus BACKUP_ADMIN on
     * any database. For example, CATALOG_READ with only BACKUP_OPERATOR fails here.
     */
    private boolean hasRecoveryPrivileges(List<BackupPrivileges> privileges) {
        boolean hasDatabaseAdmin = privileges
                .contains(BackupPrivileges.DATABASE_ADMIN);

        if (isSystemDB() && hasDatabaseAdmin) {
            return true;
        } else if (privileges.contains(BackupPrivileges.CATALOG_READ)
                && privileges.contains(BackupPrivileges.BACKUP_ADMIN)) {
            return true;
        }

        return false;
    }

    private boolean hasBackupConsolePrivileges(
            List<BackupPrivileges> privileges) {

        if (isSystemDB() && privileges.contains(BackupPrivileges.DATABASE_ADMIN)) {
            return true;
        } else if (privileges.contains(BackupPrivileges.CATALOG_READ)
                && privileges.contains(BackupPrivileges.BACKUP_ADMIN)) {
            return true;
        }

        return false;
    }

    private boolean isSystemDB() {
        return SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.equals(sapSystem
                .getDatabaseType());
    }

    /**
     * Same rules as recovery, except that BACKUP_OPERATOR can stand in for BACKUP_ADMIN. For
     * example, a tenant user with CATALOG_READ and BACKUP_OPERATOR may back up but not recover.
     */
    private boolean hasBackupPrivileges(List<BackupPrivileges> privileges) {
        if (isSystemDB() && privileges.contains(BackupPrivileges.DATABASE_ADMIN)) {
            return true;
        } else if (privileges.contains(BackupPrivileges.CATALOG_READ)
                && (privileges.contains(BackupPrivileges.BACKUP_ADMIN) || privileges
                        .contains(BackupPrivileges.BACKUP_OPERATOR))) {
            return true;
        }

        return false;
    }

    private IStatus retrieveUserDatabases() {
        // Rows are collected in a local list so that a failed query leaves the previous tenant
        // names unchanged.
        ArrayList<String> newTenantDBs = new ArrayList<String>();
        PreparedStatement stmnt = null;

        try {
            // Lists every database except SYSTEMDB, sorted by name.
            String sql = "select database_name from \"PUBLIC\".\"M_DATABASES\" where database_name <> 'SYSTEMDB' order by database_name asc";
            stmnt = connection.prepareStatement(sql);
            ResultSet rs = stmnt.executeQuery();
            while (rs.next()) {
                newTenantDBs.add(rs.getString(1));
            }

            tenantDBs.clear();
            tenantDBs.addAll(newTenantDBs);

            return Status.OK_STATUS;

        } catch (SQLException e) {
            BackupPlugin.getLogger().log(e.getLocalizedMessage(), e);
        } finally {
            closeStatement(stmnt);
        }

        // Reached only after an SQLException, which is logged and then turned into an ERROR
        // status.
        return new Status(IStatus.ERROR, "com.sap.ndb.studio.backup",
                Messages.BackupReadinessJob_ERR_RETRIEVING_TENANTDB_NAMES_XMSG);
    }

    /**
     * Retrieve the syntax version
     * */
    private IStatus retrieveSyntaxVersion() {
        JDBCVersionRetriever versionRetriever = new JDBCVersionRetriever(
                connection);
        try {
            // If this fails, syntaxVersion keeps its earlier value. The failure is a WARNING,
            // which still stops run.
            syntaxVersion = versionRetriever.retrieve();
        } catch (SQLException e) {
            return new Status(IStatus.WARNING, "com.sap.ndb.studio.backup",
                    Messages.BackupReadinessJob_ERROR_RETRIEVE_SYNTAX_VERSION_xmsg);
        }
        return Status.OK_STATUS;
    }

    private IStatus retriveServiceStatus() {
        PreparedStatement stmnt = null;
        try {

            String sql;
            // A system database reads the SYS_DATABASES views and filters them to SYSTEMDB. Any
            // other database reads its own SYS views.
            if (isSystemDB()) {
                // The left outer join keeps volumes that have no matching service row. map turns
                // their null status into an empty string, so such a volume counts as not started.
                sql = "select map(TS.ACTIVE_STATUS,null,'',TS.ACTIVE_STATUS) \"ACTIVE_STATUS\", "+
                             "TV.VOLUME_ID, TV.PORT, TV.SERVICE_NAME,TV.HOST "+
                          "from SYS_DATABASES.m_volumes TV "+
                                     "left outer join SYS_DATABASES.m_services TS on \t\t"+
                                                  "TV.PORT = TS.PORT AND \t\t"+
                                                  "TV.HOST = TS.HOST AND \t\t"+
                                                  "TV.DATABASE_NAME = TS.DATABASE_NAME "+
                         "where TV.DATABASE_NAME = 'SYSTEMDB'";
            }
            else {
                sql = "select map(TS.ACTIVE_STATUS,null,'',TS.ACTIVE_STATUS) \"ACTIVE_STATUS\", " +
                                        "TV.VOLUME_ID, TV.PORT, TV.SERVICE_NAME,TV.HOST " +
                             "from SYS.m_volumes TV " +
                                        "left outer join SYS.m_services TS on \t\t" +
                                                     "TV.PORT = TS.PORT AND \t\t"+
                                                     "TV.HOST = TS.HOST";

            }

            stmnt = connection.prepareStatement(sql);
            ResultSet resultset = stmnt.executeQuery();
            ArrayList<IStatus> stats = new ArrayList<IStatus>();
            while(resultset.next()){
                String serviceStatus = resultset.getString("ACTIVE_STATUS");
                String service = resultset.getString("SERVICE_NAME");
                String host = resultset.getString("HOST");

                // Only a status equal to "yes", ignoring case, counts as running. For example,
                // "NO" or an empty string adds a warning such as "indexserver on host1 (Status:
                // NO)".
                boolean started = serviceStatus.equalsIgnoreCase("yes");

                if(!started){
                    String message = MessageFormat.format("{0} on {1} (Status: {2})",
                            service,host,serviceStatus);
                    stats.add(new Status(IStatus.WARNING,
                            "com.sap.ndb.studio.backup", message));
                }
            }

            // One WARNING child is added for each stopped service, and all of them are wrapped in
            // a single WARNING MultiStatus.
            if(stats.size() > 0){
                return new MultiStatus("com.sap.ndb.studio.backup",
                        IStatus.WARNING, stats.toArray(new Status[stats.size()]),
                        Messages.BackupCommandHandler_SERVICES_NOT_RUNNING_XMSG,
                        new IllegalStateException(Messages.
                                BackupCommandHandler_SERVICE_NOT_IN_REQUIRED_STATUS_XMSG));
            }
            else{
                return Status.OK_STATUS;
            }

        } catch (SQLException e) {
            BackupPlugin.getLogger().log(e.getLocalizedMessage(), e);
        } finally {
            closeStatement(stmnt);
        }

        // Reached only after an SQLException, which is logged and then reported as an ERROR.
        return new Status(IStatus.ERROR, "com.sap.ndb.studio.backup",
                Messages.BackupCommandHandler_ERROR_RETRIEVE_SERVICES_xmsg);
    }

    /**
     * Retrieve the environment
     * */
    private BnREnvironment retrieveEnvironment(Engine engine,
            Connection connection) {
        // retrieve the environment
        BnREnvironmentPopulator populator = new BnREnvironmentPopulatorJDBC(
                engine.getEnv(), sapSystem.getDatabaseType(), connection);
        // Errors from the populator surface as BnRPopulatorException, which run catches.
        return populator.retrieve();
    }

    /**
     * Create a new engine model object, that is detached from the object model
     * */
    private Engine createEngine(SAPSystemObject sso) {
        // Only the identity and connection settings are copied from the shared adapter engine into
        // a new engine, so populating the new one leaves the model object as it was.
        Engine commonModelObject = (Engine) sso.getAdapter(Engine.class);
        Engine engine = SystemFactory.eINSTANCE.createEngine(
                commonModelObject.getSystemName(),
                commonModelObject.getHostName(),
                commonModelObject.getInstanceNumber(),
                commonModelObject.getConnectedUserName(),
                commonModelObject.isSecure(), sso.isSystemDB());
        return engine;
    }

    public Engine getEngine() {
        return engine;
    }


    private IStatus openConnection(ISAPSystem sapSystem) {
        IStatus status = Status.OK_STATUS;
        try {
            connection = BackupConnectionHandler.getInstance().getConnection(
                    sapSystem);
            // A closed connection is reported as a warning, but the field keeps that connection,
            // so run goes on to query it.
            if (connection == null || connection.isClosed()) {
                status = BackupPlugin.getStatusUtil().getStatus(
                        IStatus.WARNING,
                        NLS.bind(Messages.COULD_NOT_OPEN_CONNECTION_notr,
                                LabelUtil.getSAPSystemLabel(sapSystem)));
            }
        } catch (SQLException e) {
            status = BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                    e.getMessage(), e);
        }
        return status;
    }

    public Connection getConnection() {
        return connection;
    }

    /**
     * Retrieve all of the system privileges found for the connected user
     *
     * @param connection
     *            - the connection to the target database
     * @param engine
     *            - the engine model object
     * @return the list of retrieved privileges
     */
    private List<BackupPrivileges> retrievePrivileges(Connection connection,
            Engine engine) throws SQLException {

        // Reads each distinct system privilege held by the current user, directly or by
        // inheritance.
        final String allPrivilegesSQL = "select distinct privilege "
                + "from effective_privileges "
                + "where user_name = CURRENT_USER "
                + "and object_type = 'SYSTEMPRIVILEGE' " + "order by privilege";

        List<BackupPrivileges> privileges = new ArrayList<BackupPrivileges>();

        PreparedStatement stm = null;
        try {
            stm = connection.prepareStatement(allPrivilegesSQL);

            ResultSet resultSet = stm.executeQuery();
            // Each name is matched against the enum values ignoring case. Names that match no
            // value are skipped, so the list holds only known privileges.
            while (resultSet.next()) {
                // convert string to privs
                for (BackupPrivileges priv : BackupPrivileges.values()) {
                    String sqlPriv = resultSet.getString(1);
                    if (priv.val.equalsIgnoreCase(sqlPriv)) {
                        privileges.add(priv);
                        break;
                    }
                }
            }

            stm.close();
            resultSet.close();

            return privileges;
        } finally {
            // Closing in finally also covers the path where an SQLException propagates to run.
            closeStatement(stm);
        }
    }

    /**
     * Close a opened statement
     *
     * @param stm
     *            - statement to close
     */
    void closeStatement(PreparedStatement stm) {
        // Null is accepted, and close errors are swallowed so that cleanup never replaces the
        // original outcome.
        if (stm != null) {
            try {
                stm.close();
            } catch (SQLException e) {
                // ignore
            }
        }
    }

    /**
     * Get the retrieved syntax version
     * */
    public int getSyntaxVersion() {
        return syntaxVersion;
    }

    public BnREnvironment getEnvironment() {
        return environment;
    }

    public List<String> getTenantDBs() {
        // Returns a copy, so callers cannot change the job's list.
        return new ArrayList<String>(tenantDBs);
    }

    public boolean isJobStatusOk() {
        // Both the job result and the internal status must be OK, because most failures in run set
        // only the internal status.
        if (getResult().isOK() && getInternalStatus().isOK()) {
            return true;
        }
        return false;
    }

    public SAPSystemObject getSAPSystemObject() {
        return sso;
    }
}
