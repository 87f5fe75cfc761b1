/*
 * Holds the SWT figure canvas and the active plan for one graph view; PVCanvasFactory links it to
 * its figure canvas in both directions.
 */
package com.sap.ndb.planviz.graph.component;

import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.IActivePlanContainable;

/**
 * Canvas. Contains SWT-canvas (graph-canvas).
 * 
 */
public class PVCanvas implements IActivePlanContainable {

	private PVFigureCanvas figureCanvas;
	private ActivePlan activePlan;

	public PVFigureCanvas getFigureCanvas() {
		return figureCanvas;
	}

	public void setFigureCanvas(PVFigureCanvas figureCanvas) {
		this.figureCanvas = figureCanvas;
	}

	public ActivePlan getActivePlan() {
		return activePlan;
	}

	public void setActivePlan(ActivePlan activePlan) {
		this.activePlan = activePlan;
	}

}
