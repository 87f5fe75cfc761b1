package com.sap.ndb.studio.bi.filedataupload.ui.wizards.pages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.jupiter.api.Test;

/**
 * The upload wizard takes its target system and schema from what is selected in its trees.
 */
class SelectionHelperTest {

	@Test
	void oneObjectOfTheTypeOrNone() {
		assertEquals("A", SelectionHelper.getSelectedObject(new StructuredSelection("A"), String.class)); //$NON-NLS-1$ //$NON-NLS-2$
		assertNull(SelectionHelper.getSelectedObject(new StructuredSelection(new Object[] { "A", "B" }), String.class)); //$NON-NLS-1$ //$NON-NLS-2$
		assertNull(SelectionHelper.getSelectedObject(new StructuredSelection(Integer.valueOf(1)), String.class));
	}

	@Test
	void listsInTheSelectionAreOpenedOneLevel() {
		StructuredSelection selection = new StructuredSelection(new Object[] { "A", Arrays.asList("B", Integer.valueOf(2)), Integer.valueOf(3) }); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(Arrays.asList("A", "B"), SelectionHelper.getSelectedObjects(selection, String.class)); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
