package com.sap.ndb.studio.comlog.ui.internal;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;

/**
 * Properties for a <code>TreeColumn</code>.
 * 
 */
public class TreeViewerColumnProperties implements ITreeViewerColumnProperties {

    private final int defaultWidth;
    private final int style;
    private final String title;
    private final String toolTip;

    /**
     * Creates a set of properties for a <code>TreeViewerColumn</code>.
     * 
     * @param title
     *            the title as shown in the UI
     * @param toolTip
     *            the tool tip text when hovering over column header
     * @param defaultWidth
     *            the default width of the column if no width has been saved in
     *            settings
     */
    public TreeViewerColumnProperties(String title, String toolTip, int defaultWidth) {
        // The column style defaults to SWT.NONE.
        this(title, toolTip, defaultWidth, SWT.NONE);
    }

    /**
     * Creates a set of properties for a <code>TreeViewerColumn</code>.
     * 
     * @param title
     *            the title as shown in the UI
     * @param toolTip
     *            the tool tip text when hovering over column header
     * @param defaultWidth
     *            the default width of the column if no width has been saved in
     *            settings
     * @param style
     *            the style of the column
     */
    public TreeViewerColumnProperties(String title, String toolTip, int defaultWidth, int style) {
        super();
        this.title = title;
        this.toolTip = toolTip;
        this.defaultWidth = defaultWidth;
        this.style = style;
    }

    /**
     * The width comes from the caller, not from defaultWidth, so a saved width can be applied. A
     * null tooltip leaves the column's tooltip unchanged.
     */
    private void apply(TreeColumn treeColumn, int width, boolean resizable, boolean moveable) {
        treeColumn.setText(getTitle());

        if (getToolTip() != null) {
            treeColumn.setToolTipText(getToolTip());
        }

        treeColumn.setWidth(width);

        // make column resizable and moveable
        treeColumn.setResizable(resizable);
        treeColumn.setMoveable(moveable);
    }

    @Override
    public TreeColumn createTreeColumn(Tree tree, int width, boolean resizable, boolean moveable) {
        // The style given at construction is passed to every column this object creates.
        TreeColumn treeColumn = new TreeColumn(tree, this.style);
        apply(treeColumn, width, resizable, moveable);
        return treeColumn;
    }

    @Override
    public TreeViewerColumn createTreeViewerColumn(TreeViewer treeViewer, int width, boolean resizable, boolean moveable) {
        // The viewer column creates the underlying TreeColumn, and the properties are applied to
        // that column.
        TreeViewerColumn treeViewerColumn = new TreeViewerColumn(treeViewer, this.style);
        apply(treeViewerColumn.getColumn(), width, resizable, moveable);
        return treeViewerColumn;
    }

    @Override
    public int getDefaultWidth() {
        return defaultWidth;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getToolTip() {
        return toolTip;
    }
}
