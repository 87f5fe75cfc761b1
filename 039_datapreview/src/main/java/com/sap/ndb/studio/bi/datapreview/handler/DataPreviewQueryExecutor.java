/*
 * Turns a data-explorer Query into SQL text, runs it on a JDBC connection and copies the rows into
 * a DataTable wrapped in a QueryResult. executeQuery drives the flow: finalizeSQL calls
 * generateSQL, which writes one of three statement shapes (an external value-help query, an
 * aggregated column list, or the caller-supplied attributes text), with processFilterNode and the
 * quoting helpers writing WHERE predicates. Each fetched cell then passes through a type-specific
 * reader and optional currency suffixing. The running Statement is kept in a field so cancelQuery
 * can interrupt it. The currency maps, the value-help map and the generated column are set through
 * setters and read during the next executeQuery.
 */
package com.sap.ndb.studio.bi.datapreview.handler;

import com.sap.dataexplorer.core.common.ProgressMonitor;
import com.sap.dataexplorer.core.common.Property;
import com.sap.dataexplorer.core.common.SpatialUtilities;
import com.sap.dataexplorer.core.dataprovider.DataProviderException;
import com.sap.dataexplorer.core.dataprovider.DataProviderFactory;
import com.sap.dataexplorer.core.dataprovider.QueryExecutor;
import com.sap.dataexplorer.core.dataprovider.QueryObject;
import com.sap.dataexplorer.core.dataprovider.QueryResult;
import com.sap.dataexplorer.core.datatable.DataTable;
import com.sap.dataexplorer.core.datatable.DataTableFactory;
import com.sap.dataexplorer.core.query.AggregationFunction;
import com.sap.dataexplorer.core.query.ComparisonFilterNode;
import com.sap.dataexplorer.core.query.ComparisonOperator;
import com.sap.dataexplorer.core.query.DimensionResultObject;
import com.sap.dataexplorer.core.query.FilterNode;
import com.sap.dataexplorer.core.query.LogicalOperator;
import com.sap.dataexplorer.core.query.LogicalOperatorFilterNode;
import com.sap.dataexplorer.core.query.MeasureResultObject;
import com.sap.dataexplorer.core.query.Query;
import com.sap.dataexplorer.core.query.ResultObject;
import com.sap.dataexplorer.core.query.SortDirection;
import com.sap.dataexplorer.core.query.SortObject;
import com.sap.ndb.studio.bi.datapreview.DataPreviewPlugin;
import com.sap.ndb.studio.bi.datapreview.i18n.Messages;
import com.sap.ndb.studio.bi.errorhandling.base.ErrorManager;
import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.modeler.base.variables.wrapper.AttributeValueHelpQueryObject;
import com.sap.ndb.studio.modeler.base.variables.wrapper.VariableDetailsWrapper;
import com.sap.ndb.studio.modeler.base.variables.wrapper.VariableValuesWrapper;
import com.sap.ndb.studio.modeler.base.variables.wrapper.VariableViewWrapper;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sql.editor.ServerProcessingTime;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

import java.io.IOException;
import java.sql.Array;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/** Class to execute queries to the data provider and fill the data table with the results */
public class DataPreviewQueryExecutor implements QueryExecutor {

	/**
	 * JDBC connection supplied by the caller; used for the preview query and for the metadata
	 * lookups in createExternalValueHelpQuery, and never closed by this class.
	 */
	private Connection connection = null;
	/**
	 * Columns known to the data provider; looked up by name to choose the literal format of filter
	 * values and to detect spatial columns.
	 */
	private List<QueryObject> queryObjects = null;
	/**
	 * Holds the Statement only while executeQuery runs; executeQuery resets it to null in its
	 * finally block, and cancelQuery relies on that to tell a running query from a finished one.
	 */
	private Statement statement = null;
	/**
	 * FROM text written after the column list in the aggregated branch of generateSQL; the
	 * raw-data branch only checks it for the word WHERE.
	 */
	private String fromField;
	/**
	 * Maps a result column label to a fixed currency text that is appended to every non-null value
	 * of that column.
	 */
	private Map<String, String> fixedCurrencyMap;
	/**
	 * Maps a result column label to the name of another result column whose value in the same row
	 * supplies the currency text.
	 */
	private Map<String, String> attrCurrencyMap;
    /**
     * Keyed by query object name; an entry switches a single-column distinct raw-data query to an
     * external value-help query. Starts as an empty map so lookups work before the setter is
     * called.
     */
    private Map<String, AttributeValueHelpQueryObject> attributeExternalQueryMap = new HashMap<String, AttributeValueHelpQueryObject>();
    /**
     * Count of attribute columns; when it equals the number of result objects and all of them are
     * dimensions, the query is handled as a raw-data request.
     */
    private int attributesSize = 0;
	/**
	 * Group-by text appended verbatim; defaults to empty so string methods on it work with the
	 * three-argument constructor.
	 */
	private String groupBy = "";
	/**
	 * Suffix appended to the end of every generated statement except external value-help queries;
	 * when non-empty, executeQuery also switches auto-commit off while the statement executes.
	 */
	private String historyParameterString = "";
	/**
	 * Prepared column list used as the select list in the raw-data branch and as the inner select
	 * of the distinct-values subquery.
	 */
	private String attributes = "";
    /**
     * Optional extra column spliced into raw-data SQL by finalizeSQL; null means nothing is added.
     */
    private String outputGeneratedColumn = null;
	
	
	/**
	 * Creates a new DataPreviewQueryExecutor.
	 * 
	 * @param connection
	 *            connection to data provider
	 * @param queryObjects
	 *            list of query objects
	 * @param fromField 
	 * 			  FROM clause of the query   
	 */
	public DataPreviewQueryExecutor(Connection connection,
			List<QueryObject> queryObjects, String fromField) {
		// Only the connection, objects and FROM text are set; attributes, groupBy and the history
		// suffix keep their empty-string defaults, so generateSQL and finalizeSQL see empty
		// strings rather than null.
		this.connection = connection;
		this.queryObjects = queryObjects;
		this.fromField = fromField;

	}

	/**
	 * Constructor for previews that come with a prepared attribute list, group-by text, attribute
	 * count and history suffix.
	 */
	public DataPreviewQueryExecutor(Connection connection,
			List<QueryObject> queryObjects, String attributes, String groupBy, String fromField, int attributesSize, Map<String, String> measuresList, String historyParameterString) {
		this.connection = connection;
		this.queryObjects = queryObjects;
		this.attributes = attributes;
		this.groupBy = groupBy;
		this.fromField = fromField;
		this.attributesSize = attributesSize;
		this.historyParameterString = historyParameterString;
	}
	
	
	/**
	 * Interrupts the statement currently held by executeQuery through JDBC cancel. If the driver
	 * reports the cancellation with SQLState HY008, executeQuery returns the rows copied so far as
	 * a partial result. When no statement is held, either no query has started or the last one has
	 * already finished, and a DataProviderException is thrown instead.
	 */
	public void cancelQuery() throws DataProviderException {
		if (statement != null) {
			try {
				statement.cancel();
			} catch (SQLException ex) {
				throw new DataProviderException(
						Messages.ERROR_CANNOT_CANCEL_QUERY_XMSG, ex
								.getMessage(), ex);
			}
		} else {
			throw new DataProviderException(
					Messages.ERROR_CANNOT_CANCEL_QUERY_XMSG,
					Messages.QUERY_ALREADY_EXECUTED_XMSG, null);
		}
	}

	/**
	 * Returns at most maxRows rows; the partial flag is true when a further row existed or the
	 * query was cancelled. A null query or monitor, or maxRows of zero or less, gives an empty
	 * non-partial result without touching the database. Any other SQL error is passed to
	 * handleException, which always throws.
	 */
	public QueryResult executeQuery(Query query, ProgressMonitor monitor,
			int maxRows) throws DataProviderException {

		// Created before validation so even the early return hands back an empty table rather than
		// null.
		DataTable dataTable = DataTableFactory.INSTANCE.createDataTable();
		boolean partial = false;

		// Invalid query and monitor input parameters
		if (!areInputParametersValid(query, monitor, maxRows)) {
			return emptyQueryResult(dataTable);
		}

		// Generate sql;
		String sql = finalizeSQL(query, monitor, maxRows);

		java.io.Reader reader = null;
		ResultSet resultSet = null;
		// Holds a failure other than cancellation so it can be reported only after the finally
		// block has released the result set.
		Exception ex = null;
		try {
			// Saves the caller's auto-commit mode so it can be put back once the result set is
			// open; the connection is only touched when a history suffix is present.
			boolean isAutoCommit = false;
			if (historyParameterString.isEmpty() == false) {
				isAutoCommit = connection.getAutoCommit();
	        	connection.setAutoCommit(false);
			}
			// Kept in the field rather than a local variable so cancelQuery can reach it while
			// executeQuery blocks on the server.
			statement = connection.createStatement();
	       	resultSet = statement.executeQuery(sql);
	    	if (historyParameterString.isEmpty() == false) {
	    		connection.setAutoCommit(isAutoCommit);
	    	}
			// Log server processing time
			logServerTime(monitor);
			// Create data table (incl. column types)
			ResultSetMetaData resultSetMetaData = resultSet.getMetaData();
			// JDBC column indexes are 1-based, so the loop runs from 1 to the column count, and
			// each label becomes the DataTable column name.
			for (int i = 1; i <= resultSetMetaData.getColumnCount(); i++) {
				Class<?> clazz = String.class;
				int columnType = resultSetMetaData.getColumnType(i);
				// Binary, BLOB and long or large character types get Byte as their column class;
				// every other type loads the class named by getColumnClassName, which can raise
				// ClassNotFoundException.
				if (columnType == Types.BINARY
						|| columnType == Types.VARBINARY
						|| columnType == Types.LONGVARBINARY
						|| columnType == Types.BLOB
						|| columnType == Types.LONGVARCHAR
						|| columnType == Types.CLOB
						|| columnType == Types.NCLOB) {
					clazz = Class.forName("java.lang.Byte");
				} else {
					clazz = Class.forName(resultSetMetaData
							.getColumnClassName(i));
				}
				DataTableFactory.INSTANCE.createDataColumn(dataTable,
						resultSetMetaData.getColumnLabel(i), clazz);
			}
			// Create data table rows
			int i = 0;
			// One array is reused for every row; each row overwrites all slots before
			// createDataRow receives it.
			Object object[] = new Object[resultSetMetaData.getColumnCount()];
			String columnName = null;
			Object value = null;
			while (resultSet.next()) {
				// getRow is the 1-based number of the current row. With maxRows 200, rows 1 to 200
				// are copied, and reaching row 201 sets partial and stops without copying it.
				i = resultSet.getRow();
				if (i > maxRows) {
					partial = true;
					break;
				}
				for (int j = 0; j < resultSetMetaData.getColumnCount(); j++) {
					int columnIndex = j + 1;
					columnName = resultSetMetaData.getColumnLabel(columnIndex);
					// Reads the raw cell according to its JDBC type, then lets the currency maps
					// decorate it using the same label as the DataTable column.
					value = getColumnDataUponColumnType(reader, resultSetMetaData, resultSet, columnIndex);
					object[j] = getPreviewValueFromColumnData(resultSet, resultSetMetaData, columnName, value);
				}
				DataTableFactory.INSTANCE.createDataRow(dataTable, object);
				i++;
			}
			// Log rows created
			logCreatedTableRows(monitor, dataTable, partial);
		} catch (SQLException exception) {
			// HY008 is the standard SQLState for a cancelled operation; it yields a partial result
			// instead of an error, and rows already copied are kept.
			if ("HY008".equals(exception.getSQLState())) { //$NON-NLS-1$
				//Operation canceled due to Cancel call
				partial = true;
			}
			else {
				ex = exception;
			}
		} catch (ClassNotFoundException e) {
			ex = e;
		}
		finally {
			// Clearing the field ends the window in which cancelQuery can act on this execution.
			statement = null;
			safeClose(reader);
			safeClose(resultSet);
		}
		
		// Handle exceptions
		if (ex != null) {
			// SQL errors get a message built from the error manager; class-loading errors are
			// wrapped with the generated SQL as detail text.
			if (ex instanceof SQLException) {
				handleException((SQLException)ex, sql, monitor);
			} else {
				throw new DataProviderException(NLS.bind("Cannot execute SQL: {0}", ex.getMessage()), "Generated SQL was:\r\n" + sql, ex); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		
		// Reached on success and on cancellation; other failures have thrown above.
		return DataProviderFactory.INSTANCE.createQueryResult(dataTable, partial);
	}

	/**
	 * Logs the final row count and marks a partial result, so the monitor shows whether the row
	 * limit or a cancel cut the output short.
	 */
	private void logCreatedTableRows(ProgressMonitor monitor,
			DataTable dataTable, boolean partial) {
		if (partial) {
			monitor.log(NLS.bind(
				"Created {0} rows from result set (partial result)", Integer //$NON-NLS-1$
						.valueOf(dataTable.getRowCount())));
		} else {
			monitor.log(NLS.bind(
					"Created {0} rows from result set", Integer //$NON-NLS-1$
							.valueOf(dataTable.getRowCount())));
		}
	}

	// This method will set the value of the column based on the fixed currency or attribute currency
	private Object getPreviewValueFromColumnData(ResultSet resultSet,
			ResultSetMetaData resultSetMetaData, String columnName, Object value)
			throws SQLException {
		// Example: value 12.5 with fixed currency EUR becomes the String "12.5 EUR". A null value
		// stays null, so empty cells never get a currency. A label present in both maps uses the
		// fixed currency.
		Object previewValue = null;
		if (fixedCurrencyMap != null && fixedCurrencyMap
				.containsKey(columnName)) // Need to append the currency value to the column data
		{
			String currencyValue = fixedCurrencyMap.get(columnName);
			if (value == null)
				previewValue = value;
			else
				previewValue = value + " " + currencyValue; //$NON-NLS-1$
		} else if (attrCurrencyMap != null && attrCurrencyMap
				.containsKey(columnName)) // Need to add the currency value from an attribute_used to the column data
		{
			String attrbuteUsed = attrCurrencyMap.get(columnName);
			// getColumnNumber compares against JDBC column names; 0 means the currency column was
			// not found and the value is returned unchanged.
			int attrColumnNumber = getColumnNumber(resultSetMetaData,
					attrbuteUsed);
			String currencyValue = ""; //$NON-NLS-1$
			if (attrColumnNumber > 0) {
				// The currency is read from the current row of the result set; String.valueOf
				// turns a null currency cell into the text "null".
				currencyValue = String.valueOf(resultSet
						.getObject(attrColumnNumber));
				if (value == null)
					previewValue = value;
				else
					previewValue = value + " " + currencyValue; //$NON-NLS-1$
			} else
				previewValue = value;
		} else
			previewValue = value;
		return previewValue;
	}


	/**
	 * Builds the SQL with the row limit as TOP, lets SpatialUtilities set aliases for spatial
	 * columns, logs the text, then splices in the generated column for raw-data queries.
	 */
	private String finalizeSQL(Query query, ProgressMonitor monitor, int rows) {
		// Generate SQL from query
		String sql = generateSQL(query, attributes, rows);
		sql = SpatialUtilities.setAliasNamesForSpatialColumns(sql);
		// Log SQL
		monitor.log("Generated SQL: \r\n" + sql); //$NON-NLS-1$
		// Same raw-data test as in generateSQL: the number of result objects equals attributesSize
		// and every one of them is a dimension.
		if (outputGeneratedColumn != null && attributesSize == query.getResultObjects().size() && isRawDataTab(
				(attributesSize == query.getResultObjects().size()), query.getResultObjects())) {
			// Example with column G: SELECT TOP 200 "A" FROM "V" GROUP BY "A" becomes SELECT TOP
			// 200 "A", "G" FROM "V" GROUP BY "A" after the first split.
			String firstPartSql[] = sql.split(" FROM "); //$NON-NLS-1$
			if (firstPartSql.length > 0) {
				sql = firstPartSql[0].concat(", \"").concat(outputGeneratedColumn).concat("\" FROM ") //$NON-NLS-1$ //$NON-NLS-2$
																.concat(firstPartSql[1]);
				String secondPartSql[] = sql.split(" GROUP BY "); //$NON-NLS-1$
				// Only when a GROUP BY is present is G put first in it, giving ... FROM "V" GROUP
				// BY "G", "A", so the added column is grouped as well as selected.
				if (secondPartSql.length > 1) {
					sql = secondPartSql[0].concat(" GROUP BY \"").concat(outputGeneratedColumn).concat("\", ") //$NON-NLS-1$ //$NON-NLS-2$
																.concat(secondPartSql[1]);
				}
			}
		}
		return sql;

	}

	/**
	 * A valid but empty table marked non-partial, used when the inputs fail validation.
	 */
	private QueryResult emptyQueryResult(DataTable dataTable) {
		return DataProviderFactory.INSTANCE.createQueryResult(dataTable, false);
	}

	/**
	 * maxRows must be strictly positive; zero or a negative limit counts as invalid input.
	 */
	private boolean areInputParametersValid(Query query, ProgressMonitor monitor, int maxRows) {
		return query != null && monitor != null && maxRows > 0;
	}
	
	/**
	 * Reads the server processing time of the statement just executed. A result longer than one
	 * character is logged without its first and last character, so "[x]" is logged as "x"; shorter
	 * text is logged as is.
	 */
	private void logServerTime(ProgressMonitor monitor) {
		ServerProcessingTime spt = new ServerProcessingTime(statement);
		String temp = spt.retrieve("com.sap.newbi.data.preview", DataPreviewPlugin.getLogger()); //$NON-NLS-1$
		if (temp.length() > 1) {
			monitor.log(temp.substring(1, temp.length() - 1));
		} else {
			monitor.log(temp);
		}
	}

	/**
	 * Closes only an open statement; SQLException from isClosed or close is swallowed so cleanup
	 * in a finally block cannot replace the outcome already reached.
	 */
	private void safeClose(Statement statement) {
		try {
			if (statement !=null && !statement.isClosed())  
				statement.close();
		} catch (SQLException e) {
			//Ignore
		}
	}
	
	/**
	 * Same pattern for result sets: closes only when open and ignores SQLException.
	 */
	private void safeClose(ResultSet resultSet) {
		try {
			if (resultSet != null && !resultSet.isClosed())  
				resultSet.close();
		} catch (SQLException e) {
			//Ignore
		}
	}
	
	/**
	 * Closes a non-null reader and ignores IOException.
	 */
	private void safeClose(java.io.Reader reader) {
		if (reader != null) {
			try {
				reader.close();
			} catch (IOException e) {
				//ignore
			}
		}
	}

	/**
	 * Always ends by throwing a DataProviderException. The message combines the driver's error
	 * text with the cause and proposed solution that the error manager finds for that text; a
	 * failed lookup just omits that section.
	 */
	private void handleException(SQLException ex, String sql, ProgressMonitor monitor) throws DataProviderException {
        // The failing SQL goes to the plugin log at INFO level so the statement can be matched
        // with the error shown to the user.
        Status status = new Status(IStatus.INFO, "com.sap.newbi.data.preview", sql); //$NON-NLS-1$
        DataPreviewPlugin.getDefault().getLog().log(status);
        
        ErrorManager errorManager = XFactory.base.getErrorManager();
        String exMessage = ex.getMessage();
        int exCode = ex.getErrorCode();
        
        StringBuilder errorLogMessage = new StringBuilder();
        errorLogMessage.append("Error: ").append(exMessage).append("\n\n"); //$NON-NLS-1$ //$NON-NLS-2$
        try{
        // Looks up error details by the message text; if no entry exists, the cause section is
        // left out.
        String tmpMsg = "Possible Cause(s): " + errorManager.getErrorDetails(new StatusMessage(IStatusMessage.StatusType.ERROR, exMessage)).getCause(); //$NON-NLS-1$
            errorLogMessage.append(tmpMsg).append("\n\n"); //$NON-NLS-1$
        }catch (XMessageNotFoundExcepion e){
        //ignore exception
        }catch(ErrorCodeNotFoundException ex2){
        //ignore exception
        }

        try{
        // A second lookup with the same message supplies the proposed solution.
        String tmpMsg = "Proposed Solution(s): " + errorManager.getErrorDetails(new StatusMessage(IStatusMessage.StatusType.ERROR, exMessage)).getProposedSolution(); //$NON-NLS-1$
            errorLogMessage.append(tmpMsg);
        }catch (XMessageNotFoundExcepion e){
        //ignore exception
        }catch(ErrorCodeNotFoundException ex2){
            // The code is inspected only when the error-code lookup fails; code 314 then gets a
            // generic hint about data type range.
            if (314 == exCode){//numeric overflow
                errorLogMessage.append("Proposed Solution: please consider using a data type which supports a larger range"); //$NON-NLS-1$
            }
        }
        // The same text goes to the monitor log and into the thrown exception.
        monitor.log(errorLogMessage.toString());
        throw new DataProviderException(errorLogMessage.toString());

	}




	/**
	 * Dispatches on the JDBC type: large character columns become at most 1024 characters of text,
	 * arrays become comma-separated text, and everything else is the driver's getObject value.
	 */
	private Object getColumnDataUponColumnType(java.io.Reader reader , ResultSetMetaData resultSetMetaData, ResultSet resultSet, int columnIndex) throws SQLException {
		Object result;
		int columnType = resultSetMetaData.getColumnType(columnIndex);
		if (isLargeCharactorType(columnType)) {
			result = getLargeCharatorData(reader, resultSet, columnIndex);
		} else if (isArrayType(columnType)) {
			result = getArrayData(resultSet, columnIndex);
		} else {
			result = resultSet.getObject(columnIndex);
		}
		return result;
	}

	/**
	 * Returns an empty String for a null array or for an array without elements.
	 */
	private Object getArrayData(ResultSet resultSet, int columnIndex) throws SQLException {
		Array array = resultSet.getArray(columnIndex); 
		if (array == null) {
			return ""; //$NON-NLS-1$
		}
		StringBuilder sb = new StringBuilder();
		Object elements[] = (Object[]) array.getArray();
		if (elements == null || elements.length < 1) {
			return ""; //$NON-NLS-1$
		}
		for (Object aString : elements) {
			if (aString == null) {
				// A null element contributes an empty entry, so element positions stay visible in
				// the output.
				sb.append("").append(", "); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				sb.append(aString.toString()).append(", "); //$NON-NLS-1$
			}
		}
		// Removes the trailing separator: elements 1, null, 3 build "1, , 3, " and return "1, ,
		// 3".
		return sb.substring(0, sb.length() - ", ".length()); //$NON-NLS-1$
	}

	/**
	 * Only Types.ARRAY is handled as an array column.
	 */
	private boolean isArrayType(int columnType) {
		if (columnType == Types.ARRAY) {
			return true;
		}
		
		return false;
	}

	/**
	 * Returns a String in every case: an empty String for a null stream, an empty read or an
	 * IOException.
	 */
	private Object getLargeCharatorData(java.io.Reader reader, ResultSet resultSet, int columnIndex) throws SQLException {
		Object result;
		reader = resultSet.getCharacterStream(columnIndex);
		if (reader != null) {
			// Only the first 1024 characters are shown
			char [] data = new char[1024];
			try {
				// A single read call, so the text is at most 1024 characters and may be shorter; a
				// return of -1 at end of stream gives an empty String.
				int read = reader.read(data);
				if (read > 0) {
					result = new String(data, 0, read);
				} else {
					result = ""; //$NON-NLS-1$
				}
			} catch (IOException e) {
				result = ""; //$NON-NLS-1$
			}
		} else {
			result = ""; //$NON-NLS-1$
		}
		return result;
	}

	
	/**
	 * These three types are read as character streams; other large types fall through to
	 * getObject.
	 */
	private boolean isLargeCharactorType(int columnType) {
		return columnType == Types.LONGVARCHAR || columnType == Types.CLOB ||
			   columnType == Types.NCLOB;
	}

	/**
	 * Generates the SQL Query for the given Query.
	 * 
	 * @param query
	 *            Query definition
	 * @return SQL Query
	 */
	private String generateSQL(Query query, String attributes, int rows) {
		// Becomes true when any measure is aggregated, which is the only case in which the
		// aggregated branch writes a GROUP BY.
		boolean hasAggregatedMeasures = false;
		StringBuilder sb = new StringBuilder();
		List<DimensionResultObject> dimensionResultColumns = new ArrayList<DimensionResultObject>();

		sb.append("SELECT "); //$NON-NLS-1$
		// Copies "SELECT " before TOP is added, so this text never carries a row limit; it later
		// serves as the inner select of the distinct-values subquery and is searched for WHERE.
		StringBuilder queryToTest = new StringBuilder(sb);
		
		// Any non-negative limit is written, so a limit of 0 would produce TOP 0; executeQuery
		// only gets here with a positive limit.
		if ( rows >= 0 ) {
			sb.append("TOP").append(" ").append(rows).append(" "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		
		if (query.isSelectDistinct()) {
			sb.append("DISTINCT").append(" "); //$NON-NLS-1$ //$NON-NLS-2$
			queryToTest.append("DISTINCT").append(" "); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// Adds the prepared attribute list, giving for example "SELECT DISTINCT " plus attributes
		// plus a trailing space.
		queryToTest.append(attributes).append(" "); //$NON-NLS-1$
		// isRawDataTab returns true whenever the sizes differ, so the branches below also compare
		// the sizes themselves.
		boolean isRawDataTab = isRawDataTab((attributesSize == query.getResultObjects().size()), query.getResultObjects());
		
			// The value-help branch needs all of: DISTINCT, raw-data shape, exactly one result
			// object that is a dimension, and a value-help entry for that object's name.
			if (query.isSelectDistinct() && isRawDataTab 
					&& query.getResultObjects().size() == 1 && query.getResultObjects().get(0) instanceof DimensionResultObject && 
		            		attributeExternalQueryMap.get(((ResultObject)query.getResultObjects().get(0)).getQueryObjectName()) != null) {
		                	      
		                AttributeValueHelpQueryObject valueHelpQueryObject = attributeExternalQueryMap.get(((ResultObject)query.getResultObjects().get(0)).getQueryObjectName());
		                        String externalQuery = null;
		                        // The first use builds the query and caches it on the value-help
		                        // object; later calls append the current filter to the cached text
		                        // through updateExternalValueHelpQuery and do not store that
		                        // result, so the cache keeps the filter-free base.
		                        if (valueHelpQueryObject.getQuery() == null) {
		                            valueHelpQueryObject.setQuery(createExternalValueHelpQuery(rows, valueHelpQueryObject, query.getFilterNode()));
		                            externalQuery = valueHelpQueryObject.getQuery();
		                        }
		                        else {
		                        	externalQuery = updateExternalValueHelpQuery(valueHelpQueryObject.getQuery(), query.getFilterNode());
		                        }
		        // The external query is logged and returned directly; it carries its own TOP and
		        // does not get the history suffix appended at the end of this method.
		        IStatus status = new Status(IStatus.INFO, "com.sap.newbi.data.preview", externalQuery); //$NON-NLS-1$
		        DataPreviewPlugin.getLogger().log(status);
		        return externalQuery;
		            	
		            } else {
		            	
		            	
		    // Aggregated branch: entered when the result objects are not a pure dimension list of
		    // attributesSize columns.
		    if (! (attributesSize == query.getResultObjects().size() && isRawDataTab)) {
		        	boolean measureAsFilter = false;
			for (int i = 0; i < query.getResultObjects().size(); i++) {
				ResultObject resultColumn = query.getResultObjects().get(i);
				if (resultColumn instanceof DimensionResultObject) {
					DimensionResultObject dimensionResultColumn = (DimensionResultObject) resultColumn;
					dimensionResultColumns.add(dimensionResultColumn);
					// Dimensions go through appendQuotedName, so spatial dimensions are converted
					// with ST_ASSVG; measures use plain quoted names.
					appendQuotedName(sb, dimensionResultColumn.getQueryObjectName());
					if (dimensionResultColumn.getAliasName() != null) {
						sb.append(" AS ");
						sb.append(getQuotedName(dimensionResultColumn.getAliasName()));
					}
				} else if (resultColumn instanceof MeasureResultObject) {
					MeasureResultObject measureResultColumn = (MeasureResultObject) resultColumn;
					// NONE writes the bare column. COUNT always writes COUNT(*) and ignores the
					// measure's column; an unlisted function writes no expression, but its alias
					// and separator still follow.
					switch (measureResultColumn.getAggregationFunction()) {
					case NONE:
						sb.append(getQuotedName(measureResultColumn.getQueryObjectName()));
						break;
					case AVERAGE:
						hasAggregatedMeasures = true;
						sb.append("AVG(");
						sb.append(getQuotedName(measureResultColumn.getQueryObjectName()));
						sb.append(")");
						break;
					case COUNT:
						hasAggregatedMeasures = true;
						sb.append("COUNT(");
						sb.append("*"); //$NON-NLS-1$
						sb.append(")");
						break;
					case MAX:
						hasAggregatedMeasures = true;
						sb.append("MAX(");
						sb.append(getQuotedName(measureResultColumn.getQueryObjectName()));
						sb.append(")");
						break;
					case MIN:
						hasAggregatedMeasures = true;
						sb.append("MIN(");
						sb.append(getQuotedName(measureResultColumn.getQueryObjectName()));
						sb.append(")");
						break;
					case SUM:
						hasAggregatedMeasures = true;
						sb.append("SUM(");
						sb.append(getQuotedName(measureResultColumn.getQueryObjectName()));
						sb.append(")");
						break;
					default:
						break;
					}
					if (measureResultColumn.getAliasName() != null) {
						sb.append(" AS ");
						sb.append(getQuotedName(measureResultColumn.getAliasName()));
					}
				}
				// Separators go between items only, never after the last one.
				if (i < query.getResultObjects().size() - 1) {
					sb.append(", ");
				}
			}

			sb.append("\r\nFROM ");
			// In the distinct-values layout with attributes present, FROM becomes an open subquery
			// built from queryToTest; the closing parenthesis is written after the filter and
			// group-by text.
			if (isDistinctValuesTab(query.getResultObjects()) && ! attributes.isEmpty()) {
				sb.append("(").append(queryToTest);
			} else {
				sb.append(fromField).append(" ");
			}
			
			if (query.getFilterNode() != null) {
		    	// Checks queryToTest, that is the attributes text, for WHERE. Deleting two
		    	// characters removes the trailing space and the last character of the attributes,
		    	// which the appended ")" puts back: ...WHERE (x=1) becomes ...WHERE (x=1 AND
		    	// (filter)).
		    	if (queryToTest.indexOf("WHERE") > -1) {
					sb.delete(sb.length() - 2, sb.length()); 
					sb.append(" AND ");
					processFilterNode(sb, query.getFilterNode());
					sb.append(")");
				}
				else {
					sb.append("\r\nWHERE ");
					processFilterNode(sb, query.getFilterNode());
				}
			}
			
			// Closes the subquery after the group-by text, so the outer statement reads FROM (
			// inner select ) with the filter inside the parentheses.
			if (isDistinctValuesTab(query.getResultObjects()) && ! attributes.isEmpty()) {
				sb.append(groupBy);
				sb.append(") ");
			}
			
			// GROUP BY lists dimensions and unaggregated measures in result order: dimension A,
			// SUM(B) and an unaggregated measure C give GROUP BY "A", "C".
			if (hasAggregatedMeasures) {
				if (measureAsFilter) {
					sb.append(groupBy);
				} else {
				List<ResultObject> groupByResultObjects = getGroupByResultObjects(query);
				if (groupByResultObjects.size() > 0) {
					sb.append("\r\nGROUP BY ");
					for (int i = 0; i < groupByResultObjects.size(); i++) {
						ResultObject resultObject = groupByResultObjects.get(i);
						sb.append(getQuotedName(resultObject.getQueryObjectName()));
						if (i < groupByResultObjects.size() - 1) {
							sb.append(", ");
						}
					}
				}
			}
			}
			// Sort columns also go through appendQuotedName, so spatial sort columns are wrapped
			// in ST_ASSVG; any direction other than ASCENDING becomes DESC.
			List<SortObject> sortObjects = query.getSortObjects();
			if (sortObjects.size() > 0) {
				sb.append("\r\nORDER BY ");
				for (int i = 0; i < sortObjects.size(); i++) {
					appendQuotedName(sb, sortObjects.get(i).getObjectName());
					if (sortObjects.get(i).getSortDirection().equals(
							SortDirection.ASCENDING)) {
						sb.append(" ASC");
					} else {
						sb.append(" DESC");
					}
					if (i < sortObjects.size() - 1) {
						sb.append(", ");
					}
				}
			}
		} else {
			// Raw-data branch: the attributes text is written after SELECT, TOP and DISTINCT, and
			// no FROM is appended here.
			sb.append(attributes);
			if (query.getFilterNode() != null) {
		    	// Unlike the aggregated branch, the WHERE check here looks at fromField.
		    	if(fromField.contains("WHERE")){
		    		// Drop the trailing character so the filter joins the existing WHERE clause
		    		sb.delete(sb.length() - 1, sb.length());
					sb.append(" AND ");
					processFilterNode(sb, query.getFilterNode());
					sb.append(")");
				}
				else{
					sb.append("\r\nWHERE ");
					processFilterNode(sb, query.getFilterNode());
				}
			}
			// The history suffix is passed as the group-by value, which only matters when groupBy
			// is the bare keyword.
			sb = toAppendGroupByCondition(sb, groupBy, historyParameterString);
			List<SortObject> sortObjects = query.getSortObjects();
			if (sortObjects.size() > 0) {
				sb.append("\r\nORDER BY ");
				for (int i = 0; i < sortObjects.size(); i++) {
					appendQuotedName(sb, sortObjects.get(i).getObjectName());
					if (sortObjects.get(i).getSortDirection().equals(
							SortDirection.ASCENDING)) {
						sb.append(" ASC");
					} else {
						sb.append(" DESC");
					}
					if (i < sortObjects.size() - 1) {
						sb.append(", ");
					}
				}
			}
		}
    }
		// Appended in both the aggregated and the raw-data branch; the value-help branch has
		// already returned.
		sb.append(historyParameterString);
		return sb.toString();
	}
	
	/**
	 * Joins the filter with AND when the query text contains WHERE anywhere (case-sensitive),
	 * otherwise opens a new WHERE clause. A null filter returns the query unchanged.
	 */
	private String updateExternalValueHelpQuery(String query, FilterNode filterNode) {
		if (filterNode != null) {
			StringBuilder filterNodeSB = new StringBuilder();
			
	    	if (query.contains("WHERE")) {
	    		filterNodeSB.append(" AND ");
				processFilterNode(filterNodeSB, filterNode);
			}
			else {
				filterNodeSB.append("\r\nWHERE ");
				processFilterNode(filterNodeSB, filterNode);
			}
	    	query = query + filterNodeSB;
		}
		
        return query;
	}
	
	/**
	 * When groupbyKey is only the keyword "group by" (ignoring case and surrounding spaces),
	 * groupByValue supplies the grouping text, and nothing is written if that value is empty, so
	 * no bare keyword remains. Any other groupbyKey, including an empty one, appends the groupBy
	 * field as it stands.
	 */
	private StringBuilder toAppendGroupByCondition(StringBuilder sb, String groupbyKey, String groupByValue) {
		if (groupbyKey.trim().equalsIgnoreCase("group by")) {
			if (isEmpty(groupByValue) == false) {
				sb.append(groupbyKey).append(" ").append(groupByValue);
			}
		} else {
			sb.append(groupBy);
		}
		return sb;
	}

	/**
	 * True for null and for zero-length text; whitespace counts as content.
	 */
	private boolean isEmpty(String aString) {
		return (aString == null || aString.length() <= 0);
	}
	

	/**
	 * Returns false only when sizesMatch is true and at least one result object is not a
	 * dimension; every other case, including an empty list, gives true.
	 */
	private boolean isRawDataTab(boolean sizesMatch, List<ResultObject> resultObjects) {
		boolean isRawDataTab = true;
		if (sizesMatch) {
			for (ResultObject resultObject: resultObjects) {
				if (resultObject instanceof DimensionResultObject) {
				} else {
					isRawDataTab = false;
					return isRawDataTab;
				}
			}
		}
		return isRawDataTab;
	}

	/**
	 * Spatial columns are converted to SVG text; the suffix is added once for each query object
	 * that matches the name and is spatial.
	 */
	private void appendQuotedName(StringBuilder sb, String objectName) {
		sb.append(getQuotedName(objectName));
		for (int i = 0; i<queryObjects.size(); i++)
		{
			if (objectName.equals(queryObjects.get(i).getName()) && queryObjects.get(i).getDataType() == com.sap.dataexplorer.core.dataprovider.DataType.SPATIAL){
				//Spatial attributes are rendered as SVG with a light grey fill.
				sb.append(".ST_ASSVG(Attribute=>'fill=\"lightgrey\" stroke=\"none\"')");
			}
		}
	}

	/**
	 * Recognizes two shapes: a dimension followed by a measure on the same object, such as A and
	 * COUNT of A; or five result objects that are all measures on the same object. Any other size
	 * or mix returns false.
	 */
	private boolean isDistinctValuesTab(List<ResultObject> resultObjects) {
		boolean isDistinctValuesTab = false;
                if (resultObjects.size() == 2 && (resultObjects.get(0) instanceof DimensionResultObject && 
                        resultObjects.get(1) instanceof MeasureResultObject)) { //This is to check for Distinct Values tab.
                    if (resultObjects.get(0).getQueryObjectName().equals(resultObjects.get(1).getQueryObjectName())) {
                    	isDistinctValuesTab = true;
                    	return isDistinctValuesTab;
                    }
                }
                else if (resultObjects.size() == 5) {
                	String tmpName = null;
                	for (ResultObject resultObject: resultObjects) { //This is to check for Attributes tab.
        				if (resultObject instanceof MeasureResultObject) {
        					if (tmpName != null && tmpName.equals(resultObject.getQueryObjectName())) {
        						continue;
        					} else if (tmpName == null) {
        						tmpName = resultObject.getQueryObjectName();
        						continue;
        					} else {
        						isDistinctValuesTab = false;
        						return isDistinctValuesTab;
        					}
        				} else {
        					isDistinctValuesTab = false;
                        	return isDistinctValuesTab;
        				}
                	}
                	isDistinctValuesTab = true;
                	return isDistinctValuesTab;
                }
		 return isDistinctValuesTab;
	}

	/**
	 * Collects, in result order, the dimensions plus the measures without an aggregation function,
	 * which are the columns the aggregated SQL must group by.
	 */
	private List<ResultObject> getGroupByResultObjects(Query query) {
		List<ResultObject> resultObjects = new ArrayList<ResultObject>();
		for (ResultObject resultObject : query.getResultObjects()) {
			if (resultObject instanceof DimensionResultObject) {
				resultObjects.add(resultObject);
			}
			if (resultObject instanceof MeasureResultObject) {
				MeasureResultObject measureResultObject = (MeasureResultObject) resultObject;
				if (AggregationFunction.NONE.equals(measureResultObject.getAggregationFunction())) {
					resultObjects.add(resultObject);
				}
			}
		}
		return resultObjects;
	}

	/**
	 * Processes a single FilterNode of the FilterNode Tree and writes the filter to SQL.
	 * 
	 * @param sb
	 *            StringBuilder for writing the SQL
	 * @param filterNode
	 *            FilterNode that shall be processed
	 */
	private void processFilterNode(StringBuilder sb, FilterNode filterNode) {
		// A logical node with no children writes nothing; otherwise its children are written in
		// parentheses, joined by its operator.
		if (filterNode instanceof LogicalOperatorFilterNode) {
			LogicalOperatorFilterNode operatorNode = (LogicalOperatorFilterNode) filterNode;
			if (operatorNode.getChildren().size() > 0) {
				sb.append("(");
				for (int i = 0; i < operatorNode.getChildren().size(); i++) {
					processFilterNode(sb, operatorNode.getChildren().get(i));
					if (i < operatorNode.getChildren().size() - 1) {
						// Any operator other than AND joins the children with OR.
						if (operatorNode.getLogicalOperator() == LogicalOperator.AND) {
							sb.append(" AND ");
						} else {
							sb.append(" OR ");
						}
					}
				}
				sb.append(")");
			}
		}

		else if (filterNode instanceof ComparisonFilterNode) {
			ComparisonFilterNode comparisonNode = (ComparisonFilterNode) filterNode;
			QueryObject queryObject = getQueryObjectByName(comparisonNode.getQueryObjectName());
			com.sap.dataexplorer.core.query.ComparisonOperator comparisonOperator = comparisonNode.getComparisonOperator();
			// A column unknown to queryObjects is always written as IS NULL, so the value
			// formatting below never receives a null query object.
			if(queryObject == null) {
				comparisonOperator = com.sap.dataexplorer.core.query.ComparisonOperator.IS_NULL;
			}
			
			switch (comparisonOperator) {
			case EQUAL:
				sb.append(getQuotedName(comparisonNode.getQueryObjectName()));
				// A null value turns equality into IS NULL, and in the NOT_EQUAL case into IS NOT
				// NULL.
				if (comparisonNode.getValue() != null) {
					sb.append(" = ");
					sb.append(getQuotedValue(queryObject, comparisonNode
							.getValue()));
				} else {
					sb.append(" IS NULL");
				}

				break;

			case NOT_EQUAL:
				sb.append(getQuotedName(comparisonNode.getQueryObjectName()));
				if (comparisonNode.getValue() != null) {
					sb.append(" <> ");
					sb.append(getQuotedValue(queryObject, comparisonNode
							.getValue()));
				} else {
					sb.append(" IS NOT NULL");
				}
				break;

			case GREATER:
				sb.append(getQuotedName(comparisonNode.getQueryObjectName()));
				sb.append(" > ");
				sb.append(getQuotedValue(queryObject, comparisonNode.getValue()));
				break;

			case GREATER_OR_EQUAL:
				sb.append(getQuotedName(comparisonNode.getQueryObjectName()));
				sb.append(" >= ");
				sb.append(getQuotedValue(queryObject, comparisonNode.getValue()));
				break;

			case LOWER:
				sb.append(getQuotedName(comparisonNode.getQueryObjectName()));
				sb.append(" < ");
				sb.append(getQuotedValue(queryObject, comparisonNode.getValue()));
				break;

			case LOWER_OR_EQUAL:
				sb.append(getQuotedName(comparisonNode.getQueryObjectName()));
				sb.append(" <= ");
				sb.append(getQuotedValue(queryObject, comparisonNode.getValue()));
				break;

			case LIKE:
			case NOT_LIKE:
				// Date and datetime columns are compared as written; other columns are
				// upper-cased. The pattern maps * to % and ? to _, so ab*c? on a string column
				// becomes UPPER("col") LIKE UPPER('ab%c_').
				if (queryObject.getDataType()
						.equals(com.sap.dataexplorer.core.dataprovider.DataType.DATE)){
					sb.append(getQuotedName(comparisonNode.getQueryObjectName())); 
				} 
				else if (queryObject.getDataType()
						.equals(com.sap.dataexplorer.core.dataprovider.DataType.DATETIME)){
					sb.append(getQuotedName(comparisonNode.getQueryObjectName())); 
				} 
				else {
				sb.append(MessageFormat.format(" UPPER({0})", getQuotedName(comparisonNode.getQueryObjectName())));
				}
				if (ComparisonOperator.LIKE.equals(comparisonOperator)) {
					sb.append(" LIKE "); //$NON-NLS-1$
				} else {
					sb.append(" NOT LIKE "); //$NON-NLS-1$
				}
				String likePattern = (comparisonNode.getValue() != null ? String.valueOf(comparisonNode.getValue()) : ""); //$NON-NLS-1$
				likePattern = likePattern.replace("*", "%").replace("?", "_");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				sb.append(MessageFormat.format(" UPPER({0})", getQuotedValue(queryObject, likePattern))); //$NON-NLS-1$
				break;
			case IN_LIST:
			case NOT_IN_LIST:
				sb.append(getQuotedName(comparisonNode.getQueryObjectName()));
				if (ComparisonOperator.IN_LIST.equals(comparisonOperator)) {
					sb.append(" IN ("); //$NON-NLS-1$
				} else {
					sb.append(" NOT IN ("); //$NON-NLS-1$
				}
				// Each list value is quoted according to the column type and separated by commas.
				for (int i = 0; i < comparisonNode.getValues().length; i++) {
					sb.append(getQuotedValue(queryObject, comparisonNode.getValues()[i]));
					if (i < comparisonNode.getValues().length - 1) {
						sb.append(", ");
					}
				}
				sb.append(")");
				break;
			case IS_NULL :
				sb.append(getQuotedName(comparisonNode.getQueryObjectName()));
				sb.append(" IS NULL");	
				break;
			case NOT_IS_NULL : 
				sb.append(getQuotedName(comparisonNode.getQueryObjectName()));
				sb.append(" IS NOT NULL");
				break;
			// Any operator not listed here raises a RuntimeException naming the operator.
			default:
				throw new RuntimeException("Unsupported Comparison operator: "
						+ comparisonNode.getComparisonOperator().name());
			}
		}
	}

	/**
	 * Linear search returning the first object with an exactly equal name, or null when none
	 * matches.
	 */
	private QueryObject getQueryObjectByName(String queryObjectName) {
		for (QueryObject queryObject : queryObjects) {
			if (queryObject.getName().equals(queryObjectName)) {
				return queryObject;
			}
		}
		return null;
	}

	/**
	 * Writes a filter value as an SQL literal according to the column's data type. MessageFormat
	 * treats '' as one literal quote, so the pattern ''{0}'' wraps the formatted value in single
	 * quotes.
	 */
	private static String getQuotedValue(QueryObject queryObject, Object value) {
		switch (queryObject.getDataType()) {
		// Numeric values are written as quoted literals, the same way as strings.
		case NUMERIC:
			return "'" + escapeValue(value) + "'";
		case STRING:
			return "'" + escapeValue(value) + "'";
		case DATE:
			// java.sql.Date values are formatted as year-month-day; other values are only escaped.
			if (value instanceof Date) {
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
				return MessageFormat.format("''{0}''", dateFormat.format(value));
			} else {
				return MessageFormat.format("''{0}''", escapeValue(value));
			}
		case DATETIME:
			boolean valueOfTypeTime = false;
			// A Java type property of java.sql.Time or a native TIME type marks the column as
			// time-only; this flag only changes the output for plain java.util.Date values.
			for(Property property : queryObject.getProperties()) {
				// Check whether this DateTime value is a Time or a Date
				if("Java type".equals(property.getName()) && 
						Time.class.getCanonicalName().equals(property.getValue()) ||
				   "Native datatype".equals(property.getName()) && "TIME".equalsIgnoreCase(property.getValue())){
					valueOfTypeTime = true;
					break;
				}
			}
			
			// Order matters: Time, Timestamp and java.sql.Date all extend java.util.Date, so they
			// are tested before the general case. Time values use a 12-hour clock with an AM/PM
			// marker; Timestamp uses its own toString.
			if (value instanceof Time) {
				SimpleDateFormat dateTimeFormat = new SimpleDateFormat("hh:mm:ss a");
				return MessageFormat.format("''{0}''", dateTimeFormat.format(value));
			} else if (value instanceof Timestamp) {
				return MessageFormat.format("''{0}''", String.valueOf(value));
			} else if (value instanceof Date) {
				SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd");
				return MessageFormat.format("''{0}''", dateTimeFormat.format(value));
			} else if (value instanceof java.util.Date) {
				if (valueOfTypeTime) {
					SimpleDateFormat dateTimeFormat = new SimpleDateFormat("hh:mm:ss a");
					return MessageFormat.format("''{0}''", dateTimeFormat.format(value));
				} else {
					// Format full Date and Time String
					SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					 return MessageFormat.format("''{0}''", dateFormat.format(value));
				}
			} else {
				return MessageFormat.format("''{0}''", escapeValue(value));
			}
		// Booleans are written without quotes as true or false.
		case BOOLEAN:
			return getBooleanValueFromObject(value);
		default:
			return "'" + escapeValue(value) + "'";
		}
	}

	/**
	 * Accepts "1" or "true" in any case as true and "0" or "false" in any case as false; any other
	 * value returns null.
	 */
	private static String getBooleanValueFromObject(Object value) {
		String valueOfBoolean = String.valueOf(value);
		if(valueOfBoolean.equals("1") || valueOfBoolean.equalsIgnoreCase("true")) {
			return String.valueOf(Boolean.TRUE);
		} else if(valueOfBoolean.equals("0") || valueOfBoolean.equalsIgnoreCase("false")) {
			return String.valueOf(Boolean.FALSE);
		}
		return null;
	}

	/**
	 * Doubles single quotes so the value stays inside its literal: O'Brien becomes O''Brien. A
	 * null value yields the text "null".
	 */
	private static String escapeValue(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Doubles embedded double quotes and wraps the name in double quotes: a"b becomes "a""b".
	 */
	private static String getQuotedName(String name) {
		if (name.contains("\"")) {
			name = name.replace("\"", "\"\"");
		}
		return "\"" + name + "\"";
	}

	/**
	 * Read while rows are copied in the next executeQuery; a label-to-currency map, or null for
	 * none.
	 */
	public void setFixedCurrency(Map<String, String> fixedCurrencyMap) {
		this.fixedCurrencyMap = fixedCurrencyMap;
	}

	/**
	 * Read in the next executeQuery; maps a column label to the column holding its currency.
	 */
	public void setAttributeCurrency(Map<String, String> attrCurrencyMap) {
		this.attrCurrencyMap = attrCurrencyMap;

	}
	
	/**
	 * Replaces the value-help map used by generateSQL; query text cached on its entries persists
	 * across calls.
	 */
	public void setAttributeExternalQueryMap(
			Map<String, AttributeValueHelpQueryObject> attributeExternalQueryMap) {
		this.attributeExternalQueryMap = attributeExternalQueryMap;
	}
	
	/**
	 * Returns the 1-based index of the first column whose JDBC name equals columnName exactly, or
	 * 0 when none matches or the metadata throws; the SQLException is logged.
	 */
	private Integer getColumnNumber(ResultSetMetaData resultSetMetaData,
			String columnName) {
		try {
			for (int i = 1; i <= resultSetMetaData.getColumnCount(); i++) {
				String columnLabel = resultSetMetaData.getColumnName(i);
				if (columnLabel.equals(columnName)) {
					return i;
				}
			}
		} catch (SQLException e) {
			DataPreviewPlugin.getLogger().log(e.getMessage(), e);
		}
		return 0;
	}
	
	
    /**
     * Builds a DISTINCT value-help query against another view. When a package-qualified name is
     * available, it reads the target view's variables and the variable mappings of the current
     * attribute, then adds a PLACEHOLDER clause for parameters and a WHERE clause for variable
     * filters. The filterNode argument is not read here.
     */
    private String createExternalValueHelpQuery(int rows, AttributeValueHelpQueryObject valueHelpQueryObject, FilterNode filterNode) {
        String query = "";
        String query1 = "";
        String tmp1 = null;
        String tmp2 = null;
    
        // With rows 200, column C and view V the base is SELECT TOP 200 DISTINCT "C" FROM V; the
        // view text is used as given, without quoting.
        query = query + "SELECT TOP " + rows + " DISTINCT ";
        query = query + getQuotedName(valueHelpQueryObject.getExternalValueHelpColumn()) + " FROM " + valueHelpQueryObject.getExternalValueHelpView();
        
        // Metadata lookups only run when the qualified name is present and not already quoted; it
        // is split on "::" into a package part and an object name.
        if (valueHelpQueryObject.getExternalValueHelpViewFQN() != null && !valueHelpQueryObject.getExternalValueHelpViewFQN().startsWith("\"")) {
            String packageName = valueHelpQueryObject.getExternalValueHelpViewFQN().split("::")[0];
            String objectName = valueHelpQueryObject.getExternalValueHelpViewFQN().split("::")[1];
            
            List<VariableViewWrapper> variableViewsList = new ArrayList<VariableViewWrapper>();
            
            Statement createStatement = null;
            ResultSet variableResultSet = null;
            Statement stmt = null;
            ResultSet mappingResultSet = null;
            
            try {
                // MDX statement listing the target view's variables, leaving out hierarchy
                // elements; the names are escaped by doubling quotes.
                query1 = "MDX SELECT * FROM BIMC_VARIABLE_VIEW WHERE CUBE_NAME = '" + escapeValue(objectName) + "' AND CATALOG_NAME = '" + escapeValue(packageName) + "'" + " and model_element_type <> 'Hierarchy'";
                                
                createStatement = connection.createStatement();
                
                // execute returns true only for a result set; otherwise the result set stays null
                // and the loop is skipped.
                Boolean ret = createStatement.execute(query1);
                
                if(ret){
                    variableResultSet = createStatement.getResultSet();
                }
                
                while(variableResultSet != null && variableResultSet.next()) {
                    VariableViewWrapper wrapper = new VariableViewWrapper();
                    wrapper.setVariabletName(variableResultSet.getString("VARIABLE_NAME"));
                    wrapper.setModelElementName(variableResultSet.getString("MODEL_ELEMENT_NAME"));
                    wrapper.setPlaceHolder(variableResultSet.getString("PLACEHOLDER_NAME"));
                    wrapper.setMandatory(variableResultSet.getBoolean("MANDATORY"));
                    wrapper.setDefaultValue(variableResultSet.getString("DEFAULT_VALUE"));
                    variableViewsList.add(wrapper);
                }
                query1 = null;
                
                // Mapping rows link the current view's attribute to variables or placeholders of
                // the target view.
                query1 = "SELECT * FROM _SYS_BI.BIMC_VARIABLE_MAPPING WHERE CUBE_NAME = '" + escapeValue(valueHelpQueryObject.getCurrentObjectName()) 
                                    + "' AND CATALOG_NAME = '" + escapeValue(valueHelpQueryObject.getCurrentPackageName()) + "' AND TARGET_VIEW = '" 
                                    + escapeValue(valueHelpQueryObject.getExternalValueHelpView()) + "' AND ATTRIBUTE_NAME = '" + escapeValue(valueHelpQueryObject.getCurrentColumn()) + "'";
                
                stmt = connection.createStatement();
                
                ret = stmt.execute(query1);
                
                if(ret){
                    mappingResultSet = stmt.getResultSet();
                }
                
                // query1 is reused from here on as the WHERE text under construction.
                query1 = " WHERE ";
                boolean isWhereClause = false;
                HashMap<String, List<VariableValuesWrapper>> mandatoryParametersList = new HashMap<String, List<VariableValuesWrapper>>();
                
                List<String> mappedParameters = new ArrayList<String>();
                VariableValuesWrapper parameterValue = null;
                
                while(mappingResultSet != null && mappingResultSet.next()) {
                    String sourceVariableName = mappingResultSet.getString("SOURCE_VARIABLE_NAME");
                    String targetVariableName = mappingResultSet.getString("TARGET_VARIABLE_NAME");
                    
                    mappedParameters.add(targetVariableName);
                    
                    List<VariableValuesWrapper> parameterValues = new ArrayList<VariableValuesWrapper>();
                    
                    String constantValue = mappingResultSet.getString("CONSTANT_VALUE");
                    String parameterMultiValue = "";
                    
                    // Without a constant, every value of the same-named source variable in the
                    // current object's variable details is collected; with a constant, a single
                    // including EQUAL value carries it.
                    if(constantValue == null) {
                        for (VariableDetailsWrapper detailsWrapper : valueHelpQueryObject.getVariableDetailsList()) {
                            if (detailsWrapper.getVariableName().equals(sourceVariableName)) {
                                for(VariableViewWrapper variableViewWrapper : detailsWrapper.getVariableViewValues()){
                                    parameterValues.addAll(variableViewWrapper.getValuesWrapper());                                    
                                }
                            }
                        }
                        
                        if(parameterMultiValue.length() > 0) {
                            StringBuilder sb_ParameterValue = new StringBuilder(parameterMultiValue);
                            sb_ParameterValue.replace(parameterMultiValue.length() - 1, parameterMultiValue.length(), "");
                            parameterMultiValue = sb_ParameterValue.toString();
                        }
                    }
                    else {
                        VariableValuesWrapper wrapper = new VariableValuesWrapper(constantValue, null, ValueFilterOperator.EQUAL, null);
                        wrapper.setIncluding(true);
                        parameterValues.add(wrapper);
                    }
                    
                    // Mappings to a placeholder are keyed by placeholder name; the first mapping
                    // for a key wins.
                    if(mappingResultSet.getString("TARGET_PLACEHOLDER_NAME") != null) {
                        if(!mandatoryParametersList.containsKey(mappingResultSet.getString("TARGET_PLACEHOLDER_NAME"))) {
                            mandatoryParametersList.put(mappingResultSet.getString("TARGET_PLACEHOLDER_NAME"), parameterValues);
                        }
                    }
                    else {
                        // Mappings to a variable of the target view become predicates on that
                        // variable's model element; mappings to unknown variables become $$name$$
                        // parameters.
                        boolean isUsedInTarget = false;
                        for(VariableViewWrapper viewWrapper : variableViewsList) {
                            if(mappingResultSet.getString("TARGET_VARIABLE_NAME").equals(viewWrapper.getVariableName())) {
                                isUsedInTarget = true;
                                if(parameterValues.size() > 0) {
                                    query1 = query1 + "(";
                                }
                                
                                for(VariableValuesWrapper variableValuesWrapper : parameterValues) {
                                    parameterValue = variableValuesWrapper;
                                    tmp1 = parameterValue.getFrom();
                                    tmp2 = parameterValue.getTo();
                                    
                                    if(tmp1 != null && tmp1.contains("'")) {
                                        tmp1 = tmp1.replace("'", "''");
                                    }
                                    if(tmp2!= null && tmp2.contains("'")) {
                                        tmp2 = tmp2.replace("'", "''");
                                    }
                                    
                                    ValueFilterOperator operator = parameterValue.getOperator();
                                    
                                    // EQUAL becomes IN or NOT IN depending on isIncluding, and
                                    // IS_NULL becomes IS NULL or IS NOT NULL; every predicate ends
                                    // with " OR " so values of one variable are alternatives.
                                    if (operator.equals(ValueFilterOperator.EQUAL) && tmp1 != null && !tmp1.isEmpty()) {
                                        isWhereClause = true;
                                        if(parameterValue.isIncluding()) {
                                            query1 = query1 + "\"" + viewWrapper.getModelElementName() + "\"" + " IN ('";
                                            query1 = query1 + tmp1 + "') OR " ;
                                        }
                                        else {
                                            query1 = query1 + "\"" + viewWrapper.getModelElementName() + "\"" + " NOT IN ('";
                                            query1 = query1 + tmp1 + "') OR " ;
                                        }
                                        
                                    } else if (operator.equals(ValueFilterOperator.BETWEEN)) {
                                        isWhereClause = true;
                                        // A BETWEEN with one bound missing becomes a one-sided
                                        // comparison: from 10 with no upper bound gives "E" >=
                                        // ('10').
                                        if (tmp2 == null || tmp2.isEmpty()) {
                                            query1 = query1 + "\"" + viewWrapper.getModelElementName() + "\"" + " >= ('";
                                            query1 = query1 + tmp1 + "') OR ";
                                        } else if (tmp1 == null || tmp1.isEmpty()) {
                                            query1 = query1 + "\"" + viewWrapper.getModelElementName() + "\"" + " <= ('";
                                            query1 = query1 + tmp2 + "') OR ";
                                        } else {
                                            query1 = query1 + "\"" + viewWrapper.getModelElementName() + "\"" + " BETWEEN ('";
                                            query1 = query1 + tmp1 + "') and ('";
                                            query1 = query1 + tmp2 + "') OR ";
                                        }
                                    } else if (operator.equals(ValueFilterOperator.GREATER_THAN) && tmp1 != null && !tmp1.isEmpty()) {
                                        isWhereClause = true;
                                        query1 = query1 + "\"" + viewWrapper.getModelElementName() + "\"" + " > ('";
                                        query1 = query1 + tmp1 + "') OR ";
                                        
                                    } else if (operator.equals(ValueFilterOperator.GREATER_EQUAL) && tmp1 != null && !tmp1.isEmpty()) {
                                        isWhereClause = true;
                                        query1 = query1 + "\"" + viewWrapper.getModelElementName() + "\"" + " >= ('";
                                        query1 = query1 + tmp1 + "') OR ";
                                        
                                    } else if (operator.equals(ValueFilterOperator.LESS_THAN) && tmp1 != null && !tmp1.isEmpty()) {
                                        isWhereClause = true;
                                        query1 = query1 + "\"" + viewWrapper.getModelElementName() + "\"" + " < ('";
                                        query1 = query1 + tmp1 + "') OR ";
                                        
                                    } else if (operator.equals(ValueFilterOperator.LESS_EQUAL) && tmp1 != null && !tmp1.isEmpty()) {
                                        isWhereClause = true;
                                        query1 = query1 + "\"" + viewWrapper.getModelElementName() + "\"" + " <= ('";
                                        query1 = query1 + tmp1 + "') OR ";
                                        
                                    } else if (operator.equals(ValueFilterOperator.IS_NULL)) {
                                        isWhereClause = true;
                                        if (parameterValue.isIncluding()) {
                                            query1 = query1 + "\"" + viewWrapper.getModelElementName() + "\"" + " IS NULL OR ";
                                        } else {
                                            query1 = query1 + "\"" + viewWrapper.getModelElementName() + "\"" + " IS NOT NULL OR ";
                                        }
                                    }
                                }
                                if(isWhereClause) {
                                    // Strips the final " OR " and closes the group: ("E" IN ('A')
                                    // OR "E" IN ('B') OR becomes ("E" IN ('A') OR "E" IN ('B')) .
                                    query1 = query1.substring(0, query1.length() - 4);
                                    query1 = query1 + ") ";
                                }
                                else {
                                    query1 = "";
                                }
                            }
                        }
                        
                        if(!isUsedInTarget) {
                            if(!mandatoryParametersList.containsKey("$$" + targetVariableName + "$$")) {
                                mandatoryParametersList.put("$$" + targetVariableName + "$$", parameterValues);
                            }
                        }
                    }
                }
                
                // Mandatory variables of the target view that no mapping covered still get their
                // placeholder, filled with the variable's default value.
                for(VariableViewWrapper viewWrapper : variableViewsList) {
                    if(!mappedParameters.contains(viewWrapper.getVariableName())) {
                        if(viewWrapper.getPlaceHolder() != null && viewWrapper.isMandatory()) {
                            if (!mandatoryParametersList.containsKey(viewWrapper.getPlaceHolder())) {
                                List<VariableValuesWrapper> parameterValues = new ArrayList<VariableValuesWrapper>();
                                parameterValues.add(new VariableValuesWrapper(viewWrapper.getDefaultValue(), null, ValueFilterOperator.EQUAL, null));
                                mandatoryParametersList.put(viewWrapper.getPlaceHolder(), parameterValues);
                            }
                        }
                    }
                }
                
                String query2 = " (";
                
                boolean isPlaceHolder = false;
                
                // The map is a HashMap, so the order of the placeholder entries in the clause is
                // not fixed.
                for(Map.Entry<String, List<VariableValuesWrapper>> entry : mandatoryParametersList.entrySet()) {
                    if(entry.getValue().size() > 1) {
                        isPlaceHolder = true;
                        query2 = query2 + "'PLACEHOLDER' = ('" + escapeValue(entry.getKey()) + "', '";
                        for(VariableValuesWrapper wrapper : entry.getValue()) {
                            tmp2 = wrapper.getTo();
                            if(tmp2 != null && tmp2.contains("'")) {
                                tmp2 = tmp2.replace("'", "\\''");
                            }
                            
                            
                            if(wrapper.getColumnTypeId() != null && wrapper.getColumnTypeId().equals("STRING")) {
                                query2 = query2 + "''" + tmp2 + "'', ";
                            }
                            else {
                                query2 = query2 + tmp2 + ", ";
                            }
                        }
                        query2 = query2.substring(0, query2.length() - 2) + "') ";
                    }
                    else if(entry.getValue().size() == 1) {
                        isPlaceHolder = true;
                        tmp1 = entry.getValue().get(0).getFrom();
                        if(tmp1 != null && tmp1.contains("'")) {
                            tmp1 = tmp1.replace("'", "\\''");
                        }
                        // A single value gives an entry such as 'PLACEHOLDER' = ('$$P$$', 'X'),
                        // with the trailing comma removed later.
                        query2 = query2 + "'PLACEHOLDER' = ('" + escapeValue(entry.getKey()) + "', '" + tmp1 + "'), ";
                        
                    }
                }
                
                if(isPlaceHolder) {
                    // Drops the trailing ", " and closes the list: one entry yields ('PLACEHOLDER'
                    // = ('$$P$$', 'X')), which is written directly after the view name.
                    query2 = query2.substring(0, query2.length() - 2) + ")";
                    query = query + query2;
                }
                
                // The WHERE clause follows the placeholder clause.
                if(isWhereClause) {
                    query = query + query1;
                }                
            }
            catch(SQLException sqlEx) {
                // A SQL failure is logged and the query built so far is returned, which is at
                // least the base SELECT.
                DataPreviewPlugin.getLogger().log(sqlEx.getMessage(), sqlEx);
            }
            finally {
            	// Each result set is closed before the statement that produced it.
            	safeClose(variableResultSet);
                safeClose(createStatement);
                safeClose(mappingResultSet);
                safeClose(stmt);
            }
        }
        
        return query;
    }


	/**
	 * Column added by finalizeSQL to raw-data queries in the next executeQuery; null disables it.
	 */
	public void setOutputGeneratedColumn(String outputGeneratedColumn) {
		this.outputGeneratedColumn = outputGeneratedColumn; 
	}
}
