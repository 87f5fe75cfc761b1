/*
 * Writes one usage record over a given JDBC connection and then closes it, so the connection
 * cannot be reused after run. A null connection makes run return at once with nothing written.
 * Otherwise it runs three statements in order, each with its own try block so that one failing
 * does not stop the next. It first updates the old table's row for the user, raising its run
 * count, then inserts into the old table. Last, it inserts into the new table a row with the local
 * IP, host name, time zone and version.
 */
package com.sap.ndb.planviz.common.base.usagecollection;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Calendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Usage collection runnable writing usage information into the usage
 * collection database and closing the connection afterwards.
 */
public class SendUsageInfoRunnable implements Runnable {

	private static final Logger logger = LoggerFactory
			.getLogger(SendUsageInfoRunnable.class.getName());
	private static final String SCHEMA_NAME = "PLANVIZ";
	private static final String TABLE_NAME = "USAGE_LOG";
	private static final String OLD_TABLE_NAME = "PV_USAGE_COLLECTION";
	/* old usage collection sql statements */
	private static final String OLD_UPDATE_QUERY = "update " + OLD_TABLE_NAME
			+ " set VERSION = ?, RUN_COUNT = RUN_COUNT+1, LAST_RUN = current_timestamp"
			+ " where USER = ?";
	private static final String OLD_INSERT_QUERY = "insert into " + OLD_TABLE_NAME
			+ " values (?, ?, 1, current_timestamp, current_timestamp)";
	/* new usage collection sql statements */
	private static final String INSERT_QUERY = "insert into " + SCHEMA_NAME + "."
			+ TABLE_NAME + " values (?, ?, ?, ?, ?, current_timestamp)";

	private final Connection connection;
	private final String userNumber;
	private final String versionNumber;

	public SendUsageInfoRunnable(Connection connection, String userNumber,
			String versionNumber) {
		this.connection = connection;
		this.userNumber = userNumber;
		this.versionNumber = versionNumber;
	}

	@Override
	public void run() {
		// With no connection there is nothing to write or close.
		if (connection == null) {
			return;
		}

		// The empty defaults let the new-table insert still run with blank host fields if the
		// local host lookup fails.
		String localIp = "";
		String localHost = "";
		String timeZone = "";
		try {
			InetAddress addr = InetAddress.getLocalHost();
			localIp = addr.getHostAddress();
			localHost = addr.getHostName();
			// This is inside the same try, so when the lookup throws, the time zone also stays
			// empty.
			timeZone = Calendar.getInstance().getTimeZone().getDisplayName();
		} catch (UnknownHostException e) {
			logger.error("Error during usage collection", e);
		}

		PreparedStatement pstmt = null;
		/* insert DB table statements for old usage collection. */
		/* update old usage collection DB table */
		try {
			// The query has no format specifiers, so String.format returns it unchanged.
			pstmt = connection.prepareStatement(String.format(OLD_UPDATE_QUERY));
			// The update binds version first and user second, matching the placeholders' order in
			// its SET and WHERE clauses.
			pstmt.setString(1, versionNumber);
			pstmt.setString(2, userNumber);
			// If no row exists for the user, this changes zero rows and the following insert is
			// what creates one.
			pstmt.executeUpdate();
		} catch (Exception e) {
			logger.error("Error while executing update query for usage collection",
					e);
		} finally {
			try {
				if (pstmt != null && !pstmt.isClosed()) {
					pstmt.close();
				}
			} catch (SQLException e) {
				logger.error(e.getMessage(), e);
			}
		}

		/* insert old usage collection DB table */
		try {
			// The insert runs whether or not the update changed a row, and any exception from it
			// is dropped without logging.
			pstmt = connection.prepareStatement(String.format(OLD_INSERT_QUERY));
			pstmt.setString(1, userNumber);
			pstmt.setString(2, versionNumber);
			pstmt.executeUpdate();
		} catch (Exception e) {
			// failures of this insert are not logged
		} finally {
			try {
				if (pstmt != null && !pstmt.isClosed()) {
					pstmt.close();
				}
			} catch (SQLException e) {
				logger.error(e.getMessage(), e);
			}
		}

		/* insert DB table statements new usage collection. */
		/* insert for new usage collection table. */
		try {
			pstmt = connection.prepareStatement(String.format(INSERT_QUERY));
			pstmt.setString(1, userNumber);
			pstmt.setString(2, localIp);
			pstmt.setString(3, localHost);
			pstmt.setString(4, timeZone);
			pstmt.setString(5, versionNumber);
			pstmt.executeUpdate();
		} catch (Exception e) {
			logger
					.error("Error while executing insert query for usage collection", e);
		} finally {
			// close statement and connection
			try {
				if (pstmt != null && !pstmt.isClosed()) {
					pstmt.close();
				}
				// The connection is closed in the last finally, so it closes even when the insert
				// fails.
				if (connection != null && !connection.isClosed()) {
					connection.close();
				}
			} catch (SQLException e) {
				logger.error(e.getMessage(), e);
			}
		}
	}
}
