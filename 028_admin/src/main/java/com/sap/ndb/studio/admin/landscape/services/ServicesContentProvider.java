/*
 * Tree content provider for the services view, whose only parent node is a `ServicesContent`.
 * While that content is stale, its children are requested through the base class's deferred path.
 * Once an update has run, the current values are returned directly. `hasChildren` asks the
 * deferred tree manager, and `getParent` is always null.
 */
package com.sap.ndb.studio.admin.landscape.services;

import com.sap.ndb.studio.admin.AdminDeferredContentProvider;

import org.eclipse.ui.progress.DeferredTreeContentManager;

public class ServicesContentProvider extends AdminDeferredContentProvider {

    public ServicesContentProvider(DeferredTreeContentManager manager) {
        super(manager);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java
     * .lang.Object)
     */
    public Object[] getChildren(Object parentElement) {
        if (parentElement instanceof ServicesContent) {
            // `update` clears `stale`, so the deferred fetch is used only until the content has
            // loaded.
            if (((ServicesContent) parentElement).isStale())
                return getChildrenDeferred(parentElement);
            else
                return ((ServicesContent) parentElement).getValues().toArray();
        }
        // Any other element has no children and gets null instead of an empty array.
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.eclipse.jface.viewers.ITreeContentProvider#getParent(java. lang.Object)
     */
    public Object getParent(Object element) {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java
     * .lang.Object)
     */
    public boolean hasChildren(Object element) {
        // The manager decides for `ServicesContent`; every other element, such as a single
        // service, reports no children.
        if (element instanceof ServicesContent)
            return manager.mayHaveChildren(element);
        return false;
    }
}
