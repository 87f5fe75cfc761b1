/*
 * Builds the starting plan viz layout around the editor area. It has an empty folder on the left
 * and, beneath that, a placeholder folder where the property, neighbor and console views open on
 * demand. Under the editor sits a folder preloaded with five views in tab order.
 */
package com.sap.ndb.studio.planviz.perspective;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.IPlaceholderFolderLayout;

/**
 * This class is a perspective factory for creating the initial plan viz
 * layout.
 * <p>
 * Extension point: org.eclipse.ui.perspectives
 */
public class PlanVizPerspectiveFactory implements IPerspectiveFactory {
	/**
	 * Perspective ID
	 */
	public final static String ID = "com.sap.ndb.planviz.layout.PlanVizPerspective";

	@Override
	public void createInitialLayout(IPageLayout layout) {
		// The ratio goes to the left part, so this folder takes 22% of the width that the editor
		// area had.
		layout.createPlaceholderFolder("topLeft", IPageLayout.LEFT, 0.22f,
				layout.getEditorArea());

		// This folder is placed relative to topLeft, which must be created first; topLeft keeps
		// the upper 65% and this folder takes the lower 35%.
		IPlaceholderFolderLayout viewFolder = layout.createPlaceholderFolder(
				"bottomLeft", IPageLayout.BOTTOM, 0.65f, "topLeft");
		viewFolder.addPlaceholder(IPageLayout.ID_PROP_SHEET);
		viewFolder.addPlaceholder("com.sap.ndb.planviz.graph.view.NeighborView");
		viewFolder.addPlaceholder("org.eclipse.ui.console.ConsoleView");
		// The editor keeps the upper 65% of its space, and this folder takes the lower 35%.
		IFolderLayout bottom = layout.createFolder("bottom",
				IPageLayout.BOTTOM, 0.65f, layout.getEditorArea());
		bottom.addView("com.sap.ndb.planviz.timeline.views.TimelineView");
		bottom.addView("com.sap.ndb.studio.hampton.r10.views.R10TableView");
		bottom.addView("com.sap.ndb.studio.hampton.tablesused.views.TablesUsedView"); 
		bottom.addView("com.sap.ndb.planviz.graph.perfTraceView");
		bottom.addView("com.sap.ndb.planviz.network.views.NetworkView");
	}
}
