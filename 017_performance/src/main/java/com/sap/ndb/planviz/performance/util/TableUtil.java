/*
 * Builds and runs the SQL that creates, fills and drops a set of performance-analysis tables that
 * share one caller-given name prefix. The create methods each build a DDL string and run it on a
 * Statement. The insert methods batch rows through PreparedStatements whose placeholder lists come
 * from the get...InsertStmt builders and follow the column order of the matching create method.
 * dropTables finds calculation scenarios and tables through catalog queries, then drops them one
 * by one. getInFilterClause builds a WHERE fragment by quoting and escaping values inline.
 */
package com.sap.ndb.planviz.performance.util;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.constant.PerfAnalysisConstant;
import com.sap.ndb.planviz.model.performance.AbsPerfAnalysisObj;
import com.sap.ndb.planviz.model.performance.PerfAnalysisContext;
import com.sap.ndb.planviz.model.performance.PerfAnalysisHeader;
import com.sap.ndb.planviz.model.performance.PerfAnalysisModel;
import com.sap.ndb.planviz.util.StringUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.configuration.INIConfiguration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for handling creating and inserting data to tables.
 */
public class TableUtil {

	/**
	 * Used only by dropTables, which logs each failed DROP at info level and moves on to the next
	 * object.
	 */
	private static final Logger logger = LoggerFactory.getLogger(TableUtil.class.getName());

	/**
	 * Gets the table name for an object.
	 * 
	 * @param perfAnalysisObj
	 *            {@link com.sap.ndb.planviz.model.performance.AbsPerfAnalysisObj AbsPerfAnalysisObj} object
	 * @param tablePrefix
	 *            the table prefix
	 * @return {@link java.lang.String String} object
	 */
	public static String getTableName(final com.sap.ndb.planviz.model.performance.AbsPerfAnalysisObj perfAnalysisObj, final String tablePrefix) {
		// The three parts are joined and only then upper-cased, so prefix "ab_", object prefix
		// "CTX_" and name "statement" give "AB_CTX_STATEMENT".
		String tableName = tablePrefix + perfAnalysisObj.getPrefix() + perfAnalysisObj.getName();
		return tableName.toUpperCase();
	}

	/**
	 * Gets context list table name.
	 * 
	 * @param tablePrefix
	 *            the table prefix
	 * @return {@link java.lang.String String} object
	 */
	public static String getCtxListTableName(final String tablePrefix) {
		// Unlike getTableName, this and the other fixed-name getters return the prefix exactly as
		// given, without upper-casing it.
		return tablePrefix + "PERF_ANALYSIS_CTX_" + "LIST";
	}

	public static String getPlvTableName(final String tablePrefix) {
		return tablePrefix + "PERF_ANALYSIS_PLV";
	}

	public static String getHashTableName(final String tablePrefix) {
		return tablePrefix + "PERF_ANALYSIS_SQL_HASH";
	}

	public static String getHshName(final String tablePrefix) {
		return tablePrefix + "PERF_ANALYSIS_HSH";
	}

	public static String getManifestTableName(final String tablePrefix) {
		return tablePrefix + "PERF_ANALYSIS_MANIFEST";
	}

	public static String getSqlTypeTableName(final String tablePrefix) {
		return tablePrefix + "PERF_ANALYSIS_SQL_TYPE";
	}

	public static String getSqlTypeInfoTableName(final String tablePrefix) {
		return tablePrefix + "PERF_ANALYSIS_SQL_TYPE_INFO";
	}

	/**
	 * Gets table prefix from view name.
	 * 
	 * @param viewName
	 *            the view name
	 * @return {@code String} value
	 */
	public static String getTablePrefix(final String viewName) {
		// The substring ends one character before the last occurrence of the main-view postfix, so
		// the postfix and the single separator character in front of it are both removed. If the
		// postfix is missing, the end index is -2. If the postfix starts at index 0, the end index
		// is -1. Either way substring throws StringIndexOutOfBoundsException.
		return viewName.substring(0, viewName.lastIndexOf(ViewUtil.getMainViewPostfix()) - 1);
	}

	/**
	 * Creates plv table.
	 * 
	 * @param statement
	 *            {@link java.sql.Statement Statement} object
	 * @param tablePrefix
	 *            the table prefix
	 * @throws SQLException
	 *             if any error occurs
	 */
	public static void createPlvTable(final Statement statement, final String tablePrefix) throws SQLException {
		// Each row pairs a query id with its PLV content, which is kept in a CLOB column;
		// insertPlv writes the two values in that column order.
		final StringBuffer sb = new StringBuffer();
		sb.append("CREATE TABLE ");
		sb.append(getPlvTableName(tablePrefix));
		sb.append(" (");
		sb.append("SQL_QUERY_ID");
		sb.append(" VARCHAR(32), ");
		sb.append("PLV");
		sb.append(" CLOB)");
		statement.execute(sb.toString());
	}

	public static void createManifestTable(final Statement statement,
			final String tablePrefix) throws SQLException {
		// Uses CREATE TABLE instead of CREATE COLUMN TABLE. The SECTION, KEY, VALUE column order
		// is the order in which insertManifest binds its three parameters.
		final StringBuffer sb = new StringBuffer();
		sb.append("CREATE TABLE ");
		sb.append(getManifestTableName(tablePrefix));
		sb.append(" (");
		sb.append("SECTION");
		sb.append(" VARCHAR(128), ");
		sb.append("KEY");
		sb.append(" VARCHAR(128), ");
		sb.append("VALUE");
		sb.append(" NVARCHAR(5000))");
		statement.execute(sb.toString());
	}

	public static void createSqlHashTable(final Statement statement, final String tablePrefix) throws SQLException {
		// The two columns hold a statement hash and its statement text.
		final StringBuffer sb = new StringBuffer();
		sb.append("CREATE COLUMN TABLE ");
		sb.append(getHashTableName(tablePrefix));
		sb.append(" (");
		sb.append("STATEMENT_HASH");
		sb.append(" ");
		sb.append("VARCHAR(32)");
		sb.append(", ");
		sb.append("STATEMENT_STRING");
		sb.append(" ");
		sb.append("NVARCHAR(5000)");
		sb.append(")");
		statement.execute(sb.toString());
	}

	/**
	 * Creates a table list of objects.
	 * 
	 * @param statement
	 *            {@link java.sql.Statement Statement} object
	 * @param tablePrefix
	 *            the table prefix
	 * @throws SQLException
	 *             if any error occurs
	 */
	public static void createCtxListTable(final Statement statement, final String tablePrefix) throws SQLException {
		// insertCtxList binds its three parameters in this column order: header name, context
		// name, data type.
		final StringBuffer sb = new StringBuffer();
		sb.append("CREATE COLUMN TABLE ");
		sb.append(getCtxListTableName(tablePrefix));
		sb.append(" (").append("NAME").append(" ");
		sb.append("VARCHAR");
		sb.append("(256), ");
		sb.append("CONTEXT").append(" ");
		sb.append("VARCHAR");
		sb.append("(256), ");
		sb.append("TYPE").append(" ");
		sb.append("VARCHAR");
		sb.append("(256))");
		statement.execute(sb.toString());
	}

	/**
	 * Creates a table.
	 * 
	 * @param statement
	 *            {@link java.sql.Statement Statement} object
	 * @param perfAnalysisObj
	 *            {@link com.sap.ndb.planviz.model.performance.AbsPerfAnalysisObj AbsPerfAnalysisObj}
	 *            object
	 * @param tablePrefix
	 *            the table prefix
	 * @throws SQLException
	 *             if any error occurs
	 */
	public static void createTable(final Statement statement, final AbsPerfAnalysisObj perfAnalysisObj,
			final String tablePrefix) throws SQLException {
		// Each header becomes one column, declared as "name dataType". The DIMID column also gets
		// PRIMARY KEY.
		final List<PerfAnalysisHeader> headers = perfAnalysisObj.getHeaders();
		// Case-insensitive match of the object's name against the STATEMENT trace-context enum
		// constant. Only that context leaves out the STATEMENT_STRING column.
		final boolean isStmtContext = PerfAnalysisConstant.TraceContext.STATEMENT.name().equalsIgnoreCase(perfAnalysisObj.getName());
		final StringBuffer sb = new StringBuffer();
		sb.append("CREATE COLUMN TABLE ");
		sb.append(getTableName(perfAnalysisObj, tablePrefix));
		sb.append(" (");
		for (int i = 0; i < headers.size(); i++) {
			final String headerName = headers.get(i).getName();
			final String dataType = headers.get(i).getDataType();
			//if it is statement context, skip creating a column for Statement_String
			if (isStmtContext && "STATEMENT_STRING".equalsIgnoreCase(headerName)) {
				continue;
			}
			sb.append(headerName);
			sb.append(" ");
			sb.append(dataType);
			if ("DIMID".equalsIgnoreCase(headerName)) {
				sb.append(" ");
				sb.append("PRIMARY KEY");
			}
			// A comma follows every column, and the closing parenthesis is appended when the loop
			// reaches the last header index.
			if (i == headers.size() - 1) {
				sb.append(")");
			} else {
				sb.append(", ");
			}
		}
		statement.execute(sb.toString());
	}

	public static void insertPlv(final Connection conn, final String tablePrefix,
			final String queryId, final String plvContent) throws SQLException {
		// Two placeholders, matching the SQL_QUERY_ID and PLV columns created by createPlvTable.
		final String insertStmt = TableUtil.getInsertStmt(TableUtil.getPlvTableName(tablePrefix), 2);
		PreparedStatement ps = null;
		try {
			ps = conn.prepareStatement(insertStmt);
			ps.setString(1, queryId);
			ps.setString(2, plvContent);
			ps.execute();
		} finally {
			// Runs in finally, so the statement is closed whether the insert succeeds or throws.
			QueryUtil.close(ps);
		}
	}

	public static void insertManifest(final Connection conn, final INIConfiguration iniConfiguration,
			final String tablePrefix) throws SQLException {
		PreparedStatement ps = null;
		try {
			ps = conn.prepareStatement(getManifestInsertStmt(tablePrefix));
			// Each key of each section becomes one batched row, and the whole batch runs once
			// after both loops.
			final Set<?> sections = iniConfiguration.getSections();
			if (null != sections) {
				for (final Object section : sections) {
					final Iterator<?> keys = iniConfiguration.getKeys((String) section);
					if (null != keys) {
						while (keys.hasNext()) {
							final String sectionKey = (String) keys.next();
							// Keys come back qualified as "section.key". Everything up to and
							// including the first dot is dropped, so "general.max_size" is stored
							// as "max_size" before the formatting below.
							final int dotIndex = sectionKey.indexOf('.');
							final String key = dotIndex > -1 ? sectionKey.substring(dotIndex + 1, sectionKey.length()) : sectionKey;
							final StringBuffer sb = new StringBuffer();
							// A multi-valued key is flattened into one string. For example, values
							// a, b, c are joined as "a, b, c". A null list stores an empty string.
							final List<?> values = iniConfiguration.getList(sectionKey);
							if (null != values) {
								for (int i = 0; i < values.size(); i++) {
									sb.append(values.get(i));
									if (i < values.size() - 1) {
										sb.append(", ");
									}
								}
							}
							ps.setString(1, (String) section);
							// Underscores become spaces before capitalizeWords formats the label
							// stored in KEY.
							ps.setString(2, StringUtils.capitalizeWords(key.replace("_", " ")));
							ps.setString(3, sb.toString());
							ps.addBatch();
						}
					}
				}
			}
			// Executes even if no row was added, for example when getSections returns null.
			ps.executeBatch();
		} finally {
			QueryUtil.close(ps);
		}
	}

	/**
	 * Inserts data into a table.
	 * 
	 * @param conn
	 *            {@link java.sql.Connection Connection} object
	 * @param model
	 *            {@link com.sap.ndb.planviz.model.performance.PerfAnalysisModel PerfAnalysisModel}
	 *            object
	 * @param tablePrefix
	 *            the table prefix
	 * @throws SQLException
	 *             if any error occurs
	 */
	public static void insertCtxList(final Connection conn, final PerfAnalysisModel model, final String tablePrefix)
			throws SQLException {
		PreparedStatement ps = null;
		try {
			// Adds one row per header of every context, so a header name that appears in several
			// contexts gets one row per context.
			ps = conn.prepareStatement(getDimInsertStmt(tablePrefix));
			final Collection<PerfAnalysisContext> contexts = model.getContexts();
			for (final PerfAnalysisContext context : contexts) {
				final List<PerfAnalysisHeader> headers = context.getHeaders();
				for (final PerfAnalysisHeader header : headers) {
					final String headerName = header.getName();
					// skip adding DIMID to context list
					if (headerName.equalsIgnoreCase("DIMID")) {
						continue;
					} else if (headerName.equalsIgnoreCase("STATEMENT_STRING")) {
						//skip adding STATEMENT_STRING column to context list
						continue;
					}
					ps.setString(1, headerName);
					ps.setString(2, context.getName());
					ps.setString(3, header.getDataType());
					ps.addBatch();
				}
			}
			ps.executeBatch();
		} finally {
			QueryUtil.close(ps);
		}
	}

	/**
	 * Gets insert statement SQL.
	 * 
	 * @param tableName
	 *            table name
	 * @param numCol
	 *            number of columns
	 * @return {@code String} value
	 */
	public static String getInsertStmt(final String tableName, final int numCol) {
		// Expects numCol of at least 1. For numCol 3 and table T the result is "INSERT INTO T
		// VALUES (?, ?, ?)".
		final StringBuffer sb = new StringBuffer();
		sb.append("INSERT INTO ");
		sb.append(tableName);
		sb.append(" VALUES (");
		for (int i = 0; i < numCol; i++) {
			if (i == numCol - 1) {
				sb.append("?)");
			} else {
				sb.append("?, ");
			}
		}
		return sb.toString();
	}

	/**
	 * Builds the same table name as getHashTableName, but inline; the two placeholders match the
	 * hash and text columns.
	 */
	public static String getHashInsertStmt(final String tablePrefix) {
		final StringBuffer sb = new StringBuffer();
		sb.append("INSERT INTO ");
		sb.append(tablePrefix + "PERF_ANALYSIS_SQL_HASH");
		sb.append(" VALUES (? , ?)");
		return sb.toString();
	}

	public static String getDimInsertStmt(final String tablePrefix) {
		final StringBuffer sb = new StringBuffer();
		sb.append("INSERT INTO ");
		sb.append(getCtxListTableName(tablePrefix));
		sb.append(" VALUES (?, ?, ?)");
		return sb.toString();
	}

	public static String getManifestInsertStmt(final String tablePrefix) {
		final StringBuffer sb = new StringBuffer();
		sb.append("INSERT INTO ");
		sb.append(getManifestTableName(tablePrefix));
		sb.append(" VALUES (?, ?, ?)");
		return sb.toString();
	}

	/**
	 * Gets an IN or NOT IN clause from params.
	 * 
	 * @param colName
	 *            column name
	 * @param values
	 *            value list
	 * @param isNotIn
	 *            true if it is a NOT IN fitler, false otherwise
	 * @param isNumeric
	 *            true if it is a numeric filter, false otherwise
	 * @return {@code String} value
	 */
	public static String getInFilterClause(final String colName, final List<String> values, final boolean isNotIn,
			final boolean isNumeric) {
		// Values are placed directly in the SQL text, not bound. Single quotes are doubled, and
		// values are also quoted unless isNumeric is set. For column C, values [a, b'c] and
		// isNotIn true, the result is "C NOT IN ('a', 'b''c')".
		final StringBuffer sb = new StringBuffer();
		if (values.size() > 1) {
			sb.append(colName);
			if (isNotIn) {
				sb.append(" NOT");
			}
			sb.append(" IN (");
			for (int i = 0; i < values.size(); i++) {
				if (!isNumeric) {
					sb.append("'");
				}
				sb.append(values.get(i).replace("'", "''"));
				if (!isNumeric) {
					sb.append("'");
				}
				if (i < values.size() - 1) {
					sb.append(", ");
				} else {
					sb.append(")");
				}
			}
		} else {
			// With exactly one value the result is a comparison, for example "C = 'x'" or "C !=
			// 'x'". An empty list reaches values.get(0) and throws IndexOutOfBoundsException.
			sb.append(colName + (isNotIn ? " != " : " = ") + (isNumeric ? "" : "'") + values.get(0).replace("'", "''")
					+ (isNumeric ? "" : "'"));
		}
		return sb.toString();
	}

	public static void dropTables(final Statement statement, final String schema, final String tablePrefix) {
		// Scenarios are dropped first, then tables. Every name is read into a list before any DROP
		// runs, because executing a new statement on the same Statement would close the ResultSet
		// still being read.
		final List<String> viewNames = Lists.newArrayList();
		ResultSet rs = null;
		try {
			rs = statement.executeQuery(getCalcScenarioListQuery(schema, tablePrefix));
			while (rs.next()) {
				final String scenarioName = rs.getString(1);
				// Scenario names have the form "SCHEMA:VIEW", so the text up to and including the
				// first colon is removed to leave the view name.
				viewNames.add(scenarioName.substring(scenarioName.indexOf(":") + 1));
			}
		} catch (final SQLException e) {
			QueryUtil.close(rs);
		}
		for (final String viewName : viewNames) {
			try {
				// The LIKE patterns allow anything between the prefix and the fixed part, and "_"
				// acts as a wildcard. This check keeps only names where PERF_ANALYSIS_ follows the
				// upper-cased prefix directly.
				if (isValid(viewName, tablePrefix)) {
					statement.execute("DROP CALCULATION SCENARIO " + getObjectName(schema, viewName) + " CASCADE");
				}
			} catch (final SQLException e) {
				// Each drop has its own try, so one failed drop is logged and the remaining
				// objects are still attempted.
				logger.info(e.getMessage(), e);
			}
		}

		final List<String> tables = Lists.newArrayList();
		rs = null;
		try {
			rs = statement.executeQuery(getTableListQuery(schema, tablePrefix));
			while (rs.next()) {
				tables.add(rs.getString(1));
			}
		} catch (final SQLException e) {
			QueryUtil.close(rs);
		}
		for (final String table : tables) {
			try {
				if (isValid(table, tablePrefix)) {
					statement.execute("DROP TABLE " + getObjectName(schema, table) + " CASCADE");
				}
			} catch (final SQLException e) {
				logger.info(e.getMessage(), e);
			}
		}
	}

	/**
	 * Returns true if the specified object name starts with the upper-cased table prefix
	 * followed by PERF_ANALYSIS_; otherwise false.
	 * 
	 * @param objName
	 *            the object name
	 * @param tablePrefix
	 *            the table prefix
	 * @return {@code boolean} value
	 */
	private static boolean isValid(final String objName, final String tablePrefix) {
		return objName.startsWith(tablePrefix.toUpperCase() + "PERF_ANALYSIS_");
	}

	private static String getObjectName(final String schema, final String objectName) {
		// Both parts are wrapped in double quotes, with embedded double quotes doubled. Schema S
		// and object A"B give "S"."A""B".
		return "\"" + schema.replace("\"", "\"\"") + "\".\"" + objectName.replace("\"", "\"\"") + "\"";
	}

	private static String getCalcScenarioListQuery(final String schema, final String tablePrefix) {
		final StringBuffer sb = new StringBuffer();
		// Matches scenario names "SCHEMA:PREFIX...postfix" for either the main-view or the
		// resource-view postfix. Schema and prefix are upper-cased, and single quotes in them are
		// doubled.
		sb.append("SELECT SCENARIO_NAME FROM M_CE_CALCSCENARIOS WHERE SCENARIO_NAME LIKE '");
		sb.append(schema.toUpperCase().replace("'", "''"));
		sb.append(":");
		sb.append(tablePrefix.toUpperCase().replace("'", "''"));
		sb.append("%");
		sb.append(ViewUtil.getMainViewPostfix());
		sb.append("' OR SCENARIO_NAME LIKE '");
		sb.append(schema.toUpperCase().replace("'", "''"));
		sb.append(":");
		sb.append(tablePrefix.toUpperCase().replace("'", "''"));
		sb.append("%");
		sb.append(ViewUtil.getResourceViewPostfix());
		sb.append("'");
		return sb.toString();
	}

	private static String getTableListQuery(final String schema, final String tablePrefix) {
		final StringBuffer sb = new StringBuffer();
		// Context, PRM and fact tables are matched by LIKE with a trailing wildcard. The SQL hash
		// table is matched by LIKE with no trailing wildcard. PLV, manifest and SQL type tables
		// are matched by exact name.
		sb.append("SELECT TABLE_NAME FROM TABLES WHERE SCHEMA_NAME = '");
		sb.append(schema.toUpperCase().replace("'", "''"));
		sb.append("' AND (TABLE_NAME LIKE '");
		sb.append(tablePrefix.toUpperCase().replace("'", "''"));
		sb.append("%");
		sb.append("PERF_ANALYSIS_CTX_");
		sb.append("%' OR TABLE_NAME LIKE '");
		sb.append(tablePrefix.toUpperCase().replace("'", "''"));
		sb.append("%");
		sb.append("PERF_ANALYSIS_PRM");
		sb.append("%' OR TABLE_NAME LIKE '");
		sb.append(tablePrefix.toUpperCase().replace("'", "''"));
		sb.append("%");
		sb.append("PERF_ANALYSIS_FACT_");
		sb.append("%' OR TABLE_NAME LIKE '");
		sb.append(tablePrefix.toUpperCase().replace("'", "''"));
		sb.append("%");
		sb.append("PERF_ANALYSIS_SQL_HASH");
		sb.append("' OR TABLE_NAME = '");
		sb.append(tablePrefix.toUpperCase().replace("'", "''"));
		sb.append("PERF_ANALYSIS_PLV");
		sb.append("' OR TABLE_NAME = '");
		sb.append(tablePrefix.toUpperCase().replace("'", "''"));
		sb.append("PERF_ANALYSIS_MANIFEST");
		sb.append("' OR TABLE_NAME = '");
		sb.append(tablePrefix.toUpperCase().replace("'", "''"));
		sb.append("PERF_ANALYSIS_SQL_TYPE");
		sb.append("')");
		return sb.toString();
	}

}
