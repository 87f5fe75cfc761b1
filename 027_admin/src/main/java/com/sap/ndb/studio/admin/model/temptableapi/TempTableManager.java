package com.sap.ndb.studio.admin.model.temptableapi;

import com.sap.ndb.studio.admin.model.PopulatorSQLUtil;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Helper class to create and drop the underlying temporary table and to hook
 * <code>TempTableQuery</code>-objects into the current temporary table, so it
 * can be queried according to different filter criteria.
 */
public abstract class TempTableManager {

    /**
     * Holds the name of the current temporary table.
     * <code>null</code> means that there currently exists no temporary table.
     */

    protected String currentTempTableName = null;

    /**
     * The last connection used to create the temp table. Used to delete the
     * table in the finalizer.
     * 
     * Note that the connection may be closed at this point, in which case the
     * temp table is not dropped.
     * 
     */
    private Connection lastConnection = null;

    /**
     * Force implementing sub-classes to provide their own version of a
     * table creation command. SQL specific table creation code is basically
     * impossible to generalize between multiple components.
     * 
     * @param newTableName
     *            the table name used in the "CREATE TABLE x (..." statement
     * @return the corresponding SQL statement.
     */
    protected abstract String getSqlCreateTable(String newTableName);

    /**
     * Force implementing sub-classes to provide their own version of a table
     * drop command (see <code>getSqlCreateTable()</code>).
     * 
     * @return the corresponding SQL statement.
     */
    protected abstract String getSqlDropTable();

    /**
     * Returns the name of the current temporary table.
     * 
     * @return the table name, or <code>null</code> if no temporary table exists
     */
    public String getCurrentTempTableName() {
        return currentTempTableName;
    }
    
    /**
     * Force implementing sub-classes to provide their own version of a temp table
     * name.
     * @return the name of the temporary table
     */
    protected abstract String computeNewTableName();

    /**
     * Creates the temporary table, dropping a previously created one first.
     * 
     * @param connection
     *            database connection context
     * @param monitor
     *            progress monitor
     * @return operation status
     */
    public IStatus createTempTable(Connection connection, IProgressMonitor monitor) {
        // Recorded before any other step, so the finalizer uses the latest connection even when
        // creation fails below.
        this.lastConnection = connection;
        if (currentTempTableName != null) {
            // An existing table is dropped first. Anything worse than a warning aborts here, and
            // the old name stays recorded.
            IStatus status = dropTempTable(connection, monitor);
            if (!ServerModelPlugin.getStatusUtil().isWarningWorstStatus(status)) {
                return status;
            }
        }
        // select table name
        String newTableName = computeNewTableName();
        // computeNewTableName must not return null; Assert throws otherwise.
        Assert.isNotNull(newTableName);

        // create the table in the DB
        String sqlCreateTable = getSqlCreateTable(newTableName);
        // A successful drop clears the name. If one is still recorded, no second table is created,
        // so the first is not lost track of.
        if (currentTempTableName == null) {
            if (sqlCreateTable != null) {
                PopulatorSQLUtil sqlUtil = new PopulatorSQLUtil(connection, sqlCreateTable);
                IStatus status = sqlUtil.execute();
                // The name is recorded only when CREATE ends in OK or a warning. On error, no
                // table counts as current.
                if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(status)) {
                    this.currentTempTableName = newTableName;
                }
                return status;
            } else {
                // A null create statement is reported as an error, not skipped silently.
                return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                        Messages.TEMPTAB_ERR_TABLE_CREATE_STMT_xmsg);
            }
        } else {
            return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                    NLS.bind(Messages.TEMPTAB_ERR_CREATING_NEW_TABLE_DROP_OLD_xmsg, newTableName));
        }
    }

    /**
     * Drops the temporary table.
     * 
     * @param connection
     *            database connection context
     * @param monitor
     *            progress monitor
     * @return operation status
     */
    public IStatus dropTempTable(Connection connection, IProgressMonitor monitor) {
        // drop the table in the DB
        String sqlDropTable = getSqlDropTable();

        // Dropping with no table recorded yields only a warning, so repeated drops do not fail
        // hard.
        if (currentTempTableName == null) {
            return ServerModelPlugin.getStatusUtil().getStatus(IStatus.WARNING,
                    Messages.TEMPTAB_ERR_DROP_TAB_NOT_EXISTIG_xmsg);
        }
        if (sqlDropTable != null) {
            PopulatorSQLUtil sqlUtil = new PopulatorSQLUtil(connection, sqlDropTable);
            IStatus status = sqlUtil.execute();
            if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(status)) {
                this.currentTempTableName = null;
            } else {
                // Failures are sorted by their message text, so this relies on the status carrying
                // a message.
                String errorMessage = status.getMessage();
                //ERROR CODE: -708, ERROR CODE: -813, ERROR CODE: -807
                if (errorMessage.contains("-708") || errorMessage.contains("-813") || errorMessage.contains("-807")) {
                    status = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                            com.sap.ndb.studio.common.i18n.Messages.Error_Engine_Connection_YMSG, status.getException());
                } else if (errorMessage.contains("invalid table name") && errorMessage.contains("259")) {
                    this.currentTempTableName = null;
                    status = Status.OK_STATUS;
                } else {
                    // Any other failure keeps the name and reports it in the message.
                    status = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                            NLS.bind(Messages.TEMPTAB_ERR_DELETE_TEMP_xmsg, currentTempTableName), status.getException());
                }
            }
            return status;
        } else {
            return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                    Messages.TEMPTAB_ERR_COPUTING_DROP_STMT_xmsg);
        }
    }

    /**
     * Hooks the given query object into the current temp. table.
     * 
     * @param query
     *            the query object to configure
     * @param filters
     *            optional filter criteria
     * @param connection
     *            database connection context
     * @param monitor
     *            progress monitor
     * @return operation status
     */
    public IStatus createQuery(TempTableQuery query, Collection<Object> filters, Connection connection,
            IProgressMonitor monitor) {
        Assert.isNotNull(query);
        // A query is wired up only while a table exists. It receives this manager, the current
        // name and the filters as given.
        if (currentTempTableName != null) {
            query.setTempTableManager(this);
            query.setTempTableName(currentTempTableName);
            query.setFilters(filters);
            return Status.OK_STATUS;
        } else {
            return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                    Messages.TEMPTAB_ERR_TAB_NOT_INITIALIZED_xmsg);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Captured once; the check below reads both this local and the field.
        final Connection connection = lastConnection;
        Runnable t = new Runnable() {
            @Override
            public void run() {
                try {
                    // Skipped when no table was ever created or the connection is closed. With no
                    // table recorded, dropTempTable returns a warning, and that is logged too.
                    if (lastConnection != null && !connection.isClosed()) {
                        IStatus status = dropTempTable(lastConnection, new NullProgressMonitor());
                        if (!status.isOK()) {
                            ServerModelPlugin.getLogger().log(status);
                        }
                    }
                } catch (SQLException e) {
                    // SQL errors are logged, not thrown, so super.finalize still runs.
                    IStatus status = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                            Messages.TEMPTAB_ERR_DROP_TABLE_xmsg, e);
                    ServerModelPlugin.getLogger().log(status);
                }
            }

        };
        // Called directly, so the drop runs on the finalizer thread, not a new one.
        t.run();
        super.finalize();
    }

}
