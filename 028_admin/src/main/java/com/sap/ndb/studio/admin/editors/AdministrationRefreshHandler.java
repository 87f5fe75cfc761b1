/*
 * Command handler that refreshes the active administration editor by calling its update method.
 */
package com.sap.ndb.studio.admin.editors;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Refresh handler for AdministrationEditor.
 * 
 */
public class AdministrationRefreshHandler extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IEditorPart activeEditor = HandlerUtil.getActiveEditor(event);
		// Any other active editor, or none, leaves the command without effect; the handler always
		// returns null.
		if (activeEditor instanceof AdministrationEditor) {
			AdministrationEditor administrationEditor = (AdministrationEditor)activeEditor;
			administrationEditor.update();
		}
		return null;
	}


}
