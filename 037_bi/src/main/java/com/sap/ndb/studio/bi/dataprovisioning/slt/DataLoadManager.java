package com.sap.ndb.studio.bi.dataprovisioning.slt;

import com.sap.ndb.studio.bi.dataprovisioning.DataProvisioningPlugin;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/**
 * This is the main class which interacts with database and performs the data load operations.
 * 
 */
public class DataLoadManager {

	/**
	 * Action keywords, compared case-insensitively with the action argument. The stop action must
	 * be given as the full text "STOP REPLICATION".
	 */
	private static String CREATE_TABLE_ACTION = "CREATE";
	private static String LOAD_ACTION = "LOAD";
	private static String REPLICATE_ACTION = "REPLICATE";
	private static String STOP_ACTION = "STOP REPLICATION";
	private static String SUSPEND_REPLICATION_ACTION = "SUSPEND";
	private static String WAKE_REPLICATION_ACTION = "RESUME";
	private static String RS_ORDER_SCHEMA = "SYS_REPL";
	private static String RS_REP_COMP_TABLE_SCHEMA = "SYS_REPL";
	/**
	 * Counts the pages read from the current result set. It is reset to 0 whenever a new query
	 * runs.
	 */
	private int fetchCount = 0;
	/**
	 * Kept open between fetchTableList calls so that each call reads the next page. closeResultSet
	 * releases it.
	 */
	private ResultSet resultSet = null;
	private ResultSetMetaData resultMd = null;
	/**
	 * Page size: once this many rows are read, a Continue... marker is appended and reading stops.
	 */
	private int rowsPerFetch = 100;
	/**
	 * Default language code. fetchTableList uses its own language argument, not this field.
	 */
	private String language = "E";
	private URI systemURI = null;

	public DataLoadManager(URI systemURI) {
		this.systemURI = systemURI;
	}

	/**
	 * Updates the data load order & catalogue the table for the selected action type
	 * 
	 * @param action
	 *            Action type to be performed on each table
	 * @param conn
	 *            JDBC Connection
	 * @param source_sid
	 *            Source System id
	 * @param source_host
	 *            Source host
	 * @param target_schema
	 *            Target Schema
	 * @param tablesSelected
	 *            List of table
	 */

	public void updateOrderTable(String action, Connection conn, String source_sid,
			String source_host, String target_schema, ArrayList<String> tablesSelected) {
		// Inserts one RS_ORDER row per table, always with ORDERID '0'. If the layout check fails,
		// the error is logged and the layout without SID and CI_HOST is assumed. A failed insert
		// is logged and the loop moves on, so a run may order only some of the tables.
		String sql = "";

		SLTStatusHelper statusHelper = new SLTStatusHelper();
		boolean isSLTNew = false;
		try {
			isSLTNew = statusHelper.isSLTNew(conn, target_schema);
		} catch (Exception e1) {
			DataProvisioningPlugin.getLogger().log(e1.getMessage(), e1);
		}

		for (String table : tablesSelected) {
			if (isSLTNew) {

				// The schema is escaped and quoted. All values are bound as parameters, so table
				// names need no escaping.
				sql = new StringBuilder("INSERT INTO \"").append(escapeIdentifier(target_schema)).append("\".\"")
						.append("RS_ORDER").append("\" (SID,CI_HOST,TABLENAME,ORDERID,ACTION) ")
						.append("VALUES (?, ?, ?, '0', ?) \n").toString();

			} else {
				sql = new StringBuilder("INSERT INTO \"").append(escapeIdentifier(target_schema)).append("\".\"")
						.append("RS_ORDER").append("\" (TABLENAME,ORDERID,ACTION) ")
						.append(" VALUES (?, '0', ?) \n").toString();
			}
			try {
				PreparedStatement stmt;
				stmt = conn.prepareStatement(sql);
				// Parameter positions shift with the layout. With SID and CI_HOST, the table is
				// bound at 3 and the action at 4; otherwise they are bound at 1 and 2.
				int paramIndex = 1;
				if (isSLTNew) {
					stmt.setString(paramIndex++, source_sid);
					stmt.setString(paramIndex++, source_host);
				}
				stmt.setString(paramIndex++, table);
				// An action without a known code binds null as ACTION.
				stmt.setString(paramIndex, getActionCode(action));
				stmt.executeUpdate();
			} catch (Exception e) {
				DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
			}
		}
	}

	/**
	 * Method used to return the action code for the selected action types. The action codes will be
	 * used to update the RS_ORDER table
	 * 
	 * @param action
	 *            Action type to be performed
	 * 
	 * @return Action code corresponding to the action type
	 */
	private String getActionCode(String action) {
		// Maps keywords to RS_ORDER codes: CREATE T, LOAD L, REPLICATE R, STOP REPLICATION C,
		// SUSPEND S, RESUME W. Any other text gives null, and a null action throws
		// NullPointerException.
		if (action.equalsIgnoreCase(CREATE_TABLE_ACTION))
			return "T";
		else if (action.equalsIgnoreCase(LOAD_ACTION))
			return "L";
		else if (action.equalsIgnoreCase(REPLICATE_ACTION))
			return "R";
		else if (action.equalsIgnoreCase(STOP_ACTION))
			return "C";
		else if (action.equalsIgnoreCase(SUSPEND_REPLICATION_ACTION))
			return "S";
		else if (action.equalsIgnoreCase(WAKE_REPLICATION_ACTION))
			return "W";
		else
			return null;
	}

	/**
	 * This method fetches the tablelist qualifying for the selected action type on Tree expand
	 * operation. Tables are fetched for the source system, target system & target schema. This can
	 * be fetched based on the selection of condition variables
	 * 
	 * @param action
	 *            Action type selected
	 * @param source_sid
	 *            Source system id
	 * @param source_host
	 *            Source host
	 * @param target_schema
	 *            Target schema
	 * @param conn
	 *            JDBC connection
	 * @param isSearch
	 *            Flag to indicate Search operation
	 * @param searchString
	 *            Search string
	 * @param conVar
	 *            Condition Variable, to get the list of tables by using the condition variable
	 * @param language
	 *            Language code
	 * 
	 * @return Returns list of tables for the selected action type in the specified source system
	 */
	public ArrayList<DataLoadTableModel> fetchTableList(String action, String source_sid,
			String source_host, String target_schema, Connection conn, boolean isSearch,
			String searchString, String conVar, String language)
			throws Exception {
		// Returns one page of at most rowsPerFetch tables, plus a Continue... marker when the page
		// is full. For example, a 250-row result gives 100, 100 and 50 tables over three calls.
		// The marker is added whenever the 100th row is read, even if no row follows.
		ArrayList<DataLoadTableModel> tableList = new ArrayList<DataLoadTableModel>();
		int selectCount = 0;
		try {
			// Prepare Resultset to execute the query
			if (resultSet == null || isSearch || conVar != null) {
				prepareResultSet(action, source_sid, source_host, target_schema, conn, isSearch,
						searchString, language);
			}
			resultMd = resultSet.getMetaData();

			while (resultSet.next()) {
				DataLoadTableModel tableModel = new DataLoadTableModel();
				tableModel.setTable(resultSet.getString(resultMd.getColumnName(1)));
				// Only the LOAD and REPLICATE queries select DDTEXT as a second column. A missing
				// text falls back to the table name, and other actions always use the table name.
				if (action.equalsIgnoreCase(LOAD_ACTION) || action.equalsIgnoreCase(REPLICATE_ACTION)) {
					if (resultSet.getString((resultMd.getColumnName(2))) != null) {
						tableModel.setDescription(resultSet.getString(resultMd.getColumnName(2)));
					} else {
						tableModel.setDescription(resultSet.getString(resultMd.getColumnName(1)));
					}
				} else {
					tableModel.setDescription(resultSet.getString(resultMd.getColumnName(1)));
				}
				tableModel.setType(ElementType.TABLE_TYPE);

				tableList.add(tableModel);
				selectCount++;

				if (selectCount == rowsPerFetch) {
					tableModel = new DataLoadTableModel();
					tableModel.setTable("Continue...");
					tableModel.setType(ElementType.CONTINUE);
					tableList.add(tableModel);
					break;
				}
			} // END While

			fetchCount++;
			return tableList;
		} catch (SQLException e) {
			DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}

		return tableList;
	}

	/**
	 * To close the database resources after completion of data fetching.
	 */
	public void closeResultSet() {
		// Does nothing when no result set is open or it is already closed. Errors are logged, not
		// thrown.
		try {
			if (resultSet != null && !resultSet.isClosed()) {
				resultSet.close();
			}
		} catch (SQLException e) {
			DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
		} catch (Exception e) {
			DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * If the layout check fails, the error is logged and the layout without SID and CI_HOST is
	 * assumed. With a null connection no query runs, and any previous result set stays in place.
	 */
	private void prepareResultSet(String action, String source_sid, String source_host,
			String target_schema, Connection conn, boolean isSearch, String searchString,
			String language)
			throws Exception {
		SLTStatusHelper statusHelper = new SLTStatusHelper();
		boolean isSLTNew = false;
		try {
			isSLTNew = statusHelper.isSLTNew(conn, target_schema);
		} catch (Exception e1) {
			DataProvisioningPlugin.getLogger().log(e1.getMessage(), e1);
		}

		String sql = prepareSQL(action, source_sid, source_host, target_schema, searchString,
				isSLTNew, language);
		fetchCount = 0;

		try {
			if (conn != null) {
				Statement stmt = conn.createStatement();
				resultSet = stmt.executeQuery(sql);
			}
		} catch (SQLException e) {
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * This method is used to prepare query based on the action selected.
	 * 
	 * @param action
	 *            Action type
	 * @param source_sid
	 *            Source system id
	 * @param source_host
	 *            Source host
	 * @param target_schema
	 *            Target schema
	 * @param searchString
	 *            Search string
	 * @param isSLTNew
	 *            Flag for the table layout with SID and CI_HOST columns
	 * @param language
	 *            Language code
	 * @return Returns final query constructed based on sql queries for different action type
	 *         (DD02L, RS_STATUS, RS_ORDER)
	 */
	private String prepareSQL(String action, String source_sid, String source_host,
			String target_schema, String searchString, boolean isSLTNew,
			String language) {
		// All three sub-queries are built for every action. CREATE yields an empty query and an
		// unknown action yields null.
		String sql = null;

		// Generating Queries
		String sqlDD02L = getDD02LQuery(target_schema, searchString, language);
		String sqlRSStatus = getRsStatusQuery(action, source_sid, source_host, target_schema,
				searchString, isSLTNew);
		String sqlRSOrder = getRsOrderQuery(source_sid, source_host, target_schema, isSLTNew);

		if (action.equalsIgnoreCase(CREATE_TABLE_ACTION)) {
			sql = "";
		} else if (action.equalsIgnoreCase(LOAD_ACTION)) {
			// LOAD and REPLICATE list the same tables: those in DD02L whose latest RS_STATUS is
			// neither O nor P and that have no RS_ORDER entry.
			sql = sqlDD02L + " AND T1.TABNAME NOT IN (" + sqlRSStatus + ")"
					+ " AND T1.TABNAME NOT IN (" + sqlRSOrder + ")";
		} else if (action.equalsIgnoreCase(REPLICATE_ACTION)) {
			sql = sqlDD02L + " AND T1.TABNAME NOT IN (" + sqlRSStatus + ")"
					+ " AND T1.TABNAME NOT IN (" + sqlRSOrder + ")";
		} else if (action.equalsIgnoreCase(STOP_ACTION)) {
			// Stop, suspend and resume list RS_STATUS rows directly. Their search filter is added
			// in getRsStatusQuery.
			sql = sqlRSStatus;
		} else if (action.equalsIgnoreCase(SUSPEND_REPLICATION_ACTION)) {
			sql = sqlRSStatus;
		} else if (action.equalsIgnoreCase(WAKE_REPLICATION_ACTION)) {
			sql = sqlRSStatus;
		}
		return sql;

	}

	/**
	 * Method to generate the query using the table DD02L.
	 * 
	 * @param target_schema
	 *            Target schema
	 * @param searchString
	 *            Search string
	 * @param ddlang
	 *            Language code
	 * @return Query on DD02L joined with DD02T
	 */
	private String getDD02LQuery(String target_schema, String searchString, String ddlang) {
		// Lists active tables (AS4LOCAL 'A') of class TRANSP, POOL or CLUSTER, with their text in
		// the given language. Schema and language are escaped before being embedded.
		target_schema = escapeIdentifier(target_schema);
		ddlang = escapeLiteral(ddlang);
		String sqlDD02L = new StringBuilder("SELECT T1.TABNAME, T2.DDTEXT FROM \"")
				.append(target_schema).append("\".\"").append("DD02L\" AS T1")
				.append(" LEFT OUTER JOIN ").append("\"").append(target_schema).append("\".\"")
				.append("DD02T\" AS T2").append(" ON T1.TABNAME = T2.TABNAME AND T1.AS4LOCAL = T2.AS4LOCAL ")
				.append("WHERE T1.AS4LOCAL = 'A' AND T1.TABCLASS IN ('TRANSP', 'POOL', 'CLUSTER') AND T2.DDLANGUAGE = '")
				.append(ddlang).append("'").toString();

		// Filtering under the search string
		if (searchString != null) {
			// Escape quotes so the search text stays inside the literal
			String escapedSearch = searchString.replace("'", "''");
			// Matches the text as typed or upper-cased, in the table name or its description. For
			// example, "abc" matches names containing "ABC" or "abc". Percent and underscore in
			// the search text still act as LIKE wildcards.
			sqlDD02L = new StringBuilder(sqlDD02L).append(" AND (T1.TABNAME LIKE '%")
					.append(escapedSearch.toUpperCase()).append("%'")
					.append(" OR T1.TABNAME LIKE '%").append(escapedSearch).append("%'")
					.append(" OR T2.DDTEXT LIKE '%").append(escapedSearch.toUpperCase())
					.append("%'").append(" OR T2.DDTEXT LIKE '%").append(escapedSearch)
					.append("%')").toString();

		}
		return sqlDD02L;
	}

	/**
	 * Method to generate the query using the table RS_STATUS, which holds the execution status
	 * of the tables.
	 * 
	 * @param action
	 *            Action type
	 * @param source_sid
	 *            Source system id
	 * @param source_host
	 *            Source host
	 * @param target_schema
	 *            Target schema
	 * @param searchString
	 *            Search string
	 * @param isSLTNew
	 *            Flag for the table layout with SID and CI_HOST columns
	 * @return Query on RS_STATUS for the action type
	 */
	private String getRsStatusQuery(String action, String source_sid, String source_host,
			String target_schema, String searchString, boolean isSLTNew) {
		// Every branch keeps only the row with the latest STARTTIME per table, through a
		// correlated MAX subquery. With the SID and CI_HOST layout, both the outer and inner query
		// are limited to the source system. LOAD and REPLICATE return tables whose latest status
		// is O or P. STOP returns tables with action R and status P or E; SUSPEND returns action R
		// with status P; RESUME returns action S with status X. Unknown actions yield null.
		String sqlRsStatus = null;
		target_schema = escapeIdentifier(target_schema);
		source_sid = escapeLiteral(source_sid);
		source_host = escapeLiteral(source_host);
		if (action.equalsIgnoreCase(CREATE_TABLE_ACTION)) {
			sqlRsStatus = "";
		} else if (action.equalsIgnoreCase(LOAD_ACTION)) {
			sqlRsStatus = new StringBuilder("SELECT T3.TABLENAME FROM \"")
					.append(target_schema).append("\".\"").append("RS_STATUS\" ")
					.append("AS T3").append(" WHERE ")
					.append(isSLTNew ? ("T3.SID = '" + source_sid + "' AND T3.CI_HOST = '"
							+ source_host + "' AND ") : "")
					.append("T3.STATUS IN ('O', 'P') AND T3.STARTTIME = ")
					.append("(SELECT MAX(T4.STARTTIME) FROM \"").append(target_schema)
					.append("\".\"").append("RS_STATUS\" ").append("AS T4").append(" WHERE ")
					.append(isSLTNew ? ("T4.SID = '" + source_sid + "' AND T4.CI_HOST = '"
							+ source_host + "' AND ") : "").append("T4.TABLENAME = T3.TABLENAME)")
					.toString();

		} else if (action.equalsIgnoreCase(REPLICATE_ACTION)) {
			sqlRsStatus = new StringBuilder("SELECT T3.TABLENAME FROM \"")
					.append(target_schema).append("\".\"").append("RS_STATUS\" ")
					.append("AS T3").append(" WHERE ")
					.append(isSLTNew ? ("T3.SID = '" + source_sid + "' AND T3.CI_HOST = '"
							+ source_host + "' AND ") : "")
					.append("T3.STATUS IN ('O', 'P') AND T3.STARTTIME = ")
					.append("(SELECT MAX(T4.STARTTIME) FROM \"").append(target_schema)
					.append("\".\"").append("RS_STATUS\" ").append("AS T4").append(" WHERE ")
					.append(isSLTNew ? ("T4.SID = '" + source_sid + "' AND T4.CI_HOST = '"
							+ source_host + "' AND ") : "").append("T4.TABLENAME = T3.TABLENAME)")
					.toString();
		} else if (action.equalsIgnoreCase(STOP_ACTION)) {
			sqlRsStatus = new StringBuilder("SELECT T3.TABLENAME FROM \"")
					.append(target_schema).append("\".\"").append("RS_STATUS\" ")
					.append("AS T3").append(" WHERE ")
					.append(isSLTNew ? ("T3.SID = '" + source_sid + "' AND T3.CI_HOST = '"
							+ source_host + "' AND ") : "")
					.append("T3.ACTION = 'R' AND T3.STATUS IN ('P', 'E') AND T3.STARTTIME = ")
					.append("(SELECT MAX(T4.STARTTIME) FROM \"").append(target_schema)
					.append("\".\"").append("RS_STATUS\" ").append("AS T4").append(" WHERE ")
					.append(isSLTNew ? ("T4.SID = '" + source_sid + "' AND T4.CI_HOST = '"
							+ source_host + "' AND ") : "").append("T4.TABLENAME = T3.TABLENAME)")
					.toString();

			// Search narrows by table name only, as typed or upper-cased. LOAD and REPLICATE get
			// their search filter from getDD02LQuery instead.
			if (searchString != null) {
				String escapedSearch = searchString.replace("'", "''");
				sqlRsStatus = new StringBuilder(sqlRsStatus).append(" AND (T3.TABLENAME LIKE '%")
						.append(escapedSearch.toUpperCase()).append("%'")
						.append(" OR T3.TABLENAME LIKE '%").append(escapedSearch).append("%')")
						.toString();
			}

		} else if (action.equalsIgnoreCase(SUSPEND_REPLICATION_ACTION)) {
			sqlRsStatus = new StringBuilder("SELECT T3.TABLENAME FROM \"")
					.append(target_schema).append("\".\"").append("RS_STATUS\" ")
					.append("AS T3").append(" WHERE ")
					.append(isSLTNew ? ("T3.SID = '" + source_sid + "' AND T3.CI_HOST = '"
							+ source_host + "' AND ") : "")
					.append("T3.ACTION = 'R' AND T3.STATUS = 'P' AND T3.STARTTIME = ")
					.append("(SELECT MAX(T4.STARTTIME) FROM \"").append(target_schema)
					.append("\".\"").append("RS_STATUS\" ").append("AS T4").append(" WHERE ")
					.append(isSLTNew ? ("T4.SID = '" + source_sid + "' AND T4.CI_HOST = '"
							+ source_host + "' AND ") : "").append("T4.TABLENAME = T3.TABLENAME)")
					.toString();

			if (searchString != null) {
				String escapedSearch = searchString.replace("'", "''");
				sqlRsStatus = new StringBuilder(sqlRsStatus).append(" AND (T3.TABLENAME LIKE '%")
						.append(escapedSearch.toUpperCase()).append("%'")
						.append(" OR T3.TABLENAME LIKE '%").append(escapedSearch).append("%')")
						.toString();
			}

		} else if (action.equalsIgnoreCase(WAKE_REPLICATION_ACTION)) {
			sqlRsStatus = new StringBuilder("SELECT T3.TABLENAME FROM \"")
					.append(target_schema).append("\".\"").append("RS_STATUS\" ")
					.append("AS T3").append(" WHERE ")
					.append(isSLTNew ? ("T3.SID = '" + source_sid + "' AND T3.CI_HOST = '"
							+ source_host + "' AND ") : "")
					.append("T3.ACTION = 'S' AND T3.STATUS = 'X' AND T3.STARTTIME = ")
					.append("(SELECT MAX(T4.STARTTIME) FROM \"").append(target_schema)
					.append("\".\"").append("RS_STATUS\" ").append("AS T4").append(" WHERE ")
					.append(isSLTNew ? ("T4.SID = '" + source_sid + "' AND T4.CI_HOST = '"
							+ source_host + "' AND ") : "").append("T4.TABLENAME = T3.TABLENAME)")
					.toString();

			if (searchString != null) {
				String escapedSearch = searchString.replace("'", "''");
				sqlRsStatus = new StringBuilder(sqlRsStatus).append(" AND (T3.TABLENAME LIKE '%")
						.append(escapedSearch.toUpperCase()).append("%'")
						.append(" OR T3.TABLENAME LIKE '%").append(escapedSearch).append("%')")
						.toString();
			}
		}
		return sqlRsStatus;
	}

	/**
	 * Returns query using the system table RS_ORDER ,This table contains the tables for which an
	 * action has already been ordered.
	 * 
	 * @param source_sid
	 *            Source system id
	 * @param source_host
	 *            Source host
	 * @param target_schema
	 *            Target schema
	 * @param isSLTNew
	 *            Flag for the table layout with SID and CI_HOST columns
	 * @return Query on RS_ORDER
	 */
	private String getRsOrderQuery(String source_sid, String source_host, String target_schema,
			boolean isSLTNew) {
		target_schema = escapeIdentifier(target_schema);
		source_sid = escapeLiteral(source_sid);
		source_host = escapeLiteral(source_host);
		// Lists every ordered table, whatever its action. Only the SID and CI_HOST layout limits
		// it to the source system.
		String sqlRsOrder = new StringBuilder("SELECT T5.TABLENAME FROM \"")
				.append(target_schema).append("\".\"").append("RS_ORDER\" AS T5")
				.append(isSLTNew ? " WHERE T5.SID = '" + source_sid + "' AND T5.CI_HOST = '"
						+ source_host + "'" : "")
				.toString();
		return sqlRsOrder;
	}

	/**
	 * Returns the search string unchanged.
	 * 
	 * @param searchString
	 * @return
	 */
	private String prepareSearchString(String searchString) {
		return searchString;
	}

	/**
	 * Doubles double quotes so the name stays inside a quoted identifier.
	 */
	private static String escapeIdentifier(String name) {
		// For example, my"schema becomes my""schema; null stays null.
		return name == null ? null : name.replace("\"", "\"\"");
	}

	/**
	 * Doubles single quotes so the value stays inside a string literal.
	 */
	private static String escapeLiteral(String value) {
		// For example, it's becomes it''s; null stays null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Looks up the JDBC connection properties of the SAP system; the language code is not
	 * taken from them.
	 */
	private void setLanguage() {
		IJDBCConnectionProps props = null;
		try {
			ISAPSystem sapSystem = ConnectionUtil.getSAPSystem(systemURI);
			if (sapSystem != null) {
				props = (IJDBCConnectionProps) sapSystem.getAdapter(IJDBCConnectionProps.class);
			}
		} catch (InvalidURIException e) {
			DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * Getter method to return language code in the corresponding method.
	 * 
	 * @return Returns language code
	 */
	private String getLanguage() {
		return language;
	}

	public String getRefreshLog() {
		// Always returns null.
		return null;
	}

}
