/*
 * Adds a translucent dark overlay and a border to the focused cell of a selected tree row, on top
 * of the default FocusCellHighlighter behaviour. An EraseItem listener records the bounds of the
 * focused cell, and the PaintItem listener that follows draws over those recorded bounds.
 * focusCellChanged redraws both the new and the old cell so the overlay moves with focus. Rows are
 * looked up through a non-public viewer method reached by reflection.
 */
package com.sap.ndb.studio.federation.propertygrid;

import com.sap.ui.controls.swt.common.Colors;

import java.lang.reflect.Method;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.FocusCellHighlighter;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerRow;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Widget;

/**
 * Extends the {@link FocusCellHighlighter} class to highlight on focus correctly
 * the group node cell.
 * 
 */
public class TreeViewerFocusCellHighlighter
	extends FocusCellHighlighter {

	private TreeViewer treeViewer = null;
	/**
	 * Set while handling EraseItem for the focused cell and read in the following PaintItem; it
	 * keeps the last captured value until the next capture.
	 */
	private Rectangle selectedCellBounds = null;

	
	public TreeViewerFocusCellHighlighter(final TreeViewer treeViewer) {
		super(treeViewer);
		this.treeViewer = treeViewer;
		// Add some custom listeners on the control
		Listener listener = new Listener() {
	        @Override
	        public void handleEvent(Event event) {
				if (event.type == SWT.EraseItem) {
					// Only selected rows get the overlay, so the bounds are captured only for
					// them.
					if ((event.detail & SWT.SELECTED) > 0) {
						ViewerCell focusCell = getFocusCell();
						ViewerRow row = getViewerRowFromItem(treeViewer, event.item);
						ViewerCell cell = row.getCell(event.index);
			            if (focusCell != null && cell.equals(focusCell)) {
							selectedCellBounds = event.getBounds();
			            }
					}
				} else if (event.type == SWT.PaintItem) {
					if ((event.detail & SWT.SELECTED) > 0) {
						ViewerCell focusCell = getFocusCell();
						ViewerRow row = getViewerRowFromItem(treeViewer, event.item);
						ViewerCell cell = row.getCell(event.index);
						if (focusCell != null && cell.equals(focusCell)) {
							if (selectedCellBounds != null) {
								// The overlay appears only while the tree has keyboard focus,
								// because paintFocusedCell draws nothing otherwise.
								paintFocusedCell(event.gc, selectedCellBounds, treeViewer.getTree().isFocusControl());
							}
						}
					}
				}
            }
        };
		Control control = treeViewer.getControl();
		control.addListener(SWT.EraseItem, listener);
		control.addListener(SWT.PaintItem, listener);
	}


	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.FocusCellHighlighter#focusCellChanged(org.eclipse.jface.viewers.ViewerCell, org.eclipse.jface.viewers.ViewerCell)
	 */
	@Override
	protected void focusCellChanged(ViewerCell newCell, ViewerCell oldCell) {
		super.focusCellChanged(newCell, oldCell);
		if (newCell != null) {
			Rectangle rect = newCell.getBounds();
			// For column 0 the redraw starts at x 0 and widens to the cell's right edge, covering
			// the area left of the cell; bounds x=20 and width=100 redraw from 0 to 120. One pixel
			// above the cell is also included.
			int x = newCell.getColumnIndex() == 0 ? 0 : rect.x;
			int width = newCell.getColumnIndex() == 0 ? rect.x+rect.width : rect.width;
			newCell.getControl().redraw(x, rect.y-1, width, rect.height+1, true);
		}
		if (oldCell != null) {
			Rectangle rect = oldCell.getBounds();
			int x = oldCell.getColumnIndex() == 0 ? 0 : rect.x;
			int width = oldCell.getColumnIndex() == 0 ? rect.x+rect.width : rect.width;
			oldCell.getControl().redraw(x, rect.y-1, width, rect.height+1, true);
		}
	}


	/**
	 * Paints a translucent overlay and a border on the focused cell.
	 */
	protected void paintFocusedCell(GC gc, Rectangle rect, boolean isFocused) {
		if (isFocused) {
			// Alpha 70 of 255 gives an overlay of about 27 percent black; the border is drawn one
			// pixel smaller so it stays inside the rectangle.
			gc.setAlpha(70);
			gc.setBackground(Colors.Black);
			gc.fillRectangle(rect);
			// The alpha is reset so the border, and any later painting with this GC, is opaque.
			gc.setAlpha(255);
			gc.setForeground(Colors.Black);
			gc.drawRectangle(rect.x, rect.y, rect.width-1, rect.height-1);
		}
	}


	private ViewerRow getViewerRowFromItem(ColumnViewer columnViewer, Widget widget) {
		try {
			@SuppressWarnings("rawtypes")
			Class clazz = columnViewer.getClass();
			// getDeclaredMethod searches only the runtime class itself, not its superclasses; any
			// failure in the lookup or the call returns null.
			Method method = clazz.getDeclaredMethod("getViewerRowFromItem", Widget.class); //$NON-NLS-1$
			method.setAccessible(true);
			return (ViewerRow)method.invoke(columnViewer, widget);
		} catch (Exception e) {
			return null;
		}
	}


	public TreeViewer getTreeViewer() {
		return treeViewer;
	}

}
