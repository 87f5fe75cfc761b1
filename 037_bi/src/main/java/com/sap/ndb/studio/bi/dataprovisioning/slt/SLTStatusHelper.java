package com.sap.ndb.studio.bi.dataprovisioning.slt;

import com.sap.ndb.studio.bi.dataprovisioning.DataProvisioningPlugin;
import com.sap.ndb.studio.bi.dataprovisioning.RSReplicationComponents;
import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * A Server Helper class to fetch status information for SLT
 */
public class SLTStatusHelper {

	private ArrayList<RSReplicationComponents> systemDetails = new ArrayList<RSReplicationComponents>();

	private ArrayList<RSReplicationComponents> targetSchemaList = null;

	private static String RS_REP_COMP_TABLE_SCHEMA = "SYS_REPL";

	private static String RS_REP_COMP_TABLE_NAME = "RS_REPLICATION_COMPONENTS";

	private static String RS_STATUS_TABLE_NAME = "RS_STATUS";

	private static String SLT_COMPONENT = "SLT";

	// variable to capture SLT refresh log
	private StringBuffer log = null;

	// variable to capture user authorization status
	private boolean userAuthorization = true;

	// doubles single quotes so the value can be embedded in an SQL string literal
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	// doubles double quotes so the value can be embedded in a quoted SQL identifier
	private static String escapeIdentifier(String value) {
		return value == null ? null : value.replace("\"", "\"\"");
	}

	/**
	 * get list of all SLT configurations
	 * 
	 * @param conn
	 *            a connection instance, not null, not closed
	 * @return array list of application objects for SLT configuration
	 */
	public ArrayList<RSReplicationComponents> getSystemsConfigured(Connection conn) {
		// Clearing the cache makes getSystemDetails read the replication components table again
		// instead of returning the earlier rows.
		if (!systemDetails.isEmpty()) {
			systemDetails.clear();
		}
		return getSystemDetails(conn);
	}

	// populates systemDetails with all SLT rows of the replication components table
	private void setSystemDetails(Connection conn) {
		Statement stmt = null;
		ResultSet resultSet = null;
		RSReplicationComponents systemDetail = null;

		// retrieve data from the replication components table
		if (conn != null) {
			try {
				String sqlQuery = new StringBuilder("SELECT * FROM \"").append(RS_REP_COMP_TABLE_SCHEMA)
						.append("\".\"").append(RS_REP_COMP_TABLE_NAME).append("\"").append(" WHERE COMPONENT = '")
						.append(SLT_COMPONENT).append("'").toString();
				stmt = conn.createStatement();
				resultSet = stmt.executeQuery(sqlQuery);

				// iterate to create BO objects
				if (!resultSet.isAfterLast()) {
					while (resultSet.next()) {
						systemDetail = new RSReplicationComponents();
						// Null columns are stored as "", so the case-insensitive SID and host
						// comparisons in getSystemDetail never see null from a successfully read
						// row.
						systemDetail.setSid(resultSet.getString("SID") != null ? resultSet.getString("SID") : "");
						systemDetail.setCiHost(resultSet.getString("CI_HOST") != null ? resultSet.getString("CI_HOST")
								: "");
						systemDetail.setTarget_schema(resultSet.getString("TARGET_SCHEMA") != null ? resultSet
								.getString("TARGET_SCHEMA") : "");
						systemDetail.setComponent(resultSet.getString("COMPONENT") != null ? resultSet
								.getString("COMPONENT") : "");
						systemDetail.setStatus(resultSet.getString("STATUS") != null ? resultSet.getString("STATUS")
								: "");
						systemDetail.setSlt_sid(resultSet.getString("SLT_SID") != null ? resultSet.getString("SLT_SID")
								: "");
						systemDetail.setSlt_host(resultSet.getString("SLT_HOST") != null ? resultSet
								.getString("SLT_HOST") : "");
						systemDetails.add(systemDetail);
					}
				}
				resultSet.close();
			} catch (Exception e) {
				systemDetails.add(systemDetail);

				// log the error
				DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
			}
		}
	}

	/**
	 * get list of all SLT configuration for a source SID and host
	 * 
	 * @param system
	 *            a String representing the source SID
	 * @param host
	 *            a String representing the source host
	 * @param conn
	 *            a connection instance, not null, not closed
	 * @return array list of application objects for SLT configuration matching
	 *         the source SID and host
	 */
	public ArrayList<RSReplicationComponents> getSystemDetail(String system, String host, Connection conn) {

		// A new list is created on every call, so earlier results held by callers are not changed.
		targetSchemaList = new ArrayList<RSReplicationComponents>();

		for (RSReplicationComponents systemDetail : getSystemDetails(conn)) {
			// Both the SID and the host must match, ignoring case. A null system or host never
			// matches.
			if (systemDetail.getSid().equalsIgnoreCase(system) && systemDetail.getCiHost().equalsIgnoreCase(host)) {
				targetSchemaList.add(systemDetail);
			}

		}
		return targetSchemaList;
	}

	/**
	 * get the list of SLT configurations from the replication components table
	 * 
	 * @param conn
	 *            a connection instance, not null, not closed
	 * @return array of application objects for SLT configurations
	 */
	public ArrayList<RSReplicationComponents> getSystemDetails(Connection conn) {

		// The list is cached: the table is read only while it is empty. An empty result therefore
		// triggers a new query on every call. Callers get the shared field itself, so a later
		// refresh clears the list they hold.
		if (systemDetails.size() == 0) {
			setSystemDetails(conn);
		}

		return systemDetails;

	}

	/**
	 * get the data load status for tables of a particular source SID, host and
	 * Target Schema
	 * 
	 * @param conn
	 *            a connection instance, not null, not closed
	 * @param source_sid
	 *            a String representing the source SID
	 * @param source_host
	 *            a String representing the source host
	 * @param target_schema
	 *            a String representing the target Schema
	 * @return list of data load status for matching data load type records
	 * @throws InformationModelException
	 *             an exception about the cause of failure
	 */
	public ArrayList<String[]> getDataLoadStatus(Connection conn, String source_sid, String source_host,
			String target_schema) throws InformationModelException {

		// initialize the log
		log = new StringBuffer();
		// The log is rebuilt on every call, so getRefreshLog holds only this header and the most
		// recent query.
		log.append("SQL Query:To show the status of table under data load management section.\n");

		// initialize
		userAuthorization = true;

		// A null or empty schema returns null rather than an empty list, and no query is logged.
		if (target_schema == null)
			return null;

		if (target_schema.equals(""))
			return null;

		// If the layout check fails, the query below is built without SID and CI_HOST filters, as
		// for the old layout.
		boolean isSLTNew = false;
		try {
			isSLTNew = this.isSLTNew(conn, target_schema);
		} catch (Exception e) {
			// ignore
		}

		ArrayList<String[]> dataLoadStatusRecords = new ArrayList<String[]>();

		// For each table, this selects the rows whose STARTTIME equals that table's latest
		// STARTTIME. In the new layout, both the outer row and the MAX are limited to the given
		// SID and host.
		String query = new StringBuilder("SELECT T1.TABLENAME, T1.ACTION, T1.STATUS, T1.STARTTIME, T1.ENDTIME FROM ")
				.append("\"").append(escapeIdentifier(target_schema)).append("\".").append("\"").append(RS_STATUS_TABLE_NAME)
				.append("\"")
				.append(" AS T1").append(" WHERE ")
				.append(isSLTNew ? new StringBuilder("T1.SID = '").append(escapeLiteral(source_sid)).append("' AND T1.CI_HOST = '")
						.append(escapeLiteral(source_host)).append("' AND ").toString() : "")
				.append("T1.STARTTIME = (SELECT MAX(T2.STARTTIME) FROM ").append("\"").append(escapeIdentifier(target_schema))
				.append("\".").append("\"").append(RS_STATUS_TABLE_NAME).append("\"").append(" AS T2")
				.append(" WHERE ")
				.append(isSLTNew ? new StringBuilder("T2.SID = '").append(escapeLiteral(source_sid)).append("' AND T2.CI_HOST = '")
						.append(escapeLiteral(source_host)).append("' AND ").toString() : "")
				.append("T2.TABLENAME = T1.TABLENAME) ORDER BY T1.STARTTIME").toString();
		log.append(query);

		Statement stmt = null;
		try {
			stmt = conn.createStatement();

			ResultSet resultSet = stmt.executeQuery(query);
			ResultSetMetaData metaData = resultSet.getMetaData();

			if (!resultSet.isAfterLast()) {
				while (resultSet.next()) {
					// Index 0 is the target schema. Indexes 1 to 5 are TABLENAME, ACTION, STATUS,
					// STARTTIME and ENDTIME, in the order of the select list. Null values become
					// "".
					String[] returnColumns = new String[6];
					returnColumns[0] = target_schema;
					returnColumns[1] = (resultSet.getString(metaData.getColumnName(1)) == null ? "" : resultSet
							.getString(metaData.getColumnName(1)));
					returnColumns[2] = (resultSet.getString(metaData.getColumnName(2)) == null ? "" : resultSet
							.getString(metaData.getColumnName(2)));
					returnColumns[3] = (resultSet.getString(metaData.getColumnName(3)) == null ? "" : resultSet
							.getString(metaData.getColumnName(3)));
					returnColumns[4] = (resultSet.getString(metaData.getColumnName(4)) == null ? "" : resultSet
							.getString(metaData.getColumnName(4)));
					returnColumns[5] = (resultSet.getString(metaData.getColumnName(5)) == null ? "" : resultSet
							.getString(metaData.getColumnName(5)));

					dataLoadStatusRecords.add(returnColumns);
				}
			}
			resultSet.close();
		} catch (Exception e) {
			// Any failure of the query sets the flag to false, not only a missing privilege. The
			// flag stays false until the next call to this method resets it.
			userAuthorization = false;
			throw new InformationModelException(e.getMessage());
		}
		return dataLoadStatusRecords;
	}

	/**
	 * get the refresh log for SLT tables
	 * 
	 * @return a String representing the refresh log
	 */
	public String getRefreshLog() {
		// Returns "" until getDataLoadStatus has been called at least once.
		return (log != null) ? log.toString() : "";
	}

	/**
	 * check if the RS_ORDER and RS_STATUS tables are configured for current SLT
	 * multi-tenancy
	 * 
	 * @param conn
	 *            a connection instance, not null, not closed
	 * @param target_schema
	 *            a String representing the current target schema
	 * @return a boolean, true if new SLT tables are formed, false otherwise
	 * @throws Exception
	 */
	public boolean isSLTNew(Connection conn, String target_schema) throws Exception {
		// Both RS_STATUS and RS_ORDER in the target schema must have at least one SID or CI_HOST
		// column for this to return true. Because the IN list matches either column, one of them
		// is enough for a table. A null or closed connection returns false without any query.
		boolean isNew = false; // by default old architecture
		boolean isStatusTableNew = false;
		boolean isOrderTableNew = false;

		ResultSet rs = null;
		Statement statement = null;

		if (target_schema == null)
			throw new Exception(Messages.TARGET_SCHEMA_EMPTY_CHECK_XMSG);

		if (target_schema.equalsIgnoreCase(""))
			throw new Exception(Messages.TARGET_SCHEMA_EMPTY_CHECK_XMSG);

		if (conn != null) {
			try {
				if (!conn.isClosed()) {

					// take target_schema as parameter
					String sql_status = new StringBuilder(
							"SELECT COUNT(*) FROM \"PUBLIC\".\"TABLE_COLUMNS\" WHERE SCHEMA_NAME = '")
							.append(escapeLiteral(target_schema))
							.append("' AND TABLE_NAME = 'RS_STATUS' AND COLUMN_NAME IN ('SID', 'CI_HOST')").toString();

					// take target_schema as parameter
					String sql_order = new StringBuilder(
							"SELECT COUNT(*) FROM \"PUBLIC\".\"TABLE_COLUMNS\" WHERE SCHEMA_NAME = '")
							.append(escapeLiteral(target_schema))
							.append("' AND TABLE_NAME = 'RS_ORDER' AND COLUMN_NAME IN ('SID', 'CI_HOST')").toString();

					statement = conn.createStatement();
					rs = statement.executeQuery(sql_status);
					if (rs != null) {
						while (rs.next()) {
							// COUNT(*) is read as a string and parsed. Any count above zero marks
							// that table as having the SID/CI_HOST layout.
							if (rs.getString(1) != null && Integer.parseInt(rs.getString(1)) > 0) {
								isStatusTableNew = true;
								break;
							}
						}
					}
					rs.close();

					rs = statement.executeQuery(sql_order);

					if (rs != null) {
						while (rs.next()) {
							if (rs.getString(1) != null && Integer.parseInt(rs.getString(1)) > 0) {
								isOrderTableNew = true;
								break;
							}
						}
					}
					rs.close();
				}

			} catch (SQLException e) {
				throw new Exception(e.getMessage());
			} finally {
				// The flags are only combined after both counts succeed. On an SQLException the
				// exception is rethrown, so the result is never returned in that case.
				if (isStatusTableNew && isOrderTableNew)
					isNew = true;
			}
		}
		return isNew;
	}

	/**
	 * check if the dataprov schema is created yet
	 * 
	 * @param connection
	 *            a connection instance, not null, not closed
	 * @return a boolean, true if the dataprov schema is already created, false
	 *         otherwise
	 */
	public boolean isSysDataprovSchemaExisting(Connection connection) {
		boolean result = false;

		PreparedStatement stmt = null;

		try {
			String sql = "SELECT * FROM \"PUBLIC\".\"SCHEMAS\" WHERE schema_name = '_SYS_DATAPROV'";

			stmt = connection.prepareStatement(sql);
			ResultSet resultSet = stmt.executeQuery();

			// Any row for _SYS_DATAPROV counts as existing. On an SQLException, the error is
			// logged and false is returned.
			while (resultSet.next()) {
				result = true;
			}

		} catch (SQLException e) {
			DataProvisioningPlugin.getLogger().log(e.getMessage(), e);

		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException ignored) {
				}
			}
		}

		return result;
	}

	/**
	 * delete the list of tables with the specified data load status
	 * 
	 * @param conn
	 *            a connection instance, not null, not closed
	 * @param source_sid
	 *            a String representing a source SID
	 * @param source_host
	 *            a String representing a source host
	 * @param target_schema
	 *            a String representing a target schema
	 * @param action
	 *            a String representing a data load type
	 * @param status
	 *            a String representing a data load status
	 * @param allTables
	 *            a boolean, true if to delete for all tables with the matching
	 *            data load type, false only for one table
	 * @param tablename
	 *            a String representing a secific table
	 * @param startDate
	 *            a String representing a start date to filter for the start
	 *            times
	 * @param endDate
	 *            a String representing a end date to filter for the end times
	 */
	public void deleteStoppedTable(Connection conn, String source_sid, String source_host, String target_schema,
			String action, String status, boolean allTables, String tablename, String startDate, String endDate) {

		boolean isSLTNew = false;

		String action_internal = "";
		String status_internal = "X";

		try {
			isSLTNew = this.isSLTNew(conn, target_schema);
		} catch (Exception e) {
			// log the error
			DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
		}

		// Only Load, Replicate and Create are mapped, ignoring case. Any other action leaves the
		// ACTION condition comparing against ''. The action, startDate and endDate arguments must
		// not be null.
		if (action.equalsIgnoreCase("Load")) {
			action_internal = "L";
		} else if (action.equalsIgnoreCase("Replicate")) {
			action_internal = "R";
		} else if (action.equalsIgnoreCase("Create")) {
			action_internal = "C";
		}

		// Empty bounds are widened to the earliest and latest dates used here. Both comparisons
		// are inclusive.
		if (startDate.equalsIgnoreCase("")) {
			startDate = "2010-01-01 00:00:00";
		}
		if (endDate.equalsIgnoreCase("")) {
			endDate = "9999-12-31 00:00:00";
		}

		// The inner query finds each table whose latest run matches the action, the fixed STATUS
		// 'X' and the date range. The outer DELETE then removes every row of those tables, in the
		// new layout limited to the SID and host, and not only the latest run.
		String query = new StringBuilder("DELETE FROM ").append("\"").append(escapeIdentifier(target_schema)).append("\".").append("\"")
				.append(RS_STATUS_TABLE_NAME).append("\"").append(" WHERE ")
				.append(isSLTNew ? new StringBuilder("SID = '").append(escapeLiteral(source_sid)).append("' AND CI_HOST = '")
						.append(escapeLiteral(source_host)).append("' AND ").toString() : "")
				.append("TABLENAME IN (SELECT T1.TABLENAME FROM ").append("\"").append(escapeIdentifier(target_schema)).append("\".")
				.append("\"").append(RS_STATUS_TABLE_NAME).append("\"").append(" AS T1").append(" WHERE ")
				.append(isSLTNew ? new StringBuilder("T1.SID = '").append(escapeLiteral(source_sid)).append("' AND T1.CI_HOST = '")
						.append(escapeLiteral(source_host)).append("' AND ").toString() : "")
				.append(allTables ? "" : new StringBuilder("T1.TABLENAME = '").append(escapeLiteral(tablename)).append("' AND ")
						.toString())
				.append("T1.STARTTIME = (SELECT MAX(T2.STARTTIME) FROM ").append("\"").append(escapeIdentifier(target_schema))
				.append("\".").append("\"").append(RS_STATUS_TABLE_NAME).append("\"").append(" AS T2")
				.append(" WHERE ")
				.append(isSLTNew ? new StringBuilder("T2.SID = '").append(escapeLiteral(source_sid)).append("' AND T2.CI_HOST = '")
						.append(escapeLiteral(source_host)).append("' AND ").toString() : "").append("T2.TABLENAME = T1.TABLENAME) AND ")
				.append("(T1.ACTION = ").append("'").append(action_internal).append("' AND ").append("T1.STATUS = ")
				.append("'").append(status_internal).append("') AND ").append("(T1.STARTTIME >= '").append(escapeLiteral(startDate))
				.append("' AND T1.STARTTIME <= '").append(escapeLiteral(endDate)).append("'))").toString();

		// Failures are logged and not thrown, so the caller cannot tell whether any rows were
		// deleted.
		try {
			Statement stmt = conn.createStatement();
			stmt.execute(query);
		} catch (Exception e) {
			// log the error
			DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * get a list of latest executed table for the specified data load type and
	 * status
	 * 
	 * @param conn
	 *            a connection instance, not null, not closed
	 * @param source_sid
	 *            a String representing a source SID
	 * @param source_host
	 *            a String representing a source host
	 * @param target_schema
	 *            a String representing a target schema
	 * @param action
	 *            a String representing a data load type
	 * @param status
	 *            a String representing a data load status
	 * @return list of matching data load type records
	 * @throws InformationModelException
	 *             an exception about the cause of failure
	 */
	public List<String> getExecutedTables(Connection conn, String source_sid, String source_host,
			String target_schema, String action, String status) throws InformationModelException {

		boolean isSLTNew = false;

		try {
			isSLTNew = this.isSLTNew(conn, target_schema);
		} catch (Exception e) {
			// ignore
		}

		List<String> executedTableList = new ArrayList<String>();

		// Each table appears once per row that carries its latest STARTTIME. The names are ordered
		// by that start time.
		String query = new StringBuilder("SELECT T1.TABLENAME FROM ").append("\"").append(escapeIdentifier(target_schema)).append("\".")
				.append("\"").append(RS_STATUS_TABLE_NAME).append("\"").append(" AS T1").append(" WHERE ")
				.append(isSLTNew ? new StringBuilder("T1.SID = '").append(escapeLiteral(source_sid)).append("' AND T1.CI_HOST = '")
						.append(escapeLiteral(source_host)).append("' AND ").append("T1.ACTION = '").append(escapeLiteral(action))
						.append("' AND ").append("T1.STATUS = '").append(escapeLiteral(status)).append("' AND ").toString() : "")
				.append("T1.STARTTIME = (SELECT MAX(T2.STARTTIME) FROM ").append("\"").append(escapeIdentifier(target_schema))
				.append("\".").append("\"").append(RS_STATUS_TABLE_NAME).append("\"").append(" AS T2")
				.append(" WHERE ")
				.append(isSLTNew ? new StringBuilder("T2.SID = '").append(escapeLiteral(source_sid)).append("' AND T2.CI_HOST = '")
						.append(escapeLiteral(source_host)).append("' AND ").toString() : "")
				.append("T2.TABLENAME = T1.TABLENAME) ORDER BY T1.STARTTIME").toString();

		Statement stmt = null;
		try {
			stmt = conn.createStatement();

			ResultSet resultSet = stmt.executeQuery(query);
			ResultSetMetaData metaData = resultSet.getMetaData();

			while (resultSet.next()) {
				executedTableList.add(resultSet.getString(metaData.getColumnName(1)) == null ? "" : resultSet
						.getString(metaData.getColumnName(1)));
			}
			resultSet.close();
		} catch (Exception e) {
			throw new InformationModelException(e.getMessage());
		}
		return executedTableList;
	}

	/**
	 * get the user authorization status for the last action performed on the
	 * SLT connection
	 * 
	 * @return a boolean, true if user is authorized to perform current action,
	 *         false otherwise
	 */
	public boolean getUserAuthorization() {
		return userAuthorization;
	}

}
