/*
 * Loads the sessions monitoring statement from the system tables content, prepares it on this
 * content's connection to read its result column labels, and exposes that SQL and those labels to
 * callers. update notifies listeners that an update has begun, refreshes the system tables
 * content, looks up the "Sessions" entry, then notifies them with the final status. Prepared
 * statements are used only for their metadata and are never executed here. cancelSession is
 * separate: it runs its own statement on a freshly opened work connection.
 */
package com.sap.ndb.studio.admin.performance.sessions;

import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.systemtables.SystemTablesContent;
import com.sap.ndb.studio.admin.systemtables.SystemTablesStatement;
import com.sap.ndb.studio.common.CloseConnectionHandler;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.jdbc.util.SQLPreparer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.progress.IElementCollector;

public class ServicesSessionsContent extends AdminContent {
	
    /**
     * Last statement text taken from the "Sessions" entry; it keeps its old value when an update
     * finds no such entry.
     */
    private String            sql;
    /**
     * Result column labels in column order, appended by update and emptied only by clear.
     */
    private ArrayList<String> listOfColumns = new ArrayList<String>();

    /**
     * Creates the new ServicesSessions content.
     * 
     * @param adminContentManager
     */
    public ServicesSessionsContent(AdminContentManager adminContentManager) {
        super(adminContentManager);
    }

    /**
     * Call before update, because update appends labels and would otherwise repeat the previous
     * run's columns; the SQL is left untouched.
     */
    public void clear() {
        listOfColumns.clear();
    }

    /**
    * Updates from the database.
    *  
    * @param monitor is the monitor object
    * @param collector is the collector object
    * @return a status object
    */
    public IStatus update(IProgressMonitor monitor, IElementCollector collector) {
        status = Status.OK_STATUS;
        notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_BEGIN, this, status);

        //now find SQL statement for sessions from system tables content
        SystemTablesContent sysTabsContent = (SystemTablesContent) getAdminContentManager().getContent(
            AdminContentManager.ADMIN_CONTENT.SYSTEM_TABLES);
        // The system tables are refreshed first so the lookup below sees current entries; no
        // collector is passed. If "Sessions" is missing, this status is the one returned.
        status = sysTabsContent.update(monitor, null);
        SystemTablesStatement sysTabElement = sysTabsContent.getSystemSystemElement("Sessions");
        if (sysTabElement != null) {
            sql = sysTabElement.getSQL();
            SQLPreparer preparer = new SQLPreparer(connection, sql);
            status = preparer.prepare(monitor);
            if (status.isOK()) {
                PreparedStatement stmt = preparer.getStatement();
                try {
                    //find out number of columns
                    int colCnt = stmt.getMetaData().getColumnCount();
                    //read the column names and add to the array list           
                    for (int i = 1; i <= colCnt; i++) {
                        listOfColumns.add(stmt.getMetaData().getColumnLabel(i));
                    }
                } catch (SQLException e) {
                    status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                        Messages.SystemTablesContent_ERROR_ON_SYSTEM_TABLES_notr, e);
                } finally {
                    // The statement was needed only for its metadata, so it is closed whether
                    // reading succeeded or not; a close failure is only logged and does not change
                    // the status.
                    if (stmt != null) {
                        try {
                            stmt.close();
                        } catch (SQLException e) {
                            AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
                        }
                    }
                }
            }
        }
        // The content is marked fresh even when preparing or reading metadata failed; the failure
        // travels only in the status.
        stale = false;
        notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this, status);
        return status;
    }

    /**
     * Gets the content's sql.
     * 
     * @return The sql as a string.
     */
    public String getSQL() {
        return sql;
    }

    /**
     * Builds a new array on each call, in the same order as the statement's result columns.
     */
    public String[] getColumns() {
        return listOfColumns.toArray(new String[listOfColumns.size()]);
    }

    /**
     * Cancels a session
     * 
     * @param connectionId is the id of the connection
     * @param monitor is the monitor object
     * @return  a status object
     */
    public IStatus cancelSession(int connectionId, IProgressMonitor monitor) {
        IStatus status = Status.OK_STATUS;
        Connection workConnection = null;
        try {
            workConnection = getAdminConnection().openWorkConnection();
            // The id is written as a quoted literal, e.g. 200123 gives: alter system cancel
            // session '200123'.
            String sql =
                new StringBuilder("alter system cancel session '").append(Integer.toString(connectionId)).append("'").toString();
            SQLExecutor executor = new SQLExecutor(workConnection, sql);
            status = executor.execute(monitor);
        } catch (Exception e) {
            status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                NLS.bind(Messages.ServicesThreadsContent_ERROR_END_THREAD_notr, new Integer(connectionId)), e);
        } finally {
            // Runs whether or not opening or executing failed, so the work connection is released
            // on every path.
            CloseConnectionHandler.execute(Messages.ServicesThreadsContent_END_CONNECTION_xmsg, workConnection, false);
            workConnection = null;
        }
        return status;

    }
}
