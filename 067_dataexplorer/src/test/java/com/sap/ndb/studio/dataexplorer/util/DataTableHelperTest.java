/*
 * Tests DataTableHelper on small tables with a string NAME column and an integer AMOUNT column. It
 * covers sorting on the numeric column, filtering with a LIKE comparison node, and building the
 * table of distinct values with their counts. Each test builds its table with the helper below and
 * compares the resulting row order as one space-joined string of names.
 */
package com.sap.ndb.studio.dataexplorer.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;
import com.sap.ndb.studio.dataexplorer.datatable.DataTableFactory;
import com.sap.ndb.studio.dataexplorer.datatable.filters.TableFilter;
import com.sap.ndb.studio.dataexplorer.query.ComparisonOperator;
import com.sap.ndb.studio.dataexplorer.query.QueryFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Sorting, filtering and distinct values of the data explorer's result tables.
 */
class DataTableHelperTest {

	/**
	 * Creates table "T" with NAME as column 0 and AMOUNT as column 1; each array becomes one row,
	 * in that column order.
	 */
	private static DataTable table(Object[][] rows) {
		DataTable table = DataTableFactory.INSTANCE.createDataTable("T"); //$NON-NLS-1$
		DataTableFactory.INSTANCE.createDataColumn(table, "NAME", String.class); //$NON-NLS-1$
		DataTableFactory.INSTANCE.createDataColumn(table, "AMOUNT", Integer.class); //$NON-NLS-1$
		for (Object[] row : rows) {
			DataTableFactory.INSTANCE.createDataRow(table, row);
		}
		return table;
	}

	@Test
	void sortsNumbersByValueAndNullsFirst() {
		// As text, "10" would come before "2"; by numeric value with null first, the ascending
		// order is c (null), d (2), b (9), a (10).
		DataTable table = table(new Object[][] { { "a", 10 }, { "b", 9 }, { "c", null }, { "d", 2 } }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

		DataRow[] ascending = DataTableHelper.getSortedRows(table, 1, true);
		DataRow[] descending = DataTableHelper.getSortedRows(table, 1, false);

		assertEquals("c d b a", names(ascending)); //$NON-NLS-1$
		// Descending reverses the whole order, so the null row comes last.
		assertEquals("a b d c", names(descending)); //$NON-NLS-1$
	}

	@Test
	void likeFilterNodeSelectsMatchingRowsIgnoringCase() {
		DataTable table = table(new Object[][] { { "Apple", 1 }, { "apricot", 2 }, { "banana", 3 } }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// Here '*' stands for any run of characters, so "ap*" accepts both Apple and apricot,
		// whatever their case, but not banana.
		TableFilter filter = DataTableHelper.createTableFilterFromFilterNode(table,
				QueryFactory.INSTANCE.createComparisonNode("NAME", ComparisonOperator.LIKE, "ap*")); //$NON-NLS-1$ //$NON-NLS-2$

		List<? extends DataRow> rows = DataTableHelper.getFilteredRows(table.getRows(), filter);

		assertEquals("Apple apricot", names(rows.toArray(new DataRow[0]))); //$NON-NLS-1$
	}

	@Test
	void distinctValuesTableCountsEachValue() {
		DataTable table = table(new Object[][] { { "x", 1 }, { "y", 2 }, { "x", 3 } }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		// Takes the distinct values of column 0 over the given rows: "x" occurs twice and "y"
		// once.
		DataTable distinct = DataTableHelper.getDistinctValuesTable(table, new ArrayList<DataRow>(table.getRows()), 0);

		assertEquals(2, distinct.getRowCount());
		assertEquals("x", distinct.getRow(0).getValue(0)); //$NON-NLS-1$
		// The count is read as a Number because only its numeric value is asserted, not its class.
		assertEquals(2.0, ((Number) distinct.getRow(0).getValue(1)).doubleValue());
		assertEquals(1.0, ((Number) distinct.getRow(1).getValue(1)).doubleValue());
	}

	/**
	 * Joins the NAME of each row with single spaces, e.g. "c d b a", so that row order can be
	 * asserted as one string.
	 */
	private static String names(DataRow[] rows) {
		StringBuilder sb = new StringBuilder();
		for (DataRow row : rows) {
			if (sb.length() > 0) {
				sb.append(' ');
			}
			sb.append(row.getValue(0));
		}
		return sb.toString();
	}
}
