package com.sap.ndb.planviz.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * A result table gives the value of a row by column name.
 */
class TableWrapperTest {

	@Test
	void looksUpValuesByColumnName() {
		TableWrapper table = new TableWrapper(new ArrayList<String>(Arrays.asList("HOST", "PORT"))); //$NON-NLS-1$ //$NON-NLS-2$
		table.addRow(Arrays.<Object> asList("h1", 30015)); //$NON-NLS-1$
		table.addRow(Arrays.<Object> asList("h2", 30041)); //$NON-NLS-1$
		assertEquals(30041, table.getValue(1, "PORT")); //$NON-NLS-1$
		assertEquals("h1", table.getValue(0, "HOST")); //$NON-NLS-1$ //$NON-NLS-2$
		assertNull(table.getValue(2, "HOST")); //$NON-NLS-1$
	}
}
