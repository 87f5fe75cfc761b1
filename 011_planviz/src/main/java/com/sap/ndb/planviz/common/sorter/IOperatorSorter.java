/*
 * Base for table sorters whose rows are operators: the viewer-level compare casts both elements to
 * IOperator and passes them to the abstract operator compare that subclasses implement.
 */
package com.sap.ndb.planviz.common.sorter;

import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.swt.component.table.AbstractInvertableTableSorter;

import org.eclipse.jface.viewers.Viewer;

public abstract class IOperatorSorter extends AbstractInvertableTableSorter {
    @Override
    public int compare(final Viewer viewer, final Object e1, final Object e2) {
        // An element that is not an IOperator throws ClassCastException here.
        final IOperator operator1 = (IOperator) e1;
        final IOperator operator2 = (IOperator) e2;

        return compare(operator1, operator2);
    }

    public abstract int compare(IOperator operator1, IOperator operator2);
}
