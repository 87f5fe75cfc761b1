/*
 * Turns a Query into a SQL SELECT, runs it over the JDBC connection passed to the constructor, and
 * copies the result set into a DataTable wrapped in a QueryResult. executeQuery calls generateSQL,
 * which uses getGroupByResultObjects and getQuotedName to build the SELECT, GROUP BY and ORDER BY
 * parts. The statement field holds the running statement so that cancelQuery can cancel it;
 * executeQuery clears it again when it finishes. Currency maps set through the two setters before
 * executeQuery make matching columns come back as text with a currency appended. The result is
 * flagged partial when rows beyond maxRows exist or the query was cancelled.
 */
package com.sap.ndb.studio.rules.editor.toolbar;

import com.sap.dataexplorer.core.common.ProgressMonitor;
import com.sap.dataexplorer.core.dataprovider.DataProviderException;
import com.sap.dataexplorer.core.dataprovider.DataProviderFactory;
import com.sap.dataexplorer.core.dataprovider.QueryExecutor;
import com.sap.dataexplorer.core.dataprovider.QueryResult;
import com.sap.dataexplorer.core.datatable.DataTable;
import com.sap.dataexplorer.core.datatable.DataTableFactory;
import com.sap.dataexplorer.core.query.AggregationFunction;
import com.sap.dataexplorer.core.query.DimensionResultObject;
import com.sap.dataexplorer.core.query.MeasureResultObject;
import com.sap.dataexplorer.core.query.Query;
import com.sap.dataexplorer.core.query.ResultObject;
import com.sap.dataexplorer.core.query.SortDirection;
import com.sap.dataexplorer.core.query.SortObject;
import com.sap.ndb.studio.bi.datapreview.DataPreviewPlugin;
import com.sap.ndb.studio.bi.errorhandling.base.ErrorManager;
import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sql.editor.ServerProcessingTime;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.osgi.util.NLS;

/**
 * Query executor used to generate and send SQL queries to HANA.
 */
public class DTDataPreviewQueryExecutor implements QueryExecutor {
	private Connection connection = null;
	/**
	 * Non-null only while executeQuery is between createStatement and its finally block;
	 * cancelQuery relies on this to tell a running query from a finished one.
	 */
	private Statement statement = null;

	// Maps from column name to a fixed currency value or to the attribute
	// holding the currency
	private Map<String, String> fixedCurrencyMap;
	/**
	 * Maps a result column label to the name of another column in the same result set whose
	 * per-row value is used as the currency text.
	 */
	private Map<String, String> attrCurrencyMap;
	/**
	 * Placed verbatim after FROM in the generated SQL, without quoting, so it must already be a
	 * valid table or view expression.
	 */
	private String fromField;

	/**
	 * Create a data preview query reader using the given connection. It is
	 * assumed that a connection is set up, open and configured correctly.
	 * 
	 * @param connection
	 */
	public DTDataPreviewQueryExecutor(Connection connection, String fromField) {
		this.connection = connection;
		this.fromField = fromField;
	}

	@Override
	public void cancelQuery() throws DataProviderException {
		// A null statement means no query is running, either because none was started or because
		// executeQuery has already finished and cleared the field, so the cancel is reported as an
		// error.
		if (statement != null) {
			try {
				statement.cancel();
			} catch (SQLException ex) {
				throw new DataProviderException("Cannot cancel query", //$NON-NLS-1$
						ex.getMessage(), ex);
			}
		} else {
			throw new DataProviderException("Cannot cancel query", //$NON-NLS-1$
					"Query already executed", null); //$NON-NLS-1$
		}

	}

	@Override
	public QueryResult executeQuery(Query query, ProgressMonitor monitor,
			int maxRows) throws DataProviderException {
		DataTable dataTable = DataTableFactory.INSTANCE.createDataTable();
		// The SQL is generated and logged before any statement exists, so the monitor shows it
		// even when execution fails.
		String sql = generateSQL(query, maxRows);

		monitor.log("Generated SQL: \r\n" + sql); //$NON-NLS-1$

		boolean partial = false;
		try {
			// Stored in the field rather than a local variable so that cancelQuery can reach the
			// running statement.
			statement = connection.createStatement();
			if (statement == null) {
				return null;
			}
			ResultSet resultSet = statement.executeQuery(sql);

			ServerProcessingTime spt = new ServerProcessingTime(statement);
			try {
				String serverTime = spt
						.retrieve(
								"com.sap.newbi.data.preview", DataPreviewPlugin.getLogger()); //$NON-NLS-1$
				// Any string longer than one character is logged without its first and last
				// characters; for example, a five-character string logs only its middle three.
				// Failures while retrieving the time are only logged and do not fail the query.
				if (serverTime.length() > 1) {
					monitor.log(serverTime.substring(1, serverTime.length() - 1));
				} else {
					monitor.log(serverTime);
				}
			} catch (Exception e) {
				RulesActivator.getLogger().log(e.getMessage(), e);
			}

			ResultSetMetaData resultSetMetaData = resultSet.getMetaData();
			Class<?> clazz;
			// set columns
			for (int i = 1; i <= resultSetMetaData.getColumnCount(); i++) {
				// String is the default column class; the branches below replace it with a class
				// loaded by name.
				clazz = String.class;
				int columnType;
				try {
					columnType = resultSetMetaData.getColumnType(i);
					// binary and large object columns are typed as Byte
					if (columnType == Types.BINARY
							|| columnType == Types.VARBINARY
							|| columnType == Types.LONGVARBINARY
							|| columnType == Types.BLOB
							|| columnType == Types.LONGVARCHAR
							|| columnType == Types.CLOB
							|| columnType == Types.NCLOB) {
						clazz = Class.forName("java.lang.Byte"); //$NON-NLS-1$
					} else {
						// All other columns use the class name reported by the driver; if that
						// class cannot be loaded, the whole query fails with a
						// DataProviderException.
						clazz = Class.forName(resultSetMetaData
								.getColumnClassName(i));
					}
				} catch (ClassNotFoundException e) {
					throw new DataProviderException(NLS.bind(
							"Cannot execute SQL: {0}", e.getMessage()), //$NON-NLS-1$
							"Generated SQL was:\r\n" + sql, e); //$NON-NLS-1$
				}
				// The column label, which is the alias when one was generated, becomes the column
				// name and is also the key looked up in both currency maps.
				DataTableFactory.INSTANCE.createDataColumn(dataTable,
						resultSetMetaData.getColumnLabel(i), clazz);
			}

			int currentRowIndex = 0;

			// The array is allocated once and refilled for every row, indexed from 0 while JDBC
			// columns are indexed from 1.
			Object[] values = new Object[resultSetMetaData.getColumnCount()];

			while (resultSet.next()) {
				// The check runs after next() has already advanced, so with maxRows 100 the
				// existence of a 101st row sets partial. A maxRows of zero or less disables this
				// cap.
				if (maxRows > 0 && currentRowIndex >= maxRows) {
					partial = true;
					break;
				}
				for (int i = 0; i < resultSetMetaData.getColumnCount(); i++) {
					String column = resultSetMetaData.getColumnLabel(i + 1);
					Object result = resultSet.getObject(i + 1);

					// The fixed currency is checked first, so a column present in both maps always
					// gets the fixed value.
					if (fixedCurrencyMap != null
							&& fixedCurrencyMap.containsKey(column)) {
						String currencyValue = fixedCurrencyMap.get(column);

						if (result == null) {
							values[i] = result;
						} else {
							// A value of 12.5 with currency "EUR" becomes the String "12.5 EUR",
							// even when the column was created with a numeric class. Null values
							// stay null and get no suffix.
							values[i] = result + " " + currencyValue; //$NON-NLS-1$
						}
					} else if (attrCurrencyMap != null
							&& attrCurrencyMap.containsKey(column)) {
						String attrbuteUsed = attrCurrencyMap.get(column);
						// The lookup matches on column name, not label; 0 means the attribute
						// column is not in the result set.
						int attrColumnNumber = getColumnNumber(
								resultSetMetaData, attrbuteUsed);
						String currencyValue = ""; //$NON-NLS-1$

						if (attrColumnNumber > 0) {
							currencyValue = resultSet.getObject(
									attrColumnNumber).toString();
							if (result == null) {
								values[i] = result;
							} else {
								values[i] = result + " " + currencyValue; //$NON-NLS-1$
							}
						} else {
							// Without a currency column in the result, the raw value is kept
							// unchanged.
							values[i] = result;
						}
					} else {
						values[i] = resultSet.getObject(i + 1);
					}

				}

				DataTableFactory.INSTANCE.createDataRow(dataTable, values);
				currentRowIndex++;
			}
		} catch (SQLException ex) {
			if ("HY008".equals(ex.getSQLState())) { //$NON-NLS-1$
				// this is an exception thrown when the query was canceled by
				// the
				// cancelQuery method, thus produce a partial result
				partial = true;
			} else {
				// Any other SQL error is turned into a message holding the driver text, plus a
				// cause and a proposed solution from the error manager. Each lookup that fails is
				// only logged, so the message may hold just the error line.
				ErrorManager errorManager = XFactory.base.getErrorManager();

				String tmpMsg;
				String errorLogMessage = "Error: " + ex.getMessage() + "\n\n"; //$NON-NLS-1$ //$NON-NLS-2$
				try {
					tmpMsg = "Possible Cause(s): "
							+ errorManager.getErrorDetails(
									new StatusMessage(IStatusMessage.StatusType.ERROR, ex.getMessage()))
									.getCause();
					errorLogMessage += tmpMsg + "\n\n"; //$NON-NLS-1$
				} catch (XMessageNotFoundExcepion e) {
					DataPreviewPlugin.getLogger().log(e.getMessage(), e);
				} catch (ErrorCodeNotFoundException e) {
					DataPreviewPlugin.getLogger().log(e.getMessage(), e);
				}

				try {
					tmpMsg = "Proposed Solution(s): "
							+ errorManager.getErrorDetails(
									new StatusMessage(IStatusMessage.StatusType.ERROR, ex.getMessage()))
									.getProposedSolution();
					errorLogMessage += tmpMsg;
				} catch (XMessageNotFoundExcepion e) {
					DataPreviewPlugin.getLogger().log(e.getMessage(), e);
				} catch (ErrorCodeNotFoundException e) {
					DataPreviewPlugin.getLogger().log(e.getMessage(), e);
				}

				monitor.log(errorLogMessage);
				throw new DataProviderException(errorLogMessage);
			}
		} finally {
			// Clearing the statement here on every path makes a later cancelQuery fail with "Query
			// already executed".
			statement = null;
		}

		if (partial) {
			monitor.log(NLS.bind(
					"Created {0} rows from result set (partial result)", //$NON-NLS-1$
					dataTable.getRowCount()));
		} else {
			monitor.log(NLS.bind("Created {0} rows from result set", //$NON-NLS-1$
					dataTable.getRowCount()));
		}

		// Reached after a normal run or after a cancellation; every other SQL error has already
		// been thrown above.
		return DataProviderFactory.INSTANCE.createQueryResult(dataTable,
				partial);
	}

	/**
	 * Generate an SQL query from the given query object.
	 * 
	 * @param query
	 *            The query object
	 * @param maxRows
	 *            Number of maximum rows to return
	 * @return The constructed SQL query
	 */
	private String generateSQL(Query query, int maxRows) {
		StringBuilder sb = new StringBuilder();
		boolean hasAggregatedMeasures = false;

		sb.append("SELECT "); //$NON-NLS-1$

		// A non-negative maxRows limits the server result with TOP, and a negative one means no
		// limit. A maxRows of 0 produces TOP 0, so no rows come back.
		if (maxRows >= 0) {
			sb.append("TOP ");//$NON-NLS-1$
			sb.append(maxRows);
			sb.append(" ");//$NON-NLS-1$
		}

		if (query.isSelectDistinct()) {
			sb.append("DISTINCT "); //$NON-NLS-1$
		}

		for (int i = 0; i < query.getResultObjects().size(); i++) {
			ResultObject resultColumn = query.getResultObjects().get(i);

			if (resultColumn instanceof DimensionResultObject) {
				DimensionResultObject dimensionResultColumn = (DimensionResultObject) resultColumn;
				sb.append(getQuotedName(dimensionResultColumn
						.getQueryObjectName()));
			} else if (resultColumn instanceof MeasureResultObject) {
				MeasureResultObject measureResultColumn = (MeasureResultObject) resultColumn;

				// Each aggregation wraps the quoted column name; for example, SUM on "AMOUNT" with
				// alias TOTAL yields SUM("AMOUNT") AS "TOTAL". Only NONE leaves the column bare
				// and does not set hasAggregatedMeasures.
				switch (measureResultColumn.getAggregationFunction()) {
				case AVERAGE:
					hasAggregatedMeasures = true;

					sb.append("AVG("); //$NON-NLS-1$
					sb.append(getQuotedName(measureResultColumn
							.getQueryObjectName()));
					sb.append(")"); //$NON-NLS-1$
					break;
				case COUNT:
					hasAggregatedMeasures = true;

					sb.append("COUNT("); //$NON-NLS-1$
					sb.append(getQuotedName(measureResultColumn
							.getQueryObjectName()));
					sb.append(")"); //$NON-NLS-1$
					break;
				case MAX:
					hasAggregatedMeasures = true;

					sb.append("MAX("); //$NON-NLS-1$
					sb.append(getQuotedName(measureResultColumn
							.getQueryObjectName()));
					sb.append(")"); //$NON-NLS-1$
					break;
				case MIN:
					hasAggregatedMeasures = true;

					sb.append("MIN("); //$NON-NLS-1$
					sb.append(getQuotedName(measureResultColumn
							.getQueryObjectName()));
					sb.append(")"); //$NON-NLS-1$
					break;
				case NONE:
					sb.append(getQuotedName(measureResultColumn
							.getQueryObjectName()));
					break;
				case SUM:
					hasAggregatedMeasures = true;

					sb.append("SUM("); //$NON-NLS-1$
					sb.append(getQuotedName(measureResultColumn
							.getQueryObjectName()));
					sb.append(")"); //$NON-NLS-1$
					break;
				}

				// Only measures get an alias; dimensions are always selected under their own
				// quoted name.
				if (measureResultColumn.getAliasName() != null) {
					sb.append(" AS "); //$NON-NLS-1$
					sb.append(getQuotedName(measureResultColumn.getAliasName()));
				}
			}

			if (i < query.getResultObjects().size() - 1) {
				sb.append(", "); //$NON-NLS-1$
			}
		}

		sb.append("\r\nFROM "); //$NON-NLS-1$
		sb.append(fromField + " "); //$NON-NLS-1$

		// GROUP BY is emitted only when at least one measure is aggregated. If every result object
		// is an aggregated measure, the list is empty and the clause is omitted, which gives a
		// single aggregate row.
		if (hasAggregatedMeasures == true) {
			List<ResultObject> groupByResultObjects = getGroupByResultObjects(query);

			if (groupByResultObjects.size() > 0) {
				sb.append("\r\nGROUP BY "); //$NON-NLS-1$

				for (int i = 0; i < groupByResultObjects.size(); i++) {
					ResultObject resultObject = groupByResultObjects.get(i);

					sb.append(getQuotedName(resultObject.getQueryObjectName()));

					if (i < groupByResultObjects.size() - 1) {
						sb.append(", "); //$NON-NLS-1$
					}
				}
			}
		}

		List<SortObject> sortObjects = query.getSortObjects();

		if (sortObjects.size() > 0) {
			sb.append("\r\nORDER BY "); //$NON-NLS-1$

			for (int i = 0; i < sortObjects.size(); i++) {
				// Sort names are quoted inline in the same way getQuotedName does. Any direction
				// other than ASCENDING produces DESC.
				sb.append("\"" + sortObjects.get(i).getObjectName() + "\"");//$NON-NLS-1$ //$NON-NLS-2$

				if (sortObjects.get(i).getSortDirection()
						.equals(SortDirection.ASCENDING)) {
					sb.append(" ASC"); //$NON-NLS-1$
				} else {
					sb.append(" DESC"); //$NON-NLS-1$
				}

				if (i < sortObjects.size() - 1) {
					sb.append(", "); //$NON-NLS-1$
				}
			}
		}

		return sb.toString();
	}

	/**
	 * Get a list of result objects that have to be used in the GROUP BY
	 * statement. Basically these are all dimension result objects and all
	 * measure result objects that do NOT have an aggregation function assigned.
	 * 
	 * @param query
	 *            The query to get the result objects from
	 * @return A list of result objects that have to be used in the GROUP BY
	 *         statement
	 */
	private List<ResultObject> getGroupByResultObjects(Query query) {
		// The list keeps the order of the query's result objects, so GROUP BY columns appear in
		// SELECT order.
		List<ResultObject> resultObjects = new ArrayList<ResultObject>();

		for (ResultObject resultObject : query.getResultObjects()) {
			if (resultObject instanceof DimensionResultObject) {
				resultObjects.add(resultObject);
			}

			if (resultObject instanceof MeasureResultObject) {
				MeasureResultObject measureResultObject = (MeasureResultObject) resultObject;

				if (AggregationFunction.NONE.equals(measureResultObject
						.getAggregationFunction())) {
					resultObjects.add(resultObject);
				}
			}
		}

		return resultObjects;
	}

	/**
	 * Double quotes make the name a quoted SQL identifier, so its case and special characters are
	 * kept as given.
	 */
	private static String getQuotedName(String name) {
		return "\"" + name + "\""; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Keys are result column labels, and values are the text appended after each non-null value of
	 * that column.
	 */
	public void setFixedCurrency(Map<String, String> fixedCurrencyMap) {
		this.fixedCurrencyMap = fixedCurrencyMap;
	}

	/**
	 * Sets the attribute currency map
	 * 
	 * @param attrCurrencyMap
	 */
	public void setAttributeCurrency(Map<String, String> attrCurrencyMap) {
		this.attrCurrencyMap = attrCurrencyMap;
	}

	private Integer getColumnNumber(ResultSetMetaData resultSetMetaData,
			String columnName) {
		// Because JDBC columns are numbered from 1, a returned value of 0 unambiguously means not
		// found, including when reading the metadata throws.
		int column = 0;

		try {
			for (int i = 1; i <= resultSetMetaData.getColumnCount(); i++) {
				if (resultSetMetaData.getColumnName(i).equals(columnName)) {
					column = i;
					break;
				}
			}
		} catch (SQLException e) {
			RulesActivator.getLogger().log(e.getMessage(), e);
		}
		return column;
	}
}
