package com.sap.ndb.studio.ui.viewers;

import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription.COLUMNTYPE;

import org.eclipse.core.runtime.ListenerList;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.TableItem;

/**
 * Listens to the control of an {@link IExtendedViewer} on behalf of the viewer:
 * <ul>
 * <li>mouse events are handed on to the viewer's {@link IExtendedViewerCellMouseListener}s with the
 * {@link ExtendedViewerCell} under the mouse in the event's <code>data</code>;</li>
 * <li>a click with the first button into a CHECK column toggles the check box of the row;</li>
 * <li>when the control is disposed, the preferences of the viewer (column layout and sorting) are
 * saved.</li>
 * </ul>
 */
public class ExtendedViewerListenerUtil {

	private IExtendedViewer viewer;
	private ListenerList cellMouseListeners = new ListenerList();

	/**
	 * @param viewer the viewer whose control is listened to
	 */
	public ExtendedViewerListenerUtil(IExtendedViewer viewer) {
		this.viewer = viewer;
		Control control = viewer.getControl();
		control.addMouseListener(new MouseListener() {

			public void mouseDoubleClick(MouseEvent e) {
				handleMouseEvent(e, MOUSE.DOUBLE_CLICK);
			}

			public void mouseDown(MouseEvent e) {
				handleMouseEvent(e, MOUSE.DOWN);
			}

			public void mouseUp(MouseEvent e) {
				handleMouseEvent(e, MOUSE.UP);
			}
		});
		control.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent e) {
				ExtendedViewerListenerUtil.this.viewer.savePreferences();
			}
		});
	}

	/**
	 * Adds a listener for mouse events on the cells; has no effect if it is already added.
	 * 
	 * @param listener the listener
	 */
	public void addCellMouseListener(IExtendedViewerCellMouseListener listener) {
		cellMouseListeners.add(listener);
	}

	/**
	 * @param listener the listener to remove
	 */
	public void removeCellMouseListener(IExtendedViewerCellMouseListener listener) {
		cellMouseListeners.remove(listener);
	}

	/**
	 * Finds the cell at a point of the control.
	 * 
	 * @param point a point relative to the control
	 * @return the cell, or <code>null</code> if there is no cell at the point
	 */
	public ExtendedViewerCell getCell(Point point) {
		Item row = getRow(point);
		if (row == null) {
			return null;
		}
		int count = viewer.getColumnCount();
		for (int i = 0; i < count; i++) {
			Rectangle bounds = viewer.getBounds(row, i);
			if (bounds != null && bounds.contains(point)) {
				return new ExtendedViewerCell(row, viewer.getColumns().getColumn(i));
			}
		}
		// a table or tree without columns has one cell per row
		if (count == 0) {
			return new ExtendedViewerCell(row, null);
		}
		return null;
	}

	private enum MOUSE {
		DOWN, UP, DOUBLE_CLICK
	}

	private void handleMouseEvent(final MouseEvent e, final MOUSE kind) {
		ExtendedViewerCell cell = getCell(new Point(e.x, e.y));
		if (kind == MOUSE.DOWN && e.button == 1 && cell != null && cell.getColumn() != null
				&& cell.getColumn().getDescription().getColumnType() == COLUMNTYPE.CHECK) {
			cell.getColumn().handleItemClick(cell.getRow());
		}
		e.data = cell;
		for (Object object : cellMouseListeners.getListeners()) {
			final IExtendedViewerCellMouseListener listener = (IExtendedViewerCellMouseListener) object;
			SafeRunnable.run(new SafeRunnable() {
				public void run() {
					switch (kind) {
					case DOWN:
						listener.mouseDown(e);
						break;
					case UP:
						listener.mouseUp(e);
						break;
					case DOUBLE_CLICK:
						listener.mouseDoubleClick(e);
						break;
					}
				}
			});
		}
	}

	/**
	 * The row at a point: the item there, else (a table without full row selection reports items only
	 * in its first column) the visible table row whose height spans the point.
	 */
	private Item getRow(Point point) {
		Item item = viewer.getItem(point);
		if (item != null) {
			return item;
		}
		if (viewer.getColumnCount() > 1 && viewer.getItemCount() > 0 && viewer.getItem(0) instanceof TableItem) {
			Rectangle area = viewer.getClientArea();
			for (int i = viewer.getTopIndex(); i < viewer.getItemCount(); i++) {
				Item row = viewer.getItem(i);
				Rectangle bounds = viewer.getBounds(row, 0);
				if (bounds.y > area.y + area.height) {
					break;
				}
				if (point.y >= bounds.y && point.y < bounds.y + bounds.height) {
					return row;
				}
			}
		}
		return null;
	}
}
