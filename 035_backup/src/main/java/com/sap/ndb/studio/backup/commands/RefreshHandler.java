/*
 * Handles the refresh command by asking the active editor to update itself when it is a
 * BackupEditor. With any other editor, or none, the command does nothing. It always returns null.
 */
package com.sap.ndb.studio.backup.commands;

import com.sap.ndb.studio.backup.editors.BackupEditor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Refreshes the used editors.
 * 
 *
 */
public class RefreshHandler extends AbstractHandler {

	public Object execute(ExecutionEvent event) throws ExecutionException {
		IEditorPart part = HandlerUtil.getActiveEditor(event);
		if (part instanceof BackupEditor) {
			((BackupEditor) part).update();
		}
		return null;
	}
}
