/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the root edit part. */
package org.eclipse.graphiti.ui.internal.util.gef;

import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;

/**
 * The root edit part of diagram viewers: a zoomable freeform root; its zoom manager zooms the
 * whole diagram.
 */
public class ScalableRootEditPartAnimated extends ScalableFreeformRootEditPart {

	/**
	 * Creates the root with the zoom levels 25% to 400%.
	 */
	public ScalableRootEditPartAnimated() {
		getZoomManager().setZoomLevels(new double[] { .25, .5, .75, 1, 1.5, 2, 3, 4 });
	}
}
