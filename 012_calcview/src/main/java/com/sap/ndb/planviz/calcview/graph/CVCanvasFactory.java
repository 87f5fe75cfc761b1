/*
 * Builds the drawing surface for a calculation scenario and the visual objects placed on it.
 * createCanvas makes a double-buffered GraphFigureCanvas that fills its parent and links it both
 * ways with a new CVCanvas. It then hands that canvas to the node and connector factories, which
 * must happen before they create anything. createVisualMapper makes one node per inner operator of
 * the root container and one connector per parent-child relationship. It registers each of them in
 * a fresh VisualMapper stored on the scenario.
 */
package com.sap.ndb.planviz.calcview.graph;

import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.calcview.model.CalcModel;
import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class CVCanvasFactory {
    public static volatile AtomicInteger canvasId = new AtomicInteger(0);

    public static CVCanvasFactory newInstance() {
        return new CVCanvasFactory();
    }

    /**
     * Both factories belong to this instance and draw on whichever figure canvas was set last,
     * through createCanvas or setFigureCanvas.
     */
    private final CVNodeFactory nodeFactory = CVNodeFactory.newInstance();
    private final CVConnectorFactory connectorFactory = CVConnectorFactory.newInstance();

    public CVNodeFactory getCvNodeFactory() {
        return nodeFactory;
    }

    public CVConnectorFactory getCvConnectorFactory() {
        return connectorFactory;
    }

    public CVCanvas createCanvas(Composite parent) {
        CVCanvas canvas = new CVCanvas();
        GraphFigureCanvas figureCanvas = new GraphFigureCanvas(parent, SWT.DOUBLE_BUFFERED);
        figureCanvas.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        nodeFactory.setCVCanvas(figureCanvas);
        connectorFactory.setCVCanvas(figureCanvas);
        canvas.setFigureCanvas(figureCanvas);
        figureCanvas.setCVCanvas(canvas);
        return canvas;
    }

    /**
     * Rebinds the factories to an existing figure canvas without making a new CVCanvas, so nodes
     * and connectors created afterwards are drawn there.
     */
    public void setFigureCanvas(GraphFigureCanvas figureCanvas) {
        nodeFactory.setCVCanvas(figureCanvas);
        connectorFactory.setCVCanvas(figureCanvas);
    }

    public void createVisualMapper(ActiveCalcScenario activePlan) {
        CalcModel planModel = activePlan.getModel();
        VisualMapper mapper = new VisualMapper();
        activePlan.setVisualMapper(mapper);

        // create nodes for operators and connectors for parent-child relationships
        Set<IOperator> operators = planModel.getAllInnerOperators(planModel.getRootContainerOperator());
        // Nodes must be registered first, because each connector's constructor looks up its source
        // and destination nodes in the mapper.
        for (IOperator operator : operators) {
            mapper.add(operator, nodeFactory.create(operator));
        }

        Set<IRelationship> allRelationships = planModel.getRelationships();
        for (IRelationship rel : allRelationships) {
            // Other relationship kinds get no visual edge here; the connector factory casts
            // whatever it is given to ParentChildRelationship.
            if (rel instanceof ParentChildRelationship) {
                mapper.add(rel, connectorFactory.create(rel, mapper));
            }
        }

        // Registering the connector factory as the mapper's EdgeFactory means edges created
        // through the mapper use the same canvas.
        mapper.setEdgeFactory(connectorFactory);
    }
}
