package com.sap.ndb.studio.sql.command.handlers;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.visualsqleditor.VisualSQLFormEditor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler for Command DataPreview 
 *
 */
public class DataPreviewHandler extends AbstractHandler {
    
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// The active visual SQL editor shows its data preview; elsewhere (the Systems view) the
		// content of the selected catalog object opens. Anything else does nothing.
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
        
		if (editor instanceof VisualSQLFormEditor && editor == HandlerUtil.getActivePart(event)) {
			((VisualSQLFormEditor) editor).showDataPreview();
			return null;
		}

		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection
				&& ((IStructuredSelection) selection).getFirstElement() instanceof IConnectionResource) {
			SQLStudioUIPlugin.showContent((IConnectionResource) ((IStructuredSelection) selection).getFirstElement());
		}
		return null;
	}
	
}
