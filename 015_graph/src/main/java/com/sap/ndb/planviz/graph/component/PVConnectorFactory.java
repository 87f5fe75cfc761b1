/*
 * Creates a PVConnector for each relationship passed to this edge factory, attaching each one to
 * the canvas last given to setPVCanvas.
 */
package com.sap.ndb.planviz.graph.component;

import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.algorithm.EdgeFactory;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;

public class PVConnectorFactory implements EdgeFactory {

    private PVFigureCanvas canvas;

    public static PVConnectorFactory newInstance() {
        return new PVConnectorFactory();
    }

    private PVConnectorFactory() {
    }

    public void setPVCanvas(final PVFigureCanvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public PVConnector create(final IRelationship relationship, final VisualMapper visualMapper) {
        // Call setPVCanvas before this; otherwise the connector gets a null canvas. The
        // relationship must be a ParentChildRelationship or the cast fails.
        return new PVConnector(this.canvas, (ParentChildRelationship) relationship, visualMapper);
    }

}
