package com.sap.ndb.studio.view.ui.uv.commands;

import com.sap.ndb.studio.view.ui.uv.controllers.IViewTreeMapController;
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
 * Command handler for the "Remove All Targets" command triggered from the
 * context menu of the mapping viewer.
 */
public class RemoveAllTargets extends AbstractHandler {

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
				final TreemapViewer mapViewer = (TreemapViewer) object;

				// Whatever the user selected is replaced by every target child of the viewer
				// input. This selection is shown in the viewer even when the controller below
				// cannot remove anything.
				final TreemapSelection selection = new TreemapSelection(
						Position.RIGHT, mapViewer.getContentProvider()
								.getTargetChildren(mapViewer.getInput()));
				mapViewer.setSelection(selection);

				if (mapViewer.getMappingController() instanceof IViewTreeMapController) {
					final IViewTreeMapController uvTreemapController = (IViewTreeMapController) mapViewer
							.getMappingController();
					// Same call as Delete's target branch, but with the flag set to true.
					uvTreemapController.removeTargetObject(selection.toArray(),
							true);
				}
			}
		}
		return null;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public boolean isHandled() {
		return true;
	}
}
