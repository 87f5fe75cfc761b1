package com.sap.ndb.studio.ui.viewers;

import org.eclipse.swt.events.MouseListener;

/**
 * Listener for mouse events on the cells of an {@link IExtendedViewer}. The <code>data</code> field
 * of each {@link org.eclipse.swt.events.MouseEvent} holds the {@link ExtendedViewerCell} (row item
 * and column) under the mouse, or <code>null</code> if the mouse is not over a cell.
 * 
 * @see IExtendedViewer#addCellMouseListener(IExtendedViewerCellMouseListener)
 */
public interface IExtendedViewerCellMouseListener extends MouseListener {

}
