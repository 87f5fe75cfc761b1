package com.sap.ndb.planviz.graph.tooltip;

import org.eclipse.draw2d.FigureCanvas;

/**
 * Replaces an operator hover of the plan graph canvas by its sticky, focusable form (e.g. after
 * F2); it works like the calculation view's sticky hover manager.
 */
public class StickyGraphHoverManager extends com.sap.ndb.planviz.calcview.graph.StickyGraphHoverManager {

	/**
	 * @param canvas the plan graph canvas whose hovers are replaced
	 */
	public StickyGraphHoverManager(FigureCanvas canvas) {
		super(canvas);
	}
}
