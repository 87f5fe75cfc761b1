/*
 * Expands the file or section selected in the configuration viewer of the active
 * ConfigurationPage: a file two levels, a section one level, anything else not at all. When a file
 * has no sections in its map yet, it expands one level at once. It then registers a listener on
 * the viewer's update job to open the second level afterwards.
 */
package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.handlers.HandlerUtil;

public class ConfigurationExpandFileHandler extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		final IEditorPart activeEditorPart = HandlerUtil.getActiveEditor(event);
		if (activeEditorPart instanceof AdministrationEditor) {
			AdministrationEditor editor = (AdministrationEditor) activeEditorPart;
			final IFormPage activePage = editor.getActivePageInstance();
			if (activePage instanceof ConfigurationPage) {
				final ConfigurationViewer viewer = ((ConfigurationPage) activePage).getConfigurationViewer();
				ISelection selection = viewer.getSelection();
				if (selection instanceof IStructuredSelection) {
					Object element = ((IStructuredSelection)selection).getFirstElement();
					//expand the selected file or section
					if (element instanceof ConfigurationFile){
						final ConfigurationFile file = (ConfigurationFile)element;
						// With no sections in the map there is no second level to open yet, so the
						// deeper expansion waits until the viewer's update completes.
						if (file.getMapOfSections().values().size()==0){			
							//sections not loaded yet: expand further once the update has finished successfully
							viewer.addUpdateCompleteListener(new JobChangeAdapter(){
								@Override
								public void done(IJobChangeEvent event) {
									if (viewer.getInput() instanceof ConfigurationContent){
										ConfigurationContent content = (ConfigurationContent)viewer.getInput();
										// The second level opens only if the viewer's input is
										// still a ConfigurationContent whose status is OK, so a
										// failed update leaves the file expanded one level.
										if (content.getStatus().isOK()){
											viewer.expandToLevel(file,2);
										}
									}
									super.done(event);
								}});
							viewer.expandToLevel(file,1);
						}
						else {
							viewer.expandToLevel(file,2);
						}
					}
					else if (element instanceof ConfigurationFileSection){
						ConfigurationFileSection section = (ConfigurationFileSection)element;
						viewer.expandToLevel(section,1);
					}
				}
			}
		}
		return null;
	}


}
