/*
 * Context-menu command handler that shows the contents of a table-valued debugger variable. The
 * framework passes the current evaluation context to setEnabled, which sets isEnabled to whether
 * the selection list holds at least one SQLScriptDbgVariable whose value type is "table", and
 * isEnabled reports that flag. execute takes the first element of the current structured selection
 * and asks it to display its table.
 */
package com.sap.ndb.studio.sqlscript.debugger.ui.handlers;

import com.sap.ndb.studio.sqlscript.debugger.core.model.SQLScriptDbgVariable;

import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * SQLScriptDbgDisplayTableHandler Class represents the DisplayTable option of Context menu
 * 
 * 
 */
public class SQLScriptDbgDisplayTableHandler extends AbstractHandler implements IHandler {
	/**
	 * Starts true, so the command counts as enabled until setEnabled first sees a list selection.
	 */
	private boolean isEnabled = true;

	public boolean isEnabled() {
		return isEnabled;
	}

	/**
	 * This method enables the "Display Table" context item based on the selected object type.
	 */
	@Override
	public void setEnabled(Object evaluationContext) {
		Object selection = null;
		if (evaluationContext instanceof IEvaluationContext) {
			selection = ((IEvaluationContext) evaluationContext).getDefaultVariable();
			// If the default variable is not a List, the flag keeps its previous value.
			if (selection instanceof List<?>) {
				List<?> selectionList = (List<?>) selection;
				isEnabled = false;
				for (Object sel : selectionList) {
					if (sel instanceof SQLScriptDbgVariable) {
						SQLScriptDbgVariable debugVariable = (SQLScriptDbgVariable) sel;
						if (debugVariable.getValueType()
								.equals("table")) {
							isEnabled = true;
							break;
						}
					}
				}
			}
		}
		// The superclass call runs after the flag is computed, whatever the selection was.
		super.setEnabled(evaluationContext);
	}

	/**
	 * This method executes the action for the DisplayTable option.
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		SQLScriptDbgVariable selectedVariable = null;
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			selectedVariable = (SQLScriptDbgVariable) ((IStructuredSelection) selection)
					.getFirstElement();
			if (selectedVariable != null) {
				selectedVariable.displayTable();
			}
		}
		// IHandler reserves the execute result, and it must be null.
		return null;
	}
}
