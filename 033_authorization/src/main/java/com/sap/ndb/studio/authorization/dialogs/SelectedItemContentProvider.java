/*
 * Keeps a list of chosen items as the content of a table viewer and changes the list and the
 * viewer together. inputChanged takes a List input as the backing list and remembers the viewer if
 * it is a TableViewer. addItems and removeItems then update the list and the viewer in step, and
 * addItems skips duplicates.
 */
package com.sap.ndb.studio.authorization.dialogs;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;

public class SelectedItemContentProvider<T> implements IStructuredContentProvider {
    
    List<T> content = new ArrayList<T>();
    TableViewer viewer;

    public void dispose() {
    };

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        if(newInput instanceof List<?>) {
            // The input list is used directly and not copied, so additions and removals here
            // change the caller's list.
            content = (List<T>) newInput;
        }
        if(viewer instanceof TableViewer) {
            this.viewer = (TableViewer) viewer;
        }
    }

    public Object[] getElements(Object inputElement) {
        return content.toArray();
    }

    List<T> getChoosenElement() {
        return content;
    }

    public void removeSelectedItems() {
        // inputChanged must have been given a TableViewer first, because viewer is used here
        // without a null check.
        ISelection selection = viewer.getSelection();
        if(selection instanceof StructuredSelection) {
            for(Object obj : ((StructuredSelection) selection).toArray()) {
                removeItems(obj);
            }
            return;
        }
    }

    public void removeItems(Object item) {
        content.remove(item);
        if(viewer != null) {
            viewer.remove(item);
        }
    }

    @SuppressWarnings("unchecked")
    public void addItems(T[] items) {
        for(Object item : items) {
            // contains compares with equals, so an item already present is not added again or
            // shown twice.
            if(!content.contains(item)) {
                content.add((T) item);
                if(viewer != null) {
                    viewer.add(item);
                }
            }
        }
    }
}
