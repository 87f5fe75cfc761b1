/*
 * Builds PVCanvas and PVFigureCanvas pairs, and the visual mapper for an active plan. Each
 * instance creates one node factory and one connector factory. Both always point at the figure
 * canvas most recently passed to createCanvas or setFigureCanvas, so nodes created afterwards
 * belong to that canvas.
 */
package com.sap.ndb.planviz.graph.component;

import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.model.source.DummyOperatorSource;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class PVCanvasFactory {
	
	public static volatile AtomicInteger canvasId = new AtomicInteger(0);
	
	public static PVCanvasFactory newInstance() {
		return new PVCanvasFactory();
	}

	private final PVNodeFactory pvNodeFactory;
	private final PVConnectorFactory pvConnectorFactory;

	private PVCanvasFactory() {
		pvNodeFactory = PVNodeFactory.newInstance();
		pvConnectorFactory = PVConnectorFactory.newInstance();
	}

	public PVNodeFactory getPvNodeFactory() {
		return pvNodeFactory;
	}

	public PVConnectorFactory getPvConnectorFactory() {
		return pvConnectorFactory;
	}

	public PVCanvas createCanvas(Composite parent) {
		// Defaults to a plan that is not cached.
		return createCanvas(parent, false);
	}
	
	public PVCanvas createCanvas(Composite parent, boolean isCachedPlan) {
		final PVCanvas canvas = new PVCanvas();
		// Double buffering avoids flicker when the graph repaints.
		final PVFigureCanvas figureCanvas = new PVFigureCanvas(parent, SWT.DOUBLE_BUFFERED, isCachedPlan);

		pvNodeFactory.setPVCanvas(figureCanvas);
		pvConnectorFactory.setPVCanvas(figureCanvas);

		canvas.setFigureCanvas(figureCanvas);
		figureCanvas.setPvCanvas(canvas);
		
		return canvas;
	}

	public void setFigureCanvas(PVFigureCanvas figureCanvas) {
		pvNodeFactory.setPVCanvas(figureCanvas);
		pvConnectorFactory.setPVCanvas(figureCanvas);
	}

	/**
	 * Replaces the plan's mapper with a new one. It holds a node for each non-dummy operator
	 * inside the root container and a connector for each parent-child relationship; other
	 * relationship kinds get no connector.
	 */
	public void createVisualMapper(ActivePlan activePlan) {

		final PlanModel planModel = activePlan.getModel();

		VisualMapper mapper = new VisualMapper();
		activePlan.setVisualMapper(mapper);

		Set<IOperator> operators = planModel.getAllInnerOperators(planModel.getRootContainerOperator());

		for (IOperator operator : operators) {
			// Dummy operators get no visual node
			if (operator.getOperatorSource() instanceof DummyOperatorSource) {
				continue;
			}
			mapper.add(operator, pvNodeFactory.create(operator));
		}

		// Connectors are built after every node and receive the mapper, which by then holds all
		// the nodes.
		Set<IRelationship> allRelationships = planModel.getRelationships();
		for (IRelationship rel : allRelationships) {
			// Only set the parent child relationships
			if (rel instanceof ParentChildRelationship) {
				mapper.add(rel, pvConnectorFactory.create(rel, mapper));
			}
		}
		mapper.setEdgeFactory(pvConnectorFactory);

	}
}
