/*
 * Toolbar action with the execute-plan icon that runs the current plan through GraphUtil. It asks
 * for results or not according to the flag fixed at construction, and uses its text as the
 * tooltip.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import org.eclipse.jface.action.Action;

public class ExecuteButtonAction extends Action {

    private final boolean withResult;

    public ExecuteButtonAction(String text, boolean withResult) {
        super(text, ResourceRegistry.getExecutePlanImageDescriptor());
        this.withResult = withResult;

        setToolTipText(text);
    }

    @Override
    public void run() {
        GraphUtil.executePlan(withResult);
    }


}
