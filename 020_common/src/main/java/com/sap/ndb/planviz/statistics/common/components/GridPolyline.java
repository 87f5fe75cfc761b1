package com.sap.ndb.planviz.statistics.common.components;

import org.eclipse.draw2d.Polyline;

/**
 * A polyline used for grid lines.
 * 
 * This polyline is skipped when looking up the figure under the mouse.
 * 
 */
public class GridPolyline extends Polyline {
	// Just use as a tag
}
