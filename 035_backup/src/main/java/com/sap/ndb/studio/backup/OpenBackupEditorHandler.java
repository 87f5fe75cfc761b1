/*
 * Command handler that opens the backup editor for the current selection, using the event's active
 * shell for dialogs.
 */
package com.sap.ndb.studio.backup;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.HandlerUtil;

public class OpenBackupEditorHandler extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent executionEvent) throws ExecutionException {
		ISelection selection = HandlerUtil.getCurrentSelection(executionEvent);
		Shell activeShell = HandlerUtil.getActiveShell(executionEvent);
		OpenBackupEditorHelper helper = new OpenBackupEditorHelper();
		helper.openEditor(selection, activeShell);
		// The command result is unused, so null is returned.
		return null;
	}
}
