/*
 * Collapses every node in the configuration viewer of the active administration editor, but only
 * while the configuration page is the active form page. Otherwise the handler does nothing.
 */
package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handles menu action "Collapse All" for all files in the configuration viewer.
 * 
 *
 */
public class ConfigurationCollapseAllFilesHandler extends AbstractHandler {
	
	/*
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
		if (editor instanceof AdministrationEditor) {
			IFormPage page = ((AdministrationEditor) editor).getActivePageInstance();
			// Other pages of the editor have no configuration viewer, so the command is ignored
			// there.
			if (page instanceof ConfigurationPage) {
				// Collapse All
				ConfigurationViewer viewer = ((ConfigurationPage)page).getConfigurationViewer();
				viewer.collapseAll();						
			}
		}
		
		return null;
	}

}
