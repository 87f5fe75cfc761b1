/*
 * Opens the file named by the command's graph file path parameter in an enum-step display unit. A
 * path that does not exist makes the command do nothing. That single unit is the whole chain,
 * started from a meta unit with no connection.
 */
package com.sap.ndb.planviz.graph.handler;

import com.sap.ndb.planviz.common.handler.UKAbstractHandler;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.graph.job.DisplayEnumStepJobUnit;
import com.sap.ndb.planviz.handler.CommandParameterId;

import java.io.File;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

public class UKVisualizeEnumStepHandler extends UKAbstractHandler
{

    @Override
    public Object execute(final ExecutionEvent event) throws ExecutionException
    {
        final String filePath =
                event.getParameter(CommandParameterId.VISUALIZE_GRAPH_FILE_PATH.getId());
        final File file = new File(filePath);
        if (!file.exists())
        {
            return null;
        }

        // Create job units
        final MetaJobUnit meta = new MetaJobUnit(null);
        meta.setNext(new DisplayEnumStepJobUnit(file));
        // Run jobs
        run("Opening Rewrite Steps ...", meta);
        return null;
    }
}
