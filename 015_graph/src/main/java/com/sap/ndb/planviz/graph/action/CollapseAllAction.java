/*
 * Collapses every container in the canvas's active plan and then selects the root operator.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.graph.component.PVFigureCanvas;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.ActivePlan;

import org.eclipse.jface.action.Action;

public class CollapseAllAction extends Action {

    private PVFigureCanvas canvas;

    public CollapseAllAction(PVFigureCanvas canvas) {
        super(Messages.COLLAPSE_ALL_XMIT);
        this.canvas = canvas;
    }

    @Override
    public void run() {
        ActivePlan activePlan = canvas.getActivePlan();

        // Selections are cleared before collapsing, and the viewport is validated afterwards, so
        // the root is selected against the collapsed layout.
        activePlan.changeOperatorSelection(canvas, null);
        activePlan.changeRelationshipSelection(canvas, null);
        activePlan.collapseAll();
        canvas.getViewport().validate();
        activePlan.changeOperatorSelection(canvas, activePlan.getModel().getRootOperator());
    }

}
