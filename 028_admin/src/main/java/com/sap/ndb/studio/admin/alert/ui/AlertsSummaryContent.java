/*
 * Loads the current alerts from the statistics server schema, grouped by alert id, name and rating
 * with a count per group, and files each row into a list per rating name. The constructor prepares
 * one empty list for every alert rating except BLANK. getAlertsSummaryInformation then runs the
 * query while the stored status is OK, and getMapOfInformation exposes the filled lists. Lists are
 * not cleared after construction, so each refresh needs a new instance.
 */
package com.sap.ndb.studio.admin.alert.ui;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.alert.model.IAlert;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class AlertsSummaryContent{

	private Connection connection = null;
	/**
	 * Holds the result of the last query; once it is an error, later calls skip the query and
	 * return it unchanged.
	 */
	private IStatus status = Status.OK_STATUS;
	private Map<String, List<AlertCountObject>> mapOfInformation = new HashMap<String, List<AlertCountObject>>();

	public AlertsSummaryContent(Connection connection) {
		this.connection = connection;
		mapOfInformation.clear();
		for (IAlert.ALERT_RATING alertRating : IAlert.ALERT_RATING.values()) {
			// BLANK gets no list, so no row is filed under it.
			if(!alertRating.name().equals(IAlert.ALERT_RATING.BLANK.name()))
				mapOfInformation.put(alertRating.name(), new ArrayList<AlertCountObject>());
		}
	}

	public IStatus getAlertsSummaryInformation(IProgressMonitor monitor) {

		if (status.isOK()) {
			getListOfCurrentAlertsWithCount(monitor);
		}		
		return status;
	}
	
	/**
	 * Five SELECTs joined by UNION, one per rating value 1 to 5; the rating 5 branch also keeps
	 * only ALERT_ID 0. The schema name is read from the plugin when each instance is built.
	 */
	private final String CURRENT_ALERTS_WITH_COUNT = new StringBuilder("SELECT ALERT_ID, ALERT_NAME, ALERT_RATING, count(ALERT_ID) as COUNT")
			.append(" FROM ").append(AdminPlugin.getStatisticsServerSchema()).append(".STATISTICS_CURRENT_ALERTS")
			.append(" WHERE (ALERT_RATING =1)").append(" GROUP by ALERT_ID, ALERT_NAME, ALERT_RATING")
			.append(" union SELECT ALERT_ID, ALERT_NAME , ALERT_RATING, count(ALERT_ID) as COUNT")
			.append(" FROM ").append(AdminPlugin.getStatisticsServerSchema()).append(".STATISTICS_CURRENT_ALERTS")
			.append(" WHERE ( ALERT_RATING =2 )").append(" GROUP by ALERT_ID, ALERT_NAME, ALERT_RATING")
			.append(" union SELECT ALERT_ID, ALERT_NAME , ALERT_RATING, count(ALERT_ID) as COUNT")
			.append(" FROM ").append(AdminPlugin.getStatisticsServerSchema()).append(".STATISTICS_CURRENT_ALERTS")
			.append(" WHERE ( ALERT_RATING =3 )").append(" GROUP by ALERT_ID,ALERT_NAME, ALERT_RATING")
			.append(" union SELECT ALERT_ID, ALERT_NAME , ALERT_RATING, count(ALERT_ID) as COUNT")
			.append(" FROM ").append(AdminPlugin.getStatisticsServerSchema()).append(".STATISTICS_CURRENT_ALERTS")
			.append(" WHERE ( ALERT_RATING =4 )").append(" GROUP by ALERT_ID, ALERT_NAME, ALERT_RATING")
			.append(" union SELECT ALERT_ID, ALERT_NAME , ALERT_RATING, count(ALERT_ID) as COUNT")
			.append(" FROM ").append(AdminPlugin.getStatisticsServerSchema()).append(".STATISTICS_CURRENT_ALERTS")
			.append(" WHERE ( ALERT_RATING =5 ) AND ALERT_ID=0 ").append(" GROUP by ALERT_ID, ALERT_NAME, ALERT_RATING")
		.toString();

	private IStatus getListOfCurrentAlertsWithCount(IProgressMonitor monitor) {

		SQLExecutor sqlExecutor;
		ResultSet rs = null;
		String sqlStmt = CURRENT_ALERTS_WITH_COUNT;

		try {
			sqlExecutor = new SQLExecutor(connection, sqlStmt);
			
			// The executor's status replaces the stored one, so a failed run makes later calls
			// skip the query.
			status = sqlExecutor.execute(monitor);	
			
			if (status.isOK()) {
				rs = sqlExecutor.getResultSet();
			
				while(rs.next()){
					for (String priority : mapOfInformation.keySet()) {
						// A row is filed under the rating whose ordinal, written as a string,
						// equals the row's rating; e.g. a row with rating "3" goes into the list
						// of the rating with ordinal 3. Ids, rating and count stay strings here.
						if (rs.getString("ALERT_RATING").equals(String.valueOf(IAlert.ALERT_RATING.valueOf(priority).ordinal()))){
							AlertCountObject alertObj = new AlertCountObject(rs.getString("ALERT_ID"), rs.getString("ALERT_NAME"), rs.getString("ALERT_RATING"), rs.getString("COUNT"));
							mapOfInformation.get(priority).add(alertObj);
						}
					}
				}
			}
		} catch (Exception e) {
			// Any failure, including a SQL error while reading rows, becomes an error status; rows
			// read before it stay in the lists.
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ServicesThreadsSummary_UPDATE_ERROR_NOTR, e);
		} finally {
			// The result set is closed even after a failure; a failure to close is only logged.
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
				}
			}
		}
		
		// A cancelled monitor yields CANCEL_STATUS from this method, while the stored status keeps
		// the executor's result.
		if (monitor.isCanceled())
			return Status.CANCEL_STATUS;
		else
			return status;
	}
	
	public Map<String, List<AlertCountObject>> getMapOfInformation() {
		return mapOfInformation;
	}

}
