/*
 * Gathers a snapshot of database session statistics for display. It reports the five most frequent
 * applications, application users, application sources and database users by session count, plus
 * totals of sessions by connection state. getSummaryInformation runs three queries in a fixed
 * order over a connection held in a static field, and each query fills one of two static maps that
 * the getters return. The feature list passed to the constructor decides whether blocking and
 * blocked transaction counts are queried. Names taken from the database have every '&' doubled
 * before they are stored.
 */
package com.sap.ndb.studio.admin.performance.sessions;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;

public class SummarySessionsContent {

	/**
	 * Static, so every instance shares it, and each constructor call replaces the connection that
	 * all later queries of every instance use.
	 */
	private static Connection connection = null;
	/**
	 * Keyed by the KEY column of the session context rows ("APPLICATION", "APPLICATIONUSER",
	 * "APPLICATIONSOURCE") plus DATABASEUSER. Each value is a list of pairs in the order the rows
	 * arrive.
	 */
	private static HashMap<String, List<NameCountPair>> top5Map = new HashMap<String, List<NameCountPair>>();
	/**
	 * Maps a counter column name to its value as a decimal string. Entries are overwritten on each
	 * run but the map is never cleared.
	 */
	private static HashMap<String, String> countersMap = new HashMap<String, String>();

	private final static String keyDatabaseUser = "DATABASEUSER";
	private final static String keyApplicationSources = "APPLICATIONSOURCE";

	/**
	 * Set once in the constructor. It selects the full or the reduced summary query and decides
	 * whether the blocking counters are stored.
	 */
	private boolean supportsWaitingObject = false;

	// Number of Sessions in different States
	private static final String SUMMARY_SESSIONS_QUERY = "SELECT COUNT(*) as TOTAL_SESSIONS, "
			+ "COUNT(DISTINCT USER_NAME) as DATABASEUSERS, "
			+ "COUNT(DISTINCT SC1.VALUE) as APPLICATIONS, "
			+ "COUNT(DISTINCT SC2.VALUE) as APPLICATIONUSERS , "
			+ "COUNT((CASE WHEN C.CONNECTION_STATUS = 'IDLE' THEN 1 ELSE NULL END)) as IDLE,  "
			+ "COUNT((CASE WHEN C.CONNECTION_STATUS != 'IDLE' THEN 1 ELSE NULL END)) as RUNNING, "
			+ "(SELECT COUNT(DISTINCT LOCK_OWNER_UPDATE_TRANSACTION_ID)  FROM "
			+ "(SELECT LOCK_OWNER_UPDATE_TRANSACTION_ID FROM M_BLOCKED_TRANSACTIONS "
			+ "MINUS SELECT BLOCKED_UPDATE_TRANSACTION_ID FROM M_BLOCKED_TRANSACTIONS)) AS BLOCKING, "
			+ "(SELECT COUNT(DISTINCT BLOCKED_UPDATE_TRANSACTION_ID)"
			+ " FROM M_BLOCKED_TRANSACTIONS) AS BLOCKED  "
			+ "FROM M_CONNECTIONS C "
			+ "LEFT OUTER JOIN M_SESSION_CONTEXT SC2 "
			+ "ON C.HOST = SC2.HOST AND C.PORT = SC2.PORT AND C.CONNECTION_ID = SC2.CONNECTION_ID AND "
			+ "SC2.KEY = 'APPLICATIONUSER' "
			+ "LEFT OUTER JOIN M_SESSION_CONTEXT SC1 ON C.HOST = SC1.HOST AND C.PORT = SC1.PORT AND C.CONNECTION_ID = SC1.CONNECTION_ID  AND SC1.KEY = 'APPLICATION' "
			+ "WHERE C.CONNECTION_ID=C.LOGICAL_CONNECTION_ID AND C.CONNECTION_TYPE = 'Remote'";

	// Number of Sessions in Different States, without blocking information,
	// used when the waiting object feature is not supported
	private static final String SUMMARY_SESSIONS_QUERY_DOWN = "SELECT COUNT(*) as TOTAL_SESSIONS, "
			+ "COUNT(DISTINCT USER_NAME) as DATABASEUSERS, "
			+ "COUNT(DISTINCT SC1.VALUE) as APPLICATIONS, "
			+ "COUNT(DISTINCT SC2.VALUE) as APPLICATIONUSERS , "
			+ "COUNT((CASE WHEN C.CONNECTION_STATUS = 'IDLE' THEN 1 ELSE NULL END)) as IDLE,  "
			+ "COUNT((CASE WHEN C.CONNECTION_STATUS != 'IDLE' THEN 1 ELSE NULL END)) as RUNNING "
			+ "FROM M_CONNECTIONS C LEFT OUTER JOIN M_SESSION_CONTEXT SC2 ON C.HOST = SC2.HOST AND "
			+ "C.PORT = SC2.PORT AND C.CONNECTION_ID = SC2.CONNECTION_ID AND SC2.KEY = 'APPLICATIONUSER' "
			+ "LEFT OUTER JOIN M_SESSION_CONTEXT SC1 ON C.HOST = SC1.HOST AND C.PORT = SC1.PORT AND "
			+ "C.CONNECTION_ID = SC1.CONNECTION_ID AND SC1.KEY = 'APPLICATION' "
			+ "WHERE C.CONNECTION_ID=C.LOGICAL_CONNECTION_ID AND C.CONNECTION_TYPE = 'Remote'";

	// Top 5 Applications and Application Users
	private static final String top5_ApplicationsAndAppUsers = "(SELECT top 5 KEY as "
			+ "KEY_NAME, VALUE as VALUE_NAME, count(VALUE) as COUNTER FROM "
			+ "\"SYS\".\"M_SESSION_CONTEXT\" WHERE KEY='APPLICATION' GROUP BY "
			+ "VALUE, KEY ORDER BY COUNTER desc) UNION "
			+ "(SELECT top 5 KEY,VALUE, count(VALUE) as COUNTER FROM "
			+ "\"SYS\".\"M_SESSION_CONTEXT\" WHERE KEY='APPLICATIONUSER' GROUP BY "
			+ "VALUE,KEY ORDER BY COUNTER desc) UNION "
			+ "(SELECT top 5 KEY,VALUE, count(VALUE) as COUNTER FROM "
			+ "\"SYS\".\"M_SESSION_CONTEXT\" WHERE KEY='APPLICATIONSOURCE' GROUP BY "
			+ "VALUE,KEY ORDER BY COUNTER desc)";

	// Top 5 Database Users
	private static final String top5_DatabaseUsers = "SELECT top 5 USER_NAME, "
			+ "count(USER_NAME) as COUNTER  FROM \"SYS\".\"M_CONNECTIONS\" WHERE "
			+ "CONNECTION_ID >= 0 AND CONNECTION_TYPE= 'Remote' AND CONNECTION_ID="
			+ "LOGICAL_CONNECTION_ID GROUP BY USER_NAME ORDER BY COUNTER desc";

	public SummarySessionsContent(Connection sqlConnection, EList<String> features) {
		connection = sqlConnection;

		// The enum constant's name is compared with the plain feature strings, so the feature must
		// appear under exactly that spelling.
		supportsWaitingObject = features
				.contains(ActiveFeature.WAITING_OBJECT_NAME.name());
	}


	/**
	 * Reads the UNION of three top-5 queries. Each row's first column picks the list in top5Map
	 * that the row is appended to. For example, the row ("APPLICATION", "", "3") becomes the pair
	 * (unnamed label, "3"), and the row ("APPLICATIONSOURCE", "a&b\nx", "2") becomes ("a&&b",
	 * "2").
	 */
	private IStatus getTop5ApplicationAndAppUsers(IProgressMonitor monitor) {

		IStatus status = Status.OK_STATUS;

		ResultSet resultSet = null;

		List<NameCountPair> values = new ArrayList<NameCountPair>();
		try {
			SQLExecutor executor = new SQLExecutor(connection,
					top5_ApplicationsAndAppUsers);

			status = executor.execute(monitor);

			if (status.isOK()) {

				resultSet = executor.getResultSet();
				// A fresh map is built on each successful run so lists do not pile up across
				// refreshes. The database user list is added to it afterwards by
				// getTop5DatabaseUsers.
				top5Map = new HashMap<String, List<NameCountPair>>();

				while (resultSet.next()) {
					String name = resultSet.getString(1);
					String pairName = "";
					if (resultSet.getString(2).equals("")) {
						pairName = Messages.ServicesThreadsSummary_UNNAMED_XTXT;
					} else {
						// Doubles each ampersand, so "R&D" is stored as "R&&D".
						pairName = resultSet.getString(2).replace("&", "&&");

					}

					if (top5Map.get(name) != null) {

						// Source values keep only the text before their first newline, which turns
						// multi-line sources into one-line names.
						if (name.equals(keyApplicationSources)) {
							if (resultSet.getString(2).contains("\n")) {
								pairName = resultSet.getString(2).substring(0, resultSet.getString(2).indexOf("\n")).replace("&", "&&");
										
							} else {
								pairName = resultSet.getString(2).replace("&", "&&");

							}
						}
						top5Map.get(name).add(
								new NameCountPair(pairName, resultSet
										.getString(3)));
					} else {
						// The first row seen for a key starts that key's list, and later rows for
						// the same key are appended to it.
						values = new ArrayList<NameCountPair>();
						if (name.equals(keyApplicationSources)) {
							if (resultSet.getString(2).contains("\n")) {
								pairName = resultSet.getString(2).substring(
										0, resultSet.getString(2).indexOf("\n")).replace("&", "&&");

							} else {
								pairName = resultSet.getString(2).replace("&",
										"&&");
							}
						}
						values.add(new NameCountPair(pairName, resultSet
								.getString(3)));
						top5Map.put(name, values);
					}
				}
			}
		} catch (Exception e) {
			// Any exception, including one thrown while reading rows, becomes an error status
			// carrying the exception.
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					Messages.ServicesThreadsSummary_UPDATE_ERROR_NOTR, e);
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
		// A cancelled monitor takes precedence over any other outcome, including an error.
		if (monitor.isCanceled())
			return Status.CANCEL_STATUS;
		return status;
	}

	/**
	 * Counts remote logical connections per user name. The five largest counts are kept, and each
	 * name has its ampersands doubled.
	 */
	private IStatus getTop5DatabaseUsers(IProgressMonitor monitor) {

		IStatus status = Status.OK_STATUS;

		ResultSet resultSet = null;
		List<NameCountPair> values = new ArrayList<NameCountPair>();
		try {
			SQLExecutor executor = new SQLExecutor(connection,
					top5_DatabaseUsers);
			status = executor.execute(monitor);

			if (status.isOK()) {
				resultSet = executor.getResultSet();
				while (resultSet.next()) {
					values.add(new NameCountPair(resultSet.getString(1).replace("&", "&&"),
							resultSet.getString(2)));
				}
				// Stored under DATABASEUSER even when the query returns no rows, in which case the
				// list is empty.
				top5Map.put(keyDatabaseUser, values);
			}
		} catch (Exception e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					Messages.ServicesThreadsSummary_UPDATE_ERROR_NOTR, e);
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
		if (monitor.isCanceled())
			return Status.CANCEL_STATUS;
		return status;
	}

	private IStatus getNumberOfSessionsInformation(IProgressMonitor monitor) {

		IStatus status = Status.OK_STATUS;

		ResultSet resultSet = null;

		String sql = SUMMARY_SESSIONS_QUERY;

		try {

			// The reduced query has no BLOCKED or BLOCKING columns, so the reads of those columns
			// below must stay guarded by the same flag.
			if (!supportsWaitingObject) {
				sql = SUMMARY_SESSIONS_QUERY_DOWN;
			}

			SQLExecutor executor = new SQLExecutor(connection, sql);

			status = executor.execute(monitor);

			if (status.isOK()) {
				resultSet = executor.getResultSet();
				// The query aggregates without GROUP BY, so it yields exactly one row. Each count
				// is read as an int and stored as its string form, for example 12 becomes "12".
				while (resultSet.next()) {

					countersMap.put("RUNNING", String.valueOf(resultSet
							.getInt("RUNNING")));
					countersMap.put("IDLE", String.valueOf(resultSet
							.getInt("IDLE")));
					countersMap.put("DATABASEUSERS", String.valueOf(resultSet
							.getInt("DATABASEUSERS")));
					countersMap.put("APPLICATIONUSERS", String
							.valueOf(resultSet.getInt("APPLICATIONUSERS")));
					countersMap.put("APPLICATIONS", String.valueOf(resultSet
							.getInt("APPLICATIONS")));
					
					// TOTAL_SESSIONS is also stored only on this branch, alongside the blocking
					// counters.
					if (supportsWaitingObject) {
						countersMap.put("BLOCKED", String.valueOf(resultSet
								.getInt("BLOCKED")));
						countersMap.put("BLOCKING", String.valueOf(resultSet
								.getInt("BLOCKING")));
						countersMap.put("TOTAL_SESSIONS", String
								.valueOf(resultSet.getInt("TOTAL_SESSIONS")));
					}

				}

			}
		} catch (Exception e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					Messages.ServicesThreadsSummary_UPDATE_ERROR_NOTR, e);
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
		if (monitor.isCanceled())
			return Status.CANCEL_STATUS;
		return status;
	}

	/**
	 * Runs the top-5 applications query, then the database users query, then the counters query.
	 * Each later step runs only if the status so far is OK, so database users must come after the
	 * step that recreates top5Map.
	 */
	public IStatus getSummaryInformation(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;

		status = getTop5ApplicationAndAppUsers(monitor);

		if (status.isOK()) {
			status = getTop5DatabaseUsers(monitor);
		}

		if (status.isOK()) {
			getNumberOfSessionsInformation(monitor);

		}
		return status;
	}

	/**
	 * Returns the live static map, not a copy. A later refresh by any instance replaces it.
	 */
	public HashMap<String, List<NameCountPair>> getTop5Map() {
		return top5Map;
	}

	/**
	 * Returns the live static map, whose values change in place when any instance refreshes the
	 * counters.
	 */
	public HashMap<String, String> getCountersMap() {
		return countersMap;
	}

	/**
	 * An inner (non-static) class, so each pair holds a reference to its creating instance. The
	 * count is kept as the string read from the result set.
	 */
	class NameCountPair {
		private String name;
		private String count;

		NameCountPair(String name, String count) {
			this.name = name;
			this.count = count;
		}

		public String getName() {
			return name;
		}

		public String getCount() {
			return count;
		}
	}
}
