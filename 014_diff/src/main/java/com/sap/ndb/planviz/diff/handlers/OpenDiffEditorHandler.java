/*
 * Command handler that opens a DiffDialog over the active shell, without checking the active
 * editor, and always returns null as its result.
 */
package com.sap.ndb.planviz.diff.handlers;

import com.sap.ndb.planviz.diff.components.DiffDialog;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.swt.widgets.Display;

public class OpenDiffEditorHandler extends AbstractHandler implements IHandler {
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		DiffDialog diffDialog = new DiffDialog(Display.getCurrent().getActiveShell());
		diffDialog.open();

		return null;
	}

}
