/*
 * Builds columns for a JFace tree viewer: each column starts either shown at its given width or
 * hidden with width zero and a locked size, may get a check item in a header menu that toggles it,
 * and is returned wrapped in a sort listener for its sorter. The shorter overloads fill in
 * defaults and pass through to the full one, which calls the basic column builder and then adds
 * the label provider, tooltip and menu item.
 */
package com.sap.ndb.planviz.swt.component.table;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.TreeColumn;

/**
 * A utility class to simplify {@link TreeViewer} columns creation.
 */
public class TreeUtil {
    /**
     * The check state is read from the column's resizable flag, which the builders set true only
     * for shown columns, so that flag also marks visibility; checking the item restores the width
     * passed here, not any width the user dragged to.
     */
    public static void createMenuItem(final Menu parent, final TreeColumn column, final int width) {
        final MenuItem itemName = new MenuItem(parent, SWT.CHECK);
        itemName.setText(column.getText());
        itemName.setSelection(column.getResizable());
        itemName.addListener(SWT.Selection, new Listener() {
            public void handleEvent(Event event) {
                if (itemName.getSelection()) {
                    column.setWidth(width);
                    column.setResizable(true);
                }
                else {
                    // Locking the size keeps a hidden column from being dragged open and leaves it
                    // marked hidden for the menu's check state.
                    column.setWidth(0);
                    column.setResizable(false);
                }
            }
        });
    }

    /**
     * Columns from this overload can always be reordered by dragging.
     */
    public static TreeViewerColumn createTreeViewerColumn(final TreeViewer viewer, final String title, final int bound, final boolean showInitially) {
        return createTreeViewerColumn(viewer, title, bound, showInitially, true);
    }

    public static TreeViewerColumn createTreeViewerColumn(final TreeViewer viewer, final String title, final int bound, final boolean showInitially, final boolean isMoveable) {
        final TreeViewerColumn viewerColumn = new TreeViewerColumn(viewer, SWT.NONE);
        final TreeColumn column = viewerColumn.getColumn();
        column.setText(title);
        // The title is the default tooltip; the full overload below replaces it only when it is
        // given a non-null tooltip.
        column.setToolTipText(title);

        if(showInitially){
            column.setWidth(bound);
            column.setResizable(true);
        }else{
            column.setWidth(0);
            column.setResizable(false);
        }
        column.setMoveable(isMoveable);

        return viewerColumn;
    }

    public static TreeSortSelectionListener createTreeViewerColumn(final TreeViewer viewer, final Menu headerMenu, final String title, final int width,
        final InvertableSorter sorter, final CellLabelProvider cellLabelProvider, final int defaultDirection, final boolean keepDirection, final boolean showInitially) {
        return createTreeViewerColumn(viewer, headerMenu, title, width, sorter, cellLabelProvider, defaultDirection, keepDirection, showInitially, true);
    }

    public static TreeSortSelectionListener createTreeViewerColumn(final TreeViewer viewer, final Menu headerMenu, final String title, final int width,
            final InvertableSorter sorter, final CellLabelProvider cellLabelProvider, final int defaultDirection, final boolean keepDirection, final boolean showInitially, final boolean isMoveable) {
        // Passes null for the tooltip, so the title stays as the tooltip.
        return createTreeViewerColumn(viewer, headerMenu, title, null, width,
                sorter, cellLabelProvider, defaultDirection, keepDirection, showInitially, isMoveable);
    }

    public static TreeSortSelectionListener createTreeViewerColumn(TreeViewer viewer, final Menu headerMenu, String title, String tooltip, final int width,
            final InvertableSorter sorter,
            final CellLabelProvider cellLabelProvider, final int defaultDirection, final boolean keepDirection, final boolean showInitially, final boolean isMoveable) {
            final TreeViewerColumn col = createTreeViewerColumn(viewer, title, width, showInitially, isMoveable);

            col.setLabelProvider(cellLabelProvider);

            if (tooltip != null) col.getColumn().setToolTipText(tooltip);

            // Without a header menu the column gets no toggle, so this method gives no way to show
            // a column created hidden.
            if (headerMenu != null) {
                createMenuItem(headerMenu, col.getColumn(), width);
            }

            return new TreeSortSelectionListener(viewer, col.getColumn(), sorter, SWT.UP, true);
    }

}
