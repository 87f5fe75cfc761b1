package com.sap.ndb.studio.sql.command.handlers;

import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler of the SQL console's Explain Plan and Visualize Plan commands: the console explains or
 * visualizes the plan of its statements. With no SQL console active, nothing happens.
 */
public class ExplainPlanHandler extends AbstractHandler {

	/** The command that shows the plan graph; any other command explains the plan. */
	static final String VISUALIZE_PLAN_COMMAND = "com.sap.ndb.studio.sql.action.VisualizePlan"; //$NON-NLS-1$

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IEditorPart editor = HandlerUtil.getActiveEditor(event);

		if (editor instanceof SQLEditorFormEditor) {
			if (VISUALIZE_PLAN_COMMAND.equals(event.getCommand().getId())) {
				((SQLEditorFormEditor) editor).executeShowExplainGraph(null, null);
			} else {
				((SQLEditorFormEditor) editor).executeExplainPlan();
			}
		}
		return null;
	}
}
