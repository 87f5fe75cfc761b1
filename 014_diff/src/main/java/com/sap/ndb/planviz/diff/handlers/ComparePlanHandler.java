/*
 * Command handler that opens the plan-comparison selection dialog for the active editor, but only
 * when that editor is a GraphEditor; with any other editor, or none, the command does nothing.
 */
package com.sap.ndb.planviz.diff.handlers;

import com.sap.ndb.planviz.diff.components.DiffPlanSelectionDialog;
import com.sap.ndb.planviz.graph.editor.GraphEditor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class ComparePlanHandler extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
		if (editor instanceof GraphEditor) {
			// Display.getCurrent() is only non-null on the UI thread, so execute must run there
			// for the dialog to get its parent shell.
			Shell parent = Display.getCurrent().getActiveShell();
			DiffPlanSelectionDialog dlg = new DiffPlanSelectionDialog(parent, (GraphEditor) editor);
			dlg.open();
		}
		return null;
	}
}
