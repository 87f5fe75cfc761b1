/*
 * Decides whether the statistics server is running and exposes the answer through isRunning.
 * update() first checks the active features. When the newer statistics feature is active, it
 * reports running without querying. Otherwise it reads ACTIVE_STATUS for the master
 * statisticsserver service from SYS.M_SERVICES. In both cases it then marks the content fresh and
 * notifies listeners.
 */
package com.sap.ndb.studio.admin.statserver;

import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.IElementCollector;

public class StatServerContent extends AdminContent {

	/**
	 * Compares upper-cased values, so the stored SERVICE_NAME and COORDINATOR_TYPE match
	 * regardless of case.
	 */
	private static final String SQL_STAT_SERVER = new StringBuilder("SELECT ACTIVE_STATUS").append(" FROM SYS.M_SERVICES") //$NON-NLS-1$ //$NON-NLS-2$
	.append(" WHERE UPPER(SERVICE_NAME) = 'STATISTICSSERVER'").append(" AND UPPER(COORDINATOR_TYPE) = 'MASTER'").toString(); //$NON-NLS-1$ //$NON-NLS-2$

	private boolean running;
	/**
	 * Once true, this stays true for the object's lifetime, because checkNewStatServerFeature
	 * returns early without checking again.
	 */
	private boolean newStatserver = false;


	public StatServerContent(AdminContentManager adminContentManager) {
		super(adminContentManager);
	}

	@Override
	public IStatus update(IProgressMonitor monitor, IElementCollector collector) {
		status = Status.OK_STATUS;
		checkNewStatServerFeature();
		if (newStatserver) {
			running = true;
		} else {
			// Reset before querying, so a missing connection, a failed query or no matching row
			// all report not running.
			running = false;
			if (connection != null) {
				ResultSet resultSet = null;
				SQLExecutor executor = new SQLExecutor(connection, SQL_STAT_SERVER);
				status = executor.execute(monitor);
				if (status.isOK()) {
					resultSet = executor.getResultSet();
					try {
						// Only the first returned row is read.
						if (resultSet.next()) {
							String s = resultSet.getString(1);
							// Any value other than YES, ignoring case (for example NO), means not
							// running.
							running = s.equalsIgnoreCase("YES");  //$NON-NLS-1$
						}
					} catch (SQLException e) {
						status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
								Messages.StatServerContent_ERR_ON_UPD_INFO_notr, e);
					} finally {
						if (resultSet != null) {
							try {
								resultSet.close();
							} catch (SQLException e) {
								AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
							}
						}
					}
				}
			}
		}
		stale = false;
		notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this, status);
		return status;
	}

	public boolean isRunning() {
		return running;
	}
	
	/**
	 * Checks if the new statserver feature is available.
	 */
	private void checkNewStatServerFeature() {
		if (newStatserver) {
			return;
		}
		refreshFeature(ActiveFeature._SYS_STATISTICS_STATISTICS_OBJECTS);
		// The feature counts only if its enum name appears in the active-feature collection; a
		// null collection counts as absent.
		newStatserver = (getActiveFeatures() != null && getActiveFeatures().contains(ActiveFeature._SYS_STATISTICS_STATISTICS_OBJECTS.name()));
	}
}
