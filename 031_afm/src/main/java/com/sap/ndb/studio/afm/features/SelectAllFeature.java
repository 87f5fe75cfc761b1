/*
 * Selects every child shape of the canvas inside the diagram's root container node, together with
 * all diagram connections, and then refreshes the diagram so the new selection is shown.
 */
package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.afm.util.AFMGraphitiUtil;
import com.sap.ndb.studio.afm.util.AFMPropertyUtil;

import java.util.ArrayList;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class SelectAllFeature extends AbstractCustomFeature {
	
	public SelectAllFeature(IFeatureProvider fp) {
		super(fp);
	}
	
	@Override
	public String getName() {
		return Messages.SelectAllFeature_SELECT_ALL_XTIT;
	}
	
	@Override
	public String getDescription() {
		return Messages.SelectAllFeature_SELECT_ALL_YDES;
	}
	
	@Override
	public String getImageId() {
		return "flowgraph.selectall";
	}
	
	@Override
	public boolean canExecute(ICustomContext context) {
		return true;
		
	}

	/**
	 * Only the selection changes, so no model change is reported, and canUndo refuses undo for
	 * this action.
	 */
	@Override
	public boolean hasDoneChanges() {
		return false;
	}
	
	@Override
	public boolean canUndo(IContext context) {
		return false;
	}

	@Override
	public void execute(ICustomContext context) {
        // Only the diagram's first child is checked: an empty diagram, or one whose first child is
        // not a root container node shape, leaves the selection as it was.
        if (getDiagram().getChildren().isEmpty() || 
        		! AFMPropertyUtil.isRootContainerNodeShape(getDiagram().getChildren().get(0))) {
        	return;
        }
        
        // get list of all shapes
        ArrayList<PictogramElement> pictogramElements = new ArrayList<PictogramElement>(
				AFMGraphitiUtil.getCanvasShape(getDiagram().getChildren().get(0)).getChildren());

        // add the graphical representation for all connections
        pictogramElements.addAll(getDiagram().getConnections());
		
        // set selection
    	getDiagramBehavior().getDiagramContainer().setPictogramElementsForSelection(pictogramElements.toArray(new PictogramElement[0]));
    	
	    getDiagramBehavior().refreshContent();
	}
}
