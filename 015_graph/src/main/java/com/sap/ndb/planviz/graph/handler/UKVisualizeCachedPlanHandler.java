/*
 * Opens a plan from the database plan cache, or from a file, as a graph. The command's trigger
 * must be an SWT Event whose data map holds the command parameters; any other trigger does
 * nothing. Without an IPreparable part, a new PVConnectionContainer is built from the host,
 * instance, user and JDBC Connection in the map, and the cached plan is fetched into a file. With
 * a part, its connection is copied with the requested schema, and the plan is read from the given
 * file path. Either way, a build unit and a display unit then run.
 */
package com.sap.ndb.planviz.graph.handler;

import com.sap.ndb.planviz.common.connection.PVConnectionContainer;
import com.sap.ndb.planviz.common.exception.JDBCExceptionFactory;
import com.sap.ndb.planviz.common.exception.ParsedJDBCExceptionModel;
import com.sap.ndb.planviz.common.handler.UKAbstractHandler;
import com.sap.ndb.planviz.common.job.BuildActivePlanJobUnit;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.graph.job.DisplayPlanJobUnit;
import com.sap.ndb.planviz.handler.CommandParameterId;
import com.sap.ndb.planviz.sql.IPreparable;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class UKVisualizeCachedPlanHandler extends UKAbstractHandler implements IHandler
{

    @Override
    public Object execute(final ExecutionEvent event) throws ExecutionException
    {
        final IWorkbenchPart part = HandlerUtil.getActivePart(event);

        // Any other kind of part is passed as null, which selects the plan-cache retrieval path
        // below.
        visualizeCachedPlan(event, part instanceof IPreparable ? (IPreparable) part : null);

        return null;
    }

    public void visualizeCachedPlan(final ExecutionEvent event, final IPreparable preparable)
            throws ExecutionException
    {
        Object trigger = event.getTrigger();

        if (trigger instanceof Event)
        {
            final Event data = (Event) trigger;
            // Every later value comes from this one map, and the whole map is also handed to the
            // display unit.
            Map<?, ?> parameters = (Map<?, ?>) data.data;

            // visualization source
            String filePath =
                    (String) parameters.get(CommandParameterId.VISUALIZE_GRAPH_FILE_PATH.getId());
            // input is (String) boolean value
            String useStream =
                    (String) parameters.get(CommandParameterId.PLAN_CACHE_USE_STREAM.getId());
            String isAbapCompatible =
                    (String) parameters.get(CommandParameterId.PLAN_CACHE_IS_ABAP_COMPATIBLE.getId());
            String userName =
                    (String) parameters.get(CommandParameterId.PLAN_CACHE_USER_NAME.getId());
            String schemaName =
                    (String) parameters.get(CommandParameterId.PLAN_CACHE_SCHEMA_NAME.getId());
            String connectionId =
                    (String) parameters.get(CommandParameterId.PLAN_CACHE_CONNECTION_ID.getId());
            String sql = (String) parameters.get(CommandParameterId.PLAN_CACHE_SQL.getId());
            String planId = (String) parameters.get(CommandParameterId.PLAN_CACHE_PLAN_ID.getId());
            String sessionUser =
                    (String) parameters.get(CommandParameterId.PLAN_CACHE_SESSION_USER.getId());
            String sessionProperties =
                    (String) parameters.get(CommandParameterId.PLAN_CACHE_SESSION_PROPERTIES.getId());

            // Stays null when the part has no connection container, and is then given to the
            // display unit as null.
            PVConnectionContainer connectionContainer = null;

            File file = null;
            if (preparable == null)
            {
                // Host, instance, user and connection are read with plain string keys, unlike the
                // CommandParameterId keys above.
                String hostName = (String) parameters.get("host_name");
                String instanceNumber = (String) parameters.get("instance_number");
                String user = (String) parameters.get("user_name");
                String instanceName = (String) parameters.get("instance_name");
                Connection conn = (Connection) parameters.get("connection");
                try
                {
                    connectionContainer =
                            new PVConnectionContainer(hostName, instanceNumber, user, instanceName, conn);

                    // The schema is set only when the name has no comma and no opening brace.
                    // "SALES" is set, while "A,B" or "{A}" is left only to getCachedPlan.
                    if (!((schemaName.indexOf(',') != -1) || (schemaName.indexOf('{') != -1)))
                    {
                        connectionContainer.setCurrentSchema(schemaName);
                    }
                    // useStream is parsed with Boolean.valueOf and then negated, so "true" passes
                    // false and a missing value passes true.
                    file =
                            connectionContainer.getCachedPlan(sql, schemaName, !Boolean
                                    .valueOf(useStream), planId, isAbapCompatible, userName,
                                    connectionId, sessionUser, sessionProperties);
                }
                catch (final Exception e)
                {
                    // errorCode stays -1 unless the failure is an SQLException, so only database
                    // errors can reach the special messages below.
                    int errorCode = -1;
                    if (e instanceof SQLException)
                    {
                        ParsedJDBCExceptionModel parsedModel =
                                JDBCExceptionFactory.create("", (SQLException) e);
                        errorCode = parsedModel.getErrorCode();
                    }
                    // For this code the exception message decides the text. A message containing
                    // "Non-SELECT" gets the non-SELECT explanation, and any other gets the
                    // not-accessible one. Every other failure becomes the generic retrieval error.
                    if (errorCode == 4099)
                    {
                        if (e.getMessage().indexOf("Non-SELECT") == -1)
                        {
                            throw new ExecutionException("This plan is not accessible for visualization (plans in different locations such as statistics server and XS engine are currently not supported)",
                                    e);
                        }
                        else
                        {
                            throw new ExecutionException("Non-SELECT query plan cannot be visualized from plan cache",
                                    e);
                        }
                    }
                    throw new ExecutionException("Error while retrieving cached plan", e);
                }
            }
            else
            {
                // Without a connection container the plan is still opened from the file, with a
                // null connection.
                if (preparable.getConnectionContainer() != null)
                {
                    // Any failure here, including the cast to PVConnectionContainer, is wrapped in
                    // an ExecutionException.
                    try
                    {
                        connectionContainer =
                                (PVConnectionContainer) preparable.getConnectionContainer()
                                        .getNewInstance(true);
                        connectionContainer.setCurrentSchema(schemaName);
                    }
                    catch (final Exception e)
                    {
                        throw new ExecutionException("Error while setting schema for cached plan visualization",
                                e);
                    }
                }

                file = new File(filePath);
                // A missing file ends the command without an error.
                if (!file.exists())
                {
                    return;
                }
            }

            // Create job units
            final MetaJobUnit meta = new MetaJobUnit(null);

            // The meta unit was given null instead of a JDBC connection, and the model is built
            // from the file alone.
            final BuildActivePlanJobUnit buildActivePlan =
                    new BuildActivePlanJobUnit("Building model", file);
            // The connection passed to the display unit may be null on either path.
            final DisplayPlanJobUnit displayJob =
                    new DisplayPlanJobUnit("Displaying plan", connectionContainer, parameters);
            // Set job sequence
            meta.setNext(buildActivePlan).setNext(displayJob);

            // Run jobs
            run("Opening Plan ...", meta);
        }
    }
}
