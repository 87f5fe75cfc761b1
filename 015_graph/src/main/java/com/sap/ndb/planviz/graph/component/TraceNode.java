/*
 * Node that wraps an operator without any figure: getFigure always returns null.
 */
package com.sap.ndb.planviz.graph.component;

import com.sap.ndb.planviz.model.operator.IOperator;

/**
 * Dummy node implementation without a figure.
 */
public class TraceNode extends PVNode {

    public TraceNode(IOperator operator) {
        super(null, operator);
    }

    @Override
    public PVNodeFigure getFigure() {
        return null;
    }

}
