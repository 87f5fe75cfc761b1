package com.sap.ndb.studio.view.ui.graphiti.patterns;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ViewFactory;

import org.junit.jupiter.api.Test;

/**
 * Expanding and collapsing a node is kept in the node's layout, so it is saved with the view.
 */
class CompartmentPatternTest {

	@Test
	void expandedStateIsWrittenToTheNodeLayout() {
		Projection node = ViewFactory.eINSTANCE.createProjection();

		CompartmentPattern.setExpandedState(node, null);
		assertNotNull(node.getLayout());
		assertTrue(node.getLayout().isExpanded());

		CompartmentPattern.setCollapsedState(node, null);
		assertFalse(node.getLayout().isExpanded());
	}
}
