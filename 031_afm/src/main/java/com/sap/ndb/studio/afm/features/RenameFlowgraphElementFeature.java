package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.afm.util.AFMGraphitiUtil;

import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.DirectEditingContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Custom action that puts the text of a single selected element into in-place editing mode.
 */
public class RenameFlowgraphElementFeature extends AbstractCustomFeature {

	public RenameFlowgraphElementFeature(IFeatureProvider fp) {
		super(fp);
	}
	
	@Override
	public String getName() {
		return Messages.RenameFlowgraphElementFeature_RENAME_ELEMENT_XTIT;
	}
	
	@Override
	public String getDescription() {
		return Messages.RenameFlowgraphElementFeature_RENAME_ELEMENT_YDES;
	}
	
	@Override
	public String getImageId() {
		// This id must match an image registered with the diagram's image provider.
		return "flowgraph.rename";
	}

	// check whether the context's unique shape contains a text that can be edited directly
	@Override
	public boolean canExecute(ICustomContext context) {
		PictogramElement pictogramElement = AFMGraphitiUtil.getUniquePictogramElement(context);
		GraphicsAlgorithm algo = AFMGraphitiUtil.getText(pictogramElement);
		// An element without an editable text shape cannot be renamed.
		if (algo == null) return false;
		
		DirectEditingContext directEditingContext = new DirectEditingContext(pictogramElement, algo);
		// check the direct editing feature, whether the direct editing is possible for the calculated context 
		IDirectEditingFeature directEditingFeature = 
			getFeatureProvider().getDirectEditingFeature(directEditingContext);
		return directEditingFeature.canDirectEdit(directEditingContext);

	}

	// determines the unique PictogramElement of the context and a Text object within.
	// Then it sets the direct editing info into the feature provider such that
	// the direct edit mode is started and refreshes the diagram afterwards
	@Override
	public void execute(ICustomContext context) {
		// The check is repeated because execute can be called without canExecute having been asked
		// first.
		if (canExecute(context)) {
			PictogramElement pictogramElement = AFMGraphitiUtil.getUniquePictogramElement(context);
			GraphicsAlgorithm algo = AFMGraphitiUtil.getText(pictogramElement);
						
			getFeatureProvider().getDirectEditingInfo().setMainPictogramElement(
				pictogramElement);
			getFeatureProvider().getDirectEditingInfo().setPictogramElement(
				pictogramElement);
			getFeatureProvider().getDirectEditingInfo().setGraphicsAlgorithm(
					algo);
			// Activating the direct editing info makes the editor open the in-place editor on this
			// text after the feature completes.
			getFeatureProvider().getDirectEditingInfo().setActive(true);
			// refresh
			getDiagramBehavior().refreshContent();
		}
	}

}
