/*
 * Lazy content provider for a virtual table of plan steps. inputChanged keeps the new input as an
 * array of steps. When the table asks for a row, updateElement places the step at that index into
 * the table.
 */
package com.sap.ndb.studio.admin.landscape.reorg;

import org.eclipse.jface.viewers.ILazyContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;

/**
 * LandscapeReorgPlanContentProvider class.
 * 
 * 
 */
class LandscapeReorgPlanContentProvider implements ILazyContentProvider {

    private TableViewer viewer;
    private LandscapeReorgStep[] elements;

    /**
     * Constructor.
     * 
     * @param viewer
     *            Table viewer.
     */
    public LandscapeReorgPlanContentProvider(TableViewer viewer) {
        this.viewer = viewer;
    }

    /**
     * @see org.eclipse.jface.viewers.IContentProvider#dispose()
     */
    public void dispose() {
    }

    /**
     * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer,
     *      Object, Object)
     */
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        // The input must be a LandscapeReorgStep array.
        this.elements = (LandscapeReorgStep[])newInput;
    }

    /**
     * @see org.eclipse.jface.viewers.ILazyContentProvider#updateElement(int)
     */
    public void updateElement(int index) {
        // An index at or past the end of the array is ignored, for example when the table item
        // count is larger than the array.
        if (index < elements.length) {
            this.viewer.replace(elements[index], index);
        }
    }

    /**
     * @return the elements
     */
    public LandscapeReorgStep[] getElements() {
        // Returns the array that was last set as input.
        return this.elements;
    }
}
