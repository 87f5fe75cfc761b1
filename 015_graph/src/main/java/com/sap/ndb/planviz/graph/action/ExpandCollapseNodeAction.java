/*
 * Toggles the selected operator between its enveloped and expanded forms, and moves the selection
 * to the node that replaces it. An envelope is expanded through GraphUtil, and selection goes to
 * the inner container's root operator, or to the container itself if it has none. A container is
 * collapsed, and selection goes back to its envelope. changeSelection then looks up the target's
 * node figure, selects it and scrolls the canvas to it.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.EmptyColumnPlanException;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.graph.component.PVFigureCanvas;
import com.sap.ndb.planviz.graph.component.PVNode;
import com.sap.ndb.planviz.graph.component.PVNodeFigure;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;

import org.eclipse.jface.action.Action;

public class ExpandCollapseNodeAction extends Action {

    private ActivePlan activePlan;
    private PVFigureCanvas figureCanvas;

    public ExpandCollapseNodeAction(PVFigureCanvas figureCanvas, ActivePlan activePlan) {
        setText(Messages.EXPAND_OR_COLLAPSE_XMIT);
        this.figureCanvas = figureCanvas;
        this.activePlan = activePlan;
    }

    @Override
    public void run() {
        figureCanvas.showWaitingScreen();
        IOperator operator = activePlan.getSelectedOperator();

        if (operator == null) {
            return;

        } else if (operator.isEnvelope()) {
            try {
                GraphUtil.expandNode(activePlan, operator);
            } catch (EmptyColumnPlanException e) {
                figureCanvas.clearWaitingScreen();
                return;
            }

            ContainerOperator targetOp =
                    ((EnvelopeOperator) operator).getEnvelopedContainerOperator();
            IOperator rootOperator = targetOp.getRootOperator();
            changeSelection(rootOperator == null
                    ? targetOp
                    : rootOperator);

        } else if (operator.isContainer()) {
            activePlan.collapse(operator);
            changeSelection(((ContainerOperator) operator).getEnvelopeOperator());

        } else {
            return;
        }
    }

    private void changeSelection(IOperator targetOp) {
        // The target must be mapped to a PVNode in the canvas's visual mapper. The connector
        // selection is cleared so that only the node stays selected.
        PVNode targetNode = (PVNode) figureCanvas.getVisualMapper().get(targetOp);
        PVNodeFigure targetFigure = targetNode.getFigure();

        figureCanvas.setSelectedConnectorFigure(null);
        figureCanvas.setSelectedNodeFigure(targetFigure);
        figureCanvas.changeSelection();
        figureCanvas.moveToGraphNode(targetOp);
    }

}
