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
 * Command handler for the "Propagate To Semantic Type" triggered from the
 * context menu of the mapping viewer.
 */
public class PropagateToSemantics extends AbstractHandler {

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
			if (object instanceof TreemapViewer) {
				final TreemapViewer mappingViewer = (TreemapViewer) object;
				final TreemapSelection selection = mappingViewer
						.getSelection();

				// Acts only on a target-side selection. The whole selection is passed along, not
				// just its first item.
				if (selection.getPosition() == Position.RIGHT) {
					final IMappingController mappingController = mappingViewer
							.getMappingController();
					// Any controller that is not a view tree-map controller is ignored, and
					// nothing is propagated.
					if (mappingController instanceof IViewTreeMapController) {
						((IViewTreeMapController) mappingController)
								.propagateToSemantics(selection.toArray());
					}
				}
			}
		}
		return null;
	}
}
