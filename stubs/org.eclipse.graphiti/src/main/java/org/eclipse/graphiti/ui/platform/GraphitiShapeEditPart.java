/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a shape edit part. */
package org.eclipse.graphiti.ui.platform;

import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * An edit part showing a shape of the diagram.
 */
public interface GraphitiShapeEditPart extends GraphicalEditPart {

	/**
	 * @return the shape
	 */
	PictogramElement getPictogramElement();

	/**
	 * @return the feature provider of the diagram
	 */
	IFeatureProvider getFeatureProvider();
}
