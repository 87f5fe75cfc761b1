/*
 * Builds threshold elements from two statistics server queries: first all alerts with their ids,
 * names and descriptions, then the alert thresholds. A threshold row becomes an element only if
 * its alert was read in the first step, its severity is 2, 3 or 4, and its alert id has a section
 * prefix in ALERT_TO_SECTIONPREFIX. Elements are keyed by prefix plus level name, the same form of
 * key the ini-file based factory uses. The thresholds query runs only if the alerts query
 * succeeded, and an error naming a missing STATISTICS_ALERT_THRESHOLDS table is turned into an OK
 * status.
 */
package com.sap.ndb.studio.admin.alert.configuration;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.monitoring.alert.ThresholdLevel;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class NewStatisticsServerTresholdElementFactory implements IStatisticsServerTresholdFactory {
	/**
	 * An alert as read from the statistics server: id, name and description.
	 */
	class Alert {
		int id;
		String name, description;
		public Alert(Integer id, String name, String description) {
			this.id = id;
			this.name = name;
			this.description = description;
		}
	};
	/**
	 * Only alert ids 1, 2 and 5 can produce elements; thresholds of any other alert are skipped.
	 */
	private static final Map<Integer, String> ALERT_TO_SECTIONPREFIX;
	static {
		ALERT_TO_SECTIONPREFIX = new HashMap<Integer, String>();
		ALERT_TO_SECTIONPREFIX.put(2, "CHECK_DISK_SPACE_WARNING");
		ALERT_TO_SECTIONPREFIX.put(1, "CHECK_FREE_PHYSICAL_MEM_WARNING");
		ALERT_TO_SECTIONPREFIX.put(5, "CHECK_HOSTS_CPU_WARNING");
	}

	/**
	 * The schema name is concatenated in when the class is initialized, so both query strings keep
	 * the schema they had at that moment.
	 */
	private static final String SQL_ALERT_THRESHOLDS = "select ALERT_ID, SEVERITY, DEFAULT_VALUE, CURRENT_VALUE, UNIT "
			+ "from "
			+ ServerModelPlugin.getStatisticsServerSchema()
			+ ".STATISTICS_ALERT_THRESHOLDS";
	private static final String SQL_ALERTS = "select "
			+ "ID, ALERT_NAME, ALERT_DESCRIPTION, ALERT_USERACTION "
			+ "from "
			+ ServerModelPlugin.getStatisticsServerSchema()
			+ ".STATISTICS_OBJECTS T1, "
			+ ServerModelPlugin.getStatisticsServerSchema()
			+ ".STATISTICS_ALERT_INFORMATION T2 "
			+ "where T1.TYPE = 'Alert' and T1.ID = T2.ALERT_ID";
	private Map<String, ThresholdElement> thresholdMap;
	/**
	 * Alerts by id from the first query, used to filter threshold rows and supply descriptions in
	 * the second.
	 */
	private Map<Integer, Alert> alerts;

	public NewStatisticsServerTresholdElementFactory() {
		thresholdMap = new HashMap<String, ThresholdElement>();
		alerts = new HashMap<Integer, Alert>();		
	}

	@Override
	public IStatus update(IProgressMonitor monitor, Connection connection) {
		IStatus status = Status.OK_STATUS;

		// Execute SQL_ALERTS query
		alerts.clear();
		SQLExecutor executor = new SQLExecutor(connection, SQL_ALERTS);
		status = executor.execute(monitor);
		if (status.isOK()) {
			ResultSet resultSet = executor.getResultSet();
			try {
				while (resultSet.next()) {
					Alert alert = new Alert(resultSet.getInt(1), resultSet.getString(2), resultSet.getString(3));
					
					// A later row with the same id replaces the earlier alert.
					alerts.put(alert.id, alert);
				}
			} catch (SQLException e) {
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						"SQL error on threshold information", e); //$NON-NLS-1$
			} finally {
				if (resultSet != null) {
					try {
						resultSet.close();
					} catch (SQLException e) {
						AdminPlugin.getLogger().log(
								Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
					}
				}
			}
		}

		// Execute SQL_ALERT_THRESHOLDS query
		if (status.isOK()) {

			executor = new SQLExecutor(connection, SQL_ALERT_THRESHOLDS);
			status = executor.execute(monitor);
			if (status.isOK()) {
				ResultSet resultSet = executor.getResultSet();
				try {
					while (resultSet.next()) {
						int alertId = resultSet.getInt(1);
						Alert alert = alerts.get(alertId);
						// Threshold rows whose alert id was not returned by the first query are
						// ignored.
						if(alert != null) {
							ThresholdLevel level = null;
							// severities 2, 3 and 4 map to threshold levels 1, 2 and 3
							int severity = resultSet.getInt(2);
							switch(severity) {
								case 2: level = ThresholdLevel.LEVEL_1; break;
								case 3: level = ThresholdLevel.LEVEL_2; break;
								case 4: level = ThresholdLevel.LEVEL_3; break;
							}
							if(level != null) {
								String prefix = ALERT_TO_SECTIONPREFIX.get(alert.id);
								if(prefix != null) {
									// Example: alert 2 with severity 3 gives the key
									// CHECK_DISK_SPACE_WARNING_LEVEL_2.
									String section = prefix + "_" + level.name();
									// Columns 3 and 4 are DEFAULT_VALUE and CURRENT_VALUE; the
									// description comes from the alert, not the threshold row.
									ThresholdElement element = new ThresholdElement(section, resultSet.getString(3), resultSet.getString(4), alert.description);
									thresholdMap.put(section, element);
								}
							}
						}
					}
				} catch (SQLException e) {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, "SQL error on threshold information", e); //$NON-NLS-1$
				}
				finally {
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

		// A missing thresholds table is not reported as an error
		if (status.getMessage().toUpperCase(Locale.ENGLISH).indexOf("INVALID TABLE NAME: STATISTICS_ALERT_THRESHOLDS") >= 0) {
			status = Status.OK_STATUS;
		}

		return status;
	}

	public Map<String, ThresholdElement> getThresholdMap() {
		return thresholdMap;
	}
}
