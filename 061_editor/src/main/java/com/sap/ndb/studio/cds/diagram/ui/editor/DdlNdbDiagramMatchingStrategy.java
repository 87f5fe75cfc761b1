/*
 * Decides whether an open editor should be reused for a given input. Only file editor inputs are
 * considered. The open editor's input must be a Graphiti diagram input, and its URI in
 * platform-string form must equal the file's full workspace path in portable form. Every other
 * combination yields false.
 */
package com.sap.ndb.studio.cds.diagram.ui.editor;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.graphiti.ui.editor.IDiagramEditorInput;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorMatchingStrategy;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * Matches an open diagram editor against a file editor input by comparing their workspace paths.
 */
public class DdlNdbDiagramMatchingStrategy implements IEditorMatchingStrategy {
    
    public boolean matches(IEditorReference editorRef, IEditorInput input) {    
        
        if (input instanceof IFileEditorInput) {
            IFileEditorInput givenFileEditorInput = (IFileEditorInput) input;
            IEditorInput editorInput = null;
            try {
                // If fetching the input fails, the error is logged and editorInput stays null, so
                // the instanceof check below fails and false is returned.
                editorInput = editorRef.getEditorInput();
            } catch (PartInitException e) {
                IStatus status = new Status(IStatus.ERROR, "com.sap.ndb.cds.ddl.diagram.ui",  e.getMessage(), e);
                StatusManager.getManager().handle(status, StatusManager.LOG);
            }
            
            if (editorInput instanceof IDiagramEditorInput) {
                
                IDiagramEditorInput diagramEditorInput = (IDiagramEditorInput) editorInput;
                // For example, a URI of platform:/resource/P/a/x decodes to /P/a/x, the same shape
                // that getFullPath produces.
                String name = diagramEditorInput.getUri().toPlatformString(true);            
                
                String givenName = givenFileEditorInput.getFile().getFullPath().toPortableString();
                
                // This is an exact, case-sensitive string comparison with no normalization of
                // either path.
                if (name.equals(givenName)) {
                    return true;
                }
            }
        }
        
        return false;
    }

}
