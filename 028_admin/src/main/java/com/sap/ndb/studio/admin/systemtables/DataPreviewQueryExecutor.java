/*
 * Runs a preview query over a JDBC connection and copies the rows into a DataTable for the data
 * explorer. executeQuery asks generateSQL to wrap the caller's initial SQL as a derived table
 * named TMP. generateSQL adds TOP, DISTINCT, aggregates, WHERE, GROUP BY and ORDER BY taken from
 * the Query. processFilterNode renders the filter tree, and getQuotedValue formats literals by the
 * data type of the matching QueryObject. The statement field is shared with cancelQuery, which can
 * only cancel while executeQuery holds an open statement. A marked statement starting with "with"
 * is passed through unchanged, and its table then has sorting and filtering turned off.
 */
package com.sap.ndb.studio.admin.systemtables;

import com.sap.dataexplorer.core.common.ProgressMonitor;
import com.sap.dataexplorer.core.dataprovider.DataProviderException;
import com.sap.dataexplorer.core.dataprovider.DataProviderFactory;
import com.sap.dataexplorer.core.dataprovider.QueryExecutor;
import com.sap.dataexplorer.core.dataprovider.QueryObject;
import com.sap.dataexplorer.core.dataprovider.QueryResult;
import com.sap.dataexplorer.core.datatable.DataTable;
import com.sap.dataexplorer.core.datatable.DataTableFactory;
import com.sap.dataexplorer.core.query.ComparisonFilterNode;
import com.sap.dataexplorer.core.query.DimensionResultObject;
import com.sap.dataexplorer.core.query.FilterNode;
import com.sap.dataexplorer.core.query.LogicalOperator;
import com.sap.dataexplorer.core.query.LogicalOperatorFilterNode;
import com.sap.dataexplorer.core.query.MeasureResultObject;
import com.sap.dataexplorer.core.query.Query;
import com.sap.dataexplorer.core.query.ResultObject;
import com.sap.dataexplorer.core.query.SortDirection;
import com.sap.dataexplorer.core.query.SortObject;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;

public class DataPreviewQueryExecutor  implements QueryExecutor {
	private Connection connection = null;
	/**
	 * Searched by getQueryObjectByName so filter literals can be quoted according to the column's
	 * data type.
	 */
	private List<QueryObject> queryObjects = null;
	private String initialSQL = null;
	/**
	 * Non-null only while executeQuery is between creating and closing its statement; cancelQuery
	 * relies on this to tell whether a query is running.
	 */
	private Statement statement = null;
	/**
	 * Set to true by generateSQL when it passes the initial SQL through unchanged and not reset
	 * afterwards; executeQuery reads it to decide whether the table may be sorted and filtered.
	 */
	private boolean sqlStatmentFromNote1969700;

	public DataPreviewQueryExecutor(Connection connection, List<QueryObject> queryObjects, String initialSQL) {
		this.connection = connection;
		this.queryObjects = queryObjects;
		this.initialSQL = initialSQL;
		this.sqlStatmentFromNote1969700 = false;
	}

	/**
	 * Cancels the running statement through JDBC; when no statement is open it throws instead of
	 * doing nothing.
	 */
	public void cancelQuery() throws DataProviderException {
		if (statement != null) {
			try {
				statement.cancel();
			} catch (SQLException ex) {		
				throw new DataProviderException("Cannot cancel query", ex.getMessage(), ex);
			}
		} else {
			throw new DataProviderException("Cannot cancel query", "Query is not executing", null);
		}
	}

	public QueryResult executeQuery(Query query, ProgressMonitor monitor, int maxRows) throws DataProviderException {
		long startTicks = System.currentTimeMillis();
		DataTable dataTable = null;
		boolean partial = false;
		// SQL is generated before the statement is opened, so the pass-through flag is already set
		// when the table's sort and filter capability is decided below.
		String sql = generateSQL(query, initialSQL, maxRows);
		monitor.log("Generated SQL: \r\n" + sql);

		ResultSet resultSet = null;
		ResultSetMetaData resultSetMetaData = null;
		
		try {
			statement = connection.createStatement();
			resultSet = statement.executeQuery(sql);
			resultSetMetaData = resultSet.getMetaData();		
						
			// Build the data table
				dataTable = DataTableFactory.INSTANCE.createDataTable(); 				
				// Column classes come from the driver's reported class name, except binary and
				// large text or LOB types, which are declared as Byte; an unloadable class name
				// aborts the query.
				for (int i = 1; i <= resultSetMetaData.getColumnCount(); i++) { 
					Class<?> columnClass = String.class;
					try {
						int columnType = resultSetMetaData.getColumnType(i);
						if (columnType == Types.BINARY || columnType == Types.VARBINARY || columnType == Types.LONGVARBINARY || columnType == Types.BLOB
								|| columnType == Types.LONGVARCHAR || columnType == Types.CLOB || columnType == Types.NCLOB) {
							columnClass = Class.forName("java.lang.Byte");
						} else {
							columnClass = Class.forName(resultSetMetaData.getColumnClassName(i));
						}
					} catch (ClassNotFoundException e) {
						throw new DataProviderException(NLS.bind("Cannot execute SQL: {0}", e.getMessage()), "Generated SQL was:\r\n" + sql, e);
					}
					DataTableFactory.INSTANCE.createDataColumn(dataTable, resultSetMetaData.getColumnLabel(i), columnClass);
				}
				
				int currentRowIndex = 0;
				// One array is allocated and refilled for every row.
				Object[] row = new Object[resultSetMetaData.getColumnCount()];
				while (resultSet.next()) {
					// A maxRows of zero or less means no limit. Generated SQL already carries TOP
					// maxRows, so with maxRows 100 the hundred-and-first row never arrives and
					// partial stays false; this check only fires for the pass-through statement,
					// where the hundred-and-first row makes currentRowIndex equal 100 and sets
					// partial.
					if (maxRows > 0 && currentRowIndex >= maxRows) {
						partial = true;
						break;
					}
					
					for (int i = 0; i < resultSetMetaData.getColumnCount(); i++) {
						int columnType = resultSetMetaData.getColumnType(i + 1); 
						DataPreviewUtil dataPreviewUtil = new DataPreviewUtil();
						// Column indexes are 1-based in JDBC, hence i + 1 for both the type and
						// the value lookup.
						row[i] = dataPreviewUtil.getFormattedValue(columnType, i + 1, resultSet);
					}					
					DataTableFactory.INSTANCE.createDataRow(dataTable, row);
					currentRowIndex++;
			}
		} catch (SQLException ex) {
			// A cancelled query is not an error: the rows read so far are returned as a partial
			// result.
			if ("HY008".equals(ex.getSQLState())){
				// operation canceled
				partial = true;
			} else {
				String errorMsg;
				errorMsg = NLS.bind("Cannot iterate over result set rows: {0}", ex.getMessage());
				errorMsg = errorMsg.concat("\n")
						.concat("Generated SQL was:\r\n" + sql);
				monitor.log(errorMsg);
				throw new DataProviderException(errorMsg);
			} 
			
		} 
		finally {
			// The result set is closed before its statement; close errors are only logged, so they
			// never hide the result or an earlier exception.
			try {
				resultSet.close();
				statement.close();
			}
			catch (Exception ex) {
				monitor.log(ex.toString());
			}
			resultSet = null;
			resultSetMetaData = null;
			long ticks = System.currentTimeMillis() - startTicks;
			monitor.log(String.format("Finished query execution (took %d ms)", ticks));
			// Clearing the field makes a later cancelQuery report that no query is executing.
			statement = null;
		}
		
		if (partial) {
			monitor.log(NLS.bind("Created {0} rows from result set (partial result)", dataTable.getRowCount()));				
		} else {
			monitor.log(NLS.bind("Created {0} rows from result set", dataTable.getRowCount()));	
		}
		// disable sorting and filtering if the SQL statement from SAP note 1969700 is used
		dataTable.setCanBeSortedAndFiltered(!sqlStatmentFromNote1969700);
		return DataProviderFactory.INSTANCE.createQueryResult(dataTable, partial);
	}

	/**
	 * Builds the SQL text from the Query's parts in clause order. For a dimension A, a SUM measure
	 * on B with alias Total and maxRows 50, the result is SELECT TOP 50 "A", SUM("B") AS "Total"
	 * FROM (initial) TMP GROUP BY "A".
	 */
	private String generateSQL(Query query, String initialSQL, int maxRows) {
		StringBuilder sb = new StringBuilder();

		List<DimensionResultObject> dimensionResultColumns = new ArrayList<DimensionResultObject>();
		boolean hasMeasures = false;

		// recognize the SQL statement from SAP note 1969700 and use it unchanged
		if ((initialSQL.contains("[DETAILS AND RESTRICTIONS]") && (initialSQL.toLowerCase().startsWith("with")))){
			this.sqlStatmentFromNote1969700 = true;
			return initialSQL;
		} 

		// SELECT clause
		sb.append("SELECT ");
		if (maxRows > 0) {			
			sb.append("TOP ");
			sb.append(maxRows);
			sb.append(" ");
		}  

		if (query.isSelectDistinct()) {
			sb.append("DISTINCT "); 
		}  

		// Result objects keep the Query's order, and a separator is added after each one except
		// the last. Dimensions are also collected for the GROUP BY clause.
		for (int i = 0; i < query.getResultObjects().size(); i++) {
			ResultObject resultColumn = query.getResultObjects().get(i);
			if (resultColumn instanceof DimensionResultObject) {
				DimensionResultObject dimensionResultColumn = (DimensionResultObject) resultColumn;
				dimensionResultColumns.add(dimensionResultColumn);
				sb.append("\"" + dimensionResultColumn.getQueryObjectName() + "\"");
				if (dimensionResultColumn.getAliasName() != null) {
					sb.append(" AS "); 
					sb.append("\"" + dimensionResultColumn.getAliasName() + "\""); 
				}
			} else if (resultColumn instanceof MeasureResultObject) {
				MeasureResultObject measureResultColumn = (MeasureResultObject) resultColumn;
				hasMeasures = true;
				switch (measureResultColumn.getAggregationFunction()) {
				case NONE:
					break;
				case AVERAGE:
					sb.append("AVG("); 
					sb.append("\"" + measureResultColumn.getQueryObjectName() + "\""); 
					sb.append(")"); 
					break;
				case COUNT:
					sb.append("COUNT("); 
					sb.append("\"" + measureResultColumn.getQueryObjectName() + "\""); 
					sb.append(")"); 
					break;
				case MAX:
					sb.append("MAX("); 
					sb.append("\"" + measureResultColumn.getQueryObjectName() + "\""); 
					sb.append(")"); 
					break;
				case MIN:
					sb.append("MIN("); 
					sb.append("\"" + measureResultColumn.getQueryObjectName() + "\""); 
					sb.append(")"); 
					break;
				case SUM:
					sb.append("SUM("); 
					sb.append("\"" + measureResultColumn.getQueryObjectName() + "\""); 
					sb.append(")"); 
					break;
				}
				if (measureResultColumn.getAliasName() != null) {
					sb.append(" AS "); 
					sb.append("\"" + measureResultColumn.getAliasName() + "\""); 
				}
			}

			if (i < query.getResultObjects().size() - 1) {
				sb.append(", "); 
			}
		}
		
		// FROM clause
		sb.append("\r\nFROM ("); 
		sb.append(initialSQL);
		sb.append(") TMP"); 


		// WHERE clause
		if (query.getFilterNode() != null) {
			sb.append("\r\nWHERE "); 
			processFilterNode(sb, query.getFilterNode());
		} 

		// GROUP BY clause
		if (hasMeasures && dimensionResultColumns.size() > 0) {
			sb.append("\r\n" + "GROUP BY "); 
			for (int i = 0; i < dimensionResultColumns.size(); i++) {
				DimensionResultObject dimensionResultColumn = dimensionResultColumns.get(i); 
				if (dimensionResultColumn.getAliasName() != null) {
					sb.append("\"" + dimensionResultColumn.getAliasName() + "\""); 
				} else {
					sb.append("\"" + dimensionResultColumn.getQueryObjectName() + "\""); 
				}
				dimensionResultColumns.get(i).getQueryObjectName();
				if (i < dimensionResultColumns.size() - 1) {
					sb.append(", "); 
				}
			}
		}

		// ORDER BY clause
		List<SortObject> sortObjects = query.getSortObjects();
		// Any direction other than ASCENDING is written as DESC.
		if (sortObjects.size() > 0) {
			sb.append("\r\n" + "ORDER BY "); 
			for (int i = 0; i < sortObjects.size(); i++) {
				sb.append("\"" + sortObjects.get(i).getObjectName() + "\""); 
				if (sortObjects.get(i).getSortDirection().equals(SortDirection.ASCENDING)) {
					sb.append(" ASC"); 
				} else {
					sb.append(" DESC"); 
				}
				if (i < sortObjects.size() - 1) {
					sb.append(", "); 
				}
			}
		}

		return sb.toString();
	}

	/**
	 * Renders a filter tree recursively. Logical nodes wrap their children in parentheses joined
	 * by AND, or by OR for any other operator, and a logical node without children emits nothing.
	 * For example, an AND of A equal to 1 and B like x* on a numeric A becomes ("A" = 1 AND "B"
	 * LIKE 'x%').
	 */
	private void processFilterNode(StringBuilder sb, FilterNode filterNode) {
		if (filterNode instanceof LogicalOperatorFilterNode) {
			LogicalOperatorFilterNode operatorNode = (LogicalOperatorFilterNode) filterNode;
			if (operatorNode.getChildren().size() > 0) {
				sb.append("("); 
				for (int i = 0; i < operatorNode.getChildren().size(); i++) {
					processFilterNode(sb, operatorNode.getChildren().get(i));
					if (i < operatorNode.getChildren().size() - 1) {
						if (operatorNode.getLogicalOperator() == LogicalOperator.AND) {
							sb.append(" AND "); 
						} else {
							sb.append(" OR "); 
						}
					}
				}
				sb.append(")"); 
			}
		} else if (filterNode instanceof ComparisonFilterNode) {
			ComparisonFilterNode comparisonNode = (ComparisonFilterNode) filterNode;
			// The lookup result is needed by getQuotedValue, so any operator that writes a literal
			// needs this column name to be present in queryObjects.
			QueryObject queryObject = getQueryObjectByName(comparisonNode.getQueryObjectName());

			sb.append("\"" + comparisonNode.getQueryObjectName() + "\""); 
			switch (comparisonNode.getComparisonOperator()) {
			case EQUAL:
				// A null comparison value turns equality into a null test instead of an "= null"
				// literal.
				if (comparisonNode.getValue() != null) {  
					sb.append(" = ");
					sb.append(getQuotedValue(queryObject, comparisonNode.getValue()));
				} else {
					sb.append(" IS NULL"); 
				}
				break;
			case NOT_EQUAL:
				if (comparisonNode.getValue() != null) { 
					sb.append(" <> "); 
					sb.append(getQuotedValue(queryObject, comparisonNode.getValue()));
				} else {
					sb.append(" NOT IS NULL"); 
				}
				break;
			case GREATER:
				sb.append(" > "); 
				sb.append(getQuotedValue(queryObject, comparisonNode.getValue()));
				break;
			case GREATER_OR_EQUAL:
				sb.append(" >= "); 
				sb.append(getQuotedValue(queryObject, comparisonNode.getValue()));
				break;
			case LOWER:
				sb.append(" < "); 
				sb.append(getQuotedValue(queryObject, comparisonNode.getValue()));
				break;
			case LOWER_OR_EQUAL:
				sb.append(" <= "); 
				sb.append(getQuotedValue(queryObject, comparisonNode.getValue()));
				break;
			case LIKE:
				sb.append(" LIKE "); 
				String likePattern = ""; 
				if (comparisonNode.getValue() != null) { 
					likePattern = comparisonNode.getValue().toString();
				}
				// User wildcards are translated to SQL ones, star to percent and question mark to
				// underscore; a null value becomes an empty pattern, and existing percent or
				// underscore characters pass through as wildcards.
				likePattern = likePattern.replace("*", "%"); 
				likePattern = likePattern.replace("?", "_"); 
				sb.append(getQuotedValue(queryObject, likePattern));
				break;
			case NOT_LIKE:
				sb.append(" NOT LIKE "); 
				String notLikePattern = ""; 
				if (comparisonNode.getValue() != null) { 
					notLikePattern = comparisonNode.getValue().toString();
				}
				notLikePattern = notLikePattern.replace("*", "%"); 
				notLikePattern = notLikePattern.replace("?", "_"); 
				sb.append(getQuotedValue(queryObject, notLikePattern));
				break;
			case IN_LIST:
				sb.append(" IN ("); 
				// Every list element is quoted with the same column's data type and separated by
				// commas.
				for (int i = 0; i < comparisonNode.getValues().length; i++) {
					Object value = comparisonNode.getValues()[i];
					sb.append(getQuotedValue(queryObject, value));
					if (i < comparisonNode.getValues().length - 1) {
						sb.append(", "); 
					}
				}
				sb.append(")"); 
				break;
			case NOT_IN_LIST:
				sb.append(" NOT IN ("); 
				for (int i = 0; i < comparisonNode.getValues().length; i++) {
					Object value = comparisonNode.getValues()[i];
					sb.append(getQuotedValue(queryObject, value));
					if (i < comparisonNode.getValues().length - 1) {
						sb.append(", ");  
					}
				}
				sb.append(")");  
				break;
			case IS_NULL:
				sb.append(" IS NULL");  
				break;
			case NOT_IS_NULL:
				sb.append(" IS NOT NULL");  
				break;
			}
		}
	}

	/**
	 * NUMERIC values are written bare through String.valueOf; every other data type is written as
	 * a single-quoted string with embedded quotes doubled.
	 */
	private static String getQuotedValue(QueryObject queryObject, Object value) {

		switch (queryObject.getDataType()) {
		case STRING:
			return "'" + escapeValue(value) + "'";  
		case NUMERIC:
			return String.valueOf(value);

		case DATE:
		case DATETIME:
			return "'" + escapeValue(value) + "'"; 
		default:
			return "'" + escapeValue(value) + "'"; 
		}
	}

    /**
     * Doubling single quotes keeps a value inside its SQL string literal, so a value like O'Brien
     * is written as O''Brien; null becomes the text "null".
     */
    private static String escapeValue(Object value) {
        String valueString = String.valueOf(value);
        valueString = valueString.replace("'", "''"); 
        return valueString;
    }


	/**
	 * Linear search by exact, case-sensitive name; a null name throws, and an unknown name returns
	 * null.
	 */
	private QueryObject getQueryObjectByName(String queryObjectName) {
		if (queryObjectName == null) {
			throw new IllegalArgumentException();
		}

		for (QueryObject queryObject : queryObjects) {
			if (queryObjectName.equals(queryObject.getName())) {
				return queryObject;
			}
		}
		return null;
	}

}
