/*
 * Runs a caller-supplied SqlOperation against an SAP system's database. execute opens a JDBC
 * connection from the system's IJDBCConnectionProps adapter and passes it to the operation. In a
 * finally block it then logs the connection's SQL warnings and closes it. Failures while reading
 * the URL or closing are logged as error statuses, and failures while collecting warnings are
 * ignored, so cleanup problems never replace an exception thrown by the operation.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.db;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IStatus;

/**
 * Utility class, which performed database operations.
 * 
 */
public class DbSqlOperationExecutor {

    /**
     * The connection is opened and closed here; the operation only uses it for the duration of the
     * call.
     */
    public void execute(ISAPSystem sapSystem, SqlOperation sqlOperation) throws DbException {
        Connection dbConnection = null;
        try {
            dbConnection = openConnection(sapSystem);
            sqlOperation.executeSqlOperation(dbConnection);
        } finally {
            // A null connection means nothing was opened, so cleanup is skipped.
            if (dbConnection != null) {
                String dbmsUrl = null;
                try {
                    // The URL is read before closing because metadata cannot be read from a closed
                    // connection; it only serves to name the connection in the close-failure
                    // message.
                    dbmsUrl = dbConnection.getMetaData().getURL();
                } catch (SQLException sqle) {
                    IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.RETRIEVE_URL_FAILED_XMSG);
                    LCMPlugin.getLogger().log(status);
                }
                // Warnings must be collected before close because they cannot be read afterwards.
                logDbConnectionWarnings(dbConnection);

                try {
                    dbConnection.close();
                } catch (SQLException sqle) {

                    String msgUrl = null;
                    // Falls back to a message without a URL when the metadata lookup above failed.
                    if(dbmsUrl != null) {
                        msgUrl = MessageFormat.format(Messages.CONNECTION_CLOSE_FAILED_XMSG, dbmsUrl);
                    } else {
                        msgUrl = Messages.CONNECTION_CLOSE_FAILED_NOURL_XMSG; 
                    }

                    IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, msgUrl);
                    LCMPlugin.getLogger().log(status);
                }
            }
        }
    }

    /**
     * Returns null rather than throwing when the system has no IJDBCConnectionProps adapter; a
     * JDBCConnectionStatus failure is rethrown wrapped in a DbException.
     */
    public Connection openConnection(ISAPSystem sapSystem) throws DbException {
        Object adapter = sapSystem.getAdapter(IJDBCConnectionProps.class);
        if (adapter instanceof IJDBCConnectionProps) {
            IJDBCConnectionProps props = (IJDBCConnectionProps) adapter;
            try {
                return JDBCPlugin.createConnection(props);
            } catch (JDBCConnectionStatus e) {
                throw new DbException(e);
            }
        }
        return null;
    }

    private void logDbConnectionWarnings(Connection dbConnection) {
        try {
            SQLWarning warning = dbConnection.getWarnings();
            if (warning == null) {
                return;
            }
            // Walks the SQLWarning chain, logging one WARNING status per link with the connection
            // URL, error code, message and SQLState.
            while (warning != null) {
                IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.WARNING,
                        MessageFormat.format(Messages.DB_CONNECTION_WARNING_XMSG,
                                dbConnection.getMetaData().getURL(),
                                warning.getErrorCode(), warning.getLocalizedMessage(),
                                warning.getSQLState()));
                LCMPlugin.getLogger().log(status);
                warning = warning.getNextWarning();
            }

        } catch (SQLException e) {
            //We can only try....
        }
    }
}
