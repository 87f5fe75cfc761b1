package com.sap.ndb.studio.federation.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.swt.SWT;
import org.junit.jupiter.api.Test;

/**
 * The sorting of the federation tree tables: a column compares as numbers, else as dates, else as
 * text, and choosing the same column again reverses the order.
 */
class RowsSorterTest {

	/** Rows are string arrays; a column's value is the array element. */
	private static final ITreeTableDescriptor ROWS = new ITreeTableDescriptor() {
		@Override
		public String getValueFromRowObject(int columnIndex, Object rowObject) {
			return ((String[]) rowObject)[columnIndex];
		}

		@Override
		public String[] getColumnNames() {
			return new String[] { "Number", "Date", "Text" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		@Override
		public int[] getColumnWidths() {
			return new int[] { 50, 50, 50 };
		}

		@Override
		public int[] getColumnAlignments() {
			return new int[] { SWT.RIGHT, SWT.LEFT, SWT.LEFT };
		}
	};

	private static final String[] FIRST = { "9", "31/01/2020 10:00:00.000", "beta" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	private static final String[] SECOND = { "10", "01/02/2020 09:00:00.000", "alpha" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	@Test
	void columnsCompareByTheirKindOfValue() {
		RowsSorter sorter = new RowsSorter(0, ROWS);
		assertTrue(sorter.compare(null, FIRST, SECOND) < 0, "9 sorts before 10"); //$NON-NLS-1$
		sorter.setColumnIndex(1);
		assertTrue(sorter.compare(null, FIRST, SECOND) < 0, "31 January sorts before 1 February"); //$NON-NLS-1$
		sorter.setColumnIndex(2);
		assertTrue(sorter.compare(null, FIRST, SECOND) > 0, "beta sorts after alpha"); //$NON-NLS-1$
	}

	@Test
	void choosingTheSameColumnAgainReversesTheOrder() {
		RowsSorter sorter = new RowsSorter(0, ROWS);
		sorter.setColumnIndex(0);
		assertEquals(SWT.DOWN, sorter.getDirection());
		assertTrue(sorter.compare(null, FIRST, SECOND) > 0);
		assertEquals(SWT.DOWN, sorter.clone().getDirection());
		sorter.setColumnIndex(2);
		assertEquals(SWT.UP, sorter.getDirection());
	}

}
