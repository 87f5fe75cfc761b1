/*
 * Checks which skeleton the helper builds for a new file, chosen by its suffix: an analytic view
 * and an analytic privilege. Two other suffixes are expected to give null.
 */
package com.sap.ndb.studio.view.ui.base.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sap.ndb.studio.bi.model.privilege.RootPrivilege;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;

import org.junit.jupiter.api.Test;

/**
 * A new information view starts from a skeleton chosen by the file suffix.
 */
class FileBasedResourceAgentHelperTest {

	private final FileBasedResourceAgentHelper helper = new FileBasedResourceAgentHelper();

	@Test
	void analyticViewSkeletonChainsDataFoundationIntoStarJoin() {
		// An analytic view skeleton is expected to be a cube on the OLAP engine with two nodes.
		// The first node feeds the second through the second node's first input, and the second
		// node is the default node.
		ColumnView view = (ColumnView) helper.createSkeleton("SALES", "demo.pkg", "analyticview"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals("SALES", view.getName()); //$NON-NLS-1$
		assertEquals("demo.pkg", view.getNameQualifier()); //$NON-NLS-1$
		assertEquals(DataCategory.CUBE, view.getDataCategory());
		assertEquals(ColumnEngine.OLAP, view.getExecutionHints().getEngine());
		assertEquals(2, view.getViewNodes().size());
		assertSame(view.getViewNodes().get(1), view.getDefaultNode());
		assertSame(view.getViewNodes().get(0), view.getDefaultNode().getInputs().get(0).getViewNode());
	}

	@Test
	void privilegeSkeletonAndUnknownSuffixes() {
		// The privilege skeleton takes the given name as its default description.
		RootPrivilege root = (RootPrivilege) helper.createSkeleton("AP", "demo.pkg", "analyticprivilege"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals("AP", root.getAnalyticPrivilege().getDescriptions().getDefaultDescription()); //$NON-NLS-1$
		// A suffix written CalculationView and an empty suffix both yield null rather than a
		// skeleton.
		assertNull(helper.createSkeleton("V", "demo.pkg", "CalculationView")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertNull(helper.createSkeleton("V", "demo.pkg", "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
