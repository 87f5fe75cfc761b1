/*
 * Helpers for a tenant database used by the recovery wizard: one checks through SQL whether the
 * tenant is active, and the other stops it in an Eclipse background job. stopTenantDB returns at
 * once. Its outcome reaches the caller only through the job change listener, as a true result on
 * success or as an error status built by setErrorStopFailed on failure.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.JobWithResult;
import com.sap.ndb.studio.backup.util.StatusWithResult;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeListener;

public class TenantHelper {
    
    public boolean isTenantDBActive(String tenantDBName, Connection connection) throws SQLException {
        PreparedStatement stmt = null;
        try {
            stmt = connection.prepareStatement("select active_status from \"PUBLIC\".\"M_DATABASES\" where database_name = ?");
            stmt.setString(1, tenantDBName);
            ResultSet rs = stmt.executeQuery();
            // A database name with no row in M_DATABASES counts as inactive, not as an error.
            if (!rs.next()) {
                return false;
            }
            String activeStatus = rs.getString(1);
            // Only the exact value YES counts as active; null or any other status gives false.
            return "YES".equals(activeStatus);
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {}
            }
        }
    }
    
    /**
     * @param e The cause of failure, if any.
     * @return An error {@link IStatus} that describes the failure.
     */
    private IStatus setErrorStopFailed(Exception e) {
        String message = Messages.RecoveryWizard_ERR_STOP_DB_xmsg;
        return BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, message, e);
    }

    /**
     * Stops the tenant database in a background job.
     * @param connection Connection used to stop the tenant DB.
     */
    public void stopTenantDB(String tenantDBName, Connection connection, IJobChangeListener listener) {
        JobWithResult<Boolean> j = new JobWithResult<Boolean>("Stop Database") {
            @Override
            protected StatusWithResult<Boolean> run(IProgressMonitor monitor) {
                
                StatusWithResult<Boolean> status = new StatusWithResult<Boolean>();
                try {
                    StopTenantDBOperation operation = new StopTenantDBOperation(connection);
                    operation.stop(tenantDBName);
                    // The result is set only when stop returns normally.
                    status.set(true);
                } catch (StopOperationException e) {
                    // On failure the error status goes to internalStatus and the result stays
                    // unset.
                    internalStatus = TenantHelper.this.setErrorStopFailed(e);
                    e.printStackTrace();
                }
                return status;
            }
        };
        // The listener is added before scheduling so it cannot miss any of the job's events.
        j.addJobChangeListener(listener);
        j.schedule();
    }
    
}
