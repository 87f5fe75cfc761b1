/*
 * Builds join proposals for a set of tables by reading the DD08L relation table and DD02T
 * descriptions of one schema over JDBC. proposeTables runs two queries, one for rows whose TABNAME
 * is a requested table and one for rows whose CHECKTABLE is one, and feeds each row to
 * prepareModel, which groups connected tables and their joins under a TableInfo keyed by table
 * name; it then fills in descriptions of the connected tables. proposeJoins lists only joins among
 * the given tables, through prepareJoins. Table names go into the SQL as quoted literals and the
 * schema as a quoted identifier.
 */
package com.sap.ndb.studio.sdk.base.proposals.handlers;

import com.sap.ndb.studio.sdk.base.proposals.IConnectedTableInfo;
import com.sap.ndb.studio.sdk.base.proposals.IJoinInfo;
import com.sap.ndb.studio.sdk.base.proposals.ITableInfo;
import com.sap.ndb.studio.sdk.base.proposals.JoinProperties;
import com.sap.ndb.studio.sdk.base.proposals.impl.ConnectedTableInfo;
import com.sap.ndb.studio.sdk.base.proposals.impl.JoinInfo;
import com.sap.ndb.studio.sdk.base.proposals.impl.TableInfo;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ProposalsManager {

	/**
	 * Fetches all the connected tables for the given table(s). ITableInfo can have connected tables
	 * @param connection
	 * @param masterTables
	 * @param schemaName
	 * @return list of ITableInfo
	 * @throws SQLException
	 */
	public Collection<ITableInfo> proposeTables(Connection connection,
			List<String> masterTables, String schemaName) throws SQLException {
		// Builds a list such as 'A','B', with a trailing comma; a name like O'X becomes 'O''X'.
		StringBuffer masterTabs = new StringBuffer();
		for (int i = 0; i < masterTables.size(); i++) {

			masterTabs = masterTabs.append("\'");
			// single quotes are doubled so a name cannot end the SQL literal
			masterTabs = masterTabs.append(String.valueOf(masterTables.get(i)).replace("'", "''"));
			masterTabs = masterTabs.append("\'");
			masterTabs.append(",");
		}
		// Names of real tables in the schema, used below to drop relations whose other side is not
		// a table.
		List<String> fetchAllTableNames = fetchAllTableNames(connection,
				schemaName);
		HashMap<String, ITableInfo> masterTablesMap = new HashMap<String, ITableInfo>();

		// Strips the trailing comma. An empty masterTables list leaves no comma, so lastIndexOf
		// gives -1 and substring throws StringIndexOutOfBoundsException.
		String tabList = masterTabs.substring(0, masterTabs.lastIndexOf(","));
		String schema = quoteIdentifier(schemaName);

		String selectQuery = new StringBuilder(
				"SELECT TABNAME,FIELDNAME,CHECKTABLE,CARD,CARDLEFT")
				.append(" FROM ").append(schema).append(".DD08L")
				.append(" WHERE TABNAME IN(").append(tabList).append(" )")
				.toString();
		ResultSet result = null;
		try {
			Statement stmt = connection.createStatement();
			result = stmt.executeQuery(selectQuery);
		} catch (SQLException e) {
			throw e;
		}
		if (result != null) {
			try {
				while (result.next()) {
					String srcTable = result.getString("TABNAME");
					String fieldName = result.getString("FIELDNAME");
					String targetTable = result.getString("CHECKTABLE");
					String cardinality = result.getString("CARD");
					String cardLeft = result.getString("CARDLEFT");
					/*
					 * fetchAllTableNames - used to check whether the key is
					 * table or structure. srcTable !=targetTable null or empty
					 * checkTable==> used to avoid the results like
					 * GWSEM_GE_ORDER_TAB 1 GWSEM_GE_ORDER_TAB GWSEM_GE_ORDER_TAB S_SO
					 */
					if (fetchAllTableNames.contains(targetTable)
							&& !srcTable.equalsIgnoreCase(targetTable)) {
						// Outgoing relation: the requested table is the map key and the check
						// table becomes a connected table. The cardinality is C_ plus CARDLEFT
						// then CARD, e.g. CARDLEFT 1 and CARD N give C_1N.
						prepareModel(masterTablesMap, srcTable, targetTable,
								fieldName,
								"C_".concat(cardLeft.concat(cardinality)), false);
					}
				}
			} catch (SQLException e) {
				throw e;
			}
		}

		String selectQueryCheckTable = new StringBuilder(
				"SELECT TABNAME,FIELDNAME,CHECKTABLE,CARD,CARDLEFT")
				.append(" FROM ").append(schema).append(".DD08L")
				.append(" WHERE CHECKTABLE IN(").append(tabList).append(" )")
				.toString();
		ResultSet checkResult = null;
		try {
			Statement stmt = connection.createStatement();
			checkResult = stmt.executeQuery(selectQueryCheckTable);
		} catch (SQLException e) {
			throw e;
		}
		if (checkResult != null) {
			try {
				while (checkResult.next()) {
					String srcTable = checkResult.getString("TABNAME");
					String fieldName = checkResult.getString("FIELDNAME");
					String targetTable = checkResult.getString("CHECKTABLE");
					String cardinality = checkResult.getString("CARD");
					String cardLeft = checkResult.getString("CARDLEFT");

					// Reverse direction: here the requested table is the check table, so it is the
					// referencing TABNAME that must exist as a table.
					if (fetchAllTableNames.contains(srcTable)
							& !srcTable.equalsIgnoreCase(targetTable)) {
						// Arguments are swapped so the requested check table is the map key;
						// isCheck true puts that check table on the join's left side.
						prepareModel(masterTablesMap, targetTable, srcTable,
								fieldName,
								"C_".concat(cardLeft.concat(cardinality)), true);
					}
				}
			} catch (SQLException e) {
				throw e;
			}
		}
		// Descriptions are fetched only when a relation was found; prepareModel always adds a
		// connected table, so the IN list below is then non-empty.
		if (masterTablesMap.size() != 0) {
			// Names of all connected tables across every entry; the same name may appear more than
			// once.
			StringBuffer connectedTablesString = new StringBuffer();

			Collection<ITableInfo> values = masterTablesMap.values();
			for (ITableInfo iTableInfo : values) {
				Set<IConnectedTableInfo> connectedTables = iTableInfo
						.getConnectedTables();
				for (IConnectedTableInfo iConnectedTableInfo : connectedTables) {

					connectedTablesString.append("\'");
					connectedTablesString.append(String.valueOf(iConnectedTableInfo
							.getTableName()).replace("'", "''"));
					connectedTablesString.append("\'");
					connectedTablesString.append(",");
				}
			}
			String connectedTablesStr = connectedTablesString.substring(0,
					connectedTablesString.lastIndexOf(","));
			// Only English descriptions (DDLANGUAGE 'E') are read.
			String descriptionSelectQry = new StringBuilder(
					"SELECT TABNAME,DDTEXT FROM ").append(schema).append(
					".DD02T WHERE DDLANGUAGE = 'E' AND TABNAME IN(").append(
					connectedTablesStr).append(" )").toString();
			ResultSet descriptionResult = null;
			try {
				Statement stmt = connection.createStatement();
				descriptionResult = stmt.executeQuery(descriptionSelectQry);
			} catch (SQLException e) {
				throw e;
			}
			HashMap<String, String> descriptionMap = new HashMap<String, String>();
			if (descriptionResult != null) {
				try {
					while (descriptionResult.next()) {
						String srcTable = descriptionResult.getString("TABNAME");
						String description = descriptionResult
								.getString("DDTEXT");
						// A later row for the same table name overwrites an earlier one.
						descriptionMap.put(srcTable, description);
					}
				} catch (SQLException e) {
					throw e;
				}
			}
			Collection<ITableInfo> masterValues = masterTablesMap.values();
			for (ITableInfo iTableInfo : masterValues) {
				Set<IConnectedTableInfo> connectedTables = iTableInfo
						.getConnectedTables();
				for (IConnectedTableInfo iConnectedTableInfo : connectedTables) {
					String tableName = iConnectedTableInfo.getTableName();
					// Tables without a description row keep their default; the cast holds because
					// prepareModel creates ConnectedTableInfo objects.
					if (descriptionMap.containsKey(tableName)) {
						((ConnectedTableInfo) iConnectedTableInfo)
								.setTableDescription(descriptionMap
										.get(tableName));
					}
				}
			}
		}

		// Returns the map's values view, in HashMap iteration order rather than input order.
		return masterTablesMap.values();
	}

	/**
	 * Gets or creates the TableInfo for srcTable, finds the ConnectedTableInfo for targetTable by
	 * exact name or creates one, then appends a new join with fieldName as the only column on both
	 * sides.
	 */
	private void prepareModel(HashMap<String, ITableInfo> masterTablesMap,
			String srcTable, String targetTable, String fieldName,
			String cardinality, boolean isCheck) {
		if (!masterTablesMap.containsKey(srcTable)) {
			TableInfo tableInfo = new TableInfo();
			tableInfo.setTableName(srcTable);
			masterTablesMap.put(srcTable, tableInfo);
		}
		TableInfo tableInfo = (TableInfo) masterTablesMap.get(srcTable);

		ConnectedTableInfo connectedTableInfo = null;
		Set<IConnectedTableInfo> connectedTables = tableInfo
				.getConnectedTables();
		for (IConnectedTableInfo iConnectedTableInfo : connectedTables) {
			// The match is case-sensitive, although self-references were filtered ignoring case.
			if (iConnectedTableInfo.getTableName().equals(targetTable)) {
				connectedTableInfo = (ConnectedTableInfo) iConnectedTableInfo;
				break;
			}
		}
		if (connectedTableInfo == null) {
			connectedTableInfo = new ConnectedTableInfo();
			connectedTableInfo.setTableName(targetTable);
		}
		JoinProperties joinProperties = new JoinProperties();
		joinProperties.setCardinality(cardinality);
		JoinInfo joinInfo = new JoinInfo();
		joinInfo.setJoinProperties(joinProperties);
		joinInfo.getLeftColumns().add(fieldName);
		joinInfo.getRightColumns().add(fieldName);
		if (isCheck) {
			joinInfo.setLeftTable(targetTable);
			joinInfo.setRightTable(srcTable);
		} else {
			joinInfo.setLeftTable(srcTable);
			joinInfo.setRightTable(targetTable);
		}
		connectedTableInfo.getJoins().add(joinInfo);
		// Whether adding an already present connected table creates a second entry depends on the
		// equality of ConnectedTableInfo.
		tableInfo.getConnectedTables().add(connectedTableInfo);
	}

	/**
	 * Fetches the joins which exists between the list of connected tables
	 * @param connection
	 * @param tables
	 * @param schemaName
	 * @return List of joins information
	 * @throws SQLException
	 */
	public List<IJoinInfo> proposeJoins(Connection connection,
			List<String> tables, String schemaName) throws SQLException {
		// Same quoted, comma-separated list as in proposeTables, with the same failure on an empty
		// list.
		StringBuffer masterTabs = new StringBuffer();
		for (int i = 0; i < tables.size(); i++) {

			masterTabs = masterTabs.append("\'");
			// single quotes are doubled so a name cannot end the SQL literal
			masterTabs = masterTabs.append(String.valueOf(tables.get(i)).replace("'", "''"));
			masterTabs = masterTabs.append("\'");
			masterTabs.append(",");
		}
		ArrayList<IJoinInfo> joinInfoList = new ArrayList<IJoinInfo>();
		String tabList = masterTabs.substring(0, masterTabs.lastIndexOf(","));

		// Both TABNAME and CHECKTABLE must be in the list, so only joins among the given tables
		// come back; unlike proposeTables, there is no check that they exist as tables.
		String selectQuery = new StringBuilder(
				"SELECT TABNAME,FIELDNAME,CHECKTABLE,CARD,CARDLEFT")
				.append(" FROM ").append(quoteIdentifier(schemaName)).append(".DD08L")
				.append(" WHERE TABNAME IN(").append(tabList).append(" )")
				.append(" AND CHECKTABLE IN  (").append(tabList).append(")")
				.toString();
		ResultSet result = null;
		try {
			Statement stmt = connection.createStatement();
			result = stmt.executeQuery(selectQuery);
		} catch (SQLException e) {
			throw e;
		}
		if (result != null) {
			try {
				while (result.next()) {
					String srcTable = result.getString("TABNAME");
					String fieldName = result.getString("FIELDNAME");
					String targetTable = result.getString("CHECKTABLE");
					String cardinality = result.getString("CARD");
					String cardinalityleft = result.getString("CARDLEFT");
					// Self-references are skipped ignoring case.
					if (!srcTable.equalsIgnoreCase(targetTable)) {
						prepareJoins(
								joinInfoList,
								srcTable,
								targetTable,
								fieldName,
								"C_".concat(cardinalityleft
										.concat(cardinality)));
					}
				}
			} catch (SQLException e) {
				throw e;
			}
		}

		return joinInfoList;
	}

	/**
	 * Wraps the name in double quotes and doubles any inner one: my"s becomes "my""s"; a null name
	 * becomes "null" through String.valueOf.
	 */
	private static String quoteIdentifier(String identifier) {
		return "\"" + String.valueOf(identifier).replace("\"", "\"\"") + "\"";
	}

	/**
	 * Left is always the referencing TABNAME and right the check table, with one column name used
	 * on both sides.
	 */
	private void prepareJoins(ArrayList<IJoinInfo> joinInfoList,
			String srcTable, String targetTable, String fieldName,
			String cardinality) {
		JoinProperties joinProperties = new JoinProperties();
		joinProperties.setCardinality(cardinality);
		JoinInfo joinInfo = new JoinInfo();
		joinInfo.setJoinProperties(joinProperties);
		joinInfo.getLeftColumns().add(fieldName);
		joinInfo.getRightColumns().add(fieldName);
		joinInfo.setLeftTable(srcTable);
		joinInfo.setRightTable(targetTable);
		joinInfoList.add(joinInfo);
	}

	/**
	 * Reads table names from the JDBC metadata, filtered by the schema pattern; if an SQLException
	 * occurs while reading, the names collected so far are returned.
	 */
	private List<String> fetchAllTableNames(Connection connection,
			String schemaName) throws SQLException {
		List<String> tableNames = new ArrayList<String>();
		// Only the TABLE type is requested, so views and other objects fail the containment
		// checks.
		String[] types = { "TABLE" };

		ResultSet result = null;
		try {
			//getMetaData() ==> it is independent of schema.Need to filter all the tables based on schema.
			result = connection.getMetaData().getTables(null, schemaName, null,
					types);
			while (result.next()) {
				String tableName = result.getString("TABLE_NAME");
				tableNames.add(tableName);
			}
		} catch (SQLException e) {
			// ignored: the names read so far are returned
		} finally {
			result.close();
		}

		return tableNames;
	}

}
