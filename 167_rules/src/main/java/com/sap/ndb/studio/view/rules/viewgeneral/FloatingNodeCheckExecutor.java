package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;

/**
 * Class to validate if there are floating nodes in a view.
 * 
 */
public class FloatingNodeCheckExecutor extends AbstractColumnViewExecutor
{

    public FloatingNodeCheckExecutor(Rule rule)
    {
        super(rule);
    }

    /*
     * (non-Javadoc)
     * @see com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor#doExecute(java.lang.Object, com.torvevia.dsl.commons.monitor.ITaskMonitor)
     */
    @Override
    protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor)
    {
        ColumnView view = null;
        boolean isValidationError = false;
        // List to collect connected view nodes.
        List<ViewNode> connectedViewNodes = new ArrayList<ViewNode>();

        String taskName = getRule().getName();
        monitor.beginTask(taskName, -1);

        if (checkedObject == null)
        {
            addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG, getCheckedObject(), view);
            return null;
        }

        // get the view object from the context
        if (checkedObject instanceof IValidateContext)
        {
            try
            {
                view = (ColumnView)((IValidateContext)checkedObject).getModelObject();
            }
            catch (ValidationException e)
            {
                addError(view, null, e.getMessage(), getCheckedObject(), view);
                RuleActivator.getLogger().log(e.getMessage(), e);
                return null;
            }
        }

        // A node is connected when it is reachable from the default node through inputs that point
        // to other view nodes. Every other node is reported as floating, one error each.
        if (view != null)
        {
            ViewNode defaultNode = view.getDefaultNode();
            // add the default node
            connectedViewNodes.add(defaultNode);
            // get all the nodes connected to the default node
            collectViewNodes(defaultNode, connectedViewNodes);
            // A separate list, so removeAll leaves the view's own node list untouched. removeAll
            // drops every occurrence of each connected node, so duplicates from collectViewNodes
            // cause no harm.
            List<ViewNode> viewNodes = new ArrayList<ViewNode>();
            // all the nodes in the view
            viewNodes.addAll(view.getViewNodes());
            // remove all connected nodes from the list off all view nodes in order to get the floating ones
            viewNodes.removeAll(connectedViewNodes);

            for (ViewNode viewNode : viewNodes)
            {
                addError(
                        getCheckedObject(), 
                        null, 
                        NLS.bind(Messages.FLOATING_NODE_FOUND_IN_THIS_CALCULATION_VIEW_XMSG, viewNode.getName()), 
                        getCheckedObject());
                isValidationError = true;
            }
        }

        // Success is added only when no floating node was found; this rule has no skipped status.
        if (!isValidationError)
        {
            String msg = Messages.FLOATING_NODE_CHECK_RULE_XMSG.concat(Messages.SUCCESSFUL_XMSG);
            addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] { getCheckedObject() }));
        }

        return null;
    }

    /**
     * This method will add all the view nodes attached to the input param.
     * 
     * @param viewNode - View node from which we need to collect the nodes.
     * @param viewNodes - List to collect all connected nodes.
     */
    private void collectViewNodes(ViewNode viewNode, List<ViewNode> viewNodes)
    {
        // Inputs that read an entity rather than another node end the walk. A node reached through
        // several paths is added once per path.
        for (Input input : viewNode.getInputs())
        {
            if (input.getViewNode() != null)
            {
                viewNodes.add(input.getViewNode());
                // recursively iterate through all nodes.
                collectViewNodes(input.getViewNode(), viewNodes);
            }
        }
    }
}
