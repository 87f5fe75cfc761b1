/* Stand-in for the com.sap.ui SWT controls library: focus cell highlighting of table viewers. */
package com.sap.ui.controls.swt.jface;

import org.eclipse.jface.viewers.FocusCellOwnerDrawHighlighter;
import org.eclipse.jface.viewers.TableViewer;

/**
 * Paints the focus cell of a table viewer with the selection colours, using JFace's owner-draw
 * highlighter.
 */
public class TableViewerFocusCellHighlighter extends FocusCellOwnerDrawHighlighter {

	/**
	 * @param viewer the table viewer whose focus cell is highlighted
	 */
	public TableViewerFocusCellHighlighter(TableViewer viewer) {
		super(viewer);
	}
}
