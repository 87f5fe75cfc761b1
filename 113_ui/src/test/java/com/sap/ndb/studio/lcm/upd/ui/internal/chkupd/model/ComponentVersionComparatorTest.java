package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.repo.license.DatabaseVersion;

import org.junit.jupiter.api.Test;

/**
 * Version order of components, on which both the update search and the database version gate of
 * the system number check rest: versions compare part by part as numbers.
 */
class ComponentVersionComparatorTest {

	private final ComponentVersionComparator comparator = new ComponentVersionComparator();

	@Test
	void databaseVersionGateComparesPartsAsNumbers() throws Exception {
		SoftwareComponent minimum = new DatabaseVersion("1.00.26.26").getComponentVersion(); //$NON-NLS-1$
		// The fifth part (a build stamp) is dropped; 122 is above 26 although "122" < "26" as text.
		SoftwareComponent newer = new DatabaseVersion("1.00.122.05.1481577062").getComponentVersion(); //$NON-NLS-1$
		SoftwareComponent older = new DatabaseVersion("1.00.12.00").getComponentVersion(); //$NON-NLS-1$

		assertTrue(comparator.compare(newer, minimum) > 0);
		assertTrue(comparator.compare(older, minimum) < 0);
		assertEquals(0, comparator.compare(minimum, new DatabaseVersion("1.00.26.26").getComponentVersion())); //$NON-NLS-1$
		// In internal mode equal versions are reported as lower.
		assertEquals(-1, comparator.compare(minimum, minimum, true));
	}

	@Test
	void versionsThatAreNotNumbersCannotBeCompared() throws Exception {
		SoftwareComponent a = new SoftwareComponent();
		a.setFullName("vendor.example/A"); //$NON-NLS-1$
		a.setFullVersion("2.0.1.3"); //$NON-NLS-1$
		SoftwareComponent b = new SoftwareComponent();
		b.setFullName("vendor.example/B"); //$NON-NLS-1$
		b.setFullVersion("2.x.1.3"); //$NON-NLS-1$
		RuntimeException e = assertThrows(RuntimeException.class, () -> comparator.compare(a, b));
		assertTrue(e.getCause() instanceof NumberFormatException);
	}
}
