/*
 * At workbench startup, schedules a UI-thread job that makes each modeler object type's editor the
 * default editor for that type's file extension.
 */
package com.sap.ndb.studio.view.ui;

import com.sap.ndb.studio.view.ui.projectexplorer.ModelerObjects;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.internal.registry.EditorDescriptor;
import org.eclipse.ui.internal.registry.EditorRegistry;
import org.eclipse.ui.progress.WorkbenchJob;

public class ViewUIStartUp implements IStartup {

	private static final String DEFAULT_TEXT_EDITOR_ID = "org.eclipse.ui.DefaultTextEditor";
    private static final String NEW_WIZARD_HANA_MODELER_CATEGORY = "com.sap.ndb.studio.view.ui.hanaModelerCategory";
    
    @Override
    public void earlyStartup() {
    	// earlyStartup is called off the UI thread, so the registry change is wrapped in a
    	// WorkbenchJob, which runs it on the display thread once scheduled.
    	WorkbenchJob job = new WorkbenchJob("Removing Registries") {
    		public IStatus runInUIThread(IProgressMonitor monitor) {
    			setDefaultViewEditor();
    			return Status.OK_STATUS;
    		}
    	};
    	job.schedule();
    }

    protected void setDefaultViewEditor() {
        EditorRegistry editorRegistry = (EditorRegistry) ViewUIActivator.getDefault().getWorkbench()
                .getEditorRegistry();

        for (ModelerObjects modelerObject : ModelerObjects.values()) {

            String editorId = modelerObject.getEditorId();
            String fileExtension = modelerObject.getFileExtension();
            EditorDescriptor editor = (EditorDescriptor) editorRegistry.findEditor(editorId);

            // Types whose editor is not found in the registry are skipped; otherwise the file
            // pattern is built from the extension, so an extension of abc becomes *.abc.
            if (editor != null) {
                editorRegistry.setDefaultEditor("*." + fileExtension, editorId);
            }
        }
    }

}
