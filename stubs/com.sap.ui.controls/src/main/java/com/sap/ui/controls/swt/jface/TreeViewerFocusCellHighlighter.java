/* Stand-in for the com.sap.ui SWT controls library: focus cell highlighting of tree viewers. */
package com.sap.ui.controls.swt.jface;

import org.eclipse.jface.viewers.FocusCellOwnerDrawHighlighter;
import org.eclipse.jface.viewers.TreeViewer;

/**
 * Paints the focus cell of a tree viewer with the selection colours, using JFace's owner-draw
 * highlighter.
 */
public class TreeViewerFocusCellHighlighter extends FocusCellOwnerDrawHighlighter {

	/**
	 * @param viewer the tree viewer whose focus cell is highlighted
	 */
	public TreeViewerFocusCellHighlighter(TreeViewer viewer) {
		super(viewer);
	}
}
