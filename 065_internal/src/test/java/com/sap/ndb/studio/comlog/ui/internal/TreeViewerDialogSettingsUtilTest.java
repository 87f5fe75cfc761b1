/*
 * Checks how stored dialog settings become the log view's column order and widths, read from a
 * section named view with subsections columnPositions and columnWidths. The logger is replaced by
 * one that drops every message, so the trace of unreadable values goes nowhere.
 */
package com.sap.ndb.studio.comlog.ui.internal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sap.ndb.studio.comlog.ui.internal.LoggingView.Column;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import java.util.Map;

import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.junit.jupiter.api.Test;

/**
 * The log view restores its column order and widths from the stored dialog settings.
 */
class TreeViewerDialogSettingsUtilTest {

	/** Unreadable widths are only traced; the trace goes nowhere here. */
	private static final Logger SILENT = new Logger(null, (StatusUtil) null) {
		@Override
		public synchronized void log(String message, Throwable t, int severity) {
			// not traced in tests
		}
	};

	private final TreeViewerDialogSettingsUtil<Column> util = new TreeViewerDialogSettingsUtil<Column>(Column.class, "view", SILENT); //$NON-NLS-1$

	@Test
	void storedPositionsGiveTheColumnOrder() {
		IDialogSettings root = new DialogSettings("root"); //$NON-NLS-1$
		// Without a view section there is no stored order, so the result is null.
		assertNull(util.getColumnOrder(root));
		IDialogSettings positions = root.addNewSection("view").addNewSection("columnPositions"); //$NON-NLS-1$ //$NON-NLS-2$
		int count = Column.values().length;
		for (Column column : Column.values()) {
			// Stores the reverse order: with n columns the first column sits at n-1 and the last
			// at 0, matching the expected array built below.
			positions.put(column.name(), count - 1 - column.ordinal());
		}
		int[] expected = new int[count];
		for (int i = 0; i < count; i++) {
			expected[i] = count - 1 - i;
		}
		assertArrayEquals(expected, util.getColumnOrder(root));

		// A single position that is not a number makes the whole order null.
		positions.put(Column.TIME.name(), "x"); //$NON-NLS-1$
		assertNull(util.getColumnOrder(root));
	}

	@Test
	void storedWidthsAreUsedUnlessMissingOrTooSmall() {
		IDialogSettings root = new DialogSettings("root"); //$NON-NLS-1$
		IDialogSettings widths = root.addNewSection("view").addNewSection("columnWidths"); //$NON-NLS-1$ //$NON-NLS-2$
		widths.put(Column.SESSION.name(), 120);
		// A stored width of 5 is too small and yields the column's default, like the missing width
		// of TIME.
		widths.put(Column.THREAD.name(), 5);
		Map<Column, Integer> result = util.getColumnWidths(root);
		assertEquals(Integer.valueOf(120), result.get(Column.SESSION));
		assertEquals(Integer.valueOf(Column.THREAD.getProperties().getDefaultWidth()), result.get(Column.THREAD));
		assertEquals(Integer.valueOf(Column.TIME.getProperties().getDefaultWidth()), result.get(Column.TIME));
		// Null settings still give a width for every column.
		assertEquals(Column.values().length, util.getColumnWidths(null).size());
	}
}
