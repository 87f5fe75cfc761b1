package com.sap.ndb.studio.bi.models.importexport.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The import result table shows, per imported object, its name, package and type; the first column
 * holds only the status icon.
 */
class TableLabelProviderTest {

	@Test
	void columnsShowNamePackageAndType() {
		String[] row = { "X", "SALES_VIEW", "acme.sales", "CALCULATION_VIEW", "", "true" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		TableLabelProvider provider = new TableLabelProvider();

		assertEquals("", provider.getColumnText(row, 0)); //$NON-NLS-1$
		assertEquals("SALES_VIEW", provider.getColumnText(row, 1)); //$NON-NLS-1$
		assertEquals("acme.sales", provider.getColumnText(row, 2)); //$NON-NLS-1$
		assertEquals("CALCULATION_VIEW", provider.getColumnText(row, 3)); //$NON-NLS-1$
	}
}
