package com.sap.ndb.planviz.common.graph;

import com.sap.ndb.planviz.model.PlanModel;

import org.eclipse.draw2d.FigureCanvas;

/**
 * The interface of figure canvas container.
 */
public interface IFigureCanvasContainable {
    /**
     * Returns the figure canvas which is a Scrollable canvas for draw2d figure.
     * 
     * @return {@link FigureCanvas}
     */
    FigureCanvas getFigureCanvas();

    /**
     * Returns the plan model.
     * 
     * @return {@link PlanModel}
     */
    PlanModel getPlanModel();
}
