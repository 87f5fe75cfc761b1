/*
 * Loads performance trace data from the database into a PerfAnalysisModel by building SQL text for
 * a trace view and its companion tables. loadDataFromServer runs setMetaData once per model to
 * record view columns, contexts, query ids, manifest entries and SQL type info. It then fills the
 * "sql" measure, and the "resource" measure while that one is absent or empty. The query builders
 * read the model's manifest HEADER_INFO and its version, so they depend on state that setMetaData
 * and the model hold. The close helpers are null-safe and log errors instead of throwing, so the
 * finally blocks never replace an exception in flight.
 */
package com.sap.ndb.planviz.performance.util;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.common.exception.Console;
import com.sap.ndb.planviz.constant.PerfAnalysisConstant;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.model.performance.PerfAnalysisContext;
import com.sap.ndb.planviz.model.performance.PerfAnalysisMeasure;
import com.sap.ndb.planviz.model.performance.PerfAnalysisModel;
import com.sap.ndb.planviz.model.performance.PerfAnalysisParameter;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;
import com.sap.ndb.planviz.util.StringUtils;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueryUtil {
	
	private static final Logger logger = LoggerFactory.getLogger(QueryUtil.class.getName());

	/**
	 * Load data from db.
	 * 
	 * @param model
	 * @param schemaName
	 * @param viewName
	 * @param filters
	 * @param connection
	 * @throws PlanVizException
	 */
	public static void loadDataFromServer(final PerfAnalysisModel model, final String schemaName,
			final String viewName, final List<String> filters, final Connection connection)
			throws PlanVizException {
		// Defaults: the top 1000 rows ordered by SQL_ELAPSED_TIME descending, outside drill-down
		// mode.
		loadDataFromServer(model, schemaName, viewName, filters, connection, 1000,
				"SQL_ELAPSED_TIME", false);
	}
	
	/**
	 * Load data from db.
	 * 
	 * @param model
	 * @param schemaName
	 * @param viewName
	 * @param filters
	 * @param connection
	 * @param resultCount
	 * @param orderingColumn
	 * @param isDrillDownMode
	 * @throws PlanVizException
	 */
	public static void loadDataFromServer(final PerfAnalysisModel model, final String schemaName,
			final String viewName, final List<String> filters, final Connection connection,
			final int resultCount, final String orderingColumn, final boolean isDrillDownMode)
			throws PlanVizException {
		try {
			// Metadata is read only on the first load. The contexts, query ids and manifest it
			// fills stay on the model for later calls.
			if (!model.isInitialized()) {
				setMetaData(model, schemaName, viewName, connection);
			}

			// Reached only after setMetaData succeeds, so a failed metadata read is retried on the
			// next call. The sql measure is rebuilt on every call.
			model.setInitialized(true);
			setSqlMeasure(model, schemaName, viewName, filters, connection, resultCount,
					orderingColumn, isDrillDownMode);
			PerfAnalysisMeasure resourceMeasure = model.getMeasure("resource");
			// The resource measure ignores filters and ordering, so it is queried only while
			// missing or empty and is then reused.
			if (resourceMeasure == null || resourceMeasure.getDataList().size() == 0) {
				setResourceMeasure(model, schemaName, viewName, connection);
			}
		} catch (Throwable e) {
			// Any failure, including a runtime error, is wrapped with a single error code for the
			// caller.
			throw new PlanVizException(PlanVizErrorCode.FAILED_LOAD_PERF_TRACE_DATA, e);
		}
	}
	
	/**
	 * Set sql measure.
	 * 
	 * @param model
	 * @param schema
	 * @param view
	 * @param filters
	 * @param connection
	 * @param resultCount
	 * @param orderingColumn
	 * @param isDrillDownMode
	 * @throws SQLException
	 */
	private static void setSqlMeasure(final PerfAnalysisModel model, final String schema,
			final String view, final List<String> filters, final Connection connection,
			final int resultCount, final String orderingColumn, final boolean isDrillDownMode)
			throws SQLException {
		// Drill-down mode passes no system operations query, and it skips TOP, the ordering and
		// the depth restriction in the main query.
		setMeasure(model, getSqlFactQuery(model, schema, view, filters, resultCount, orderingColumn,
				isDrillDownMode), isDrillDownMode ? null : getSystemOperationsQuery(model, schema,
				view, filters), "sql", connection);
		
		if (isDrillDownMode) {
			// The hierarchy is built from the model's default measure after the sql measure has
			// been added to the model.
			PerfAnalysisUtil.createHierarchy(model.getDefaultMeasure());			
		}
	}
	
	/**
	 * Set resource measure.
	 * 
	 * @param model
	 * @param schema
	 * @param view
	 * @param connection
	 * @throws SQLException
	 */
	private static void setResourceMeasure(final PerfAnalysisModel model, final String schema,
			final String view, final Connection connection) throws SQLException {
		setMeasure(model, getResourceFactQuery(schema, view), null, "resource",
				connection);
	}
	
	/**
	 * Set measure
	 * 
	 * @param model
	 * @param query
	 * @param sysOpQuery
	 * @param msrName
	 * @param connection
	 * @throws SQLException
	 */
	private static void setMeasure(final PerfAnalysisModel model, final String query,
			final String sysOpQuery, final String msrName, final Connection connection)
			throws SQLException {
		// addMeasure is keyed by msrName, which is the key that loadDataFromServer later reads
		// back.
		PerfAnalysisMeasure measure = getMeasure(query, sysOpQuery, msrName, connection);
		model.addMeasure(msrName, measure);
	}

	/**
	 * Get measure.
	 * 
	 * @param query
	 * @param sysOpQuery
	 * @param msrName
	 * @param connection
	 * @return
	 * @throws SQLException
	 */
	private static PerfAnalysisMeasure getMeasure(final String query, final String sysOpQuery,
			final String msrName, final Connection connection) throws SQLException {
		// Timing and console logging apply only to the sql measure. The match is case-insensitive.
		boolean isSqlMsr = "sql".equalsIgnoreCase(msrName);
		PerfAnalysisMeasure measure = new PerfAnalysisMeasure(msrName);
		Statement statement = null;
		ResultSet rs = null;
		StopWatch stopwatch = new StopWatch();
		StopWatch sysOpStopwatch = new StopWatch();
		int resultCount = -1;
		int sysOpResultCount = -1;
		try {
			statement = connection.createStatement();
			if (isSqlMsr) {
				stopwatch.start();
			}

			rs = statement.executeQuery(query);
			
			if (isSqlMsr) {
				stopwatch.stop();
			}

			/* Add header. */
			int columnCount = measure.addHeaders(rs);

			/* Add values. */
			resultCount = measure.addValues(rs, columnCount, false);

			// The second query runs on the same statement after the first result set is closed.
			// Its rows are appended with the flag true.
			if (!StringUtils.isNullOrEmptyAfterTrim(sysOpQuery)) {
				close(rs);
				sysOpStopwatch.start();
				rs = statement.executeQuery(sysOpQuery);
				sysOpStopwatch.stop();
				sysOpResultCount = measure.addValues(rs, columnCount, true);
			}
		} finally {
			/* Close result set and statement. */
			close(rs);
			close(statement);
		}

		// resultCount stays -1 unless addValues returned; an exception thrown above skips this
		// block entirely.
		if (resultCount > -1 && isSqlMsr) {
			// The query is concatenated into a format string, so each percent sign is doubled. For
			// example, LIKE 'a%' is written as LIKE 'a%%' and printed back as LIKE 'a%'.
			Console.info("[Performance Analysis] Main query executed successfully (elapsed time: %d ms, result count: %d rows):\n"
					+ query.replace("%", "%%"), stopwatch.getTime(), resultCount);
			if (!StringUtils.isNullOrEmptyAfterTrim(sysOpQuery)) {
				Console.info("[Performance Analysis] System operations query executed successfully (elapsed time: %d ms, result count: %d rows):\n"
						+ sysOpQuery.replace("%", "%%"), sysOpStopwatch.getTime(), sysOpResultCount);
			}
		}
		return measure;
	}

	/**
	 * Set meta data.
	 * 
	 * @param model
	 * @param schema
	 * @param view
	 * @param connection
	 * @throws SQLException
	 */
	private static void setMetaData(final PerfAnalysisModel model, final String schema,
			final String view, final Connection connection) throws SQLException {
		/* get database meta data */
		DatabaseMetaData metaData = connection.getMetaData();
		ResultSet columns = null;
		List<String> measurementColumns = Lists.newArrayList();
		// The SQL and sample measure names are merged into one list. A view column is registered
		// as a measurement column only when its name appears in this list.
		for (String measureCol : PerfAnalysisConstant.SQL_MEASURES) {
			measurementColumns.add(measureCol);
		}
		for (String measureCol : PerfAnalysisConstant.SAMPLE_MEASURES) {
			measurementColumns.add(measureCol);
		}
		
		try {
			/* get columns info */
			columns = metaData.getColumns(null, schema, view, null);

			while (columns.next()) {
				String colName = columns.getString("COLUMN_NAME");
				model.addViewAttribute(colName, columns.getString("TYPE_NAME"));
				if (measurementColumns.contains(colName)) {
					model.addMeasurementColumn(colName);
				}
			}
		} finally {
			close(columns);
		}

		// Identifiers are wrapped in double quotes so the database keeps their case as given.
		String schemaName = new StringBuilder("\"").append(schema).append("\"").toString();
		String tablePrefix = TableUtil.getTablePrefix(view) + "_";
		String ctxTableName = new StringBuilder("\"").append(TableUtil.getCtxListTableName(tablePrefix)).append("\"").toString();

		/* get context list */
		model.clearContexts();
		Statement statement = null;
		ResultSet rs = null;
		try {
			statement = connection.createStatement();
			rs = statement.executeQuery("SELECT * FROM " + schemaName + "." + ctxTableName);

			while (rs.next()) {
				// Each context-list row holds a header name, a context name and a data type, in
				// that column order. The header is stored as "name:type".
				String hdrName = rs.getString(1);
				String ctxName = rs.getString(2);
				String dataType = rs.getString(3);
				
				PerfAnalysisContext context = model.getContext(ctxName);
				if (context == null) {
					context = new PerfAnalysisContext(ctxName);
					model.addContext(ctxName, context);
					// A STATEMENT context gets an extra "Individual Statement" header when it is
					// created, before any header that comes from the table.
					if (PerfAnalysisConstant.TraceContext.STATEMENT.name().equalsIgnoreCase(ctxName)) {
						context.addHeader("Individual Statement:NVARCHAR(5000)");
					}
				}
				context.addHeader(hdrName + ":" + dataType);
			}
		} finally {
			close(rs);
			close(statement);
		}
		
		/* get sql query id list */
		String plvTableName = new StringBuilder("\"").append(TableUtil.getPlvTableName(tablePrefix)).append("\"").toString();
		try {
			statement = connection.createStatement();
			rs = statement.executeQuery("SELECT SQL_QUERY_ID FROM " + schemaName + "." + plvTableName);
			while (rs.next()) {
				String queryId = rs.getString(1);
				// Query ids that are null or blank are skipped.
				if (!StringUtils.isNullOrEmptyAfterTrim(queryId)) {
					model.addQueryId(queryId);	
				}
			}
		} finally {
			close(rs);
			close(statement);
		}
		
		/* get manifest information */
		boolean isManifestExists = false;
		String manifestTableName = TableUtil.getManifestTableName(tablePrefix);
		try {
			ResultSet tableResultSet = null;
			statement = connection.createStatement();
			// The manifest table is looked up in the TABLES catalog first, with single quotes
			// doubled for the string literals, so a missing manifest table simply leaves the
			// manifest empty.
			tableResultSet = statement.executeQuery("SELECT * FROM TABLES WHERE SCHEMA_NAME = '" + schema.replace("'", "''")
					+ "' AND TABLE_NAME = '" + manifestTableName.replace("'", "''") + "'");
			if (tableResultSet != null && tableResultSet.next()) {
				tableResultSet.close();
				rs = statement.executeQuery("SELECT * FROM " + schemaName + ".\"" + manifestTableName + "\"");
				while (rs.next()) {
					// The flag is set only when the manifest has at least one row. Rows with a
					// blank section or key are skipped but still count for the flag.
					isManifestExists = true;
					String section = rs.getString(1);
					String key = rs.getString(2);
					String value = rs.getString(3);
					if (StringUtils.isNullOrEmptyAfterTrim(section) || StringUtils.isNullOrEmptyAfterTrim(key)) {
						continue;
					}
					model.addManifestInfo(section, key, value);
				}
			}
		} finally {
			close(rs);
			close(statement);
		}
		
		/* get value of statement type id and sql statement type id */
		if (isManifestExists) {
			String sqlTypeTableName = TableUtil.getSqlTypeTableName(tablePrefix);
			try {
				statement = connection.createStatement();
				ResultSet tableResult = null;
				boolean useOldStyle = false;
				tableResult = statement.executeQuery("SELECT * FROM TABLES where SCHEMA_NAME='" + schema.replace("'", "''")
						+ "' AND TABLE_NAME='" + sqlTypeTableName.replace("'", "''") + "'");
				// If the older SQL type table exists it is read; otherwise the SQL type info table
				// is used.
				if (tableResult.next()) {
					useOldStyle = true;
				}
				tableResult.close();
				statement.close();
				
				if (!useOldStyle) {
					sqlTypeTableName = TableUtil.getSqlTypeInfoTableName(tablePrefix);
				}
				
				statement = connection.createStatement();
				rs = statement.executeQuery("SELECT * FROM " + schemaName + ".\"" + sqlTypeTableName + "\"");
				while (rs.next()) {
					// Each row holds the type id, type name, subtype id and subtype name, in that
					// order. getInt returns 0 for SQL NULL.
					int sqlTypeId = rs.getInt(1);
					String sqlTypeName = rs.getString(2);
					int sqlSubTypeId = rs.getInt(3);
					String sqlSubTypeName = rs.getString(4);
					model.addSqlTypeInfo(sqlTypeId, sqlTypeName, sqlSubTypeId, sqlSubTypeName);
				}
			} finally {
				close(rs);
				close(statement);
			}
		}
	}
	
	/**
	 * Get resource fact query.
	 * 
	 * @param schema
	 * @param view
	 * @return
	 */
	private static String getResourceFactQuery(final String schema, final String view) {
		// Produces a query such as SELECT RESOURCE_COLLECTED_TIME AS SQL_REQUEST_TIME, D, M1, M2
		// FROM "S"."<resource view>" ORDER BY RESOURCE_COLLECTED_TIME. The collection time is
		// aliased so the column is named SQL_REQUEST_TIME.
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT ");
		sb.append("RESOURCE_COLLECTED_TIME");
		sb.append(" AS ");
		sb.append("SQL_REQUEST_TIME");
		sb.append(", ");
		for (int i = 0; i < PerfAnalysisConstant.RESOURCE_DIMENSIONS.length; i++) {
			sb.append(PerfAnalysisConstant.RESOURCE_DIMENSIONS[i]);
			sb.append(", ");
		}
		for (int i = 0; i < PerfAnalysisConstant.RESOURCE_MEASURES.length; i++) {
			sb.append(PerfAnalysisConstant.RESOURCE_MEASURES[i]);
			if (i == PerfAnalysisConstant.RESOURCE_MEASURES.length - 1) {
				sb.append(" ");
			} else {
				sb.append(", ");
			}
		}
		sb.append("FROM ");
		sb.append("\"");
		sb.append(schema);
		sb.append("\".\"");
		sb.append(ViewUtil.getResourceViewName(TableUtil.getTablePrefix(view) + "_"));
		sb.append("\" ");
		sb.append("ORDER BY ");
		sb.append("RESOURCE_COLLECTED_TIME");
		return sb.toString();
	}
	
	/**
	 * Append filters.
	 * 
	 * @param filters
	 * @param sb
	 * @param isStartWithAnd
	 */
	public static void appendFilters(final List<String> filters, final StringBuffer sb,
			final boolean isStartWithAnd) {
		// A null filter list appends nothing. Blank filters are skipped, and each non-blank one is
		// joined with AND.
		if (filters == null) return;
		
		boolean isAdded = false;
		for (final String filter : filters) {
			if (!StringUtils.isNullOrEmptyAfterTrim(filter)) {
				if (isAdded) {
					sb.append(" AND ");
				} else if (isStartWithAnd) {
					sb.append(" AND ");
				}
				
				sb.append(filter);
				sb.append(" ");
				isAdded = true;
			}
		}
	}
	
	/**
	 * Get from where clause.
	 * 
	 * @param schema
	 * @param view
	 * @param isAddDepthRestriction
	 * @return
	 */
	public static String getFromWhereClause(final String schema, final String view,
			final boolean isAddDepthRestriction) {
		// The clause always ends in WHERE. The depth restriction is the only condition added here,
		// so callers pass isStartWithAnd matching isAddDepthRestriction.
		return new StringBuilder("FROM ").append(("\"")).append(
				schema).append(("\".\"")).append(view).append(("\" ")).append(("WHERE ")).append(
				isAddDepthRestriction ? ("SQL_REQUEST_DEPTH = 0 ") : "").toString();
	}

	/**
	 * Get parameter table headers.
	 * 
	 * @param model
	 * @return
	 */
	private static String getParamTableHeaders(final PerfAnalysisModel model) {
		Map<String, String> manifestInfo = model.getManifestInfo("HEADER_INFO");
		if (manifestInfo != null) {
			// Looks up the parameter headers first under the key that capitalizeWords produces,
			// then under its lowercase form. It returns null when neither the HEADER_INFO section
			// nor the key exists.
			String key = StringUtils.capitalizeWords("PRM".replace("_", " "));
			String result = manifestInfo.get(key);
			if (result == null) {
				result = manifestInfo.get(key.toLowerCase());
			}
			return result;
		}
		return null;
	}
	
	/**
	 * Join parameter table.
	 * 
	 * @param schema
	 * @param view
	 * @param paramTableHeaders
	 * @param sb
	 * @param version
	 */
	private static void joinParamTable(final String schema, final String view,
			final String paramTableHeaders, final StringBuffer sb, final int version) {
		if (paramTableHeaders != null) {
			// Closes the MAIN_VIEW common table expression opened by the caller and selects its
			// columns plus the parameter table columns. Headers arrive as "NAME:TYPE" entries
			// separated by semicolons, and only NAME is used.
			sb.append(") SELECT MAIN_VIEW.*,");
			String[] tokens = paramTableHeaders.split(";");
			for (int i = 0; i < tokens.length; i++) {
				String headerName = tokens[i].split(":")[0];

				// REQUEST_ID and STATEMENT_ID are the parameter table's join columns and are left
				// out of the select list.
				if (headerName.equals("REQUEST_ID")
							|| headerName.equals("STATEMENT_ID")) {
					continue;
				}

				sb.append(" PRM_TABLE.");
				sb.append(headerName);
				if (i < tokens.length - 1) {
					sb.append(",");
				}
			}
			String tablePrefix = TableUtil.getTablePrefix(view) + "_";
			String paramTableName = TableUtil.getTableName(new PerfAnalysisParameter(), tablePrefix);
			sb.append(" FROM MAIN_VIEW LEFT OUTER JOIN \"");
			sb.append(schema.toUpperCase());
			sb.append("\".\"");
			sb.append(paramTableName);
			// Trace versions below 4 join on statement id, and later versions join on anchor
			// connection id. The request id is part of the join in both cases.
			if (version < 4) {
				sb.append("\" PRM_TABLE ON MAIN_VIEW.SQL_REQUEST_ID = PRM_TABLE.REQUEST_ID AND " +
						"MAIN_VIEW.STATEMENT_ID = PRM_TABLE.STATEMENT_ID");
			} else {
				sb.append("\" PRM_TABLE ON MAIN_VIEW.SQL_REQUEST_ID = PRM_TABLE.REQUEST_ID AND " +
						"MAIN_VIEW.ANCHOR_CONNECTION_ID = PRM_TABLE.ANCHOR_CONNECTION_ID");
			}
		}
	}
	
	/**
	 * Get sql fact query.
	 * 
	 * @param model
	 * @param schema
	 * @param view
	 * @param filters
	 * @param resultCount
	 * @param orderingColumn
	 * @param isDrillDownMode
	 * @return
	 */
	public static String getSqlFactQuery(final PerfAnalysisModel model, final String schema,
			final String view, final List<String> filters, final int resultCount,
			final String orderingColumn, final boolean isDrillDownMode) {
		String paramTableHeaders = getParamTableHeaders(model);
		StringBuffer sb = new StringBuffer();
		
		if (paramTableHeaders != null) {
			// When parameter headers exist, the main query becomes the MAIN_VIEW expression and
			// joinParamTable supplies the closing parenthesis and the outer select.
			sb.append("WITH MAIN_VIEW AS (");
		}
		sb.append("SELECT");
		if (!isDrillDownMode) {
			sb.append(" TOP ");
			sb.append(resultCount);
		}
		sb.append(" ");
		sb.append("*");
		sb.append(" ");
		// With no parameter headers, version 3 and no filters, the defaults produce SELECT TOP
		// 1000 * FROM "S"."V" WHERE SQL_REQUEST_DEPTH = 0 ORDER BY SQL_ELAPSED_TIME DESC WITH HINT
		// (PRELIMIT_BEFORE_JOIN).
		sb.append(getFromWhereClause(schema, view, !isDrillDownMode));
		appendFilters(filters, sb, !isDrillDownMode);
		
		/* order by */
		if (!isDrillDownMode) {
			sb.append("ORDER BY ");
			sb.append(orderingColumn);
			sb.append(" DESC");
		}
		
		if (!isDrillDownMode) {
			int version = model.getVersion();
			String chunk = null;
			// Versions from 3 upward use the PRELIMIT_BEFORE_JOIN hint, and earlier versions use
			// the transformation form. Because the hint is appended before the join text, it stays
			// inside MAIN_VIEW.
			if (version >= 3) {
				chunk = "PRELIMIT_BEFORE_JOIN";
			} else {
				chunk = "USE_TRANSFORMATION('PRELIMIT_BEFORE_LOJ')";
			}
			sb.append(new StringBuilder(" WITH HINT (").append(chunk).append(")").toString());
		}
		
		/* join with parameter table */
		joinParamTable(schema, view, paramTableHeaders, sb, model.getVersion());
		
		return sb.toString();
	}
	
	/**
	 * Get system operations query.
	 * 
	 * @param model
	 * @param schema
	 * @param view
	 * @param filters
	 * @return
	 */
	public static String getSystemOperationsQuery(final PerfAnalysisModel model, final String schema,
			final String view, final List<String> filters) {
		String paramTableHeaders = getParamTableHeaders(model);
		StringBuffer sb = new StringBuffer();
		
		if (paramTableHeaders != null) {
			sb.append("WITH MAIN_VIEW AS (");
		}
		sb.append("SELECT ");
		sb.append("*");
		sb.append(" ");
		sb.append(getFromWhereClause(schema, view, true));
		appendFilters(filters, sb, true);
		// Always keeps the depth restriction and selects only Savepoint rows, with no TOP limit
		// and no ordering. The literal AND follows the WHERE condition and any filters.
		sb.append("AND THREAD_NAME = 'Savepoint' AND REQUEST_NAME = 'Savepoint'");
		
		int version = model.getVersion();
		String chunk = null;
		if (version >= 3) {
			chunk = "PRELIMIT_BEFORE_JOIN";
		} else {
			chunk = "USE_TRANSFORMATION('PRELIMIT_BEFORE_LOJ')";
		}
		sb.append(new StringBuilder(" WITH HINT (").append(chunk).append(")").toString());
		
		/* join with parameter table */
		joinParamTable(schema, view, paramTableHeaders, sb, model.getVersion());
		
		return sb.toString();
	}
	
	/**
	 * Close the result set.
	 * 
	 * @param rs
	 */
	public static void close(final ResultSet rs) {
		try {
			if (rs != null) {
				rs.close();
			}
		} catch (SQLException e) {
			// The close error is logged and swallowed, so cleanup in a finally block never
			// replaces the exception already in flight.
			logger.error(e.getMessage(), e);
		}
	}
	
	/**
	 * Close the statement.
	 * 
	 * @param statement
	 */
	public static void close(final Statement statement) {
		try {
			if (statement != null) {
				statement.close();
			}
		} catch (SQLException e) {
			logger.error(e.getMessage(), e);
		}
	}
	
	/**
	 * Get query for getting basic manifest info
	 * 
	 * @param schema
	 * @param viewName
	 * @return a query of basic manifest info
	 */
	public static String getBasicManifestInfoQuery(final String schema,
			final String viewName) {
		// The same prefix rule as setMetaData gives the manifest table name, so this query reads
		// the table that setMetaData loads.
		String tablePrefix = TableUtil.getTablePrefix(viewName) + "_"; //$NON-NLS-1$
		String manifestTable = TableUtil.getManifestTableName(tablePrefix);
		
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT KEY, VALUE FROM "); //$NON-NLS-1$
		sb.append("\"").append(schema).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append(".\"").append(manifestTable).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
		// Each key is matched in both spellings, such as "Host" and "host", so either manifest key
		// style is found.
		sb.append(" WHERE (SECTION = '").append("SYSTEM_INFO").append("' AND KEY in "); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append("('").append("Host").append("', '").append("host").append("'))"); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append(" OR (SECTION = '").append("TRACE_INFO").append("' AND (KEY in "); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append("('").append("Start Time").append("', '").append("start_time").append("')"); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append(" OR KEY in ('").append("End Time").append("', '").append("end_time").append("')))"); //$NON-NLS-1$ //$NON-NLS-2$
		return sb.toString();
	}
	
}
