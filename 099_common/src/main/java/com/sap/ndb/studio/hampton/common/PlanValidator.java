/*
 * Keeps plan issue markers in step with the active plan. earlyStartup registers the instance with
 * EventManager, which at once replays the last known active plan into planUpdate. Each later
 * change of plan runs the add-markers or remove-markers command.
 */
package com.sap.ndb.studio.hampton.common;

import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.studio.ui.misc.CommandUtil;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IStartup;

public class PlanValidator implements IStartup, IEventManager
{
    public static final String PLUGIN_ID = "com.sap.ndb.studio.hampton.common.planvalidator";
    
    private ActivePlan currentPlan = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public void planUpdate(ActivePlan activePlan)
    {
        // This is a reference comparison, so repeated notifications for the same plan object, such
        // as those from EventManager.forceUpdate, run no command.
        if (currentPlan != activePlan)
        {
            // Active plan has changed, check if the markers of the previous active plan need to be removed
            if (activePlan == null)
            {
                // currentPlan is non-null here, since it differs from the null activePlan, so the
                // markers of the plan that was active are removed.
                removeIssues (currentPlan);
            }

            currentPlan = activePlan;

            if (currentPlan != null)
            {
                triggerIssueHandler(activePlan);
            }
        }
    }

    private void triggerIssueHandler(ActivePlan activePlan)
    {
        // The plan is passed to the command as the single element of a structured selection.
        IStatus status = CommandUtil.execute(Commands.ADD_PLAN_MARKERS, new StructuredSelection(new Object[] { activePlan }));
        status.getMessage();
    }

    private void removeIssues(ActivePlan activePlan)
    {
        CommandUtil.execute(Commands.REMOVE_PLAN_MARKERS, new StructuredSelection(new Object[] { activePlan }));
    }

    @Override
    public void planOperatorSelected(Object invoker, IOperator oper)
    {
        // nothing to do here...
    }

    @Override
    public void earlyStartup()
    {
        // register to event interface on startup
        EventManager.add(this);
    }
}
