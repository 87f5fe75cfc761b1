/*
 * Hands the current right-side treemap selection to the mapping controller's propagateToSemantics.
 * Nothing happens when the viewer is null, when the selection is on another side, or when the
 * controller is not an IViewTreeMapController.
 */
package com.sap.ndb.studio.view.ui.uv.actions;

import com.sap.ndb.studio.view.ui.uv.controllers.IViewTreeMapController;
import com.sap.ui.treemap.api.IMappingController;
import com.sap.ui.treemap.api.impl.Position;
import com.sap.ui.treemap.api.impl.TreemapSelection;
import com.sap.ui.treemap.api.impl.TreemapViewer;

import org.eclipse.jface.action.Action;

/**
 * Provides an action propagating the required attributes to semantic node
 */

public class PropagateToSemanticsAction extends Action {

	private TreemapViewer mappingviewer;
	
	public PropagateToSemanticsAction(String actionName, TreemapViewer treemapViewer){
		super(actionName);
		mappingviewer = treemapViewer;
	}
	
	@Override
	public void run() {
		if(mappingviewer != null){
			TreemapSelection selection = mappingviewer.getSelection();
			if (selection.getPosition() == Position.RIGHT) {
				IMappingController mappingController = mappingviewer.getMappingController();
				if (mappingController instanceof IViewTreeMapController) {
					((IViewTreeMapController) mappingController).propagateToSemantics(selection.toArray());
				}
			}
		}
	}

}
