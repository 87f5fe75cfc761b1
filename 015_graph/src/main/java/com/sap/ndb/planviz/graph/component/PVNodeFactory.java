package com.sap.ndb.planviz.graph.component;

import com.sap.ndb.planviz.model.operator.IOperator;

public class PVNodeFactory {
	private PVFigureCanvas canvas;

	/**
	 * Creates a new instance of the factory.
	 */
	public static PVNodeFactory newInstance() {
		return new PVNodeFactory();
	}

	/**
	 * Private constructor.
	 *
	 */
	private PVNodeFactory() {
	}

	/**
	 * Sets PVCanvas for this factory.
	 */
	public void setPVCanvas(PVFigureCanvas canvas) {
		this.canvas = canvas;
	}

	public PVNode create(IOperator operator) {
		// The canvas is null until setPVCanvas has been called, and the node is then created
		// without a text delegate.
		return new PVNode(canvas, operator);
	}
}
