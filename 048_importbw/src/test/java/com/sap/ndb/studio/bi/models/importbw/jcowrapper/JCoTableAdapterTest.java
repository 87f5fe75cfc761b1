/*
 * Checks that JCoTableAdapter reports the row count and yields one reader per row, which reads
 * string fields by column name and turns the flag X into true and an empty string into false. The
 * table comes from a dynamic proxy that answers only the calls listed in its switch and returns
 * null for any other call.
 */
package com.sap.ndb.studio.bi.models.importbw.jcowrapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.conn.jco.JCoRecordMetaData;
import com.sap.conn.jco.JCoTable;

import java.lang.reflect.Proxy;
import java.util.Iterator;

import org.junit.jupiter.api.Test;

/**
 * Rows read from the warehouse system are copied out of the remote table, with flags read as
 * booleans.
 */
class JCoTableAdapterTest {

	private static final String[] COLUMNS = { "NAME", "ACTIVE" }; //$NON-NLS-1$ //$NON-NLS-2$
	private static final String[][] ROWS = { { "0SALES", "X" }, { "0COSTS", "" } }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	private static JCoTable table() {
		// A one-element array lets the lambda advance a shared row cursor; it starts at 0, so the
		// first row is current before any call to nextRow.
		final int[] row = { 0 };
		final JCoRecordMetaData metaData = (JCoRecordMetaData) Proxy.newProxyInstance(JCoTable.class.getClassLoader(),
				new Class<?>[] { JCoRecordMetaData.class }, (p, m, a) -> "getName".equals(m.getName()) ? COLUMNS[(Integer) a[0]] : null); //$NON-NLS-1$
		return (JCoTable) Proxy.newProxyInstance(JCoTable.class.getClassLoader(), new Class<?>[] { JCoTable.class }, (p, m, a) -> {
			switch (m.getName()) {
			case "getNumRows": //$NON-NLS-1$
				return ROWS.length;
			case "getNumColumns": //$NON-NLS-1$
				return COLUMNS.length;
			case "nextRow": //$NON-NLS-1$
				// nextRow moves first and then says whether a row is left: with two rows it goes
				// from 0 to 1 and returns true, and the next call goes to 2 and returns false.
				row[0]++;
				return row[0] < ROWS.length;
			case "getValue": //$NON-NLS-1$
				return ROWS[row[0]][(Integer) a[0]];
			case "getMetaData": //$NON-NLS-1$
				return metaData;
			default:
				return null;
			}
		});
	}

	@Test
	void rowsAreCopiedWithTheirFields() {
		JCoTableAdapter adapter = new JCoTableAdapter(table());

		assertEquals(2, adapter.getRowCount());
		Iterator<IStructureReader> rows = adapter.iterator();
		IStructureReader first = rows.next();
		assertEquals("0SALES", first.getString("NAME")); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(first.getBoolean("ACTIVE")); //$NON-NLS-1$
		IStructureReader second = rows.next();
		assertEquals("0COSTS", second.getString("NAME")); //$NON-NLS-1$ //$NON-NLS-2$
		assertFalse(second.getBoolean("ACTIVE")); //$NON-NLS-1$
	}
}
