/*
 * Removes the mappings of the viewer's current selection by calling removeMappingsFromSource on
 * the mapping controller with false as second argument. Unlike the other actions here that act on
 * a selection, it does not check which side the selection is on, and it does nothing unless the
 * controller is an IViewTreeMapController.
 */
package com.sap.ndb.studio.view.ui.uv.actions;

import com.sap.ndb.studio.view.ui.uv.controllers.IViewTreeMapController;
import com.sap.ui.treemap.api.IMappingController;
import com.sap.ui.treemap.api.impl.TreemapSelection;
import com.sap.ui.treemap.api.impl.TreemapViewer;

import org.eclipse.jface.action.Action;

/**
 * 
 * Provides an action that removes the mapping from source node to its parent
 */

public class RemoveSourceMappingAction extends Action {
	
	private TreemapViewer mappingviewer;
	
	public RemoveSourceMappingAction(String actionName, TreemapViewer treemapViewer){
		super(actionName);
		mappingviewer = treemapViewer;
	}
	
	@Override
	public void run() {
		if(mappingviewer != null){
			IMappingController controller = mappingviewer.getMappingController();
			TreemapSelection selection = mappingviewer.getSelection();
			if (controller instanceof IViewTreeMapController) {
				IViewTreeMapController mapController = (IViewTreeMapController)controller;
				mapController.removeMappingsFromSource(selection.toArray(), false);
			}
		}
	}
}
