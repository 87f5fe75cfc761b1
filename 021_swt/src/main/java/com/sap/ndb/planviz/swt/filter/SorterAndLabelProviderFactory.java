package com.sap.ndb.planviz.swt.filter;

import com.sap.ndb.planviz.filter.IExtractor;
import com.sap.ndb.planviz.filter.IStringExtractor;
import com.sap.ndb.planviz.swt.component.table.AbstractInvertableTableSorter;

import java.util.Comparator;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;

/**
 * A utility class that takes an {@link IExtractor IExtractor} and a
 * {@link Comparator Comparator} and builds an {@link InvertableSorter
 * InvertableSorter} out of it as well as a {@link CellLabelProvider
 * CellLabelProvider}.
 * 
 * @param <F>
 * the extractor's first type parameter
 * @param <T>
 * the extractor's second and the comparator's type parameter
 */
public class SorterAndLabelProviderFactory<F, T> {
    /**
     * The three parts are shared by every sorter and label provider this factory creates, and they
     * are read on every compare and update.
     */
    private final IExtractor<F, T> extractor;
    private final Comparator<T> comparator;
    private final IStringExtractor<F> stringExtractor;

    /**
     * @param extractor
     *        used to extract data out of the original elements that is later
     *        compared
     * @param comparator
     *        used compared extracted data
     * @param stringExtractor
     *        used to extract strings (e.g. labels, tooltips etc.) out of
     *        original elements
     */
    public SorterAndLabelProviderFactory(final IExtractor<F, T> extractor,
            final Comparator<T> comparator,
            final IStringExtractor<F> stringExtractor) {
        this.extractor = extractor;
        this.comparator = comparator;
        this.stringExtractor = stringExtractor;
    }

    /**
     * Creates a sorter out of the extractor and comparator provided in the
     * constructor.
     * 
     * @return a sorter that compares objects of type {@code F}.
     */
    public AbstractInvertableTableSorter createSorter() {
        // Each call returns a new sorter instance, so separate columns do not share one sorter
        // object.
        return new AbstractInvertableTableSorter() {
            /*
             * (non-Javadoc)
             * 
             * @see
             * org.eclipse.jface.viewers.ViewerSorter#compare(org.eclipse.jface
             * .viewers.Viewer, java.lang.Object, java.lang.Object)
             */
            @SuppressWarnings("unchecked")
            @Override
            public int compare(final Viewer viewer, final Object o1,
                    final Object o2) {
                // The casts are unchecked, so every element the viewer compares must be an F;
                // nothing here verifies it.
                final F lhs = (F) o1;
                final F rhs = (F) o2;

                // Ordering is entirely the comparator's over the extracted values. Elements whose
                // extracted values compare as 0 are treated as equal.
                return comparator.compare(extractor.extract(lhs),
                        extractor.extract(rhs));
            }
        };
    }

    /**
     * Provides label representation for objects.
     * 
     * @return a label provider for objects of type {@code F}
     */
    public CellLabelProvider createLabelProvider() {
        return new CellLabelProvider() {
            @SuppressWarnings("unchecked")
            @Override
            public void update(final ViewerCell cell) {
                // The same precondition holds here: the cell's element must be an F. The text
                // shown is exactly what stringExtractor returns.
                final F f = (F) cell.getElement();

                cell.setText(stringExtractor.extract(f));
            }
        };
    }
}
