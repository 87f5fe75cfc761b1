/*
 * Supplies tree content from the data model. For an ITree input, it returns the root's children
 * unfiltered. For a container, it keeps only the folder, system, closed-system and link children,
 * read from the global DataModel tree. Any other element has no children. getParent uses the same
 * global tree, and hasChildren reuses getChildren, so both match what the viewer shows.
 */
package com.sap.ndb.studio.dwb.tools.ui.internal.providers;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.ITree;
import com.sap.ndb.studio.datamodel.controler.DataModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class SapSystemContentProvider implements ITreeContentProvider {

    private static final Object[] EMPTY = new Object[0];

    public Object[] getChildren(Object element) {
        if (element instanceof ITree) {
            ITree tree = (ITree)element;
            Collection<IElement> result = tree.getChildren(tree.getRoot());
            return result.toArray(new IElement[result.size()]);
        }
        if (element instanceof IContainer) {
            IContainer container = (IContainer) element;
            List<IElement> result = new ArrayList<>();
            // Children come from DataModel.getTree(), not from the viewer input, so a container is
            // resolved against the global tree.
            for (Object o : DataModel.getTree().getChildren(container)) {
                // Checking the runtime class with isAssignableFrom matches instanceof. Children of
                // any other type are left out.
                if (IFolder.class.isAssignableFrom(o.getClass())){
                    result.add((IElement) o);
                } else if (ISAPSystem.class.isAssignableFrom(o.getClass())){
                    result.add((IElement) o);
                } else if (ISAPSystemClosed.class.isAssignableFrom(o.getClass())){
                    result.add((IElement) o);
                } else if (ILink.class.isAssignableFrom(o.getClass())){
                    result.add((IElement) o);
                }
            }
            return result.toArray(new IElement[result.size()]);
        }
        return EMPTY;
    }

    public Object[] getElements(Object element) {
        return getChildren(element);
    }

    public Object getParent(Object element) {
        if (element instanceof IElement) {
            return DataModel.getTree().getParent((IElement) element);
        }
        // Only IElement instances have a parent in the data model tree.
        return null;
    }

    public boolean hasChildren(Object element) {
        // Builds the full child array just to test for emptiness, so its cost equals that of
        // getChildren.
        if (getChildren(element).length > 0) {
            return true;
        } 
        return false;
    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }

    public void dispose() {
    }

}
