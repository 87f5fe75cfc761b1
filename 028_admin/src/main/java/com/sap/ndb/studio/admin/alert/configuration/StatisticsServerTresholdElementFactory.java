/*
 * Reads the statistics server threshold formulas from the ini-file contents view and stores one
 * ThresholdElement per threshold section. Each update clears the map and refills it, keyed by the
 * section name without its statisticsserver_parameter_THRESHOLD_ prefix. On a query or read error
 * the returned status is an error, and the map keeps whatever rows were read before it.
 */
package com.sap.ndb.studio.admin.alert.configuration;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class StatisticsServerTresholdElementFactory implements IStatisticsServerTresholdFactory {

	/**
	 * SQL query to fetch all threshold attributes
	 */
	private static final String SQL_THRESHOLDS = 
          "select T1.section, T1.value, T2.value, T3.value "
		+ "from SYS.M_INIFILE_CONTENTS T1 "
		+ "left outer join SYS.M_INIFILE_CONTENTS T2 on "
			+ "T1.section = T2.section "
			+ "and T2.key = 'formula' "
			+ "and T2.section like 'statisticsserver_parameter_THRESHOLD_%' "
			+ "and T2.layer_name = 'SYSTEM' "
		+ "left outer join SYS.M_INIFILE_CONTENTS T3 on "
			+ "T1.section = T3.section "
			+ "and T3.key = 'description' "
			+ "and T3.section like 'statisticsserver_parameter_THRESHOLD_%' "
		+ "where T1.section like 'statisticsserver_parameter_THRESHOLD_%' "
			+ "and T1.key = 'formula'  "
			+ "and T1.layer_name = 'DEFAULT'";

	private Map<String, ThresholdElement> thresholdMap;
	
	public StatisticsServerTresholdElementFactory() {
		thresholdMap = new HashMap<String,ThresholdElement>();
	}

	public IStatus update(final IProgressMonitor monitor, Connection connection) {
		// Cleared first so the map holds only sections returned by this query.
		thresholdMap.clear();
		IStatus status = Status.OK_STATUS;
		ResultSet resultSet = null;
		SQLExecutor executor = new SQLExecutor(connection, SQL_THRESHOLDS);
		status = executor.execute(monitor);
		if(status.isOK()){
			resultSet = executor.getResultSet();
			try {
				while (resultSet != null && resultSet.next()) {
					// Example: section
					// statisticsserver_parameter_THRESHOLD_CHECK_DISK_SPACE_WARNING_LEVEL_1 gives
					// the key CHECK_DISK_SPACE_WARNING_LEVEL_1, while the element keeps the full
					// section name.
					String hmId = resultSet.getString(1).replace("statisticsserver_parameter_THRESHOLD_", ""); //$NON-NLS-1$ //$NON-NLS-2$
					ThresholdElement newElement = new ThresholdElement(
						resultSet.getString(1), 
						resultSet.getString(2), 
						resultSet.getString(3), 
						resultSet.getString(4));
					// When a section comes back in several rows, the last row read wins.
					thresholdMap.put(hmId, newElement);
				}
				
			} catch (SQLException e) {
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, "SQL error on threshold information", e); //$NON-NLS-1$
			}
			finally{
				if(resultSet != null) {
					try {
						resultSet.close();
					} catch (SQLException e) {
						AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
					}
				}
			}
		}
		return status;
	}
	
	public Map<String, ThresholdElement> getThresholdMap() {
		return thresholdMap;
	}
}
