package com.sap.ndb.planviz.swt.component.table;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

/**
 * Abstract class for table sorters with sort direction (or method) and inverse
 * sorter.
 */
public abstract class InvertableSorter extends ViewerSorter {
    /**
     * @return the sort direction.
     */
    public abstract int getSortDirection();

    /**
     * @return the same sorter but with another direction.
     */
    public abstract InvertableSorter getInverseSorter();

    /**
     * Compares two elements of the viewer.
     * 
     * @param viewer
     * @param e1
     * @param e2
     * @return greater/equal/lesser numbers
     */
    @Override
    public abstract int compare(Viewer viewer, Object e1, Object e2);
}
