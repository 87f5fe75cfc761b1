/*
 * Common base for the viewer's toolbar actions. It holds the editor that subclasses act on in run,
 * and it resolves icon paths through AuthDepViewerPlugin. setActiveEditor must be called before
 * any subclass click has an effect.
 */
package com.sap.ndb.studio.authdepviewer.toolbar.handler;

import com.sap.ndb.studio.authdepviewer.AuthDepViewerPlugin;
import com.sap.ndb.studio.authdepviewer.editor.AuthDepViewerEditor;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorPart;

public abstract class BaseAction extends Action {

    /**
     * Null until a matching editor is set, so subclasses check it before use.
     */
    protected AuthDepViewerEditor m_parent;

    public BaseAction(String text, ImageDescriptor image) {
        super(text, image);
    }

    public BaseAction(String text, int style) {
        super(text, style);
    }

    public BaseAction(String text) {
        super(text);
    }

    public BaseAction() {
        super();
    }

    public void setActiveEditor(IEditorPart targetEditor) {
        // Any other editor type, or null, is ignored, which leaves the previously stored editor in
        // place rather than clearing it.
        if (targetEditor instanceof AuthDepViewerEditor) {
            m_parent = (AuthDepViewerEditor) targetEditor;
        }
    }

    protected ImageDescriptor getImageDescriptor(String path) {
        return AuthDepViewerPlugin.getImageDescriptor(path);
    }

}
