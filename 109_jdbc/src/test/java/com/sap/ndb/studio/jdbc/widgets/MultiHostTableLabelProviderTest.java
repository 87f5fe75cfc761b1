package com.sap.ndb.studio.jdbc.widgets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * The multi-host table shows each "host:port" entry of a system split into a host and a port column.
 */
class MultiHostTableLabelProviderTest {

	@Test
	void hostEntriesAreSplitAtTheFirstColon() {
		MultiHostTableLabelProvider labels = new MultiHostTableLabelProvider(null);
		assertEquals("db1", labels.getColumnText("db1:30015", 0)); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("30015", labels.getColumnText("db1:30015", 1)); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("db1", labels.getColumnText("db1", 0)); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("", labels.getColumnText("db1", 1)); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("", labels.getColumnText("db1:", 1)); //$NON-NLS-1$ //$NON-NLS-2$
		assertNull(labels.getColumnText("db1:30015", 2)); //$NON-NLS-1$
		assertNull(labels.getColumnText(Integer.valueOf(1), 0));
	}
}
