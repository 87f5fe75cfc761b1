package com.sap.ndb.planviz.calcview.graph;

import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;

/**
 * Class that contains a canvas and the plan that it currently has loaded.
 * 
 */
public class CVCanvas {
	
	/** The canvas displayed in a visualization tab. */
	private GraphFigureCanvas figureCanvas;

	/** The plan loaded into the canvas. */
	private ActiveCalcScenario activePlan;

	/**
	 * Both the canvas and the scenario are null until set, and each is set independently of the
	 * other.
	 */
	public GraphFigureCanvas getFigureCanvas() {
		return figureCanvas;
	}

	public void setFigureCanvas(GraphFigureCanvas figureCanvas) {
		this.figureCanvas = figureCanvas;
	}

	public ActiveCalcScenario getActiveScenario() {
		return this.activePlan;
	}

	public void setActiveScenario(ActiveCalcScenario activePlan) {
		this.activePlan = activePlan;
	}
}
