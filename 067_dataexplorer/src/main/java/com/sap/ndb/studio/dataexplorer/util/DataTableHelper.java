/*
 * Provides static helpers that sort, filter, group, aggregate, join and format rows of in-memory
 * data tables, plus small value-comparison and type-test utilities they share. Query-style work
 * flows through executeQuery: the FilterNode tree is turned into TableFilter objects by
 * createTableFilterFromFilterNode, the kept rows are sorted on the dimension columns, and each run
 * of equal keys becomes one result row with double-valued measures. Statistics, cross-table axes
 * and distinct-value tables use the same sort-then-scan pattern, where a reference row marks the
 * current group and the last group is flushed after the loop. Many helpers sort the passed row
 * list or table in place, so callers see their row order change. Textual output comes from
 * formatValue for display and serializeValue for the fixed date pattern held in fullDateFormat.
 */
package com.sap.ndb.studio.dataexplorer.util;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;
import com.sap.ndb.studio.dataexplorer.datatable.DataTableFactory;
import com.sap.ndb.studio.dataexplorer.datatable.filters.LogicalOperatorTableFilter;
import com.sap.ndb.studio.dataexplorer.datatable.filters.TableFilter;
import com.sap.ndb.studio.dataexplorer.datatable.filters.TableFilterFactory;
import com.sap.ndb.studio.dataexplorer.datatable.impl.DataRowImpl;
import com.sap.ndb.studio.dataexplorer.datatable.impl.DataTableImpl;
import com.sap.ndb.studio.dataexplorer.datatable.impl.DomainedDataColumn;
import com.sap.ndb.studio.dataexplorer.olap.CrossTable;
import com.sap.ndb.studio.dataexplorer.olap.Member;
import com.sap.ndb.studio.dataexplorer.olap.impl.AxisHierarchyImpl;
import com.sap.ndb.studio.dataexplorer.olap.impl.AxisImpl;
import com.sap.ndb.studio.dataexplorer.olap.impl.CrossTableImpl;
import com.sap.ndb.studio.dataexplorer.olap.impl.MemberImpl;
import com.sap.ndb.studio.dataexplorer.olap.impl.TupleImpl;
import com.sap.ndb.studio.dataexplorer.query.AggregationFunction;
import com.sap.ndb.studio.dataexplorer.query.ComparisonFilterNode;
import com.sap.ndb.studio.dataexplorer.query.ComparisonOperator;
import com.sap.ndb.studio.dataexplorer.query.DataTableQuery;
import com.sap.ndb.studio.dataexplorer.query.DimensionResultColumn;
import com.sap.ndb.studio.dataexplorer.query.FilterNode;
import com.sap.ndb.studio.dataexplorer.query.InListFilterNode;
import com.sap.ndb.studio.dataexplorer.query.LogicalOperator;
import com.sap.ndb.studio.dataexplorer.query.LogicalOperatorFilterNode;
import com.sap.ndb.studio.dataexplorer.query.MeasureResultColumn;
import com.sap.ndb.studio.dataexplorer.query.QueryFactory;
import com.sap.ndb.studio.dataexplorer.query.ResultColumn;
import com.sap.ndb.studio.dataexplorer.query.SortColumn;

import java.lang.reflect.Array;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members and no instance state apart from the shared date format at the bottom.
 */
public class DataTableHelper {

	/**
	 * Sorts a copy of the rows into an array, so the table's own row order is left unchanged. The
	 * array has runtime type DataRowImpl[], so every row must be a DataRowImpl or toArray fails
	 * with ArrayStoreException.
	 */
	public static DataRow[] getSortedRows(DataTable dataTable,
			DataColumn columnToSort, boolean isAscending) {
		RowComparator rowComparator = new RowComparator(dataTable,
				new DataColumn[] { columnToSort }, isAscending);
		DataRow[] rows = dataTable.getRows()
				.toArray(new DataRowImpl[dataTable.getRowCount()]);
		Arrays.sort(rows, rowComparator);
		return rows;
	}

	/**
	 * Same copy-and-sort as above, but the sort column is given by index and no table is passed to
	 * the comparator.
	 */
	public static DataRow[] getSortedRows(DataTable dataTable,
			int columnToSortIndex, boolean isAscending) {
		RowComparator rowComparator = new RowComparator(
				new int[] { columnToSortIndex }, isAscending);
		DataRow[] rows = dataTable.getRows()
				.toArray(new DataRowImpl[dataTable.getRowCount()]);
		Arrays.sort(rows, rowComparator);
		return rows;
	}

	/**
	 * Copy-and-sort on several column indexes, all in the same direction.
	 */
	public static DataRow[] getSortedRows(DataTable dataTable,
			int[] columnsToSortIndexes, boolean isAscending) {
		RowComparator rowComparator = new RowComparator(columnsToSortIndexes,
				isAscending);
		DataRow[] rows = dataTable.getRows()
				.toArray(new DataRowImpl[dataTable.getRowCount()]);
		Arrays.sort(rows, rowComparator);
		return rows;
	}

	/**
	 * Copy-and-sort where the comparator is built from the table alone, with no key columns given.
	 */
	public static DataRow[] getSortedRows(DataTable dataTable,
			boolean isAscending) {
		RowComparator rowComparator = new RowComparator(dataTable, isAscending);
		DataRow[] rows = dataTable.getRows().toArray(
				new DataRowImpl[dataTable.getRowCount()]);
		Arrays.sort(rows, rowComparator);
		return rows;
	}

	/**
	 * Reorders the table's own row list in place, unlike the getSortedRows overloads, which sort a
	 * copy.
	 */
	public static void sortDataTable(DataTable dataTable,
			int[] columnsToSortIndexes, boolean isAscending) {
		RowComparator rowComparator = new RowComparator(columnsToSortIndexes,
				isAscending);
		Collections.sort(dataTable.getRows(), rowComparator);
	}

	/**
	 * Defaults to ascending order.
	 */
	public static void sortDataTable(DataTable dataTable,
			int[] columnsToSortIndexes) {
		sortDataTable(dataTable, columnsToSortIndexes, true);
	}

	/**
	 * Wraps the single index in a one-element key array.
	 */
	public static void sortDataTable(DataTable dataTable, int columnIndex,
			boolean isAscending) {
		sortDataTable(dataTable, new int[] { columnIndex }, isAscending);

	}

	/**
	 * In-place sort using the comparator built from the table alone.
	 */
	public static void sortDataTable(DataTable dataTable, boolean isAscending) {
		RowComparator rowComparator = new RowComparator(dataTable, isAscending);
		Collections.sort(dataTable.getRows(), rowComparator);
	}

	/**
	 * Ascending in-place sort with the table-only comparator.
	 */
	public static void sortDataTable(DataTable dataTable) {
		sortDataTable(dataTable, true);
	}

	/**
	 * A null filter returns the very same list instance, not a copy. Otherwise a new list keeps
	 * the input order and holds only the rows for which select returns true, so an empty input
	 * gives an empty list.
	 */
	public static List<? extends DataRow> getFilteredRows(
			List<? extends DataRow> rows, TableFilter tableFilter) {
		if (tableFilter == null) {
			return rows;
		}
		List<DataRow> foundRows = new ArrayList<DataRow>();
		for (DataRow row : rows) {
			if (tableFilter.select(row)) {
				foundRows.add(row);
			}
		}
		return foundRows;
	}

	/**
	 * Converts the filter tree against dataTable's columns and then applies it; a null node
	 * returns rows untouched.
	 */
	public static List<? extends DataRow> getFilteredRows(
			DataTable dataTable, List<? extends DataRow> rows,
			FilterNode filterNode) {
		if (filterNode == null) {
			return rows;
		}
		TableFilter tableFilter = createTableFilterFromFilterNode(dataTable,
				filterNode);
		return getFilteredRows(rows, tableFilter);
	}

	/**
	 * Keeps only the rows whose value in the given column passes the factory's equality filter.
	 */
	public static List<? extends DataRow> getFilteredRowsWithEqual(
			List<? extends DataRow> rows, DataColumn column, Object value) {
		return getFilteredRows(
				rows,
				TableFilterFactory.INSTANCE.createEqualFilter(column, value));
	}

	/**
	 * Pairs columns and values by position and ANDs one equality filter per pair, so values must
	 * hold at least as many entries as columns.
	 */
	public static List<? extends DataRow> getFilteredRowsWithEqual(
			List<? extends DataRow> rows, List<DataColumn> columns,
			List<Object> values) {
		LogicalOperatorTableFilter andTableFilter = TableFilterFactory.INSTANCE
				.createLogicalOperatorFilter(LogicalOperator.AND);
		for (int i = 0; i < columns.size(); i++) {
			andTableFilter.getChildren().add(
					TableFilterFactory.INSTANCE.createEqualFilter(
							columns.get(i), values.get(i)));
		}
		return getFilteredRows(rows, andTableFilter);
	}

	/**
	 * Recursively maps a FilterNode tree onto TableFilter objects with the same shape. Logical
	 * nodes become logical filters whose children are converted one by one, and comparison and
	 * in-list nodes become leaf filters bound to the column found by name. A null node yields
	 * null, and any other node type ends in IllegalArgumentException.
	 */
	public static TableFilter createTableFilterFromFilterNode(
			DataTable dataTable, FilterNode parentNode) {
		if (parentNode == null) {
			return null;
		}
		TableFilterFactory tableFilterFactory = TableFilterFactory.INSTANCE;
		if (parentNode instanceof LogicalOperatorFilterNode) {
			LogicalOperatorFilterNode logicalOperatorNode = (LogicalOperatorFilterNode) parentNode;
			LogicalOperatorTableFilter logicalOperatorTableFilter = tableFilterFactory
					.createLogicalOperatorFilter(logicalOperatorNode
							.getLogicalOperator());
			// Children are added in the node's order, so the logical filter evaluates them in the
			// same order.
			for (FilterNode filterNode : logicalOperatorNode.getChildren()) {
				logicalOperatorTableFilter.getChildren().add(
						createTableFilterFromFilterNode(dataTable, filterNode));
			}
			return logicalOperatorTableFilter;

		} else if (parentNode instanceof ComparisonFilterNode) {

			ComparisonFilterNode comparisonNode = (ComparisonFilterNode) parentNode;
			DataColumn column = getColumnByName(dataTable,
					comparisonNode.getColumnName());
			// Each operator maps to exactly one factory method; the value is passed through
			// unchanged for all operators except LIKE and NOT_LIKE.
			switch (((ComparisonFilterNode) parentNode)
					.getComparisonOperator()) {
			case EQUAL:
				return tableFilterFactory.createEqualFilter(column,
						comparisonNode.getValue());
			case NOT_EQUAL:
				return tableFilterFactory.createNotEqualFilter(column,
						comparisonNode.getValue());
			case GREATER:
				return tableFilterFactory.createGreaterFilter(column,
						comparisonNode.getValue());
			case GREATER_OR_EQUAL:
				return tableFilterFactory.createGreaterOrEqualFilter(column,
						comparisonNode.getValue());
			case LOWER:
				return tableFilterFactory.createLowerFilter(column,
						comparisonNode.getValue());
			case LOWER_OR_EQUAL:
				return tableFilterFactory.createLowerOrEqualFilter(column,
						comparisonNode.getValue());
			// LIKE and NOT_LIKE turn the value into text with String.valueOf, so a null value
			// becomes the pattern "null".
			case LIKE:
				return tableFilterFactory
						.createLikeFilter(
								column,
								new StringMatcher(String
										.valueOf(comparisonNode.getValue()),
										true, false));
			case NOT_LIKE:
				return tableFilterFactory.createNotLikeFilter(
						column,
						new StringMatcher(
								String.valueOf(comparisonNode.getValue()),
								true, false));
			// Reached only by an operator constant that none of the cases above handles.
			default:
				throw new IllegalArgumentException(
						"Unknown comparison operator:"
								+ comparisonNode.getComparisonOperator().name());
			}
		} else if (parentNode instanceof InListFilterNode) {
			InListFilterNode inListFilterNode = (InListFilterNode) parentNode;
			DataColumn column = getColumnByName(dataTable,
					inListFilterNode.getColumnName());
			// The excluded flag chooses between the NOT IN and the IN form over the same value
			// list.
			if (inListFilterNode.isExcluded()) {
				return tableFilterFactory.createNotInListFilter(column,
						inListFilterNode.getValues());
			} else {
				return tableFilterFactory.createInListFilter(column,
						inListFilterNode.getValues());
			}
		}
		// Reached only when the node is neither logical, comparison nor in-list.
		throw new IllegalArgumentException("Unknown FilterNode:"
				+ parentNode.getClass().getCanonicalName());
	}

	/**
	 * Case-insensitive substring match on each value's display text from formatValue. Example: the
	 * pattern "ab" keeps the value "xABy", and an empty pattern keeps every value; null values are
	 * tested as "[Null]".
	 */
	public static List<Object> getFilteredValuesWithLike(Object[] values,
			String likeValue) {
		List<Object> foundValues = new ArrayList<Object>();
		likeValue = likeValue.toLowerCase();
		for (Object value : values) {
			String formattedValue = formatValue(value);
			if (formattedValue.toLowerCase().contains(likeValue)) {
				foundValues.add(value);
			}
		}
		return foundValues;
	}

	/**
	 * Counts how often each value occurs in the column, using HashMap equality, which also accepts
	 * a null key. Example: the values A, B, A give {A=2, B=1}.
	 */
	public static Map<Object, Integer> getDistinctValuesWithCount(
			DataTable dataTable, int columnIndex) {
		Map<Object, Integer> distinctValues = new HashMap<Object, Integer>();
		for (int i = 0; i < dataTable.getRowCount(); i++) {
			Object value = dataTable.getRow(i).getValue(columnIndex);
			Integer count = 0;
			// A value not yet seen returns null from the map, so its count starts from zero before
			// the increment.
			if ((count = distinctValues.get(value)) == null) {
				count = 0;
			}
			count++;
			distinctValues.put(value, count);
		}
		return distinctValues;
	}

	/**
	 * For a column with a domain, the domain's values are returned as they are, whether or not any
	 * row uses them. Otherwise values are gathered in first-seen order.
	 */
	public static Object[] getDistinctValues(DataTable dataTable, int columnIndex) {
		DataColumn column = dataTable.getColumn(columnIndex);
		if(column instanceof DomainedDataColumn){
			DomainedDataColumn domainedColumn = (DomainedDataColumn)column;
			return domainedColumn.getDomain().getValues().toArray(new Object[domainedColumn.getDomain().size()]);
		}
		// The list contains check makes this quadratic in the row count but keeps first-occurrence
		// order.
		ArrayList<Object> foundValues = new ArrayList<Object>();
		for (int i = 0; i < dataTable.getRowCount(); i++) {
			Object value = dataTable.getRow(i).getValue(columnIndex);
			if(!foundValues.contains(value)){
				foundValues.add(value);
			}
		}
		return foundValues.toArray();
	}

	/**
	 * Mirrors getDistinctValues: the domain size for domained columns, otherwise the number of
	 * distinct values seen in the rows.
	 */
	public static long countDistinctValues(DataTable dataTable, int columnIndex) {
		DataColumn column = dataTable.getColumn(columnIndex);
		if(column instanceof DomainedDataColumn){
			DomainedDataColumn domainedColumn = (DomainedDataColumn)column;
			return domainedColumn.getDomain().size();
		}

		ArrayList<Object> foundValues = new ArrayList<Object>();
		for (int i = 0; i < dataTable.getRowCount(); i++) {
			Object value = dataTable.getRow(i).getValue(columnIndex);
			if(!foundValues.contains(value)){
				foundValues.add(value);
			}
		}
		return foundValues.size();
	}

	/**
	 * Builds a two-column query on the same column, a dimension plus a COUNT measure, so
	 * executeQuery returns one row per distinct value with its row count. Without an alias the
	 * count column is named like "Caption (Count)".
	 */
	public static DataTable getDistinctValuesTable(DataTable dataTable,
			List<? extends DataRow> rows, int columnIndex) {
		DataTableQuery query = QueryFactory.INSTANCE.createDataTableQuery();
		query.getResultColumns()
				.add(QueryFactory.INSTANCE
						.createDimensionResultColumn(dataTable.getColumn(
								columnIndex).getName()));
		query.getResultColumns().add(
				QueryFactory.INSTANCE.createMeasureResultColumn(dataTable
						.getColumn(columnIndex).getName(),
						AggregationFunction.COUNT));
		return executeQuery(dataTable, rows, query);
	}

	/**
	 * Scans the rows once, after sorting them in place on the column, and collects min, max, null
	 * and empty counts, string lengths, the numeric total and a per-value count table. Sorting
	 * puts equal values next to each other, so a value change against refRow closes one
	 * distinct-value group. The distinct count and the only-unique flag are both read from
	 * distinctValuesDataTable's row count.
	 */
	public static ColumnStatistics getColumnStatistics(DataTable dataTable,
			List<? extends DataRow> rows, int columnIndex) {
		DataColumn column = dataTable.getColumn(columnIndex);

		ColumnStatistics columnStatistics = new ColumnStatistics();
		Object minValue = null;
		Object maxValue = null;
		// Starts true for numeric column types and can be switched off later during the scan if a
		// value fails to convert.
		boolean numericDataType = isNumericColumn(column);
		boolean stringDataType = column.getDataType() == String.class;
		double totalValue = 0;
		double averageValue = 0;
		int emptyValuesCount = 0;
		int nullValuesCount = 0;
		Integer minStringSize = null;
		Integer maxStringSize = null;
		Integer currentStringSize;
		double totalStringSize = 0;
		Double averageStringSize = null;
		// Result table for the distinct values: a copy of the inspected column plus a double
		// "Count" column.
		DataTableImpl distinctValuesDataTable = new DataTableImpl();
		DataTableFactory.INSTANCE.createDataColumnCopy(distinctValuesDataTable, column);
		DataTableFactory.INSTANCE.createDataColumn(distinctValuesDataTable,
				"Count", double.class);

		// The grouping below depends on this in-place sort placing equal key values next to each
		// other; the caller's list is reordered.
		RowComparator rowComparator = new RowComparator(
				new int[] { columnIndex });
		Collections.sort(rows, rowComparator);

		DataRow refRow = null;
		// Sort values to identify accurate number of distinct values
		double currentDistinctValueCount = 0;
		for (int rowIndex = 0; rowIndex < rows.size(); rowIndex++) {
			DataRow dataRow = rows.get(rowIndex);
			final Object value = dataRow.getValue(columnIndex);
			// The first row seeds the group reference and both extremes, so min and max stay null
			// only when there are no rows.
			if (refRow == null) {
				refRow = dataRow;
				minValue = value;
				maxValue = value;
			}
			// On a value change, the finished group is written with the value of refRow and its
			// count, and counting restarts for the new value.
			if (rowComparator.compare(dataRow, refRow) != 0) {
				DataRowImpl newRow = new DataRowImpl(distinctValuesDataTable);
				newRow.setValue(0, refRow.getValue(columnIndex));
				newRow.setValue(1, currentDistinctValueCount);
				refRow = dataRow;
				currentDistinctValueCount = 0;
			}
			currentDistinctValueCount++;
			// Nulls are counted separately and never as empty; empty means an equal-to-zero number
			// or an empty string.
			if (value == null) {
				nullValuesCount++;
			} else {
				if (numericDataType && value.equals(0)) {
					emptyValuesCount++;
				} else if (stringDataType && value.equals("")) {
					emptyValuesCount++;
				}
			}
			// compareValues places null before any other value, so a null in the column becomes
			// the minimum.
			if (compareValues(value, minValue) < 0) {
				minValue = value;
			}
			if (compareValues(value, maxValue) > 0) {
				maxValue = value;
			}
			// Length statistics skip nulls; the first non-null string sets both the shortest and
			// the longest length.
			if (stringDataType && value != null) {
				String stringValue = (String) value;
				currentStringSize = stringValue.length();
				if (minStringSize == null || currentStringSize < minStringSize) {
					minStringSize = currentStringSize;
				}
				if (maxStringSize == null || currentStringSize > maxStringSize) {
					maxStringSize = currentStringSize;
				}
				totalStringSize += currentStringSize;
			}
			// getDouble throws for null and for text that does not parse, and the catch then turns
			// off the average for the whole column and clears the total.
			if (numericDataType) {
				try {
					double currentDoubleValue = getDouble(value);
					totalValue += currentDoubleValue;
				} catch (Exception e) {
					// Not a number after all: no average for this column
					numericDataType = false;
					totalValue = 0;
				}
			}
		}

		// add the missing one (the last value)
		if (refRow != null) {
			// The loop writes a group only when the next one starts, so the last group is written
			// here; refRow stays null only for an empty list.
			DataRowImpl newRow = new DataRowImpl(distinctValuesDataTable);
			newRow.setValue(0, refRow.getValue(columnIndex));
			newRow.setValue(1, currentDistinctValueCount);
		}
		// Skipping empty input avoids a division by zero.
		if (rows.size() > 0) {
			if (numericDataType) {
				averageValue = totalValue / rows.size();
			}
			if (stringDataType && minStringSize != null) {
				// Divides by every row, nulls included, not only by the strings that were
				// measured.
				averageStringSize = totalStringSize / rows.size();
			}
		}
		columnStatistics.setMinValue(minValue);
		columnStatistics.setMaxValue(maxValue);
		columnStatistics.setApplicableAverage(numericDataType);
		columnStatistics.setAverageValue(averageValue);
		columnStatistics.setApplicableStringSize(stringDataType);
		if (stringDataType) {
			columnStatistics.setMinStringSize(minStringSize);
			columnStatistics.setMaxStringSize(maxStringSize);
			columnStatistics.setAverageStringSize(averageStringSize);
		}
		// True when each row has its own distinct value.
		columnStatistics.setOnlyUniqueValues(rows.size() == distinctValuesDataTable
				.getRowCount());
		columnStatistics.setNullValuesCount(nullValuesCount);
		columnStatistics.setEmptyValuesCount(emptyValuesCount);
		columnStatistics.setDistinctValuesDataTable(distinctValuesDataTable);
		columnStatistics.setDistinctValuesCount(distinctValuesDataTable.getRowCount());
		return columnStatistics;
	}

	/**
	 * Returns false for a table with no rows, so an empty table never counts as uniform.
	 */
	public static boolean isValueIdenticalAmongstRows(DataTable dataTable,
			DataColumn column) {
		if (dataTable.getRowCount() == 0) {
			return false;
		}
		Object referenceObject = null;
		for (int i = 0; i < dataTable.getRowCount(); i++) {
			Object o = dataTable.getRow(i);
			if (i == 0) {
				referenceObject = o;
			}
			if (referenceObject == null && o != null)
				return false;
			if (referenceObject != null && !referenceObject.equals(o))
				return false;
		}
		return true;
	}

	/**
	 * Counts rows whose value matches: null matches only null, and other values match by equals or
	 * by equal double values when both are Numbers.
	 */
	public static int countOccurences(DataTable dataTable, int columnIndex,
			Object value) {
		int cnt = 0;
		for (int i = 0; i < dataTable.getRowCount(); i++) {
			Object currentValue = dataTable.getRow(i).getValue(columnIndex);

			if (value == null && currentValue == null) {
				cnt++;
			} else if (value != null && currentValue != null) {
				if (value.equals(currentValue)) {
					cnt++;
				} else if (value instanceof Number
						&& currentValue instanceof Number) {
					// Lets numbers of different boxed types match. Example: Integer 2 and Long 2
					// are not equal, but both give 2.0 here and are counted.
					Number number = (Number) value;
					Number currentNumber = (Number) currentValue;
					if (number.doubleValue() == currentNumber.doubleValue()) {
						cnt++;
					}
				}
			}
		}
		return cnt;
	}

	/**
	 * Merges several tables into one by walking them in parallel, like a sorted merge. Each
	 * non-empty table is first sorted in place on the key columns. Each pass finds, column by
	 * column, the smallest formatted value among the tables' current rows, writes one output row
	 * from the tables that supplied it, and advances only those tables. Comparisons use
	 * formatValue text, so values are ordered as strings. Columns are matched by name across
	 * tables, and the output is finally ordered by sortedColumnIdentifiers.
	 */
	public static DataTable getJoinedResults(List<DataTable> tables,
			final List<String> sortedColumnIdentifiers,
			List<String> keyColumnsIdentifiers, boolean inner) {
		DataTableImpl table = new DataTableImpl("Join");

		// Create the columns for the new (joined) table and prepare the
		// translation.
		List<String> destColumnIds = new ArrayList<String>();
		// nTactive counts the tables that still have rows to read; the merge loop runs until it
		// reaches zero.
		int nT = tables.size(), nTactive = nT;
		int[] rowByTable = new int[nT];
		// destTrans[table][sourceColumn] is the output column index, so columns with the same name
		// in different tables share one output column.
		int[][] destTrans = new int[nT][];
		for (int iT = 0; iT < nT; iT++) {
			DataTable t = tables.get(iT);
			int nC = t.getColumnsCount();
			destTrans[iT] = new int[nC];
			for (int iC = 0; iC < nC; iC++) {
				DataColumn col = t.getColumn(iC);
				// The first table to bring a column name creates the output column; later tables
				// only map onto it.
				int iDestC = destColumnIds.indexOf(col.getName());
				if (iDestC < 0) {
					iDestC = destColumnIds.size();
					destColumnIds.add(col.getName());
					DataTableFactory.INSTANCE.createDataColumnCopy(table, col);
				}
				destTrans[iT][iC] = iDestC;
			}

			// Sort the current table on its key columns
			// NOTE: We've assumed that the columns identified by
			// keyColumnsIdentifiers exists on all tables
			if (t.getRowCount() > 0) {
				// rowByTable holds each table's cursor row index, and -1 marks a table with no
				// rows left.
				rowByTable[iT] = 0;
				// Translate the key identifiers to column indexes on the
				// current table
				List<Integer> keyColList = new ArrayList<Integer>(
						keyColumnsIdentifiers.size());
				// Key names missing from a table are skipped, so that table is sorted on fewer key
				// columns.
				for (String key : keyColumnsIdentifiers) {
					for (int iC = 0; iC < nC; iC++) {
						if (key.equals(t.getColumn(iC).getName())) {
							keyColList.add(iC);
							break;
						}
					}
				}
				// Sort the current table
				int nK = keyColList.size();
				int[] keyCols = new int[nK];
				for (int iK = 0; iK < nK; iK++) {
					keyCols[iK] = keyColList.get(iK);
				}
				// This in-place sort reorders the caller's tables as a side effect.
				sortDataTable(t, keyCols);
			} else {
				// An empty table is done from the start, so its entry is
				// sorted out immediately
				rowByTable[iT] = -1;
				nTactive--;
			}
		}
		int nCdest = table.getColumnsCount();
		boolean[] unusedTable = new boolean[nT];
		// Per output column: mini holds the smallest formatted text found in this pass, miniValues
		// the raw value and miniTable the table that supplied it (-1 for none yet).
		String[] mini = new String[nCdest];
		Object[] miniValues = new Object[nCdest];
		int[] miniTable = new int[nCdest];

		// Read all the rows, discard those that are not meant to be included
		// (for the inner join) and push the others to the joined table
		while (nTactive > 0) {
			// Resets the owners each pass so that the candidates are chosen afresh from the
			// current rows.
			for (int iC = 0; iC < nCdest; iC++) {
				miniTable[iC] = -1;
			}
			for (int iT = 0; iT < nT; iT++) {
				int iR = rowByTable[iT];
				// This assignment also clears the unused mark left from the previous pass for
				// active tables, while exhausted tables stay marked unused.
				if ((unusedTable[iT] = iR < 0))
					continue;
				// Once this table has won a column with a smaller value, it takes over every later
				// column it has as well.
				boolean masterNode = false;
				DataTable sortedTable = tables.get(iT);
				DataRow row = sortedTable.getRow(iR);
				int nC = sortedTable.getColumnsCount();
				for (int iC = 0; iC < nC; iC++) {
					String val = DataTableHelper.formatValue(row.getValue(iC));
					int iCdest = destTrans[iT][iC];
					// An unclaimed column, or one this table now leads, takes this table's value
					// without comparing.
					if (miniTable[iCdest] < 0 || masterNode) {
						miniTable[iCdest] = iT;
						mini[iCdest] = val;
						miniValues[iCdest] = row.getValue(iC);
					} else {
						// Text ordering: "10" sorts before "9", because the strings are compared
						// character by character.
						int c = val.compareTo(mini[iCdest]);
						// A smaller value means every earlier table is behind. Those tables are
						// dropped for this pass, and the current table claims the columns it
						// already visited.
						if (c < 0) {
							for (int jT = 0; jT < iT; jT++) {
								unusedTable[jT] = true;
							}
							miniTable[iCdest] = iT;
							mini[iCdest] = val;
							miniValues[iCdest] = row.getValue(iC);
							masterNode = true;
							for (int jC = 0; jC < iC; jC++) {
								miniTable[destTrans[iT][jC]] = iT;
							}
						} else if (c > 0) {
							// A larger value means this table is ahead, so it sits out this pass
							// and keeps its row for later. Example: T0 at "3" and T1 at "2" leave
							// T0 unused while T1's row is written and only T1 advances.
							unusedTable[iT] = true;
							break;
						}
					}
				}
			}

			// Discard orphan rows in case of an inner join.
			// This covers the case of a two table inner join
			if (!unusedTable[0] || !inner) {
				// Columns whose owner is unused or missing get null, so outer rows carry nulls for
				// tables that lack that key.
				DataRowImpl row = new DataRowImpl(table);
				for (int iCdest = 0; iCdest < nCdest; iCdest++) {
					int iT = miniTable[iCdest];
					if (iT < 0 || unusedTable[iT]) {
						mini[iCdest] = "";
						miniValues[iCdest] = null;
					}
					row.setValue(iCdest, miniValues[iCdest]);
				}
			}

			// Increment positions to get the new "mini"
			for (int iT = 0; iT < nT; iT++) {
				// Only tables that supplied this output row advance; an exhausted table is marked
				// -1 and leaves the active count.
				if (!unusedTable[iT]) {
					if (++rowByTable[iT] >= tables.get(iT).getRowCount()) {
						// mark that we're done with this table and keep
						// counting
						rowByTable[iT] = -1;
						nTactive--;
					}
				}
			}
		}
		// Order the columns as given by sortedColumnIdentifiers
		Collections.sort(table.getColumns(), new Comparator<DataColumn>() {
			@Override
			public int compare(DataColumn o1, DataColumn o2) {
				// Names missing from sortedColumnIdentifiers get index -1 and therefore sort
				// before all listed columns.
				return sortedColumnIdentifiers.indexOf(o1.getName())
						- sortedColumnIdentifiers.indexOf(o2.getName());
			}
		});
		return table;
	}

	/**
	 * Copies the first table's columns and keeps its rows that are found in every other table.
	 * Membership uses List.contains, so it depends on how the rows define equals. Column structure
	 * is taken from the first table only.
	 */
	public static DataTable getIntersectedTable(List<DataTable> tables) {
		DataTableImpl table = new DataTableImpl("Intersection");
		DataTable table0 = tables.get(0);
		// Append all columns
		for (DataColumn col0 : table0.getColumns()) {
			DataTableFactory.INSTANCE.createDataColumnCopy(table, col0);
		}
		// Append rows that are present on every table
		for (DataRow row : table0.getRows()) {
			// The flag is cleared on the first table that lacks the row, and the remaining tables
			// are not checked.
			boolean b = true;
			for (int i = 1; i < tables.size(); i++) {
				if (!tables.get(i).getRows().contains(row)) {
					b = false;
					break;
				}
			}
			if (b) {
				table.addRow((DataRowImpl) row);
			}
		}
		return table;
	}

	/**
	 * Removes from the first table, in place, the rows that appear in any later table, and returns
	 * that same first table. Each row of a later table removes at most one matching row, the first
	 * one found by indexOf.
	 */
	public static DataTable removeTableRows(List<DataTable> tables) {
		DataTableImpl table = (DataTableImpl) tables.get(0);
		for (int iT = 1; iT < tables.size(); iT++) {
			for (DataRow row : tables.get(iT).getRows()) {
				int iR = table.getRows().indexOf(row);
				if (iR >= 0) {
					table.removeRow(iR);
				}
			}
		}
		return table;
	}

	/**
	 * Appends rows of the later tables to the first table in place and returns it. Without
	 * unionAll, contains is checked against the growing table, so duplicates within the later
	 * tables are also added only once.
	 */
	public static DataTable getUnionedTable(List<DataTable> tables,
			boolean unionAll) {
		DataTable table = tables.get(0);
		for (int i = 1; i < tables.size(); i++) {
			for (DataRow row : tables.get(i).getRows()) {
				if (unionAll || !table.getRows().contains(row)) {
					((DataTableImpl) table).addRow((DataRowImpl) row);
				}
			}
		}
		return table;
	}

	/**
	 * Builds up to two axes, named "Axis1" and "Axis2", each only when its key index array is
	 * non-empty, so the result can have zero, one or two axes.
	 */
	public static CrossTable getCrossTable(DataTable dataTable, List<? extends DataRow> rows, int[] keyIndexesOnFirstAxis,
			int[] keyIndexesOnSecondAxis, int[] measureIndexes,
			AggregationFunction[] aggregationFunctions) {
		CrossTableImpl crossTableImpl = new CrossTableImpl();
		if (keyIndexesOnFirstAxis != null && keyIndexesOnFirstAxis.length > 0) {
			AxisImpl axis1 = new AxisImpl(crossTableImpl);
			axis1.setName("Axis1");
			crossTableImpl.getAxes().add(axis1);
			fillAxis(axis1, dataTable, rows, keyIndexesOnFirstAxis);
		}
		if (keyIndexesOnSecondAxis != null && keyIndexesOnSecondAxis.length > 0) {
			AxisImpl axis2 = new AxisImpl(crossTableImpl);
			axis2.setName("Axis2");
			crossTableImpl.getAxes().add(axis2);
			fillAxis(axis2, dataTable, rows, keyIndexesOnSecondAxis);
		}
		return crossTableImpl;
	}

	/**
	 * Rebuilds an axis from scratch: one hierarchy per key column, then one tuple per distinct
	 * combination of key values in sorted order. The row list is sorted in place, and a tuple is
	 * emitted when the key changes against refRow. Members are captioned with formatValue, so a
	 * null key shows as "[Null]".
	 */
	public static void fillAxis(AxisImpl axis, DataTable dataTable, List<? extends DataRow> rows,
			int[] keyIndexes) {
		axis.getHierarchies().clear();
		axis.getTuples().clear();
		for (int keyIndex : keyIndexes) {
			DataColumn column = dataTable.getColumn(keyIndex);
			AxisHierarchyImpl axisHierarchy = new AxisHierarchyImpl(axis,
					column.getCaption());
			axisHierarchy.setIdentifier(column.getName());
			axis.getHierarchies().add(axisHierarchy);
		}

		// The tuple order follows this sort, and the change detection below relies on equal keys
		// being adjacent.
		RowComparator rowComparator = new RowComparator(keyIndexes);
		Collections.sort(rows, rowComparator);

		DataRow refRow = null;
		for (int rowIndex = 0; rowIndex < rows.size(); rowIndex++) {
			DataRow dataRow = rows.get(rowIndex);

			if (refRow == null) {
				refRow = dataRow;
			}
			// Emits the tuple of the group that just ended, taken from refRow, before the
			// reference moves on to the new key.
			if (rowComparator.compare(dataRow, refRow) != 0) {
				// key column changed, new tuple
				MemberImpl[] members = new MemberImpl[keyIndexes.length];
				for (int i = 0; i < keyIndexes.length; i++) {
					Object value = refRow.getValue(keyIndexes[i]);
					MemberImpl member = new MemberImpl();
					member.setCaption(formatValue(value));
					member.setUniqueName(null);// TODO not implemented
					member.setLevelIndex(0);// TODO not implemented
					members[i] = member;
				}
				axis.getTuples().add(new TupleImpl(members));
				refRow = dataRow;
			}
		}

		// add the missing one (the last value)
		if (refRow != null) {
			// The loop emits a group only when the next one starts, so the last group is emitted
			// here.
			MemberImpl[] members = new MemberImpl[keyIndexes.length];
			for (int i = 0; i < keyIndexes.length; i++) {
				Object value = refRow.getValue(keyIndexes[i]);
				MemberImpl member = new MemberImpl();
				member.setCaption(formatValue(value));
				member.setUniqueName(null);// TODO not implemented
				member.setLevelIndex(0);// TODO not implemented
				members[i] = member;
			}
			axis.getTuples().add(new TupleImpl(members));
		}
	}

	/**
	 * Runs a group-by query over rows, or over all table rows when rows is null. Dimension columns
	 * are copied, and each measure becomes a double column aggregated per distinct dimension key.
	 * Result columns keep the order of query.getResultColumns(). Rows are filtered, sorted in
	 * place on the dimensions, and scanned once, flushing a result row whenever the key changes;
	 * empty input gives a table with columns but no rows.
	 */
	public static DataTable executeQuery(DataTable dataTable, List<? extends DataRow> rows, DataTableQuery query) {
		if (dataTable == null) {
			throw new IllegalArgumentException();
		}
		// In this case the table's own row list is used, and it is sorted in place below.
		if (rows == null) {
			rows = dataTable.getRows();
		}
		if (query == null) {
			throw new IllegalArgumentException();
		}
		DataTableImpl newDataTable = new DataTableImpl();
		List<ResultColumn> resultColumns = query.getResultColumns();
		List<DimensionResultColumn> dimensionResultColumns = new ArrayList<DimensionResultColumn>();
		List<MeasureResultColumn> measureResultColumns = new ArrayList<MeasureResultColumn>();
		// Builds the result columns in query order, so output column i corresponds to result
		// column i.
		for (ResultColumn resultColumn : query.getResultColumns()) {
			if (resultColumn instanceof DimensionResultColumn) {
				DimensionResultColumn dimensionResultColumn = (DimensionResultColumn) resultColumn;
				dimensionResultColumns.add(dimensionResultColumn);
				DataColumn dimensionColumn = DataTableHelper.getColumnByName(
						dataTable, dimensionResultColumn.getColumnName());
				if (dimensionResultColumn.getAliasName() != null) {
					DataTableFactory.INSTANCE.createDataColumnCopy(newDataTable, dimensionColumn,
							dimensionResultColumn.getAliasName());
				} else {
					DataTableFactory.INSTANCE.createDataColumnCopy(newDataTable, dimensionColumn);
				}
			} else if (resultColumn instanceof MeasureResultColumn) {
				MeasureResultColumn measureResultColumn = (MeasureResultColumn) resultColumn;
				measureResultColumns.add(measureResultColumn);
				DataColumn measureColumn = DataTableHelper.getColumnByName(
						dataTable, measureResultColumn.getColumnName());
				String name;
				if (measureResultColumn.getAliasName() != null) {
					name = measureResultColumn.getAliasName();
				} else {
					// The default measure name joins caption and aggregation text. Example:
					// caption "Price" with SUM gives "Price (Sum)".
					name = String.format("%s (%s)", measureColumn.getCaption(),
							getAggregationText(measureResultColumn
									.getAggregationFunction()));
				}
				// Every measure is stored as double, COUNT included.
				DataTableFactory.INSTANCE.createDataColumn(newDataTable, name, double.class);
			}
		}

		// Parallel arrays: the source column index in dataTable, the target column index in the
		// result, the running aggregate and the function for each dimension or measure.
		int[] dimensionSrcIndexes = new int[dimensionResultColumns.size()];
		int[] dimensionTargetColumnIndexes = new int[dimensionResultColumns
				.size()];
		int[] measureSrcIndexes = new int[measureResultColumns.size()];
		int[] measureTargetColumnIndexes = new int[measureResultColumns.size()];
		double[] measureAggregates = new double[measureResultColumns.size()];
		AggregationFunction[] aggregationFunctions = new AggregationFunction[measureResultColumns
				.size()];
		for (int i = 0; i < dimensionSrcIndexes.length; i++) {
			dimensionSrcIndexes[i] = DataTableHelper.getColumnIndexByName(
					dataTable, dimensionResultColumns.get(i).getColumnName());
		}
		for (int i = 0; i < measureSrcIndexes.length; i++) {
			MeasureResultColumn measureResultColumn = measureResultColumns
					.get(i);
			measureSrcIndexes[i] = DataTableHelper.getColumnIndexByName(
					dataTable, measureResultColumn.getColumnName());
			aggregationFunctions[i] = measureResultColumn
					.getAggregationFunction();
			// Starting values: zero for SUM, COUNT and AVERAGE; MAX and MIN start at the opposite
			// extreme so the first real value always replaces them.
			switch (measureResultColumn.getAggregationFunction()) {
			case SUM:
			case COUNT:
			case AVERAGE:
				measureAggregates[i] = 0;
				break;
			case MAX:
				measureAggregates[i] = -Double.MAX_VALUE;
				break;
			case MIN:
				measureAggregates[i] = Double.MAX_VALUE;
				break;
			default:
				break;
			}
		}
		// Target indexes are positions in the mixed result column list. Example: for [dim,
		// measure, dim] the dimension targets are 0 and 2 and the measure target is 1.
		int currentMeasureIndex = 0;
		int currentDimensionIndex = 0;
		for (int i = 0; i < resultColumns.size(); i++) {
			if (resultColumns.get(i) instanceof MeasureResultColumn) {
				measureTargetColumnIndexes[currentMeasureIndex] = i;
				currentMeasureIndex++;
			} else if (resultColumns.get(i) instanceof DimensionResultColumn) {
				dimensionTargetColumnIndexes[currentDimensionIndex] = i;
				currentDimensionIndex++;
			}
		}

		// Without a filter node this is the same list as rows, so the caller's list is reordered
		// by the sort below.
		List<? extends DataRow> filteredRows;
		if(query.getFilterNode()!=null){
			TableFilter tableFilter = createTableFilterFromFilterNode(dataTable, query.getFilterNode());
			filteredRows = getFilteredRows(rows, tableFilter);
		} else{
			filteredRows = rows;
		}
		// Sorting on the dimension columns puts each key's rows together, which is what the
		// single-pass grouping needs.
		RowComparator rowComparator = new RowComparator(dimensionSrcIndexes);
		Collections.sort(filteredRows, rowComparator);
		long rowCount = 0;
		double currentValue = 0;
		DataRow refRow = null;
		for (int rowIndex = 0; rowIndex < filteredRows.size(); rowIndex++) {
			DataRow dataRow = filteredRows.get(rowIndex);

			if (refRow == null) {
				refRow = dataRow;
			}
			// The key changed: write the finished group from refRow and its aggregates, then reset
			// the aggregates and the row count for the new key.
			if (rowComparator.compare(dataRow, refRow) != 0) {
				// aggregable key changed, new row tuple
				DataRowImpl newRow = new DataRowImpl(newDataTable);
				for (int i = 0; i < dimensionSrcIndexes.length; i++) {
					newRow.setValue(dimensionTargetColumnIndexes[i],
							refRow.getValue(dimensionSrcIndexes[i]));
				}
				for (int i = 0; i < measureSrcIndexes.length; i++) {
					final double value;
					// AVERAGE keeps a running sum, divided here by the group's row count. Example:
					// values 2 and 4 give 6 / 2 = 3.0.
					if(aggregationFunctions[i].equals(AggregationFunction.AVERAGE)){
						value = measureAggregates[i] / rowCount;
					} else {
					value = measureAggregates[i];
					}
					newRow.setValue(measureTargetColumnIndexes[i],value);
					// reset aggregate to its default value
					switch (aggregationFunctions[i]) {
					case SUM:
					case COUNT:
					case AVERAGE:
						measureAggregates[i] = 0;
						break;
					case MAX:
						measureAggregates[i] = -Double.MAX_VALUE;
						break;
					case MIN:
						measureAggregates[i] = Double.MAX_VALUE;
						break;
					default:
						break;
					}
				}
				rowCount = 0;
				refRow = dataRow;
			}
			// Counts rows per group for AVERAGE; the count goes back to zero on each flush.
			rowCount++;
			for (int i = 0; i < measureSrcIndexes.length; i++) {
				switch (aggregationFunctions[i]) {
				case SUM:
					currentValue = getDouble(dataRow
							.getValue(measureSrcIndexes[i]));
					measureAggregates[i] = measureAggregates[i] + currentValue;
					break;
				// COUNT adds one per row without reading the value, so null values are counted as
				// well.
				case COUNT:
					measureAggregates[i] = measureAggregates[i] + 1;
					break;
				case MAX:
					// SUM, MAX, MIN and AVERAGE read values through getDouble, which throws
					// IllegalArgumentException for null or text that does not parse.
					currentValue = getDouble(dataRow
							.getValue(measureSrcIndexes[i]));
					measureAggregates[i] = Math.max(measureAggregates[i], currentValue);
					break;
				case MIN:
					currentValue = getDouble(dataRow
							.getValue(measureSrcIndexes[i]));
					measureAggregates[i] = Math.min(measureAggregates[i], currentValue);
					break;
				case AVERAGE:
					currentValue = getDouble(dataRow
							.getValue(measureSrcIndexes[i]));
					measureAggregates[i] = measureAggregates[i] + currentValue;
					break;
				default:
					break;
				}
			}
		}

		// add the missing one (the last value)
		if (refRow != null) {
			DataRowImpl newRow = new DataRowImpl(newDataTable);
			for (int i = 0; i < dimensionSrcIndexes.length; i++) {
				newRow.setValue(dimensionTargetColumnIndexes[i],
						refRow.getValue(dimensionSrcIndexes[i]));
			}
			for (int i = 0; i < measureSrcIndexes.length; i++) {
				final double value;
				if(aggregationFunctions[i].equals(AggregationFunction.AVERAGE)){
					value = measureAggregates[i] / rowCount;
				} else {
				value = measureAggregates[i];
				}
				newRow.setValue(measureTargetColumnIndexes[i], value);
			}
		}
		// The result rows are reordered by the query's sort columns only when the query has no
		// measures; otherwise they stay in dimension-key order.
		if (query.getSortColumns().size() > 0
				&& measureResultColumns.size() == 0) {
			SortColumnsRowComparator sortColumnsRowComparator = new SortColumnsRowComparator(
					newDataTable, query.getSortColumns().toArray(
							new SortColumn[query.getSortColumns().size()]));
			Collections.sort(newDataTable.getRows(), sortColumnsRowComparator);
		}
		return newDataTable;
	}

	/**
	 * The first row seeds the minimum, so an empty table gives null; ordering is that of
	 * compareValues, where null sorts lowest.
	 */
	public static Object getMinValue(DataTable dataTable, int columnIndex) {
		Object minValue = null;
		for (int i = 0; i < dataTable.getRowCount(); i++) {
			Object currentValue = dataTable.getRow(i).getValue(columnIndex);

			// The i == 0 test seeds the result without comparing against the initial null.
			if (i == 0 || DataTableHelper.compareValues(currentValue, minValue) < 0) {
				minValue = currentValue;
			}
		}
		return minValue;
	}

	public static Object getMaxValue(DataTable dataTable, int columnIndex) {

		Object maxValue = null;
		for (int i = 0; i < dataTable.getRowCount(); i++) {
			Object currentValue = dataTable.getRow(i).getValue(columnIndex);

			if (i == 0 || compareValues(currentValue, maxValue) > 0) {
				maxValue = currentValue;
			}
		}
		return maxValue;
	}

	/**
	 * Averages the non-null values by parsing each one's toString(), so nulls count toward neither
	 * the sum nor the divisor. Example: 2, null, 4 gives 6 / 2 = 3.0; an all-null or empty column
	 * gives 0.
	 */
	public static double getAverageValue(DataTable dataTable, int columnIndex) {
		if (!isNumericColumn(dataTable.getColumn(columnIndex))) {
			throw new UnsupportedOperationException(
					"Only numeric columns are supported for average");
		}
		double sum = 0;
		int cnt = 0;
		for (int i = 0; i < dataTable.getRowCount(); i++) {
			Object value = dataTable.getRow(i).getValue(columnIndex);
			if (value != null) {
				sum += Double.parseDouble(value.toString());
				cnt++;
			}
		}
		return cnt != 0 ? sum / cnt : 0;
	}

	/**
	 * Sums the non-null values by parsing their text; an empty column gives 0. Non-numeric column
	 * types are rejected before any row is read.
	 */
	public static double getSumValue(DataTable dataTable, int columnIndex) {
		if (!isNumericColumn(dataTable.getColumn(columnIndex))) {
			throw new UnsupportedOperationException(
					"Only numeric columns are supported for aggregations");
		}
		double sum = 0;
		for (int i = 0; i < dataTable.getRowCount(); i++) {
			Object value = dataTable.getRow(i).getValue(columnIndex);
			if (value != null) {
				sum += Double.parseDouble(value.toString());
			}
		}
		return sum;
	}

	/**
	 * Short label for each function, used in default measure column names.
	 */
	public static String getAggregationText(
			AggregationFunction aggregationFunction) {
		switch (aggregationFunction) {
		case AVERAGE:
			return "Avg";
		case COUNT:
			return "Count";
		case MAX:
			return "Max";
		case MIN:
			return "Min";
		case SUM:
			return "Sum";
		// Reached for any constant not listed above, and the caller then receives null.
		default:
			return null;
		}

	}

	/**
	 * Display text for a cell value. Whole floats and doubles print without decimals and others
	 * with two, using the default locale. Example: 3.0 gives "3" and 2.5 gives "2.50". Timestamp
	 * and Time are tested before Date because both extend java.util.Date and would otherwise take
	 * the Date branch.
	 */
	public static String formatValue(Object value) {
		if (value == null) {
			return "[Null]";
		} else if (value instanceof String) {
			return (String) value;
		} else if (value instanceof Float) {
			float f = (Float) value;
			// Math.floor equal to the value means there is no fractional part.
			if (Math.floor(f) == f) {
				return String.format("%.0f", value);
			} else {
				return String.format("%.2f", value);
			}
		} else if (value instanceof Double) {
			double d = (Double) value;
			if (Math.floor(d) == d) {
				return String.format("%.0f", value);
			} else {
				return String.format("%.2f", value);
			}
		} else if (value instanceof Timestamp) {
			// Timestamps use a medium date with a full time style, unlike the default style used
			// for Time and Date.
			Timestamp timestamp = (Timestamp) value;
			return DateFormat
					.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL)
					.format(timestamp);
		} else if (value instanceof Time) {
			Time time = (Time) value;
			return DateFormat
					.getDateTimeInstance().format(time);
		} else if (value instanceof Date) {
			Date date = (Date) value;
			return DateFormat
					.getDateTimeInstance().format(date);
		} else if (value instanceof Member) {
			Member member = (Member) value;
			return member.getCaption();
		} else if (value instanceof byte[]) {
			// Byte arrays show only their length. Example: four bytes print as "bytes[4]".
			return "bytes[" + Array.getLength(value)+"]" ;
		} else {
			return String.valueOf(value);
		}
	}

	/**
	 * Writes a tab-separated text dump: a caption row, a row of dashes as long as each caption,
	 * then one line per row of formatValue output.
	 */
	public static String dumpDataTable(DataTable dataTable) {
		StringBuilder sb = new StringBuilder();
		StringBuilder sbHeader = new StringBuilder();
		StringBuilder sbHeaderLine = new StringBuilder();
		// Each column's dash run matches its caption's length.
		for (DataColumn column : dataTable.getColumns()) {
			sbHeader.append(column.getCaption());
			sbHeader.append("\t");
			for (int i = 0; i < column.getCaption().length(); i++) {
				sbHeaderLine.append("-");
			}
			sbHeaderLine.append("\t");
		}

		sb.append(sbHeader);
		sb.append("\n");
		sb.append(sbHeaderLine);
		sb.append("\n");
		for (DataRow row : dataTable.getRows()) {
			for (int columnIndex = 0; columnIndex < dataTable
					.getColumnsCount(); columnIndex++) {
				sb.append(formatValue(row.getValue(columnIndex)));
				sb.append("\t");

			}
			sb.append("\n");
		}

		// <COL1>	<COL2>	<COL3>
		// ------	------	------
		// value		value	value
		// value		value	value
		// value		value	value

		return sb.toString();
	}

	/**
	 * Returns the first column with exactly this name, or null when none matches; a null name is
	 * rejected.
	 */
	public static DataColumn getColumnByName(DataTable dataTable,
			String dataColumnName) {
		if (dataColumnName == null) {
			throw new IllegalArgumentException();
		}

		for (DataColumn column : dataTable.getColumns()) {
			if (dataColumnName.equals(column.getName())) {
				return column;
			}
		}
		return null;
	}

	/**
	 * Index counterpart of getColumnByName, returning -1 when no column has the name.
	 */
	public static int getColumnIndexByName(DataTable dataTable,
			String dataColumnName) {
		if (dataColumnName == null) {
			throw new IllegalArgumentException();
		}
		for (int i = 0; i < dataTable.getColumnsCount(); i++) {
			if (dataColumnName.equals(dataTable.getColumn(i).getName())) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Null-safe equality: two nulls are equal, and otherwise value1's equals decides.
	 */
	public static boolean equalsValues(Object value1, Object value2) {
		if (value1 != null) {
			return value1.equals(value2);
		} else {
			if (value2 == null) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * True when any element equals value under equalsValues; an empty array gives false.
	 */
	public static boolean inListValues(Object[] values, final Object value) {
		for (final Object curVal : values) {
			if (equalsValues(curVal, value)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Nulls order before any non-null value. Two non-null values are ordered by their toString()
	 * text, case-sensitive when both implement Comparable and ignoring case otherwise. Example:
	 * compareValues(null, "a") returns -1.
	 */
	public static int compareValues(final Object o1, final Object o2) {
		if (o1 == null && o2 == null) {
			return 0;
		} else if (o1 == null) {
			return -1;
		} else if (o2 == null) {
			return 1;
		} else if (o1 instanceof Comparable && o2 instanceof Comparable) {
			// The text of each value is compared, not the values through their own compareTo.
			return o1.toString().compareTo(o2.toString());
		} else {
			return o1.toString().compareToIgnoreCase(o2.toString());
		}
	}

	/**
	 * Row equality: the same instance, or the same column count and pairwise equal values with
	 * nulls matching only nulls. Column names and types are not compared.
	 */
	public static boolean equalsRows(DataRow row1, DataRow row2) {
		if (row1 == row2) {
			return true;
		}
		if (row1 == null || row2 == null) {
			return false;
		}
		// Unequal column counts are rejected first, so the value loop below never reads past
		// either row's columns.
		if (row1.getDataTable().getColumnsCount() != row2.getDataTable()
				.getColumnsCount()) {
			return false;
		}

		// Value pairs are compared column by column, and the first pair that differs returns
		// false.
		for (int columnIndex = 0; columnIndex < row1.getDataTable()
				.getColumnsCount(); columnIndex++) {
			Object value1 = row1.getValue(columnIndex);
			Object value2 = row2.getValue(columnIndex);
			if (value1 != null && !value1.equals(value2)) {
				return false;
			}
			if (value1 == null && value2 != null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Tests the column's declared data type, not its values.
	 */
	public static boolean isNumericColumn(DataColumn column) {
		return isNumericType(column.getDataType());
	}

	/**
	 * True for any Number subclass and the primitives int, float, double, long, short and byte;
	 * char, boolean and a null type give false.
	 */
	public static boolean isNumericType(Class<?> type) {
		if (type == null) {
			return false;
		}
		if (Number.class.isAssignableFrom(type) || type == int.class
				|| type == float.class || type == double.class
				|| type == long.class || type == short.class
				|| type == byte.class) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Converts a Number or numeric text to double. Example: "3.5" gives 3.5. Null, other objects
	 * and text that does not parse all throw IllegalArgumentException.
	 */
	public static double getDouble(Object object) {
		if (object instanceof Number) {
			return ((Number) object).doubleValue();
		} else if (object instanceof String) {
			try {
				return Double.parseDouble((String) object);
			} catch (NumberFormatException e) {
				throw new IllegalArgumentException("object " + object
						+ " is not a number");
			}
		} else {
			throw new IllegalArgumentException("object " + object
					+ " is not a number");
		}
	}

	/**
	 * Tests the column's declared type with isDateType.
	 */
	public static boolean isDateColumn(DataColumn column) {
		return isDateType(column.getDataType());
	}

	/**
	 * True for Date and Calendar and their subclasses, including the java.sql date and time types;
	 * null gives false.
	 */
	public static boolean isDateType(Class<?> type) {
		if (type != null
				&& (Date.class.isAssignableFrom(type) || Calendar.class
						.isAssignableFrom(type))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * A Calendar is returned as the same instance, a Date is turned into a new GregorianCalendar
	 * in the default time zone and locale, and anything else gives null.
	 */
	public static Calendar getCalendar(Object object) {
		if (object instanceof Calendar) {
			return (Calendar) object;
		} else if (object instanceof Date) {
			// Only the millisecond instant is carried over from the Date.
			GregorianCalendar calendar = new GregorianCalendar();
			calendar.setTimeInMillis(((Date) object).getTime());
			return calendar;
		} else {
			return null;
		}
	}

	/**
	 * Two tables match when they have the same number of columns with equal names and data types
	 * at each position. Null on either side gives false, and the same instance gives true.
	 */
	public static boolean isSameStructure(DataTable table1, DataTable table2) {
		if (table1 == null || table2 == null) {
			return false;
		} else if (table1 == table2) {
			return true;
		} else if (table1.getColumnsCount() != table2.getColumnsCount()) {
			return false;
		} else {
			for (int colIndex = 0; colIndex < table1.getColumnsCount(); colIndex++) {
				DataColumn column1 = table1.getColumn(colIndex);
				DataColumn column2 = table2.getColumn(colIndex);
				// Compares by position, so the same columns in a different order do not match.
				if (!column1.getName().equals(column2.getName())) {
					return false;
				}
				if (!column1.getDataType().equals(column2.getDataType())) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Joins with the separator only between items. Example: ["a","b"] and "," give "a,b"; an empty
	 * list gives "".
	 */
	protected static String mergeStrings(List<String> strings, String separator) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < strings.size(); i++) {
			if (i != 0) {
				sb.append(separator);
			}
			sb.append(strings.get(i));
		}
		return sb.toString();
	}

	/**
	 * Array form of the same join.
	 */
	protected static String mergeStrings(String[] strings, String separator) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < strings.length; i++) {
			if (i != 0) {
				sb.append(separator);
			}
			sb.append(strings[i]);
		}
		return sb.toString();
	}

	/**
	 * Text form of a value for output. Numbers use the default locale's number format, dates and
	 * calendars the fixed millisecond pattern, and arrays show their component type and length.
	 * Null gives "[Null]".
	 */
	public static String serializeValue(Object value) {
		if (value == null) {
			return "[Null]";
		} else if (value instanceof String) {
			return (String) value;
		} else if (value instanceof Number) {
			Number number = (Number) value;
			// The locale number format can add grouping separators and round decimals. Example:
			// 1234.5 gives "1,234.5" in an English locale.
			return NumberFormat.getNumberInstance().format(number);
		} else if (value instanceof Date) {
			Date date = (Date) value;
			return fullDateFormat.format(date);
		} else if (value instanceof Calendar) {
			Calendar calendar = (Calendar) value;
			return fullDateFormat.format(calendar.getTime());
		} else if (value instanceof Member) {
			Member member = (Member) value;
			return member.getCaption();
		} else if (value.getClass().isArray()) {
		    // Example: an int array of three elements gives "int[3]".
		    Class<?> arrayType = value.getClass().getComponentType();
			if (arrayType != null) {
				String typeName = arrayType.getName();
				return typeName + '[' + Array.getLength(value) + ']';
			}
		}
		return String.valueOf(value);
	}

	/**
	 * One formatter shared by every serializeValue call. As a static field it is set up when the
	 * class is first initialized, before any method can use it, even though it is declared last.
	 */
	private static final DateFormat fullDateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss SSS");
}
