package com.sap.ndb.planviz.swt.component.table;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;

/**
 * Sorter in the order of its own {@link #compare(Viewer, Object, Object)}, shown as
 * {@link SWT#UP}. Its inverse sorts the other way round, shown as {@link SWT#DOWN}. The two are
 * fixed instances that return each other from {@link #getInverseSorter()}, so a viewer can tell
 * by identity which of them it holds. The inverse is a plain {@link InvertableSorter}, not an
 * AbstractInvertableTableSorter.
 */
public abstract class AbstractInvertableTableSorter extends InvertableSorter {

    private final InvertableSorter inverse = new InvertableSorter() {
        @Override
        public int compare(final Viewer viewer, final Object e1, final Object e2) {
            return AbstractInvertableTableSorter.this.compare(viewer, e2, e1);
        }

        @Override
        public InvertableSorter getInverseSorter() {
            return AbstractInvertableTableSorter.this;
        }

        @Override
        public int getSortDirection() {
            return SWT.DOWN;
        }
    };

    @Override
    public InvertableSorter getInverseSorter() {
        return inverse;
    }

    @Override
    public int getSortDirection() {
        return SWT.UP;
    }
}
