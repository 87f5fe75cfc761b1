/*
 * Compiles every statement of the active IPreparable part and saves each resulting plan through an
 * encrypted save unit. execute passes the part on only when it is an IPreparable. prepare checks
 * the connection and switches it into PlanViz mode. It then builds one job chain in which each
 * statement gets its own new connection instance with plan-save mode on. A PlanVizException from
 * any check stops preparation and goes to handleException.
 */
package com.sap.ndb.planviz.graph.handler;

import com.sap.ndb.planviz.common.handler.UKAbstractHandler;
import com.sap.ndb.planviz.common.job.CompileJobUnit;
import com.sap.ndb.planviz.common.job.JobUnit;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.common.job.SaveEncryptedPlan;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.constant.FeatureNumber;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.sql.IPreparable;
import com.sap.ndb.planviz.sql.SQLStatement;

import java.sql.SQLException;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UKSavePlanHandler extends UKAbstractHandler
{

    private static final Logger logger = LoggerFactory.getLogger(UKSavePlanHandler.class.getName());

    @Override
    public Object execute(final ExecutionEvent event) throws ExecutionException
    {
        final IWorkbenchPart part = HandlerUtil.getActivePart(event);

        // Any other active part is ignored, and the command returns null without doing anything.
        if (IPreparable.class.isInstance(part))
        {
            final IPreparable preparable = IPreparable.class.cast(part);
            prepare(preparable);
            return null;
        }
        return null;
    }

    private void prepare(final IPreparable preparable) throws ExecutionException
    {
        final SQLStatement[] statements = preparable.getStatements();
        ConnectionContainer connection = preparable.getConnectionContainer();

        // With no connection the command stops without showing any message.
        if (connection == null)
        {
            return;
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
                // PlanViz mode is set on the original connection before the per-statement
                // instances are derived from it. An SQLException here is wrapped as
                // FAILED_SET_PLANVIZ.
                connection.setPlanVizMode(true);
            }
            catch (final SQLException e)
            {
                throw new PlanVizException(PlanVizErrorCode.FAILED_SET_PLANVIZ, e);
            }

            // meta stays as the head of the chain while job moves to the last appended unit. Each
            // pass of the loop therefore appends after the previous statement's save unit.
            final MetaJobUnit meta = new MetaJobUnit(connection.getConnection());
            JobUnit job = meta;

            for (final SQLStatement statement : statements)
            {
                // Each statement gets a fresh instance derived from the previous one. Three
                // statements yield three compile/save pairs on three separate connection
                // instances, each in plan-save mode.
                connection = (ConnectionContainer) connection.getNewInstance(false);
                connection.setPlanSaveMode(true);
                job =
                        job.setNext(new CompileJobUnit("Preparing...", connection, statement)).setNext(
                                new SaveEncryptedPlan("Ready to save plan search space", connection));
            }

            run("Save Encrypted Plan", meta);
        }
        catch (final PlanVizException e)
        {
            handleException(e, logger);
        }
    }
}
