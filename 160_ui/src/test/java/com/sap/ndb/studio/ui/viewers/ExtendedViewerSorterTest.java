package com.sap.ndb.studio.ui.viewers;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.jface.viewers.Viewer;
import org.junit.jupiter.api.Test;

/**
 * Sorting a column by header clicks: the ascending sorter of a column and its inverted twin (from
 * {@link ExtendedViewerInvertableSorter}) order the rows by their column values, keep the filter row
 * on top, and toggle between each other.
 */
public class ExtendedViewerSorterTest {

	/**
	 * A column sorter comparing the rows' values, as the columns' own sorter does.
	 */
	private static class ValueSorter extends ExtendedViewerInvertableSorter {
		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			return compareObject(e1, e2);
		}
	}

	@Test
	public void sortsAscendingAndDescendingWithFilterRowOnTop() {
		FilterRow filterRow = new FilterRow(null);
		ExtendedViewerSorter ascending = new ValueSorter();
		ExtendedViewerSorter descending = ascending.getInvertableSorter();

		Object[] rows = new Object[] { Integer.valueOf(20), filterRow, Integer.valueOf(3), null, Long.valueOf(100) };
		ascending.sort(null, rows);
		assertArrayEquals(new Object[] { filterRow, null, Integer.valueOf(3), Integer.valueOf(20), Long.valueOf(100) }, rows);

		descending.sort(null, rows);
		assertArrayEquals(new Object[] { filterRow, Long.valueOf(100), Integer.valueOf(20), Integer.valueOf(3), null }, rows);

		assertEquals(ExtendedViewerSorter.SORT_ORDER.ASCENDING, ascending.getSortOrder());
		assertEquals(ExtendedViewerSorter.SORT_ORDER.DESCENDING, descending.getSortOrder());
		// a second click on the header goes back to the first sorter
		assertSame(ascending, descending.getInvertableSorter());
		assertSame(descending, ascending.getInvertableSorter());
		// the inverted sorter keeps the filter row first even when compared directly
		assertTrue(descending.compare(null, filterRow, Integer.valueOf(1)) < 0);
	}

	@Test
	public void filterRowMatchesCellTexts() {
		assertTrue(FilterRow.matches("", "anything"));
		assertTrue(FilterRow.matches("dex", "INDEXSERVER"));
		assertTrue(FilterRow.matches("a*z", "Abc xyz"));
		assertTrue(FilterRow.matches("h?st", "host01"));
		assertFalse(FilterRow.matches("h?st", "hst"));
		assertFalse(FilterRow.matches("(1)", "1"));
		assertTrue(FilterRow.matches("(1)", "value (1)"));

		FilterRow filterRow = new FilterRow(null);
		assertTrue(filterRow.isEmpty());
		filterRow.setFilter("HOST", "db*");
		assertEquals("db*", filterRow.getFilter("HOST"));
		assertEquals("", filterRow.getFilter("PORT"));
		filterRow.setFilter("HOST", "");
		assertTrue(filterRow.isEmpty());
	}
}
