package com.sap.ndb.studio.sql.command.handlers;

import com.sap.ndb.studio.sql.editor.visualsqleditor.VisualSQLFormEditor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler for Command DataPreview 
 *
 */
public class DataPreviewHandler extends AbstractHandler {
    
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Only the visual SQL editor offers a data preview. With any other or no editor, nothing
		// happens.
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
        
		if (editor instanceof VisualSQLFormEditor)
			((VisualSQLFormEditor) editor).showDataPreview();
		
		return null;
	}
	
}
