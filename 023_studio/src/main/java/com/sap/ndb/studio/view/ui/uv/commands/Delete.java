package com.sap.ndb.studio.view.ui.uv.commands;

import com.sap.ndb.studio.view.ui.uv.controllers.IViewTreeMapController;
import com.sap.ui.treemap.api.IMappingController;
import com.sap.ui.treemap.api.impl.Position;
import com.sap.ui.treemap.api.impl.TreemapSelection;
import com.sap.ui.treemap.api.impl.TreemapViewer;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * Command handler for the "Delete" command triggered from the context menu of
 * the mapping viewer.
 */
public class Delete extends AbstractHandler {

	/**
	 * Handles a click on a context-menu item only. With no trigger, or a trigger from any other
	 * widget, the model is left untouched and null is returned.
	 */
	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		// Check source of event if it comes from a MenuItem
		final Event e = (Event) event.getTrigger();
		if (e != null && e.widget instanceof MenuItem) {
			final MenuItem menuItem = (MenuItem) e.widget;
			final Menu menu = menuItem.getParent();
			// Click was performed on a menuItem in the mapping viewer context
			// menu
			final Object object = menu.getData();
			// The menu's data is the viewer whose context menu was clicked. Data of any other type
			// is ignored.
			if (object instanceof TreemapViewer) {
				final TreemapViewer mappingviewer = (TreemapViewer) object;
				final IMappingController controller = mappingviewer
						.getMappingController();

				final TreemapSelection selection = mappingviewer
						.getSelection();

				// Only a view tree-map controller can delete. With any other controller the
				// command does nothing.
				if (controller instanceof IViewTreeMapController) {
					final IViewTreeMapController mapController = (IViewTreeMapController) controller;

					// The selection has a single position, so at most one branch runs. Left
					// removes the mappings of the selected sources. Right removes the selected
					// target objects themselves.
					if (selection.getPosition() == Position.LEFT) {
						mapController.removeMappingsFromSource(
								selection.toArray(), false);
					}

					if (selection.getPosition() == Position.RIGHT) {
						mapController.removeTargetObject(selection.toArray(),
								false);
					}
				}
			}
		}
		return null;
	}

	/**
	 * Always enabled. The checks in execute decide whether anything happens.
	 */
	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public boolean isHandled() {
		return true;
	}
}
