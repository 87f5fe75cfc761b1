package com.sap.ndb.studio.hampton.common.richDataTable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.hampton.common.richDataTable.RichDataTableFilter.FilterType;
import com.sap.ndb.studio.hampton.common.richDataTable.annotations.Filterable;
import com.sap.ndb.studio.hampton.common.richDataTable.annotations.RichColumn;

import org.junit.jupiter.api.Test;

/**
 * The filter row of a rich data table keeps the rows whose annotated column values pass the
 * filter typed for each column: a text search, or a numeric range.
 */
public class RichDataTableFilterTest {

	/** A row of an operator list. */
	public static class Operator {
		private final String name;
		private final long rows;
		private final boolean physical;

		Operator(String name, long rows, boolean physical) {
			this.name = name;
			this.rows = rows;
			this.physical = physical;
		}

		@RichColumn(label = "NAME", type = RichDataTableColumn.ColumnType.TEXT)
		@Filterable
		public String getName() {
			return name;
		}

		@RichColumn(label = "ROWS", type = RichDataTableColumn.ColumnType.LONG)
		@Filterable(defaultFilter = FilterType.BETWEEN)
		public long getRows() {
			return rows;
		}

		@RichColumn(label = "PHYSICAL", type = RichDataTableColumn.ColumnType.BOOLEAN)
		@Filterable
		public boolean isPhysical() {
			return physical;
		}
	}

	@Test
	public void keepsRowsPassingEveryColumnFilter() {
		Operator join = new Operator("JERequestedAttributes", 1500, true); //$NON-NLS-1$
		Operator search = new Operator("BwPopSearch", 20, true); //$NON-NLS-1$
		Operator logical = new Operator("JoinLogical", 700, false); //$NON-NLS-1$

		RichDataTableFilter filter = new RichDataTableFilter(Operator.class);
		assertEquals(FilterType.BETWEEN, filter.getFilterMethods().get("ROWS")); //$NON-NLS-1$
		assertEquals(FilterType.SEARCH, filter.getFilterMethods().get("NAME")); //$NON-NLS-1$

		// Empty filter values keep every row.
		assertTrue(filter.select(null, null, join));
		assertTrue(filter.select(null, null, search));

		// Text search is case-insensitive, * matches any characters.
		filter.setSearchParameter("NAME", "j*req"); //$NON-NLS-1$ //$NON-NLS-2$
		filter.resetCache();
		assertTrue(filter.select(null, null, join));
		assertFalse(filter.select(null, null, search));
		assertFalse(filter.select(null, null, logical));

		// A range keeps rows within both bounds.
		filter.setSearchParameter("NAME", ""); //$NON-NLS-1$ //$NON-NLS-2$
		filter.setSearchParameter("ROWS", "100-1000"); //$NON-NLS-1$ //$NON-NLS-2$
		filter.resetCache();
		assertFalse(filter.select(null, null, join));
		assertFalse(filter.select(null, null, search));
		assertTrue(filter.select(null, null, logical));

		// A boolean column is searched by its shown text, "X" for true.
		filter.setSearchParameter("ROWS", ""); //$NON-NLS-1$ //$NON-NLS-2$
		filter.setSearchParameter("PHYSICAL", "X"); //$NON-NLS-1$ //$NON-NLS-2$
		filter.resetCache();
		assertTrue(filter.select(null, null, join));
		assertFalse(filter.select(null, null, logical));
	}
}
