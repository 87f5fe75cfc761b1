/*
 * Creates CVConnector edges bound to the canvas given through setCVCanvas and serves as a
 * VisualMapper's EdgeFactory. The canvas must be set before create is called; create casts its
 * argument to ParentChildRelationship.
 */
package com.sap.ndb.planviz.calcview.graph;

import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.algorithm.EdgeFactory;
import com.sap.ndb.planviz.model.algorithm.VisualRelationship;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;

public class CVConnectorFactory implements EdgeFactory {

    private GraphFigureCanvas canvas;

    public static CVConnectorFactory newInstance() {
        return new CVConnectorFactory();
    }

    /**
     * Instances are obtained only through newInstance.
     */
    private CVConnectorFactory() {}

    public void setCVCanvas(GraphFigureCanvas canvas) {
        this.canvas = canvas;
    }

    public VisualRelationship create(IRelationship relationship, VisualMapper visualMapper) {
        return new CVConnector(canvas, (ParentChildRelationship)relationship, visualMapper);
    }
}
