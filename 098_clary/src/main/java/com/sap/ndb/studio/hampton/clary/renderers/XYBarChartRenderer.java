/*
 * Adds nothing to XYRenderer beyond a constructor, so it draws with the same flipped,
 * bottom-left-origin mapping.
 */
package com.sap.ndb.studio.hampton.clary.renderers;

import org.eclipse.swt.graphics.GC;

public class XYBarChartRenderer extends XYRenderer {
	/***********************************************************************************************
	 * Constructor
	 ***********************************************************************************************/
	public XYBarChartRenderer(GC gc) {
		super(gc);
	} 
}
