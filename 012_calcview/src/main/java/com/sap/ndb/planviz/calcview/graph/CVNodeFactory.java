/*
 * Creates CVNode instances bound to the canvas last given to setCVCanvas; call setCVCanvas before
 * create, since each node uses its canvas when its figure is first built.
 */
package com.sap.ndb.planviz.calcview.graph;

import com.sap.ndb.planviz.model.operator.IOperator;

public class CVNodeFactory {

    private GraphFigureCanvas canvas;

    // Static factory Method to create class instance
    public static CVNodeFactory newInstance() {
        return new CVNodeFactory();
    }

    // Private Constructor
    private CVNodeFactory() {
    }

    public void setCVCanvas(GraphFigureCanvas canvas) {
        this.canvas = canvas;
    }

    public CVNode create(IOperator operator) {
        return new CVNode(canvas, operator);
    }
}
