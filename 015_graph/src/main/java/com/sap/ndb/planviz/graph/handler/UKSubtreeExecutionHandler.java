/*
 * Executes the previous plan again with a subtree pinned at a selected operator, then shows the
 * intermediate result. execute goes on only when the first selected element is an IOperator and
 * the active part is a GraphEditor. executeSubtree reads the previous active plan from the
 * editor's current tab and takes its SQL and pinned node ids from it. The job chain pins nodes,
 * prepares the statement, fills parameters, executes, builds the model, fetches the intermediate
 * result and displays it. A missing connection, a plan loaded from a file or empty SQL ends the
 * call quietly. An invalid connection or missing pin ids raise a PlanVizException that
 * handleException reports.
 */
package com.sap.ndb.planviz.graph.handler;

import com.google.common.base.Strings;
import com.sap.ndb.planviz.common.editor.SQLParamInputComposite;
import com.sap.ndb.planviz.common.handler.UKAbstractHandler;
import com.sap.ndb.planviz.common.job.BuildActivePlanJobUnit;
import com.sap.ndb.planviz.common.job.ExecuteJobUnit;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.common.job.PinNodeJobUnit;
import com.sap.ndb.planviz.common.job.PrepareStmtJobUnit;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.graph.component.GraphComposite;
import com.sap.ndb.planviz.graph.editor.GraphEditor;
import com.sap.ndb.planviz.graph.job.DisplayPlanJobUnit;
import com.sap.ndb.planviz.graph.job.ExecuteSQLJobUnit;
import com.sap.ndb.planviz.graph.job.FillPlanParamJobUnit;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.sql.SQLStatement;

import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UKSubtreeExecutionHandler extends UKAbstractHandler implements IHandler
{
    private static final Logger logger = LoggerFactory
            .getLogger(UKSubtreeExecutionHandler.class.getName());

    @Override
    public Object execute(final ExecutionEvent event) throws ExecutionException
    {
        final IWorkbenchPart part = HandlerUtil.getActivePart(event);
        // Get selected operator
        final ISelection selection = HandlerUtil.getCurrentSelection(event);
        // A selection that is not structured, a first element that is not an operator, or a part
        // that is not a GraphEditor each make the command return null with no effect.
        if (!StructuredSelection.class.isInstance(selection))
        {
            return null;
        }
        final StructuredSelection structuredSelection =
                StructuredSelection.class.cast(selection);

        // Only the first element counts; if several operators are selected, the rest are ignored.
        final Object selected = structuredSelection.getFirstElement();
        if (!IOperator.class.isInstance(selected))
        {
            return null;
        }
        final IOperator operator = IOperator.class.cast(selected);
        // Get graph editor
        if (!GraphEditor.class.isInstance(part))
        {
            return null;
        }
        final GraphEditor graphEditor = GraphEditor.class.cast(part);
        // Execute plan
        executeSubtree(graphEditor, operator);

        return null;
    }

    private void executeSubtree(final GraphEditor graphEditor, final IOperator operator)
    {
        final ConnectionContainer connection = graphEditor.getConnectionContainer();

        if (connection == null)
        {
            return;
        }

        ActivePlan prevActivePlan = getPreviousActivePlan(graphEditor);

        // Requires a previous plan that was not loaded from a file
        if (prevActivePlan == null || prevActivePlan.getModel().isFromFile())
        {
            return;
        }

        // pinId and sql are read from the previous plan before the connection is validated.
        final String pinId = prevActivePlan.getPinnedIds();
        final String sql = prevActivePlan.getModel().getSource().getSql();

        List<String> parameters = null;
        try
        {

            // parameters may be null. It is passed on unchanged to the parameter-filling and
            // display units.
            parameters = graphEditor.getParameters();

            // Order matters here. An invalid connection is reported even when the SQL is empty.
            // Empty SQL ends silently before the pin id check is reached.
            if (connection == null || !connection.isValid())
            {
                throw new PlanVizException(PlanVizErrorCode.INVALID_CONNECTION);
            }
            else if (Strings.isNullOrEmpty(sql))
            {
                return;
            }
            else if (pinId == null)
            {
                // A null pin id is reported as EXECUTE_PRUNED_PLAN instead of returning quietly
                // like the empty-SQL case.
                throw new PlanVizException(PlanVizErrorCode.EXECUTE_PRUNED_PLAN);
            }
            else
            {
                // The selected operator is passed by its source id. The pin unit and the parameter
                // unit receive it as selected.
                executeSubtree(prevActivePlan.getModel(), sql, pinId, operator.getOperatorSource()
                        .getId(), connection, prevActivePlan, parameters, graphEditor);
            }
        }
        catch (final PlanVizException pe)
        {
            handleException(pe, logger);
        }
    }

    /**
     * Only the two known tab controls carry an active plan; any other control, including null,
     * gives null.
     */
    private ActivePlan getPreviousActivePlan(final GraphEditor graphEditor)
    {
        final Control control = graphEditor.getCurrentTabControl();
        if (SQLParamInputComposite.class.isInstance(control))
        {
            return SQLParamInputComposite.class.cast(control)
                    .getActivePlan();
        }
        else if (GraphComposite.class.isInstance(control))
        {
            return GraphComposite.class.cast(control).getActivePlan();
        }
        return null;
    }

    private void executeSubtree(final PlanModel model,
                                final String sql,
                                final String pinId,
                                final String selected,
                                final ConnectionContainer connection,
                                final ActivePlan activePlan,
                                final List<String> parameters,
                                final GraphEditor graphEditor)
    {
        // Create job
        final MetaJobUnit meta = new MetaJobUnit(connection.getConnection());
        // The same SQLStatement object goes to both the prepare unit and the parameter-filling
        // unit, so both units work on one statement.
        final SQLStatement sqlStatement = new SQLStatement(sql);
        // planModelJob is kept in a variable because it runs in the chain and is also passed to
        // the final display unit as an argument.
        final BuildActivePlanJobUnit planModelJob =
                new BuildActivePlanJobUnit("Creating plan model", model, connection);
        // The units run in this order: pin nodes from the previous pin ids and the selected id,
        // prepare the original SQL, fill parameters, execute, and build the model from the
        // previous one. Then a second prepare unit with no statement and an SQL unit retrieve the
        // intermediate result before display.
        meta.setNext(new PinNodeJobUnit("Pinning nodes", pinId, selected, connection))
                .setNext(
                        new PrepareStmtJobUnit("Preparing SQL statement", null, sqlStatement,
                                connection, false, true))
                .setNext(
                        new FillPlanParamJobUnit("Checking parameter input", connection,
                                activePlan, sqlStatement, parameters, graphEditor, pinId, selected))
                .setNext(new ExecuteJobUnit("Executing Plan", false, connection))
                .setNext(planModelJob)
                .setNext(
                        new PrepareStmtJobUnit("Retrieving intermediate result", null, null,
                                connection, true, false))
                .setNext(new ExecuteSQLJobUnit("Retrieving intermediate result", connection))
                .setNext(
                        new DisplayPlanJobUnit("Displaying plan search space", connection,
                                parameters, planModelJob));
        run("Executing Plan", meta);
    }
}
