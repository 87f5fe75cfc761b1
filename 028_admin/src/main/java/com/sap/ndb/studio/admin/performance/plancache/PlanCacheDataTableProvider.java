/*
 * Supplies the rows of a plan cache table: a SELECT over M_SQL_PLAN_CACHE that is left-joined to
 * M_ACTIVE_STATEMENTS or to M_PREPARED_STATEMENTS, depending on the feature list. Column
 * preferences of the form "NAME,width,A|D" choose the selected columns, their default widths and
 * the sort order. The three-argument constructor stores the server's feature names, then removes
 * unsupported columns from every column list and re-applies the selection to the query.
 * createQuery adds the selected result columns and one sort column, which defaults to
 * LAST_EXECUTION_TIMESTAMP descending. The feature list is read by getFromPart and
 * getUnsupportedColumns.
 */
package com.sap.ndb.studio.admin.performance.plancache;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.dataexplorer.datatable.provider.QueryDataTableProvider;
import com.sap.ndb.studio.dataexplorer.query.DataTableQuery;
import com.sap.ndb.studio.dataexplorer.query.QueryFactory;
import com.sap.ndb.studio.dataexplorer.query.SortDirection;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlanCacheDataTableProvider extends QueryDataTableProvider {

	/**
	 * Declaration order sets the order of the generated SELECT list and of the all, default and
	 * label column lists.
	 */
	private enum COLUMN {
		HOST,
		PORT,
		VOLUME_ID,
		STATEMENT_STRING,
		STATEMENT_HASH,
		USER_NAME,
		SCHEMA_NAME,
		SESSION_PROPERTIES,
		IS_VALID,
		IS_INTERNAL,
		IS_DISTRIBUTED_EXECUTION,
		ABAP_VARCHAR_MODE,
		ACCESSED_OBJECTS,
		ACCESSED_OBJECT_NAMES,
		ACCESSED_TABLES,
		ACCESSED_TABLE_NAMES,
		TABLE_LOCATIONS,
		TABLE_TYPES,
		PLAN_SHARING_TYPE,
		OWNER_CONNECTION_ID,
		PLAN_ID,
		PLAN_MEMORY_SIZE,
		REFERENCE_COUNT,
		PARAMETER_COUNT,
		UPDATED_TABLE_OID,
		EXECUTION_COUNT,
		TOTAL_CURSOR_DURATION,
		AVG_CURSOR_DURATION,
		MIN_CURSOR_DURATION,
		MAX_CURSOR_DURATION,
		TOTAL_EXECUTION_TIME,
		AVG_EXECUTION_TIME,
		MIN_EXECUTION_TIME,
		MAX_EXECUTION_TIME,
		TOTAL_EXECUTION_OPEN_TIME,
		AVG_EXECUTION_OPEN_TIME,
		MIN_EXECUTION_OPEN_TIME,
		MAX_EXECUTION_OPEN_TIME,
		TOTAL_EXECUTION_FETCH_TIME,
		AVG_EXECUTION_FETCH_TIME,
		MIN_EXECUTION_FETCH_TIME,
		MAX_EXECUTION_FETCH_TIME,
		TOTAL_EXECUTION_CLOSE_TIME,
		AVG_EXECUTION_CLOSE_TIME,
		MIN_EXECUTION_CLOSE_TIME,
		MAX_EXECUTION_CLOSE_TIME,
		PREPARATION_COUNT,
		TOTAL_PREPARATION_TIME,
		AVG_PREPARATION_TIME,
		MIN_PREPARATION_TIME,
		MAX_PREPARATION_TIME,
		TOTAL_RESULT_RECORD_COUNT,
		TOTAL_LOCK_WAIT_COUNT,
		TOTAL_LOCK_WAIT_DURATION,
		LAST_EXECUTION_TIMESTAMP,
		LAST_PREPARATION_TIMESTAMP,
		EXECUTION_COUNT_BY_ROUTING,
		TOTAL_METADATA_CACHE_MISS_COUNT,
		LAST_CONNECTION_ID,
		TOTAL_TABLE_LOAD_TIME_DURING_PREPARATION,
		AVG_TABLE_LOAD_TIME_DURING_PREPARATION,
		MIN_TABLE_LOAD_TIME_DURING_PREPARATION,
		MAX_TABLE_LOAD_TIME_DURING_PREPARATION,
		APPLICATION_SOURCE
	}

	/**
	 * Assigned only by the three-argument constructor; getFromPart and getUnsupportedColumns call
	 * contains on it.
	 */
	private List<String> features;

	/**
	 * Taken from the first preference entry that carries an A or D marker (a later one overrides
	 * it); null lets createQuery choose the default sort.
	 */
	private COLUMN sortColumn;
	private SortDirection sortDirection;

	//column selection methods
	public PlanCacheDataTableProvider(Connection connection) {
		super(connection);
	}

	public PlanCacheDataTableProvider(Connection connection, String[] columnPreferences) {
		super(connection, columnPreferences);
	}

	public PlanCacheDataTableProvider(Connection connection, String[] columnPreferences, List<String> features) {
		this(connection, columnPreferences);
		// Must be assigned before removeUnsupportedColumns, which consults it through
		// getUnsupportedColumns.
		this.features = features;
		removeUnsupportedColumns();
	}

	protected void initializeColumnSelectionData(String[] columnPreferences) {
		//all columns
		for (COLUMN column : COLUMN.values()) {
			getColumnSelectionData().getAllColumns().add(column.name());
		}

		//preset or preferred columns
		getDefaultWidths().clear();
		List<String> columnPrefs = Arrays.asList(columnPreferences);
		if (columnPrefs.size() > 0) {
			for (String columnPref : columnPrefs) {
				COLUMN column = null;

				// For example, "PLAN_ID,120,D" selects PLAN_ID, gives it a default width of 120
				// and sorts by it in descending order.
				String[] s = columnPref.split(",");
				if (s.length > 0) {
					try {
						// An unknown name leaves column null, so the entry adds no selection and
						// no width.
						column = COLUMN.valueOf(s[0]);
					} catch (IllegalArgumentException e) {
						//ignore
					}
				}

				if (column != null) {
					getColumnSelectionData().getSelectedColumns().add(column.name());
					if (s.length > 1) {
						Integer width = -1;
						try {
							width = Integer.parseInt(s[1]);
						} catch (NumberFormatException e) {
							//ignore
						}
						// A width that fails to parse stays -1 and is not stored, so that column
						// keeps its ordinary width.
						if (width >= 0) {
							getDefaultWidths().put(column.name(), width);
						}
					}
				}

				// The letter is matched case-insensitively; any value other than A or D leaves the
				// earlier sort choice in place.
				if (s.length > 2) {
					if (s[2].equalsIgnoreCase("A")) {
						sortColumn = column;
						sortDirection = SortDirection.ASCENDING;
					} else if (s[2].equalsIgnoreCase("D")) {
						sortColumn = column;
						sortDirection = SortDirection.DESCENDING;
					}
				}
			}
		} else {
			// An empty preference array selects every column.
			for (COLUMN column : COLUMN.values()) {
				getColumnSelectionData().getSelectedColumns().add(column.name());
			}
		}

		//default columns
		for (COLUMN column : COLUMN.values()) {
			getColumnSelectionData().getDefaultColumns().add(column.name());
		}

		//column labels columns
		for (COLUMN column : COLUMN.values()) {
			getColumnSelectionData().getColumnLabels().add(column.name());
		}
	}

	//query methods
	@Override
	protected void createQuery(DataTableQuery dataTableQuery) {
		//limit rows to the preferred maximum
		dataTableQuery.setTop(SQLStudioUIPlugin.getPreferences().getForwardOnlyMaxRow());

		//selected columns
		for (String columnName : getColumnSelectionData().getSelectedColumns()) {
			dataTableQuery.getResultColumns().add(QueryFactory.INSTANCE.createDimensionResultColumn(columnName));
		}

		//sort column
		if (sortColumn == null) { //default sort column is the LAST_EXECUTION_TIMESTAMP
			// Applies only when no preference named a sort column, or when
			// removeUnsupportedColumns cleared it.
			sortColumn = COLUMN.LAST_EXECUTION_TIMESTAMP;
			sortDirection = SortDirection.DESCENDING;
		}
		dataTableQuery.getSortColumns().add(QueryFactory.INSTANCE.createSortColumn(sortColumn.name(), sortDirection));
	}

	public void applyColumnSelectionData() {
		DataTableQuery dataTableQuery = getDataTableQuery();

		//selected columns
		dataTableQuery.getResultColumns().clear();
		for (String columnName : getColumnSelectionData().getSelectedColumns()) {
			dataTableQuery.getResultColumns().add(QueryFactory.INSTANCE.createDimensionResultColumn(columnName));
		}

		//sort column is a selected column
		if (getSortColumn() != null) {
			// Removes the query's sort column when it is no longer among the selected columns, so
			// the query never sorts by a column it does not show.
			if (!getColumnSelectionData().getSelectedColumns().contains(getSortColumn().getColumnName())) {
				dataTableQuery.getSortColumns().remove(getSortColumn());
			}
		}
	}

	@Override
	public String getFromPart() {
		StringBuffer fromPart = new StringBuffer();

		fromPart.append("SELECT ");
		fromPart.append(getColumnList());

		// Both joins match on host, port, last connection id and last execution time; only the
		// second table differs.
		if (features.contains(ActiveFeature.M_ACTIVE_STATEMENTS.name())) {
			fromPart.append(" FROM M_SQL_PLAN_CACHE T1 left outer join M_ACTIVE_STATEMENTS   T2 on T1.HOST = T2.HOST and T1.PORT = T2.PORT AND T1.LAST_CONNECTION_ID=T2.CONNECTION_ID AND T1.LAST_EXECUTION_TIMESTAMP = T2.LAST_EXECUTED_TIME");
		} else {
			fromPart.append(" FROM M_SQL_PLAN_CACHE T1 left outer join M_PREPARED_STATEMENTS T2 on T1.HOST = T2.HOST and T1.PORT = T2.PORT AND T1.LAST_CONNECTION_ID=T2.CONNECTION_ID AND T1.LAST_EXECUTION_TIMESTAMP = T2.LAST_EXECUTED_TIME");
		}

		// The parentheses let the whole SELECT stand as a derived table in the outer query.
		return new StringBuilder().append("(").append(fromPart.toString()).append(")").toString();
	}

	private String getColumnList() {
		StringBuffer columns = new StringBuffer();

		List<String> unsupportedColumns = getUnsupportedColumns();
		for (COLUMN column : COLUMN.values()) {
			if (!unsupportedColumns.contains(column.name())) {
				// The statement text is truncated. For example, a preference limit of 500000 gives
				// 1048576, and a limit of 2000000 gives 2000000.
				if (column.name().equals(PlanCacheDataTableProvider.COLUMN.STATEMENT_STRING.name())) {
					int max = Math.max(1048576, SQLStudioUIPlugin.getPreferences().getLimitForLongColumns()); //at least 1 MB, or the larger limit from preferences
					//truncate the statement string to that length
					columns.append("SUBSTRING(T1.STATEMENT_STRING,1,").append(max).append(") AS STATEMENT_STRING,");

				} else {
					// APPLICATION_SOURCE is read from the joined table T2; every other column is
					// read from the plan cache table T1.
					columns.append(
							(column.equals(COLUMN.APPLICATION_SOURCE) ? "T2" : "T1") + "."
							+ column.name()
							+ " AS "
							+ column.name() + ", ");
				}
			}
		}

		String cols = columns.toString();
		// Removing two characters relies on the last emitted entry ending in ", ".
		// APPLICATION_SOURCE is the last enum value and is never listed as unsupported, so the
		// trailing ", " is always there.
		return cols.substring(0, cols.length() - 2);
	}

	private void removeUnsupportedColumns() {
		List<String> unsupporteColumnsList = getUnsupportedColumns();
		if (unsupporteColumnsList.isEmpty()) {
			return;
		}
		getColumnSelectionData().getColumnLabels().removeAll(unsupporteColumnsList);
		getColumnSelectionData().getDefaultColumns().removeAll(unsupporteColumnsList);
		// Clearing the sort column lets createQuery fall back to the default instead of sorting by
		// a column that is not in the SELECT list.
		if (sortColumn != null && unsupporteColumnsList.contains(sortColumn.name())) {
			sortColumn = null;
		}
		getColumnSelectionData().getSelectedColumns().removeAll(unsupporteColumnsList);
		getColumnSelectionData().getAllColumns().removeAll(unsupporteColumnsList);
		// Rebuilds the query's result columns from the reduced selection.
		applyColumnSelectionData();
	}

	private List<String> getUnsupportedColumns() {
		String[] unsupportedColumns = {
				COLUMN.LAST_CONNECTION_ID.name(),
				COLUMN.TOTAL_TABLE_LOAD_TIME_DURING_PREPARATION.name(),
				COLUMN.AVG_TABLE_LOAD_TIME_DURING_PREPARATION.name(),
				COLUMN.MIN_TABLE_LOAD_TIME_DURING_PREPARATION.name(),
				COLUMN.MAX_TABLE_LOAD_TIME_DURING_PREPARATION.name()

		};

		List<String> unsupporteColumnsList = new ArrayList<String>();
		// Each missing feature removes its own group of columns. With none of the four features
		// present, nine columns are dropped.
		if (!features.contains(ActiveFeature.M_PLAN_CACHE_NEW_COLUMNS.name())) {
			unsupporteColumnsList.addAll(Arrays.asList(unsupportedColumns));
		}
		if (!features.contains(ActiveFeature.M_PLAN_CACHE_STATEMENT_HASH.name())) {
			unsupporteColumnsList.add(COLUMN.STATEMENT_HASH.name());
		}
		if (!features.contains(ActiveFeature.M_PLAN_CACHE_ACCESSED_TABLES.name())) {
			unsupporteColumnsList.add(COLUMN.ACCESSED_TABLES.name());
			unsupporteColumnsList.add(COLUMN.ACCESSED_TABLE_NAMES.name());
			unsupporteColumnsList.add(COLUMN.ACCESSED_OBJECT_NAMES.name());
		}
		if (!features.contains(ActiveFeature.M_PLAN_CACHE_SESSION_PROPERTIES.name())) {
			unsupporteColumnsList.add(COLUMN.SESSION_PROPERTIES.name());
		}
		return unsupporteColumnsList;
	}

	@Override
	public String getWherePart() {
		// No WHERE clause, so every cached plan is returned, up to the row limit.
		return null;
	}

	@Override
	public boolean isFormDefined() {
		return false;
	}
}
