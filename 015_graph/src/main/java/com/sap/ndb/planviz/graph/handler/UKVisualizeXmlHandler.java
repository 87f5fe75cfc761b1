/*
 * Opens a saved plan file in the graph view. execute reads the file path from a command parameter
 * and stops if no such file exists. Otherwise it links a meta job, a parsing job and a display job
 * through setNext and passes the chain to the inherited run method.
 */
package com.sap.ndb.planviz.graph.handler;

import com.sap.ndb.planviz.common.handler.UKAbstractHandler;
import com.sap.ndb.planviz.common.job.BuildActivePlanJobUnit;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.graph.job.DisplayPlanJobUnit;
import com.sap.ndb.planviz.handler.CommandParameterId;

import java.io.File;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;

public class UKVisualizeXmlHandler extends UKAbstractHandler implements IHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		final String filePath = event.getParameter(CommandParameterId.VISUALIZE_GRAPH_FILE_PATH.getId());
		final File file = new File(filePath);
		// A missing file schedules nothing, and the handler returns null in both cases.
		if (!file.exists()) {
			return null;
		}

		MetaJobUnit meta = new MetaJobUnit(null);
		BuildActivePlanJobUnit buildActivePlan = new BuildActivePlanJobUnit("Parsing and creating models for visualization",
				file);

		meta.setNext(buildActivePlan)
				.setNext(new DisplayPlanJobUnit("Visualizing plan"));
		
		run("Visualizing Plan From Saved File...", meta);
		
		return null;
	}
}
