package com.sap.ndb.studio.quickview.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The bookkeeping behind the quick launch view's filters, without a display: a section keeps its
 * links in registration order (the order the view restores) apart from the links of the last
 * filter, and each link keeps its favorite and details state, which starts off.
 */
class SectionObjectTest {

	@Test
	void sectionKeepsLinksInOrderAndLinksKeepTheirState() {
		SectionObject section = new SectionObject(null, "modeling", null); //$NON-NLS-1$
		ActionLinkObject view = new ActionLinkObject(null, "newCalculationView", null); //$NON-NLS-1$
		ActionLinkObject table = new ActionLinkObject(null, "newTable", null); //$NON-NLS-1$
		ActionLinkObject procedure = new ActionLinkObject(null, "newProcedure", null); //$NON-NLS-1$
		section.addLink(view);
		section.addLink(table);
		section.addLink(procedure);

		// The view's filter text is a regular expression over the whole link id.
		for (ActionLinkObject link : section.getLinksAdded()) {
			if (link.getLinkId().matches("new(Table|Procedure)")) { //$NON-NLS-1$
				section.addFilteredLink(link);
			}
		}

		assertEquals("modeling", section.getSectionId()); //$NON-NLS-1$
		assertEquals(List.of(view, table, procedure), section.getLinksAdded());
		assertEquals(List.of(table, procedure), section.getFilteredLinks());

		assertFalse(table.isAddedAsFavorite());
		assertFalse(table.isDetailShown());
		assertNull(table.getLinkDescription());
		table.setAddedAsFavorite(true);
		table.setDetailShown(true);
		assertTrue(section.getFilteredLinks().get(0).isAddedAsFavorite());
		assertTrue(section.getLinksAdded().get(1).isDetailShown());
		assertSame(table, section.getFilteredLinks().get(0));
	}
}
