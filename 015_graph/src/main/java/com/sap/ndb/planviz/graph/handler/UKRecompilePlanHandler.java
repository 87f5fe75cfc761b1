/*
 * Recompiles the plan open in a graph editor with the editor's current parameters, then displays
 * it again. The public recompilePlan checks that the editor has a connection and parameters. The
 * private overload then chains a meta unit, a recompile unit, a model-building unit and a display
 * unit, and passes the chain to run. The execute entry point does nothing, so callers must call
 * recompilePlan directly with the editor.
 */
package com.sap.ndb.planviz.graph.handler;

import com.sap.ndb.planviz.common.exception.Console;
import com.sap.ndb.planviz.common.handler.UKAbstractHandler;
import com.sap.ndb.planviz.common.job.BuildActivePlanJobUnit;
import com.sap.ndb.planviz.common.job.JobUnit;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.graph.editor.GraphEditor;
import com.sap.ndb.planviz.graph.job.DisplayPlanJobUnit;
import com.sap.ndb.planviz.graph.job.RecompileJobUnit;

import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UKRecompilePlanHandler extends UKAbstractHandler
{
    private static final Logger logger = LoggerFactory.getLogger(UKRecompilePlanHandler.class.getName());

    @Override
    public Object execute(final ExecutionEvent event) throws ExecutionException
    {
        // No implementation needed
        return null;
    }

    public void recompilePlan(final GraphEditor graphEditor)
    {
        // The connection comes from the editor. A missing one ends the call after a console
        // message, before any parameters are read.
        final ConnectionContainer connection = graphEditor.getConnectionContainer();

        if (connection == null)
        {
            Console.error("No connection available.");
            return;
        }

        // Get parameters
        List<String> params = null;
        try
        {
            params = graphEditor.getParameters();
            if (params == null)
            {
                Console.error("No parameter available.");
                return;
            }

            // Only isValid can fail at this point, because a null connection has already returned
            // above. A PlanVizException thrown inside this try goes to handleException.
            if (connection == null || !connection.isValid())
            {
                throw new PlanVizException(PlanVizErrorCode.INVALID_CONNECTION);
            }

            recompilePlan(connection, graphEditor, params);
        }
        catch (final PlanVizException pe)
        {
            handleException(pe, logger);
        }
    }

    private void recompilePlan(final ConnectionContainer connection,
                               final GraphEditor graphEditor,
                               final List<String> params) throws PlanVizException
    {
        final MetaJobUnit meta = new MetaJobUnit(connection.getConnection());
        // The parameter list is copied into an array of exactly its size, so a list of two values
        // becomes a two-element argument array for the recompile unit.
        JobUnit jUnit =
                meta.setNext(new RecompileJobUnit("Recompiling plan...", connection, null, params
                        .toArray(new String[params.size()])));
        // Each setNext result is where the next unit is attached, so the units run as recompile,
        // then parse into models, then display.
        jUnit.setNext(
                new BuildActivePlanJobUnit("Parsing and creating models for visualization", null, connection))
                .setNext(new DisplayPlanJobUnit("Visualizing executed plan", connection, true, true));
        run("Executing and Visualizing Plan...", meta);
    }
}
