package com.sap.ndb.planviz.swt.component.table;

import com.sap.ndb.planviz.swt.filter.SorterAndLabelProviderFactory;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.TableColumn;

/**
 * A utility class to simplify {@link TableViewer} columns creation.
 */
public class TableUtil {

    /**
     * Creates the column menu item to show/hide the given column.
     *
     * @param parent the menu to add the item in
     * @param column the column to associate with created item
     * @param width the desired column width if it is visible
     */
    public static void createMenuItem(Menu parent, final TableColumn column, final int width) {
        // The check mark mirrors visibility: a column counts as shown exactly when it is
        // resizable, because hidden columns are width 0 and locked so the user cannot drag them
        // open.
        final MenuItem itemName = new MenuItem(parent, SWT.CHECK);
        itemName.setText(column.getText());
        itemName.setSelection(column.getResizable());
        itemName.addListener(SWT.Selection, new Listener() {
            @Override
            public void handleEvent(Event event) {
                // Showing restores the width given when the item was created, not any width the
                // user set before hiding the column.
                if (itemName.getSelection()) {
                    column.setWidth(width);
                    column.setResizable(true);
                } else {
                    column.setWidth(0);
                    column.setResizable(false);
                }
            }
        });
    }

    /**
     * Creates the viewer column.
     *
     * @param viewer the viewer to add the column to
     * @param title label for the column
     * @param bound initial column width (if it is shown)
     * @param showInitially indicates if column should be shown initially
     *
     * @return the created viewer column
     */
    public static TableViewerColumn createTableViewerColumn(TableViewer viewer, String title, int bound, boolean showInitially) {
        // A hidden column is width 0 and not resizable. createMenuItem reads getResizable to
        // decide the initial check state, so these two setters must stay paired.
        final TableViewerColumn viewerColumn = new TableViewerColumn(viewer, SWT.NONE);
        final TableColumn column = viewerColumn.getColumn();
        column.setText(title);

        if (showInitially) {
            column.setWidth(bound);
            column.setResizable(true);
        } else {
            column.setWidth(0);
            column.setResizable(false);
        }

        column.setMoveable(true);
        return viewerColumn;
    }

    /**
     * Creates a new viewer column using specified sorter factory.
     * (see {@link SorterAndLabelProviderFactory}).
     *
     * @param viewer the viewer to add the column to
     * @param headerMenu the menu with columns list
     * @param title column title
     * @param width initial column width
     * @param factory sorter and labels factory
     * @param defaultDirection defaul column sort direction
     * @param keepDirection Indicates if the direction should be inverted
     * @param showInitially indicates if column should be shown initially
     *
     * @return Selection listener created by sort factory.
     */
    public static TableSortSelectionListener createTableViewerColumn(TableViewer viewer,
            Menu headerMenu, String title, int width,
            SorterAndLabelProviderFactory factory, int defaultDirection, boolean keepDirection, boolean showInitially) {
        // The sorter and label provider come from the same factory, so sorting and display read
        // the same element type. No tooltip is passed, so the header gets none.
        return createTableViewerColumn(viewer, headerMenu, title, null, width,
                factory.createSorter(), factory.createLabelProvider(), defaultDirection, keepDirection, showInitially);
    }

    /**
     * Creates a new viewer column for the given sorter and labels provider.
     *
     * @param viewer the viewer to add the column to
     * @param headerMenu the menu with columns list
     * @param title column title
     * @param width initial column width
     * @param sorter table sorter
     * @param cellLabelProvider labels provider
     * @param defaultDirection defaul column sort direction
     * @param keepDirection Indicates if the direction should be inverted
     * @param showInitially indicates if column should be shown initially
     *
     * @return Selection listener created by sort factory.
     */
    public static TableSortSelectionListener createTableViewerColumn(TableViewer viewer,
            Menu headerMenu, String title, int width,
            InvertableSorter sorter, CellLabelProvider cellLabelProvider, int defaultDirection, boolean keepDirection, boolean showInitially) {
        return createTableViewerColumn(viewer, headerMenu, title, null, width,
                sorter, cellLabelProvider, defaultDirection, keepDirection, showInitially);
    }

    /**
     * Full variant that the other sorting overloads delegate to. It builds the column, adds a
     * show/hide entry when a header menu is given, and returns a sort listener bound to the new
     * column.
     */
    public static TableSortSelectionListener createTableViewerColumn(TableViewer viewer,
            Menu headerMenu, String title, String tooltip, int width,
            InvertableSorter sorter,
            CellLabelProvider cellLabelProvider, int defaultDirection, boolean keepDirection, boolean showInitially) {
        final TableViewerColumn col = createTableViewerColumn(viewer, title, width, showInitially);

        col.setLabelProvider(cellLabelProvider);

        // A null tooltip leaves the column header without one.
        if(tooltip != null){
            col.getColumn().setToolTipText(tooltip);
        }

        // Without a header menu there is no entry to show the column, so a column created hidden
        // here stays at width 0 unless code changes it.
        if (headerMenu != null) {
            createMenuItem(headerMenu, col.getColumn(), width);
        }

        return new TableSortSelectionListener(viewer, col.getColumn(), sorter, defaultDirection, true);
    }

}
