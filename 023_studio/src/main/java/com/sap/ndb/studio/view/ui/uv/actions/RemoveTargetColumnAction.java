/*
 * Removes target columns through the viewer's mapping controller: either the current selection or,
 * when removeAll is set, every target child of the viewer input. Removal only happens when the
 * controller is an IViewTreeMapController.
 */
package com.sap.ndb.studio.view.ui.uv.actions;

import com.sap.ndb.studio.view.ui.uv.controllers.IViewTreeMapController;
import com.sap.ui.treemap.api.impl.Position;
import com.sap.ui.treemap.api.impl.TreemapSelection;
import com.sap.ui.treemap.api.impl.TreemapViewer;

import org.eclipse.jface.action.Action;

/**
 * 
 * Provides an action for removing the target columns from union node
 */

public class RemoveTargetColumnAction extends Action {

	private TreemapViewer mappingviewer;
	private boolean removeAll;
	
	public RemoveTargetColumnAction(String actionName, TreemapViewer treemapViewer, boolean removeAll){
		super(actionName);
		mappingviewer = treemapViewer;
		this.removeAll = removeAll;
	}
	
	@Override
	public void run() {
		if (mappingviewer != null) {
			if (removeAll) {				
				TreemapSelection selection = new TreemapSelection(Position.RIGHT, mappingviewer.getContentProvider()
						.getTargetChildren(mappingviewer.getInput()));				
				// With removeAll, every target child is first set as the right-side selection so
				// the viewer's selection matches what is removed, then those objects are removed
				// with the flag set to true.
				mappingviewer.setSelection(selection);
				removeTargetColumn(selection.toArray(), true);
			} else {
				// Otherwise the current selection is used as it is, whichever side it is on.
				removeTargetColumn(mappingviewer.getSelection().toArray(), false);
			}
		}
	}
	
	/**
	 * removes the target columns from the union node
	 * @param targetColumns
	 * @param removeAll
	 */

	protected void removeTargetColumn(Object[] targetColumns, boolean removeAll) {
		if (mappingviewer.getMappingController() instanceof IViewTreeMapController) {
			IViewTreeMapController uvTreemapController = (IViewTreeMapController)mappingviewer.getMappingController();			 
			uvTreemapController.removeTargetObject(targetColumns, removeAll);
		}
	}
}
