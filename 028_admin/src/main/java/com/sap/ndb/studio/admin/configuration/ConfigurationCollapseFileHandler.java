/*
 * Collapses the subtree of the file or section selected in the configuration viewer of the active
 * administration editor. The selection is read from the viewer itself, not from the command event.
 * Only the first selected element counts, and elements of any other type are ignored.
 */
package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handles menu action "Collapse" for a file (all sections) or a single section
 * in the configuration viewer.
 * 
 *
 */
public class ConfigurationCollapseFileHandler extends AbstractHandler {
	
	/*(non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
		if (editor instanceof AdministrationEditor) {
			IFormPage page = ((AdministrationEditor) editor).getActivePageInstance();
			if (page instanceof ConfigurationPage) {
				// Retrieve current selection
				ConfigurationViewer viewer = ((ConfigurationPage)page).getConfigurationViewer();
				// Reading the viewer's own selection keeps the command tied to the configuration
				// tree rather than to whichever part currently provides the selection.
				ISelection selection = viewer.getSelection();
				if (selection instanceof IStructuredSelection) {
					Object element = ((IStructuredSelection) selection).getFirstElement();
					// Collapse selected file or section in the viewer
					if (element instanceof ConfigurationFile) {
						ConfigurationFile file = (ConfigurationFile)element;
						// A file whose section map is empty has nothing to collapse, so it is
						// skipped.
						if (file.getMapOfSections().size() != 0) {
							viewer.collapseToLevel(file, AbstractTreeViewer.ALL_LEVELS);
						}
					} else if (element instanceof ConfigurationFileSection) {
						ConfigurationFileSection section = (ConfigurationFileSection)element;
						// Sections are collapsed without checking whether they have values.
						viewer.collapseToLevel(section, AbstractTreeViewer.ALL_LEVELS);
					}
				}
			}
		}
		return null;
	}
}
