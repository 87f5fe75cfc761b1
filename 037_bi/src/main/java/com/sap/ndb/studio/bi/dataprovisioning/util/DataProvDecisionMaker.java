/*
 * Decides which replication provider a database uses by reading the COMPONENT column of
 * RS_REPLICATION_COMPONENTS. It checks the SYS_REPL schema for SLT first and, failing that, checks
 * the SYSTEM schema for a replication server setup. A null connection, a failed query or no match
 * yields null.
 */
package com.sap.ndb.studio.bi.dataprovisioning.util;

import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

public class DataProvDecisionMaker {

	public static String SLT_BASED = "SLT";
	public static String REP_SERV_BASED = "REP_SERV";
	public static String SLT_RS_REP_COMP_TABLE_SCHEMA = "SYS_REPL";
	public static String RS_REP_COMP_TABLE_NAME = "RS_REPLICATION_COMPONENTS";
	public static String RS_REP_COMP_TABLE_SCHEMA = "SYSTEM";

	/**
	 * Determines which data provider is set for the system.
	 *
	 * @param conn the database connection
	 * @return SLT_BASED, REP_SERV_BASED or null if neither is detected
	 */
	public static String dataProvider(Connection conn) {

		boolean isSLT = false;
		boolean isLoadCont = false;
		boolean isRepServ = false;

		ResultSet resultSet = null;

		Statement stmt = null;
		if (conn != null) {

			/*
			 * Determine if SLT is the data provider
			 */
			try {

				// Produces SELECT COMPONENT FROM "SYS_REPL"."RS_REPLICATION_COMPONENTS"; the
				// quotes make the database match the identifiers exactly as written.
				String sqlQuery = new StringBuilder("SELECT COMPONENT FROM \"").append(SLT_RS_REP_COMP_TABLE_SCHEMA).append("\"").append(".").append("\"")
						.append(RS_REP_COMP_TABLE_NAME).append("\"").toString();
				stmt = conn.createStatement();
				resultSet = stmt.executeQuery(sqlQuery);
				if (!resultSet.isAfterLast()) {
					// Only the first returned row decides the SLT case; later rows are not
					// examined.
					if (resultSet.next()) {
						String component = resultSet.getString("COMPONENT");
						// The match ignores case; a null COMPONENT throws, and the catch below
						// treats that as not SLT.
						if (component.equalsIgnoreCase(Messages.SLT__XMSG)) {
							isSLT = true;
						}
					}
				}

				resultSet.close();
			} catch (Exception e) {
				// Any failure, such as the SYS_REPL table not existing, counts as no SLT and falls
				// through to the replication server check.
				isSLT = false;
			}
			if (isSLT) {
				return SLT_BASED;
			}

			/*
			 * Determine if Replication Server is the data provider
			 */
			try {

				String sqlQuery = new StringBuilder("SELECT COMPONENT FROM \"").append(RS_REP_COMP_TABLE_SCHEMA).append("\"").append(".").append("\"")
						.append(RS_REP_COMP_TABLE_NAME).append("\"").toString();
				stmt = conn.createStatement();
				resultSet = stmt.executeQuery(sqlQuery);
				if (!resultSet.isAfterLast()) {
					// Every row is scanned because the load controller and the replication server
					// are expected in separate rows.
					while (resultSet.next()) {
						String component = resultSet.getString("COMPONENT");

						if (component.equalsIgnoreCase(Messages.LOADCONTROLLER_XMSG)) {
							isLoadCont = true;

						}
						if (component.equalsIgnoreCase(Messages.REP_SERVER_XMSG))
							isRepServ = true;
					}

				}

				resultSet.close();
			}

			catch (Exception e) {
				isLoadCont = false;
				isRepServ = false;
			}
			// Both components must be present; a table with only one of them gives null.
			if (isLoadCont && isRepServ) {
				return REP_SERV_BASED;
			}

		}
		return null;
	}

}
