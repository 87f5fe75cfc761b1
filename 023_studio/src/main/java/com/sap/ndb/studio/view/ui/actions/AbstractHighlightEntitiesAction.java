/*
 * Base for actions that focus attention in the details viewer: elements from getAllElements that
 * are not in getHighlightedElements are dimmed, and the elements from getRelatedHilightedElements
 * are highlighted. By default, the next mouse press on the canvas restores the normal appearance.
 * Subclasses supply the two element lists and may override clickResets and the related-element
 * list.
 */
package com.sap.ndb.studio.view.ui.actions;

import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.bigf.ViewActionDelegate;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public abstract class AbstractHighlightEntitiesAction extends ViewActionDelegate {

    protected abstract List<? extends EObject> getAllElements();

    protected abstract List<? extends EObject> getHighlightedElements();

    protected boolean clickResets() {
        return true;
    }

    @Override
    protected void run() {
        final DetailsViewer viewer = getViewer();
        if (viewer != null) {
            List<? extends EObject> allElements = getAllElements();
            List<? extends EObject> highlightedElements = getHighlightedElements();
            List<EObject> dimmedElements = new ArrayList<EObject>();
            dimmedElements.addAll(allElements);
            // Example: with all elements A, B and C and highlighted element B, the dimmed list is
            // A and C; the highlighted list only serves to keep its elements out of dimming.
            dimmedElements.removeAll(highlightedElements);
            viewer.resetAppearance();
            viewer.dimElements(dimmedElements);
            viewer.highlightElements(getRelatedHilightedElements());

            // Add a listener for mouse click to reset the appearance.
            if (!clickResets()) {
                return;
            }
            viewer.getCanvas().addListener(SWT.MouseDown, new Listener() {
                @Override
                public void handleEvent(Event event) {
                    viewer.resetAppearance();
                    // The listener removes itself, so only the first mouse press after the action
                    // resets the view; each run adds a new listener.
                    viewer.getCanvas().removeListener(SWT.MouseDown, this);
                }
            });
        }
    }

    protected DetailsViewer getViewer() {

        // Gives null when no editor is active, otherwise whatever the editor's adapter returns for
        // DetailsViewer; run does nothing when the viewer is null.
        if (getActiveEditor() == null) {
            return null;
        }
        return (DetailsViewer) getActiveEditor().getAdapter(DetailsViewer.class);
    }

    /**
     * get the elements to hilight, in case getHilightedElements are not connected to the zoomed item
     * e.g. hilight all others of the tree branch.
     * 
     * @return
     */
    protected List<? extends EObject> getRelatedHilightedElements() {
        return new ArrayList<EObject>();
    }
}
