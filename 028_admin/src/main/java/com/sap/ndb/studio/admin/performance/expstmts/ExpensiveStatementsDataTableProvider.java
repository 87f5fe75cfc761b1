/*
 * Builds the expensive-statements monitor table, choosing which columns to query from the server's
 * active features and the saved column preferences, and nesting aggregated statement rows under
 * their aggregate row. When aggregation is supported, the main query from getFromPart and
 * getWherePart hides rows that share a statement key with other rows, except the aggregate rows
 * themselves. refresh then collects those aggregate rows' keys in evaluateResultSetLine and runs a
 * second query for their children. That second pass reads through the same evaluateResultSetLine
 * and links each child to its parent by key. The key map, the IN-list buffer and the pass flag are
 * shared state, reset at the start of each refresh.
 */
package com.sap.ndb.studio.admin.performance.expstmts;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.dataexplorer.DataExplorerPlugin;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;
import com.sap.ndb.studio.dataexplorer.datatable.DataTableFactory;
import com.sap.ndb.studio.dataexplorer.datatable.provider.ProgressMonitor;
import com.sap.ndb.studio.dataexplorer.datatable.provider.QueryDataTableProvider;
import com.sap.ndb.studio.dataexplorer.query.DataTableQuery;
import com.sap.ndb.studio.dataexplorer.query.QueryFactory;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.ui.dialogs.ColumnSelectionData;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ExpensiveStatementsDataTableProvider extends QueryDataTableProvider
{
	private static final String						TABLE						= "M_EXPENSIVE_STATEMENTS";			//$NON-NLS-1$
	
	private boolean									supportsAggregation;
	
	private boolean									supportsStatementHash;
	
	private boolean									supportsSchemaName;
	
	private boolean									supportsMemorySize;
	
	private static enum COLUMN
	{
		OPERATION,
		HOST,
		PORT,
		CONNECTION_ID,
		TRANSACTION_ID,
		STATEMENT_ID,
		DB_USER,
		APP_USER,
		START_TIME,
		DURATION_MICROSEC,
		OBJECT_NAME,
		RECORDS,
		STATEMENT_STRING,
		PARAMETERS,
		ERROR_CODE,
		ERROR_TEXT,
		LOCK_WAIT_COUNT,
		LOCK_WAIT_DURATION
	}
	
	private static enum EXTENDED_COLUMNS_1A
	{
		CPU_TIME,
		PASSPORT_ROOT_CONTEXT_ID,
		PASSPORT_TRANSACTION_ID,
		PASSPORT_CONNECTION_ID,
		PASSPORT_CONNECTION_COUNTER,
		STATEMENT_START_TIME,
		APPLICATION_SOURCE,
		APPLICATION_NAME
	}
	
	private static enum EXTENDED_COLUMNS_2
	{
		STATEMENT_HASH, UPDATE_TRANSACTION_ID
	}

	private static enum EXTENDED_COLUMNS_3
	{
		SCHEMA_NAME
	}
	
	private static enum EXTENDED_COLUMNS_4
	{
		MEMORY_SIZE
	}
	
	private static enum HIDDEN_COLUMNS
	{
		AGGREGATION_KEY
	}
	
	
	/**
	 * Maps each aggregation key of an aggregate row to that row, so child rows from the second
	 * pass can find their parent.
	 */
	private HashMap<String, DataRow> hmIdToAggregatedParentDataRow	= new HashMap<String, DataRow>();
	/**
	 * False while the main query is read (collect parents) and true while the child query is read
	 * (attach children).
	 */
	private boolean									isChildSelection			= false;
	/**
	 * Comma-terminated list of aggregation keys, each already a tuple literal, used as the IN list
	 * of the child query.
	 */
	private StringBuffer							inClause;
	
	public ExpensiveStatementsDataTableProvider(Connection connection, String[] columnPreferences, List<String> features)
	{
		super(connection, columnPreferences, features);
	}
	
	@Override
	protected void initialize()
	{
		// The feature flags set here decide which extended columns getColumns returns, so they
		// must be set before the column selection is built.
		super.initialize();
		supportsAggregation = getFeatures().contains(ActiveFeature.M_EXPENSIVE_STATEMENTS_EXTENSION.name());
		supportsStatementHash = getFeatures().contains(ActiveFeature.M_EXPENSIVE_STATEMENTS_EXTENSION_2.name());
		supportsSchemaName = getFeatures().contains(ActiveFeature.M_EXPENSIVE_STATEMENTS_EXTENSION_3.name());
		supportsMemorySize = getFeatures().contains(ActiveFeature.M_EXPENSIVE_STATEMENTS_EXTENSION_4.name());
	}
	
	/**
	 * Saved preferences are "NAME,width" strings: "HOST,120" selects HOST with width 120,
	 * "HOST,abc" selects HOST, logs the parse error and sets no width, and a name not in the
	 * available columns is ignored.
	 */
	protected void initializeColumnSelectionData(String[] columnPreferences)
	{
		List<String> columns = getColumns(false);
		ColumnSelectionData columnsSelectionData = getColumnSelectionData();
		columnsSelectionData.getAllColumns().addAll(columns);
		getDefaultWidths().clear();
		List<String> columnPrefs = new ArrayList<String>(Arrays.asList(columnPreferences));
		// drop preferences for columns the server does not provide
		if (!supportsAggregation)
		{
			for (EXTENDED_COLUMNS_1A column : EXTENDED_COLUMNS_1A.values())
				columnPrefs.remove(column.name());
		}
		if (!supportsStatementHash)
		{
			for (EXTENDED_COLUMNS_2 column : EXTENDED_COLUMNS_2.values())
				columnPrefs.remove(column.name());
		}
		if (!supportsSchemaName)
		{
			for (EXTENDED_COLUMNS_3 column : EXTENDED_COLUMNS_3.values())
				columnPrefs.remove(column.name());
		}
		if (!supportsMemorySize)
		{
			for (EXTENDED_COLUMNS_4 column : EXTENDED_COLUMNS_4.values())
				columnPrefs.remove(column.name());
		}
		// OPERATION is always added first, so it stays the leading column whatever order the
		// preferences give.
		if (columnPrefs.size() > 0)
		{
			columnsSelectionData.getSelectedColumns().add(COLUMN.OPERATION.name());
			for (String columnPref : columnPrefs)
			{
				String column = null;
				String[] s = columnPref.split(",");
				if (s.length > 0 && columns.contains(s[0]))
					column = s[0];
				if (column != null)
				{
					if (!column.equals(COLUMN.OPERATION.name()))
						columnsSelectionData.getSelectedColumns().add(column);
					if (s.length > 1)
					{
						// Stays -1 if parsing fails, and only widths of zero or more are stored.
						Integer width = -1;
						try
						{
							width = Integer.parseInt(s[1]);
						}
						catch (NumberFormatException e)
						{
							AdminPlugin.getLogger().log(e.getMessage(), e);
						}
						if (width >= 0)
							getDefaultWidths().put(column, width);
					}
				}
			}
		}
		else
			columnsSelectionData.getSelectedColumns().addAll(columns);
		columnsSelectionData.getDefaultColumns().addAll(columns);
		columnsSelectionData.getColumnLabels().addAll(columns);
		// OPERATION can never be deselected.
		columnsSelectionData.getFixedColumns().add(COLUMN.OPERATION.name());
		if (supportsAggregation)
		{
			for (HIDDEN_COLUMNS hc : HIDDEN_COLUMNS.values())
			{
				// AGGREGATION_KEY is skipped here, so it is not added to the hidden columns; that
				// key comes from the expression in getFromPart instead.
				if (!hc.name().equals("AGGREGATION_KEY"))
					columnsSelectionData.getHiddenColumns().add(hc.name());
			}
		}
	}
	
	/**
	 * Order is base columns, then each supported extension group; hidden columns are added only
	 * when asked for and only with aggregation support.
	 */
	private List<String> getColumns(boolean hidden)
	{
		List<String> columns = new ArrayList<String>();
		for (COLUMN column : COLUMN.values())
			columns.add(column.name());
		if (supportsAggregation)
		{
			for (EXTENDED_COLUMNS_1A column : EXTENDED_COLUMNS_1A.values())
				columns.add(column.name());
			if (hidden)
			{
				for (HIDDEN_COLUMNS column : HIDDEN_COLUMNS.values())
					columns.add(column.name());
			}
		}
		if (supportsStatementHash)
		{
			for (EXTENDED_COLUMNS_2 column : EXTENDED_COLUMNS_2.values())
				columns.add(column.name());
		}
		if (supportsSchemaName)
		{
			for (EXTENDED_COLUMNS_3 column : EXTENDED_COLUMNS_3.values())
				columns.add(column.name());
		}
		if (supportsMemorySize)
		{
			for (EXTENDED_COLUMNS_4 column : EXTENDED_COLUMNS_4.values())
				columns.add(column.name());
		}
		return columns;
	}
	
	protected void createQuery(DataTableQuery dataTableQuery)
	{
		// Caps the row count at the forward-only maximum from the SQL preferences.
		dataTableQuery.setTop(SQLStudioUIPlugin.getPreferences().getForwardOnlyMaxRow());
		for (String columnName : getColumnSelectionData().getSelectedColumns())
			dataTableQuery.getResultColumns().add(QueryFactory.INSTANCE.createDimensionResultColumn(columnName));
		for (String columnName : getColumnSelectionData().getHiddenColumns())
			dataTableQuery.getResultColumns().add(QueryFactory.INSTANCE.createDimensionResultColumn(columnName));
	}
	
	public void applyColumnSelectionData()
	{
		DataTableQuery dataTableQuery = getDataTableQuery();
		dataTableQuery.getResultColumns().clear();
		for (String columnName : getColumnSelectionData().getSelectedColumns())
			dataTableQuery.getResultColumns().add(QueryFactory.INSTANCE.createDimensionResultColumn(columnName));
		// A sort column that is no longer selected is removed, since sorting by a column absent
		// from the result list would not match the shown data.
		if (getSortColumn() != null && !getColumnSelectionData().getSelectedColumns().contains(getSortColumn().getColumnName()))
			dataTableQuery.getSortColumns().remove(getSortColumn());
		for (String columnName : getColumnSelectionData().getHiddenColumns())
			dataTableQuery.getResultColumns().add(QueryFactory.INSTANCE.createDimensionResultColumn(columnName));
	}
	
	/**
	 * Runs the child query and fills a new table through the shared evaluateResultSetLine, which
	 * in the child pass attaches each row to its parent. Returns null when cancelled between
	 * steps; after an SQL error it logs the error and returns whatever table was built before the
	 * failure.
	 */
	private DataTable getAggregatedChildren(ProgressMonitor monitor)
	{
	    ResultSet resultSet = null;
	    DataTable aggregatedChildrenDataTable = null;
	    try
	    {
	        if (monitor.isCancelled())
	            return null;
	        Statement stmt = getConnection().createStatement();
	        resultSet = stmt.executeQuery(getAggregatedChildrenSQL());
	        if (monitor.isCancelled())
	            return null;
	        ResultSetMetaData metaData = resultSet.getMetaData();
	        DataTableFactory dataTableFactory = DataTableFactory.INSTANCE;
            aggregatedChildrenDataTable = dataTableFactory.createDataTable();
	        int columnCount = metaData.getColumnCount();
	        createDataColumns(metaData, dataTableFactory, aggregatedChildrenDataTable, columnCount);
	        if (monitor.isCancelled())
	            return null;
	        evaluateResultSet(resultSet, metaData, dataTableFactory, aggregatedChildrenDataTable, columnCount);
	    }
	    catch (SQLException e)
	    {
	        DataExplorerPlugin.getLogger().log(e.getMessage(), e);
	    }
	    finally
	    {
	        if (resultSet != null)
	        {
	            try
	            {
	                resultSet.close();
	            }
	            catch (SQLException e)
	            {
	                AdminPlugin.getLogger().log(e.getMessage(), e);
	            }
	        }
	    }
	    return aggregatedChildrenDataTable;
	}
	
	/**
	 * Requires inClause to hold at least one key; refresh only calls this when the parent map is
	 * not empty.
	 */
	private String getAggregatedChildrenSQL()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("select ");
		for (String columnName : getColumnSelectionData().getSelectedColumns())
		{
			// Each selected column is followed by a comma, so the AGGREGATION_KEY expression
			// appended below completes the select list.
			sb.append(columnName);
			sb.append(",");
		}
		int hiddenIndex = 0;
		for (HIDDEN_COLUMNS hc : HIDDEN_COLUMNS.values())
		{
			if (hiddenIndex++ > 0)
				sb.append(",");
			if (!hc.name().equals("AGGREGATION_KEY"))
				sb.append(hc.name());
		}
		// For statement 7 on connection 300 with start time T this yields the text ('7',300,'T'),
		// a tuple literal matching the IN comparison below.
		sb.append("\'(\'\'\' || \"STATEMENT_ID\" || \'\'\',\' || \"CONNECTION_ID\" || \',\'\'\' || to_varchar(\"STATEMENT_START_TIME\") || \'\'\')\' as \"AGGREGATION_KEY\"");
		sb.append(" from \"PUBLIC\".\"M_EXPENSIVE_STATEMENTS\"");
		sb.append(" where not upper(operation) like \'%AGGREGAT%\' and (STATEMENT_ID, CONNECTION_ID, to_varchar(STATEMENT_START_TIME)) IN (");
		// Drops the trailing comma left by evaluateResultSetLine.
		sb.append(inClause.substring(0, inClause.length() - 1));
		sb.append(" )");
		return sb.toString();
	}

	/**
	 * With aggregation, the leading comma appends the key column after the select list already
	 * built. The subquery counts rows sharing each key in a column named Count, which getWherePart
	 * filters on.
	 */
	public String getFromPart()
	{
		if (!supportsAggregation)
			return "\"" + TABLE + "\"";
		StringBuffer sb = new StringBuffer();
		sb.append(", \'(\'\'\' || \"STATEMENT_ID\" || \'\'\',\' || \"CONNECTION_ID\" || \',\'\'\' || to_varchar(\"STATEMENT_START_TIME\") || \'\'\')\' as \"AGGREGATION_KEY\"");
		sb.append(" from (select *, Count(*) over (partition by \'(\'\'\' || \"STATEMENT_ID\" || \'\'\',\' || \"CONNECTION_ID\" || \',\'\'\' || to_varchar(\"STATEMENT_START_TIME\") || \'\'\')\') as Count from m_expensive_statements) ");
		return sb.toString();
	}
	
	public String getWherePart()
	{
		// Keeps rows whose key is unique and every aggregate row, so members of an aggregated
		// group are left out of the main result and fetched later as children.
		return " (Count=1 or \"OPERATION\" like '%AGGREGAT%')";
	}

	// handling aggregates
	@Override
	public void refresh(ProgressMonitor monitor) throws InvocationTargetException
	{
		if (supportsAggregation)
		{
			// Parent state from the previous refresh is cleared before the main query repopulates
			// it.
			hmIdToAggregatedParentDataRow.clear();
			inClause = new StringBuffer();
			isChildSelection = false;
			if (monitor.isCancelled())
				return;
			super.refresh(monitor); // creates and evaluates data result set
			// The child query runs only when the main pass found at least one aggregate row with a
			// key.
			if (hmIdToAggregatedParentDataRow.size() > 0)
			{
				isChildSelection = true;
				getAggregatedChildren(monitor);
			}
		}
		else
			super.refresh(monitor); // creates and evaluates data result set
	}

	@Override
	protected DataRow evaluateResultSetLine(ResultSet resultSet, ResultSetMetaData metaData, DataTableFactory dataTableFactory, DataTable dataTable, int columnCount) throws SQLException
	{
		DataRow dataRow = super.evaluateResultSetLine(resultSet, metaData, dataTableFactory, dataTable, columnCount);
		if (supportsAggregation)
		{
			if (!isChildSelection)
			{
				// Upper-cases with the English locale so the prefix test does not depend on the
				// default locale's case rules.
				if (resultSet.getString("OPERATION").toUpperCase(Locale.ENGLISH).startsWith("AGGREGATE"))
				{
					String aggregationKey = resultSet.getString(HIDDEN_COLUMNS.AGGREGATION_KEY.name());
					// Rows without a key cannot be matched to children, so they are not recorded.
					if (aggregationKey != null)
					{
						inClause.append(aggregationKey);
						inClause.append(",");
						// A repeated key overwrites the earlier parent, and the key appears twice
						// in the IN list, which does not change the child query's result.
						hmIdToAggregatedParentDataRow.put(aggregationKey, dataRow);
					}
				}
			}
			else
			{
				String aggregationKey = resultSet.getString(HIDDEN_COLUMNS.AGGREGATION_KEY.name());
				// Child rows whose key has no recorded parent are left unattached.
				DataRow parent = hmIdToAggregatedParentDataRow.get(aggregationKey);
				if (parent != null)
				{
					dataRow.setParent(parent);
					parent.addChild(dataRow);
				}
			}
		}
		return dataRow;
	}
	
	public boolean isFormDefined()
	{
		return true;
	}

}
