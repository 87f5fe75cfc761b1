/*
 * Checkbox action that toggles critical-path display for the active plan of a canvas; the
 * constructor reads the initial checked state from the plan config. On run it stores the checked
 * state in the config, rebuilds the active tree with that state and scrolls the canvas to the root
 * operator.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.graph.component.PVFigureCanvas;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import org.eclipse.jface.action.Action;

public class ShowCriticalPathAction extends Action {

    private PVFigureCanvas canvas;

    public ShowCriticalPathAction( PVFigureCanvas canvas ) {
        super(Messages.SHOW_CRITICAL_PATH_XMIT, AS_CHECK_BOX);
        setToolTipText(Messages.FIND_CRITICAL_PATH_YDES);
        setImageDescriptor(ResourceRegistry.getFugueImage("exclamation"));

        setChecked(canvas.getActivePlan().getModel().getConfig().isShowCritical());
        this.canvas = canvas;
    }

    @Override
    public void run() {

        ActivePlan activePlan = canvas.getActivePlan();
        activePlan.getModel().getConfig().setShowCritical(isChecked());
        activePlan.initActiveTree(isChecked());
        canvas.moveToGraphNode(activePlan.getModel().getRootOperator());
    }

}
