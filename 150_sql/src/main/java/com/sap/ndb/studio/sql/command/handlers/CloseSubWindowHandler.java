/*
 * Closes the sub window of the active editor when it is a visual SQL editor, SQL editor or SQL
 * execute editor; with any other active editor, or none, the command does nothing.
 */
package com.sap.ndb.studio.sql.command.handlers;

import com.sap.ndb.studio.sql.editor.SQLExecuteFormEditor;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor;
import com.sap.ndb.studio.sql.editor.visualsqleditor.VisualSQLFormEditor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler for Command CloseSubWindow 
 *
 */
public class CloseSubWindowHandler extends AbstractHandler {
    
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
        
		// Each type is cast separately because closeSubWindow is not part of IEditorPart; the
		// first matching instanceof wins.
		if (editor instanceof VisualSQLFormEditor)
			((VisualSQLFormEditor) editor).closeSubWindow();
		else if (editor instanceof SQLEditorFormEditor)
			((SQLEditorFormEditor) editor).closeSubWindow();
		else if (editor instanceof SQLExecuteFormEditor)
			((SQLExecuteFormEditor) editor).closeSubWindow();
		
		return null;
	}
	
}
