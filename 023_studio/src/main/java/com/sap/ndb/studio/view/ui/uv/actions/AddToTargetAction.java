package com.sap.ndb.studio.view.ui.uv.actions;

import com.sap.ui.treemap.api.IMappingController;
import com.sap.ui.treemap.api.impl.Position;
import com.sap.ui.treemap.api.impl.TreemapSelection;
import com.sap.ui.treemap.api.impl.TreemapViewer;

import org.eclipse.jface.action.Action;

/**
 * Provides an action that adds a mapping that does not explicitly exist in the target
 * columns of the associated treemap viewer.
 */

public class AddToTargetAction extends Action {
	
	private TreemapViewer mappingviewer;
	
	public AddToTargetAction(String actionName, TreemapViewer treemapViewer){
		super(actionName);
		mappingviewer = treemapViewer;
	}
	
	@Override
	public void run() {
		if(mappingviewer != null){
			TreemapSelection selection = mappingviewer.getSelection();
			// Acts only when the selection is on the left-hand (source) side.
			if (selection.getPosition() == Position.LEFT) {
				IMappingController controller = mappingviewer.getMappingController();
				// The controller is asked with the target "NEW" before it creates new target
				// columns for the whole selection; if it refuses, nothing happens.
				boolean createMapping = controller.canAddMapping(selection.toArray(), "NEW");
				if (createMapping) {
					controller.createTarget(selection.toArray());
				}
			}
		}
	}

}
