/*
 * Initialises the decision-table workflow view by adding all decision-table nodes through
 * AddAllDTNodesCommand, timed with PerformanceLogger.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.sdk.base.PerformanceLogger;
import com.sap.ndb.studio.view.ui.graphiti.commands.AddAllDTNodesCommand;

import org.eclipse.emf.common.command.CommandStack;

public class DTWorkflowView extends WorkflowView {

	@Override
	public void init(Runnable activationRunnable) {
		long sTime = PerformanceLogger.getInstance().startLog("INIT Decision Table WorkflowView");
		CommandStack commandStack = editingDomain.getCommandStack();
		// Executing through the EMF command stack records the change in the editing domain's undo
		// history.
		commandStack.execute(new AddAllDTNodesCommand(editingDomain, view, featureProvider));
		PerformanceLogger.getInstance().endLog(sTime);
	}
}
