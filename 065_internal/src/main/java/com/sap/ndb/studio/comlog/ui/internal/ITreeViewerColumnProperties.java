package com.sap.ndb.studio.comlog.ui.internal;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;

/**
 * Describes one tree column and creates it, either as a plain SWT column or as a JFace viewer
 * column.
 */
public interface ITreeViewerColumnProperties {

	/**
	 * Creates a {@link TreeColumn}.
	 * 
	 * @param tree
	 *            the tree
	 * @param alignment
	 *            the alignment
	 * @param useResize
	 *            whether or not to add a resize listener
	 * @param showTooltip
	 *            whether to show the tooltip
	 * @return a new tree column
	 */
	TreeColumn createTreeColumn(Tree tree, int alignment, boolean useResize,
			boolean showTooltip);

	/**
	 * Creates a {@link TreeViewerColumn}.
	 * 
	 * @param viewer
	 *            the tree viewer
	 * @param alignment
	 *            the alignment
	 * @param useResize
	 *            whether or not to add a resize listener
	 * @param showTooltip
	 *            whether to show the tooltip
	 * @return a new tree viewer column
	 */
	TreeViewerColumn createTreeViewerColumn(final TreeViewer viewer,
			int alignment, boolean useResize, boolean showTooltip);

	/**
	 * Width the column starts with when it is created.
	 */
	int getDefaultWidth();

	/**
	 * Text shown in the column header.
	 */
	String getTitle();

	/**
	 * Tooltip text for the column header.
	 */
	String getToolTip();
}
