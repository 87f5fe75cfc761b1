package com.sap.ndb.studio.federation.services.ds.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.jupiter.api.Test;

/**
 * The selection service hands the federation actions the selected objects of the type they work
 * on, in selection order.
 */
class FederationSelectionServiceTest {

	@Test
	void selectedObjectsAreFilteredByType() {
		FederationSelectionService service = new FederationSelectionService();
		StructuredSelection selection = new StructuredSelection(new Object[] { "first", Integer.valueOf(1), "second" }); //$NON-NLS-1$ //$NON-NLS-2$

		assertEquals(Arrays.asList("first", "second"), service.getSelectedObjects(selection, String.class)); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(Integer.valueOf(1), service.getSelectedObject(selection, Integer.class));
		assertNull(service.getSelectedObject(selection, Double.class));
		ISelection unstructured = () -> false;
		assertEquals(0, service.getSelectedObjects(unstructured, String.class).size());
	}

}
