/*
 * Runs the export-SQL action of the active visual SQL editor; with any other active editor the
 * command does nothing.
 */
package com.sap.ndb.studio.sql.command.handlers;

import com.sap.ndb.studio.sql.editor.visualsqleditor.VisualSQLFormEditor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler for Command ExportSQL 
 *
 */
public class ExportSQLHandler extends AbstractHandler {
    
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
        
		// The action is fetched from the editor on each call and run directly, with nothing from
		// the event's selection.
		if (editor instanceof VisualSQLFormEditor) {
			((VisualSQLFormEditor) editor).getExportSQLAction().run();
		}
		
		return null;
	}
	
}
