/*
 * Reads replication bookkeeping tables through JDBC and turns the rows into string arrays, filter
 * objects or bean objects for callers. The public static SCHEMA value qualifies every RS_* table
 * name and is read each time a query string is built. getTablesToHide combines the
 * replication-exception tables and the pool tables into one ITableFilters. Most readers walk the
 * cursor with the same isBeforeFirst/next/isAfterLast loop. Failures are logged or ignored, so
 * callers get empty lists, null fields or null instead of exceptions.
 */
package com.sap.ndb.studio.bi.dataprovisioning.util;

import com.sap.ndb.studio.bi.dataprovisioning.DataProvisioningPlugin;
import com.sap.ndb.studio.bi.dataprovisioning.RSInfoSourceSystem;
import com.sap.ndb.studio.bi.dataprovisioning.RSReplicationComponents;
import com.sap.ndb.studio.bi.dataprovisioning.datafoundation.ITableFilter;
import com.sap.ndb.studio.bi.dataprovisioning.datafoundation.ITableFilters;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class DBUtil {

	/**
	 * Schema that prefixes the RS_STATUS, RS_POOL_CLUSTER_TABLES, RS_REPLICATION_COMPONENTS and
	 * RS_INFO_SOURCESYSTEM tables; changing it affects every query built afterwards, but not the
	 * _SYS_BI or DD02L queries.
	 */
	public static String SCHEMA = "SYSTEM";

	public static ArrayList<String[]> getAllRows(Connection con) {
		// The correlated subquery keeps, for each schema and table pair, only the row with the
		// latest STARTTIME; NVL replaces a missing ENDTIME with the current timestamp, and the
		// rows come back oldest start first.
		String statement = "SELECT T1.SCHEMA, T1.TABLENAME, T1.ACTION, T1.STATUS, T1.STARTTIME, NVL(T1.ENDTIME,SYSTIMESTAMP) AS ENDTIME FROM " + DBUtil.SCHEMA + ".RS_STATUS " + "AS T1 WHERE T1.STARTTIME = (SELECT MAX(T2.STARTTIME) FROM " + DBUtil.SCHEMA + ".RS_STATUS" + " T2 WHERE T2.SCHEMA = T1.SCHEMA AND T2.TABLENAME = T1.TABLENAME) ORDER BY T1.STARTTIME";

		ArrayList<String[]> rows = new ArrayList<String[]>();
		try {
			Statement stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery(statement);
			ResultSetMetaData metaData = rs.getMetaData();
			// The first pass moves the cursor off its before-first position, each pass reads the
			// current row and then advances, and the loop ends once the cursor moves past the last
			// row.
			while (!rs.isAfterLast()) {

				if (rs.isBeforeFirst())
					rs.next();
				String[] returnColumns = new String[7];
				returnColumns[0] = rs.getString(metaData.getColumnName(1));
				returnColumns[1] = rs.getString(metaData.getColumnName(2));
				returnColumns[2] = rs.getString(metaData.getColumnName(3));
				returnColumns[3] = rs.getString(metaData.getColumnName(4));
				returnColumns[4] = rs.getString(metaData.getColumnName(5));
				returnColumns[5] = rs.getString(metaData.getColumnName(6));
				rows.add(returnColumns);

				rs.next();
			}
		} catch (Exception e) {
		}
		return rows;
	}

	public static String[] getLastRow(Connection con, String completeTable) {

		String[] returnColumns = new String[2];
		// completeTable must look like "SCHEMA.TABLE": "SAPSR3.MARA" gives schema SAPSR3 and table
		// MARA; input without a dot makes arr[1] fail, and parts after a second dot are ignored.
		String[] arr = completeTable.split("\\.");
		String schemaName = arr[0];
		String tableName = arr[1];

		try {
			// The schema and table are bound as parameters into the subquery, which finds the
			// latest STARTTIME for that table; the outer query returns ACTION and STATUS for rows
			// with that start time.
			String statement = "SELECT  T1.ACTION, T1.STATUS FROM " + DBUtil.SCHEMA + ".RS_STATUS " + "AS T1 WHERE T1.STARTTIME = (SELECT MAX(T2.STARTTIME) FROM " + DBUtil.SCHEMA + ".RS_STATUS" + " T2 WHERE T2.SCHEMA = ? AND T2.TABLENAME = ?)";
			PreparedStatement prest = con.prepareStatement(statement);
			prest.setString(1, schemaName);
			prest.setString(2, tableName);
			ResultSet rs = prest.executeQuery();
			ResultSetMetaData metaData = rs.getMetaData();
			while (rs.next()) {
				returnColumns[0] = rs.getString(metaData.getColumnName(1));
				returnColumns[1] = rs.getString(metaData.getColumnName(2));
				rs.next();
			}
		} catch (Exception e) {
			DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
		}
		// Holds ACTION then STATUS; both stay null when no row matched or the query failed.
		return returnColumns;
	}

	public static ITableFilters getTablesToHide(Connection conn) {
		ArrayList<ITableFilter> allTables = getReplicationExceptionTables(conn);
		allTables.addAll(getPoolTables(conn));
		// TableFilters is an inner, non-static class, so it needs a DBUtil instance to enclose it;
		// it keeps a reference to the combined list.
		ITableFilters tableFilters = new DBUtil().new TableFilters(allTables);
		return tableFilters;
	}

	private static ArrayList<ITableFilter> getPoolTables(Connection con) {
		ArrayList<ITableFilter> tables = new ArrayList<ITableFilter>();

		String statement = "SELECT SQLTAB FROM " + DBUtil.SCHEMA + ".RS_POOL_CLUSTER_TABLES where SQLCLASS = 'POOL'";

		try {
			Statement stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery(statement);
			ResultSetMetaData metaData = rs.getMetaData();

			while (!rs.isAfterLast()) {

				if (rs.isBeforeFirst())
					rs.next();
				if (rs.getString(metaData.getColumnName(1)) == null)
					break;
				// Pool tables carry only a table name, so PoolTableFilter supplies DBUtil.SCHEMA
				// as the schema.
				tables.add(new PoolTableFilter(rs, metaData));
				rs.next();
			}

		} catch (Exception e) {

		}
		return tables;
	}

	public static ArrayList<ITableFilter> getClusterTables(Connection con) {
		ArrayList<ITableFilter> tables = new ArrayList<ITableFilter>();

		String statement = "SELECT SQLTAB FROM " + DBUtil.SCHEMA + ".RS_POOL_CLUSTER_TABLES where SQLCLASS = 'CLUSTER'";

		try {
			Statement stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery(statement);
			ResultSetMetaData metaData = rs.getMetaData();

			while (!rs.isAfterLast()) {

				if (rs.isBeforeFirst())
					rs.next();
				if (rs.getString(metaData.getColumnName(1)) == null)
					break;
				// Cluster tables are also wrapped in PoolTableFilter, so they also report
				// DBUtil.SCHEMA as their schema.
				tables.add(new PoolTableFilter(rs, metaData));
				rs.next();
			}

		} catch (Exception e) {
			DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
		}
		return tables;
	}

	public static String getRelevantClusterTable(String sourceSchemaAndTable, Connection con) {
		String clusterTableName = null;

		try {
			// DD02L is not schema-qualified, so the connection's current schema decides which
			// DD02L is read; only the table part after the dot is matched against TABNAME.
			String statement = "SELECT SQLTAB as \"CLUSTER_TABLE_NAME\", TABCLASS as \"TABLE TYPE\", TABNAME as \"LOGICAL_TABLE_NAME\"" + "FROM DD02L WHERE TABNAME = ? AND TABCLASS = 'CLUSTER'";

			PreparedStatement prest = con.prepareStatement(statement);
			prest.setString(1, sourceSchemaAndTable.split("\\.")[1]);

			ResultSet rs = prest.executeQuery();
			ResultSetMetaData metaData = rs.getMetaData();
			while (rs.next()) {
				if (rs.getString(metaData.getColumnName(1)) == null)
					break;
				clusterTableName = rs.getString(metaData.getColumnName(1));
				rs.next();

			}
		} catch (Exception e) {
			DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
		}

		// Null when no cluster entry exists for the table, when SQLTAB is null, or when the query
		// failed.
		return clusterTableName;
	}

	private static final class TableFilter implements ITableFilter {
		private String tableName;
		private String schemaName;

		/**
		 * Expects column 1 to hold the schema and column 2 the table, matching SCHEMA_NAME and
		 * TABLE_NAME in getReplicationExceptionTables; a read failure is logged and leaves the
		 * field null.
		 */
		private TableFilter(ResultSet rs, ResultSetMetaData metaData) {
			this.tableName = null;
			this.schemaName = null;
			try {
				tableName = rs.getString(metaData.getColumnName(2));
				schemaName = rs.getString(metaData.getColumnName(1));
			} catch (SQLException e) {
				DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
			}
		}

		@Override
		public String getTableName() {
			return tableName;
		}

		@Override
		public String getSchemaName() {
			return schemaName;
		}
	}

	private static final class PoolTableFilter implements ITableFilter {
		private String tableName;
		private String schemaName;

		/**
		 * The schema is copied from DBUtil.SCHEMA when the filter is built, so changing SCHEMA
		 * later does not change existing filters.
		 */
		private PoolTableFilter(ResultSet rs, ResultSetMetaData metaData) {
			this.tableName = null;
			this.schemaName = null;
			try {
				tableName = rs.getString(metaData.getColumnName(1));
				schemaName = DBUtil.SCHEMA;
			} catch (SQLException e) {
				DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
			}
		}

		@Override
		public String getTableName() {
			return tableName;
		}

		@Override
		public String getSchemaName() {
			return schemaName;
		}
	}

	private class TableFilters implements ITableFilters {
		private ArrayList<ITableFilter> tables = null;

		public TableFilters(ArrayList<ITableFilter> tables) {
			this.tables = tables;
		}

		@Override
		public ArrayList<ITableFilter> getTableFilterArray() {
			return tables;
		}

	}

	private static ArrayList<ITableFilter> getReplicationExceptionTables(Connection con) {
		ArrayList<ITableFilter> tables = new ArrayList<ITableFilter>();

		// Read from the fixed _SYS_BI schema rather than DBUtil.SCHEMA; TABLE_TYPE_CODE is
		// selected but not read.
		String statement = "SELECT SCHEMA_NAME, TABLE_NAME, TABLE_TYPE_CODE FROM _SYS_BI.M_REPLICATION_EXCEPTIONS";

		try {
			Statement stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery(statement);
			ResultSetMetaData metaData = rs.getMetaData();

			while (!rs.isAfterLast()) {

				if (rs.isBeforeFirst())
					rs.next();
				// A null TABLE_NAME ends the scan, so rows after it are not collected.
				if (rs.getString(metaData.getColumnName(2)) == null)
					break;
				tables.add(new TableFilter(rs, metaData));
				rs.next();
			}
		} catch (Exception e) {

		}
		return tables;
	}

	public static ArrayList<RSReplicationComponents> getRsReplicationStatus(Connection con) {
		String statement = "Select SID,CI_HOST, SCHEMA_NAME,PORT,PDB_NAME,COMPONENT,STATUS from " + DBUtil.SCHEMA + ".RS_REPLICATION_COMPONENTS";
		ArrayList<RSReplicationComponents> rows = new ArrayList<RSReplicationComponents>();
		try {
			Statement stmt = con.createStatement();
			ResultSet rs = stmt.executeQuery(statement);

			ResultSetMetaData metaData = rs.getMetaData();
			while (!rs.isAfterLast()) {

				if (rs.isBeforeFirst())
					rs.next();
				RSReplicationComponents returnColumns = new RSReplicationComponents();
				// Columns are read by position in SELECT order: SID, CI_HOST, SCHEMA_NAME, PORT,
				// PDB_NAME, COMPONENT, STATUS.
				returnColumns.setSid(rs.getString(metaData.getColumnName(1)));
				returnColumns.setCiHost(rs.getString(metaData.getColumnName(2)));
				returnColumns.setSchemaName(rs.getString(metaData.getColumnName(3)));
				returnColumns.setPort(rs.getString(metaData.getColumnName(4)));
				returnColumns.setPdbName(rs.getString(metaData.getColumnName(5)));
				returnColumns.setComponent(rs.getString(metaData.getColumnName(6)));
				returnColumns.setStatus(rs.getString(metaData.getColumnName(7)));
				rows.add(returnColumns);
				rs.next();
			}

		} catch (Exception e) {
			DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
		}
		return rows;
	}

	public static RSInfoSourceSystem getRsInFoSource(Connection con) {
		String statement = "Select CI_HOST, SCHEMA_NAME,LOAD_CONTROL_PATH,LOG_FILE from " + DBUtil.SCHEMA + ".RS_INFO_SOURCESYSTEM";
		RSInfoSourceSystem returnColumns = new RSInfoSourceSystem();
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(statement);
			ResultSetMetaData metaData = rs.getMetaData();
			// Only the first row is read; if there is no row or the query fails, the returned
			// object keeps its unset fields.
			if (!rs.isAfterLast()) {

				if (rs.isBeforeFirst())
					rs.next();
				returnColumns.setCiHost(rs.getString(metaData.getColumnName(1)));
				returnColumns.setSchemaName(rs.getString(metaData.getColumnName(2)));
				returnColumns.setLoadControlPath(rs.getString(metaData.getColumnName(3)));
				returnColumns.setLogFile(rs.getString(metaData.getColumnName(4)));
			}
		} catch (Exception e) {
			DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
		}
		return returnColumns;
	}

}
