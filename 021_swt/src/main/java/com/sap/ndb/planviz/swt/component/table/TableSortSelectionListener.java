package com.sap.ndb.planviz.swt.component.table;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Sorts a {@link TableViewer} by one of its columns when the column header is clicked. The first
 * click on the column sorts with its sorter, each further click switches to the inverse sorter.
 * The header shows the given default direction while the column's own sorter is active and the
 * opposite one while its inverse is.
 */
public class TableSortSelectionListener implements SelectionListener {

    private final TableViewer viewer;
    private final TableColumn column;
    private final InvertableSorter sorter;
    private final int defaultDirection;
    private final boolean keepDirection;

    /**
     * The sorter of this column that was applied last: the given one or its inverse.
     */
    private InvertableSorter currentSorter;

    /**
     * Creates the listener and registers it with the column.
     *
     * @param viewer the viewer to sort
     * @param column the column whose header starts the sorting
     * @param sorter the column's sorter
     * @param defaultDirection the header sort direction ({@link SWT#UP} or {@link SWT#DOWN}) shown
     *        while {@code sorter} itself is active
     * @param keepDirection whether the column, chosen again after another column, resumes in the
     *        direction it had last; otherwise it starts over with {@code sorter}
     */
    public TableSortSelectionListener(final TableViewer viewer, final TableColumn column, final InvertableSorter sorter,
            final int defaultDirection, final boolean keepDirection) {
        this.viewer = viewer;
        this.column = column;
        this.sorter = sorter;
        this.defaultDirection = defaultDirection;
        this.keepDirection = keepDirection;
        this.currentSorter = sorter;
        column.addSelectionListener(this);
    }

    /**
     * Makes this column the viewer's sort column with its current sorter.
     */
    public void chooseColumnForSorting() {
        viewer.getTable().setSortColumn(column);
        viewer.getTable().setSortDirection(getCurrentDirection());
        viewer.setSorter(currentSorter);
    }

    @Override
    public void widgetSelected(final SelectionEvent e) {
        if (viewer.getTable().getSortColumn() == column && viewer.getSorter() == currentSorter) {
            currentSorter = currentSorter.getInverseSorter();
        } else if (!keepDirection) {
            currentSorter = sorter;
        }
        chooseColumnForSorting();
    }

    @Override
    public void widgetDefaultSelected(final SelectionEvent e) {
        widgetSelected(e);
    }

    /**
     * @return the column this listener sorts by
     */
    public TableColumn getColumn() {
        return column;
    }

    /**
     * @return the sorter the listener was created with (not its inverse)
     */
    public InvertableSorter getSorter() {
        return sorter;
    }

    private int getCurrentDirection() {
        if (currentSorter.getSortDirection() == sorter.getSortDirection()) {
            return defaultDirection;
        }
        return defaultDirection == SWT.UP ? SWT.DOWN : SWT.UP;
    }
}
