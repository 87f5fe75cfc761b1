/*
 * Shows the explain plan for each SQL statement in the active IPreparable part. execute reads an
 * optional schema and a comma-separated parameter string from the trigger's event data and calls
 * prepare. prepare switches the workbench to the PlanViz perspective, checks and sets up the
 * connection, and splits the parameters. It then builds one job chain with compile, model-building
 * and display units for each statement. A failed perspective switch is reported but does not stop
 * preparation; a PlanVizException ends it and goes to handleException.
 */
package com.sap.ndb.planviz.graph.handler;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.sap.ndb.planviz.common.handler.UKAbstractHandler;
import com.sap.ndb.planviz.common.job.BuildActivePlanJobUnit;
import com.sap.ndb.planviz.common.job.CompileJobUnit;
import com.sap.ndb.planviz.common.job.JobUnit;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.constant.FeatureNumber;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.graph.job.DisplayPlanJobUnit;
import com.sap.ndb.planviz.sql.IPreparable;
import com.sap.ndb.planviz.sql.SQLStatement;
import com.sap.ndb.planviz.util.StringUtils;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UKVisualizeExplainPlanHandler extends UKAbstractHandler
{
    /**
     * This perspective id is compared with the active page's perspective and used as the switch
     * target.
     */
    private static String PLANVIZ_PERSPECTIVE = "com.sap.ndb.planviz.layout.PlanVizPerspective";
    private static final Logger logger = LoggerFactory
            .getLogger(UKVisualizeExplainPlanHandler.class.getName());

    @Override
    public Object execute(final ExecutionEvent event) throws ExecutionException
    {

        final IWorkbenchPart part = HandlerUtil.getActivePart(event);
        if (part instanceof IPreparable)
        {
            String schema = null;
            String parameters = null;

            final Object trigger = event.getTrigger();
            // Schema and parameters stay null unless the trigger is an Event carrying a Map. Other
            // triggers still prepare, with no schema and no parameters.
            if (trigger instanceof Event)
            {
                final Object data = ((Event) trigger).data;
                if (data instanceof Map<?, ?>)
                {
                    schema = (String) ((Map<?, ?>) data).get("param_sql_schema");
                    parameters = (String) ((Map<?, ?>) data).get("param_sql_parameters");
                }
            }

            prepare((IPreparable) part, schema, parameters);
        }

        return null;
    }

    public void prepare(final IPreparable preparable, final String schema, final String parameters)
            throws ExecutionException
    {
        final SQLStatement[] statements = preparable.getStatements();
        ConnectionContainer connection = preparable.getConnectionContainer();

        // A null connection ends the call before the perspective switch, with no message.
        if (connection == null)
        {
            return;
        }

        // Switch to PlanViz perspective
        try
        {
            final IWorkbenchPage activePage = PlatformUtil.getActivePage();

            if (activePage != null)
            {
                final IPerspectiveDescriptor perspective = activePage.getPerspective();

                // The switch happens only when the page shows another perspective or none. With no
                // active page it is skipped.
                if (perspective == null || !PLANVIZ_PERSPECTIVE.equals(perspective.getId()))
                {
                    PlatformUtil.switchToPerspective(PLANVIZ_PERSPECTIVE, true);
                }
            }
        }
        catch (final Exception e)
        {
            // Any exception from the switch is handled here, and execution continues to the
            // connection checks.
            handleException(e, logger);
        }

        try
        {
            if (statements.length > 1 && connection.equals(FeatureNumber.NOT_SUPPORTED))
            {
                throw new PlanVizException(PlanVizErrorCode.NOT_SUPPORTED_FEATURE,
                        "Preparing multiple plan");
            }

            if (!connection.isValid())
            {
                throw new PlanVizException(PlanVizErrorCode.INVALID_CONNECTION);
            }

            try
            {
                connection.setPlanVizMode(true);
            }
            catch (final SQLException e)
            {
                throw new PlanVizException(PlanVizErrorCode.FAILED_SET_PLANVIZ, e);
            }

            List<String> parameterList = null;
            // Null or blank input leaves parameterList null rather than empty. For " 1, 'a' ,  x"
            // the list is ["1", "'a'", "x"], and "a,,b" keeps an empty middle value.
            if (!StringUtils.isNullOrEmptyAfterTrim(parameters))
            {
                parameterList = Lists.newArrayList();
                Iterable<String> params = Splitter.on(',').trimResults().split(parameters);
                if (null != params)
                {
                    for (String param : params)
                    {
                        // trimResults has already trimmed each piece, so this trim and the null
                        // check leave the values unchanged.
                        parameterList.add((param == null) ? "" : param.trim());
                    }
                }
            }

            final MetaJobUnit meta = new MetaJobUnit(connection.getConnection());
            // job follows the tail of the chain, so each statement's units are appended after the
            // previous statement's display unit.
            JobUnit job = meta;

            for (final SQLStatement statement : statements)
            {
                // Each statement gets a new instance derived from the previous one, so its
                // compile, build and display units share that instance.
                connection = (ConnectionContainer) connection.getNewInstance(false);
                // The schema from the event, or null, goes to every statement's compile unit.
                job =
                        job.setNext(new CompileJobUnit("Preparing...", connection, statement,
                                schema, 2));
                job =
                        job.setNext(
                                new BuildActivePlanJobUnit("Creating plan model", null, connection, 1))
                                .setNext(
                                        new DisplayPlanJobUnit("Visualizing explain plan", connection,
                                                parameterList, false));
            }

            // Running only when something was appended means an empty statement array starts no
            // job.
            if (meta.hasNext())
            {
                run("Generating Plan Search Space...", meta);
            }
        }
        catch (final PlanVizException e)
        {
            handleException(e, logger);
        }
    }
}
